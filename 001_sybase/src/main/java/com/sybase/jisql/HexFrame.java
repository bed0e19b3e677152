/*
 * Opens a separate window that shows a byte array as hexadecimal text from HexConverts.hexConvert.
 * The text sits in a disabled, line-wrapped area under a scroll pane, with a Close button below.
 * Each writeHex call builds a new window of its own, apart from the HexFrame object itself.
 */
package com.sybase.jisql;

import com.sybase.utils.HexConverts;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

//
// Display a BLOB in a hexadecimal "text" format.
//
class HexFrame extends JFrame {

  Jisql _parent;
  
  HandleMessages _messages = new HandleMessages(_parent);
  
  HexFrame(Jisql parentHandle)
  {
    _parent = parentHandle;
  } // end of constructor
  
  
  public void writeHex (byte[] bytesToConvert, String title)
  {
    final JFrame textFrame = new JFrame(title);
    JPanel encloser = new JPanel();
    // Disabling the area below keeps the hex text read-only.
    final JTextArea ta = new JTextArea(40, 30);
    
    ActionListener closeListener = new ActionListener()
    {
      public void actionPerformed(ActionEvent ev)
      {
        // Disposes only the window this call built, which the listener captured.
        closeFrame(textFrame);
      }
    }; // end of closeListener
    
    encloser.setLayout(new BorderLayout());
    ta.setBackground(Color.lightGray);
	ta.setForeground(Color.black);
	ta.setEnabled(false);
	ta.setLineWrap(true);
	ta.append(HexConverts.hexConvert(bytesToConvert));
	encloser.add("Center", ta);
	JScrollPane scroller = new JScrollPane(encloser);
	textFrame.getContentPane().add("Center", scroller);
	
	JPanel buttonPanel = new JPanel();
    JButton closeButton = new JButton(_parent.getLocalized("CLOSE"));
    closeButton.addActionListener(closeListener);
    buttonPanel.add(closeButton);
    textFrame.getContentPane().add("South", buttonPanel);
	textFrame.setSize(500, 300);
	textFrame.show();
  
  } // end of writeHex()
  
  public void closeFrame(JFrame aFrame)
  {
    aFrame.dispose();
  } // end of closeFrame()
} // end of HexFrame
