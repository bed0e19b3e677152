package com.sybase.jisql;

import java.awt.Dialog;
import java.awt.FileDialog;
import java.awt.Frame;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.Vector;

import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;

/**
 * A modal dialog owned by the parent's frame, since the third argument is true. Every writeOutput
 * variant replaces an existing file rather than adding to it.
 */
class FileIO extends Dialog {

  Jisql			_parent;
  
  TableResult	_outputTablePanel;
  TextResult	_outputTextPanel;
  
  HandleMessages _messages;
  
  protected FileIO (Jisql calling_class)
  {
    super(calling_class.getFrame(), "", true);
    
    // _parent must be set before the result panels are built, because both panels are given it.
    _parent = calling_class;
    _messages = new HandleMessages(_parent);
    resize(400, 400);
    
    _outputTablePanel = new TableResult(_parent);
    _outputTextPanel = new TextResult(_parent);
  } // end of FileIO() constructor
  
  
  //
  // Pop up the file dialog and let the user decide which file.
  //
  protected String openFileDialog(Frame parentFrame, String title, int mode)
  {
    // Make FileDialog (LOAD or SAVE)
    FileDialog fd = new FileDialog (parentFrame, title, mode);

    // Start in the last directory used.
    fd.setDirectory(_parent._useDirectory);
    // show() blocks until the user picks a file or cancels, because a FileDialog is modal.
    fd.show();

    // If we didn't cancel the FileDialog
    if (fd.getFile() != null) {
      // Remembered so that the next dialog opens in the same directory.
      _parent._useDirectory = fd.getDirectory();
      return _parent._useDirectory + fd.getFile();
    }
    // A cancelled dialog returns an empty string, never null, so callers test for "".
    return "";
  } // end of openFileDialog()


	
  //
  // Load a pre-existing file into the INPUT.
  //
  protected void readInput (JTextArea in, String incomingFileName)
  {
    String oneLine = "";

    try
    {
      BufferedReader br = new BufferedReader(new FileReader(incomingFileName));
    
      // Display the results in the INPUT window.
      if (_parent._showBatchInWindow)
      {
        StringBuffer sb = new StringBuffer("");
        // The window is cleared first, so loading a file replaces what was typed instead of adding
        // to it.
        in.setText("");                               // Clear main INPUT window
      
        // readLine strips each line ending and "\n" is added back, so CR-LF files arrive with
        // plain "\n" and a last line without a newline gains one.
        while ((oneLine = br.readLine()) != null)
        {
          sb.append(oneLine);
          sb.append("\n");
        } // end of while() building a line
        
        in.append(sb.toString());
        br.close();
      } // end of if displaying read file
      else
      { // append batch queries, and run them 
        StringBuffer sb = new StringBuffer();
        while ((oneLine = br.readLine()) != null)
        {
          sb.append(oneLine);
          sb.append("\n");
        } // end of while() building a line
          
        br.close();
        
        int confValue = JOptionPane.showConfirmDialog(new JScrollPane(), 
            						_parent.getLocalized("RUN_BATCH"), 
            						_parent.getLocalized("BATCH_WINDOW_TITLE"),
            						JOptionPane.YES_NO_OPTION,
            						JOptionPane.QUESTION_MESSAGE);
        // Choosing No or closing the dialog runs nothing.
        if (confValue == JOptionPane.YES_OPTION)
        { // User said "yes", run the batch queries.
          if (_parent._debug) System.out.println("Batch:" + sb);
          _parent.lookBusy(true);
          // The queries run on their own thread, so the event thread stays free while the batch
          // executes. The thread starts after this event, whose callers clear the busy state, so
          // the busy state it sets stays until the batch ends.
          final ExecQueryThread eqt = new ExecQueryThread(sb.toString(), _parent._outputPanelMode, _parent);
          SwingUtilities.invokeLater(new Runnable() {
            public void run() {
              eqt.start();
            }
          });
          _parent.lookBusy(false);
        }
      } // end of else ---NOT--- appending file to input
    } // end of try()
    catch (IOException ioe)
    {
      _parent.openErrorWindow(ioe, _parent.getLocalized("JEI13"));
    }
  } // end of readInput()
  
  
  //
  // Write the results to a file, one element per line.
  //
  protected void writeOutput (Vector output, String outgoingFileName)
  {
    try {
      PrintWriter out = new PrintWriter(new FileWriter(outgoingFileName));

      for (int i = 0; i < output.size(); i++)
      {
        // Each element is written through toString() and followed by the platform line separator.
        out.println(output.elementAt(i).toString());
      }

      out.close();
      _parent.displayInfo("Wrote " + output.size() + " elements to " + outgoingFileName);
    } //end of try()
    catch (IOException ioe)
    {
      _parent.openErrorWindow(ioe, _parent.getLocalized("JEI14"));
    }
  } // end of writeOutput - Vector() variant
  
  
  //
  // Extract some binary data out to a file.
  //
  protected void writeOutput(byte[] outBlob, String filename)
  {
    
    try {
      FileOutputStream fos = new FileOutputStream(filename);
      // The bytes are written raw, with no character encoding, so binary data lands unchanged.
      fos.write(outBlob);
      fos.close();
      _parent.displayInfo("Wrote " + outBlob.length + " bytes to " + filename);
    } // end of try() to extract data.
    catch (IOException ioe)
    { // somethings quite wrong : permissions, missing file, disk space ?
      _parent.openErrorWindow(ioe, _parent.getLocalized("JEI14"));
    }
    
  } // end of writeOutput() - byte[] variant
  
  
  //
  // Write some text out to a file.
  //
  protected void writeOutput(String outText, String filename)
  {
    
    try {
      PrintWriter out = new PrintWriter(new FileWriter(filename));
      // println adds a line separator, so the file always ends with one even when the text does
      // not.
      out.println(outText);
      out.close();
      _parent.displayInfo("Wrote " + outText.length() + " bytes to " + filename);
    } // end of try() to extract data.
    catch (IOException ioe)
    { // somethings quite wrong : permissions, missing file, disk space ?
      _parent.openErrorWindow(ioe, _parent.getLocalized("JEI14"));
    }
    
  } // end of writeOutput() - String variant

  
  //
  // Write the contents of a JTextArea out to a file
  //
  protected void writeOutput(JTextArea inComponent, String outgoingFileName)
  {
    try {
      PrintWriter out = new PrintWriter(new FileWriter(outgoingFileName));
      out.println(inComponent.getText());
      out.close();
    } //end of try()
    catch (IOException ioe)
    {
      _parent.openErrorWindow(ioe, _parent.getLocalized("JEI14"));
    }    
  }
  
