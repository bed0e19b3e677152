/*
 * Shows a byte array as a hex dump in a new window that has a Close button. writeHex turns the
 * bytes into a hex string through HexConverts and regroups it into lines of up to sixteen bytes.
 * It puts the text in a scrolling text area and shows the frame. Each call builds its own JFrame,
 * and the button's listener hands that frame to closeFrame, which disposes it.
 */
package com.sybase.jisql;

import com.sybase.utils.HexConverts;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

//
// HexFrame is a hex viewer window for jisql.
//

class HexFrame extends JFrame {

    public void writeHex(byte[] newHex, String title, Font font) {

        JPanel textPanel = new JPanel();
        JTextArea hexText = new JTextArea(40,30);
        JFrame    textFrame = new JFrame(title);

        // The listener captures textFrame, so Close disposes only the window built by this call,
        // not this HexFrame.
        ActionListener action = new ActionListener() {
            @Override
			public void actionPerformed(ActionEvent e) {
                closeFrame(textFrame); 
            }
        };

        String rawBytes = HexConverts.hexConvert(newHex);
        
    	int numBytes = rawBytes.length();

    	int counter = 0;
		String toAppend = null;
		StringBuffer prettyBytes = new StringBuffer();
		
            // Each outer pass writes one line: two leading spaces, then up to four groups of four
            // two-character pairs, each group followed by a space. With 40 hex characters, the
            // first line holds sixteen pairs in four groups and the second holds one group of four
            // pairs.
            while (counter < numBytes) {
                for (int i=0; counter < numBytes && i < 4; i++) {
                	if (i == 0) 
                		prettyBytes.append("  ");
                	for (int k=0 ; counter < numBytes && k < 4; counter = counter + 2, k++) {
	                	toAppend = rawBytes.substring(counter,counter+2);
	                	prettyBytes.append(toAppend);
                	}
                	prettyBytes.append(" ");
               }
                prettyBytes.append("\n");
            } 
		
        
        textPanel.setLayout(new BorderLayout());
        hexText.setBackground(Color.white);
        hexText.setForeground(Color.black); 
        hexText.setEnabled(true);   
        hexText.setFont(font);
        hexText.setLineWrap(true);

        hexText.append(prettyBytes.toString());

        textPanel.add("Center",hexText);
        JScrollPane scrollPane = new JScrollPane(textPanel);
        textFrame.getContentPane().add("Center", scrollPane);
        
        JPanel buttonPanel = new JPanel();

        JButton closeButton = new JButton(localize("CLOSE"));       
        closeButton.addActionListener(action);
        buttonPanel.add(closeButton);
        
        textFrame.getContentPane().add("South",buttonPanel);
        textFrame.setSize(500,300);        

        textFrame.show();
    }
    
    public void closeFrame(JFrame thisFrame) {
        thisFrame.dispose();    	
    }
    
    private String localize(String in) {
        return Jisql._messages.getLocalized(in);
    }
    
}
