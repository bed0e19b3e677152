/*
 * Shows query results as fixed-width plain text in a read-only text area. Both setResultData
 * overloads build the same layout: a line of column labels, a line of dashes under each column,
 * one line per row and a closing blank line. One reads a live ResultSet, the other a
 * ResultSetVectors snapshot. Every cell is padded or cut to its column width by resizeString, and
 * all text changes are posted through Jisql.onEventThread.
 */
package com.sybase.jisql;

import java.awt.BorderLayout;
import java.awt.Color;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.SQLWarning;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.border.TitledBorder;

class TextResult extends JPanel {
    JTextArea _outputText;

    Jisql _parent;

    HandleMessages _messages = new HandleMessages(_parent);

    /**
   Constructor
   Creates the window for the result output 
 */

    public  TextResult(Jisql parent) {
	_parent = parent;

	setLayout(new BorderLayout());
	_outputText = new JTextArea(5, 5);
	// Disabling the area keeps the user from editing the output.
	_outputText.setEnabled(false);
	_outputText.setBackground(Color.lightGray);
	_outputText.setFont(Jisql._textFont);
	_outputText.setBorder(BorderFactory.createTitledBorder(null, _parent.getLocalized("OUTPUT_TEXT_BORDER"),
							       TitledBorder.LEFT, TitledBorder.TOP, Jisql._borderFont, Color.darkGray));
	JScrollPane textScrollPane = new JScrollPane(_outputText);
	textScrollPane.getViewport().add(_outputText);
	add(textScrollPane, BorderLayout.CENTER);
	clearOutput();
    }

    /**
     * Reads the rows directly from the cursor, so rs must be positioned before the first row. Each
     * column's width is the larger of its label length and display size; for label "id" with
     * display size 11 the width is 11. Row warnings are printed and then cleared so each is
     * reported once.
     */
    public  void setResultData(ResultSet rs, ResultSetMetaData meta) {
	try {
	    int columns = meta.getColumnCount();
	    int[] size = new int[columns];
	    String[] columnLabel = new String[columns];
	    String line = "";

	    for(int i = 0; i < columns; i++) {
		columnLabel[i] = meta.getColumnLabel(i + 1);

		// use the display size or the label length, whichever is larger
		size[i] = 
		    Math.max(columnLabel[i].length(),
			     meta.getColumnDisplaySize(i + 1));
		line = line + resizeString(columnLabel[i], size[i]) + " ";
	    }

	    line = line + "\n";
	    for(int i = 1; i <= columns; i++) {
		// Draws one dash per width unit, so the underline exactly spans its padded label.
		for(int j=0; j < size[i - 1]; j++) {line = line + "-";}
		line = line + " ";
	    }

	    line = line + "\n";
	    append(line);
	    while (rs.next()) {
		line = "";
		for(int i = 1; i <= columns; i++) {
		    Object value = rs.getObject(i);
		    String text = "";
		    if(value == null) {text = "null";} else {text = value.toString();}
		    line += resizeString(text, size[i - 1]) + " ";
		}
		line += "\n";
		append(line);
		SQLWarning sqlw = rs.getWarnings();
		if(sqlw != null) {
		    _parent.printWarnings(sqlw, _parent.getLocalized("JWD01"));
		    rs.clearWarnings();
		}
	    }
	    append("\n");
	} catch(SQLException e) {_parent.openErrorWindow(e,_parent.getLocalized("JEI09"));
	} catch(Exception e) {_parent.openErrorWindow(e,_parent.getLocalized("JEI10"));
	}
    }


    /**
     * Expects element 0 of _rowVector to hold the labels and _sizeVector to hold the widths, so
     * data rows start at index 1. The column count comes from _columnVector, which all rows share
     * in length.
     */
    public void setResultData(ResultSetVectors rsVector) {
      try {
          int size = rsVector._columnVector.size();
          int[] sizeArr = new int[size];
          String[] columnLabel = new String[size];
          String line = "";
//Get the colummns out of the vector
	    for(int i = 0; i < size; i++) {
		columnLabel[i] = ((Vector)rsVector._rowVector.elementAt(0)).elementAt(i).toString();
		sizeArr[i] = ((Integer)rsVector._sizeVector.elementAt(i)).intValue();
		line = line + resizeString(columnLabel[i], sizeArr[i]) + " ";
	    }
//Print the headline
	    line = line + "\n";
	    for(int i = 1; i <= size; i++) {
		for(int j=0; j < sizeArr[i - 1]; j++) {line = line + "-";}
		line = line + " ";
	    }
	    line = line + "\n";
            append(line);
//Loop over the vectors and get it out to the textarea
            for (int i = 1; i < rsVector._rowVector.size(); i++) {
		line = "";
		for(int j = 0; j < size; j++) {
		    Object value = ((Vector)rsVector._rowVector.elementAt(i)).elementAt(j);
		    String text = "";
		    if(value == null) {text = "null";} else {text = value.toString();}
		    line += resizeString(text, sizeArr[j]) + " ";
		}
		line += "\n";
		append(line);
	    }
	    append("\n");
        } catch (Exception e) {_parent.openErrorWindow(e,_parent.getLocalized("JEI10"));}
    }

    protected void printWarning(String wrn) {
	append(wrn);
    }

    /**
     * Wipes the text area on the event thread.
     */
    public void clearOutput() {
	Jisql.onEventThread(new Runnable() {
	    public void run() {
		_outputText.setText("");
	    }
	});
    }

    /**
     * Adds text to the output on the event thread (see Jisql.onEventThread).
     */
    private void append(final String text) {
	Jisql.onEventThread(new Runnable() {
	    public void run() {
		_outputText.append(text);
	    }
	});
    }

    /**
     * Cuts or pads x to exactly len characters. For ("abc", 5) two spaces are added, giving "abc
     * ". For ("abcdef", 4) the result is "abcd"; len-l is then negative, so no padding runs. A
     * null x returns "NULL" whatever len is.
     */
    protected String resizeString(String x, int len) {
	if(x == null) return "NULL";
	int l = x.length();
	if(l > len) x = x.substring(0, len);
	for(int i = len-l; i > 0; i--) x += " ";
	return x;
    }
}