  //
  // Write the contents of a JTable out to a file
  //
  protected void writeOutput(JTable inTable, String outgoingFileName)
  {
    File outgoingFile = new File(outgoingFileName);
    int i,j;
    StringBuffer oneLine = new StringBuffer();
    int columns = inTable.getColumnCount();
    int rows = inTable.getRowCount();

    try {
      PrintWriter out = new PrintWriter(new FileWriter(outgoingFile));

      for (i = 0; i < rows; i++)
      { // for all Rows
        // The delimiter goes only between columns: three columns with "," give "a,b,c", with no
        // trailing delimiter.
        for (j = 0; j < columns; j++)
        { // For all Columns in Row i
          if (j > 0)
          { // Add the delimiter if need be
            oneLine.append(_parent._outputDelimiter);
          } // end of if adding delimiter
          oneLine.append(inTable.getValueAt(i, j).toString());
        } // end of for() columns in this row
      
      out.println(oneLine.toString());
      // A fresh buffer for each row, so each line holds only its own row.
      oneLine = new StringBuffer();
      } // end of for() all rows
      out.close();
    } //end of try()
    catch (IOException ioe)
    {
      _parent.openErrorWindow(ioe, _parent.getLocalized("JEI14"));
    }     
  }  
  
  
} // end of FileIO.java
