package com.sybase.jisql;

import java.awt.BorderLayout;
import java.awt.Color;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.border.TitledBorder;

/**
  * The text card of the output panel: each result as fixed-width columns under a header line and
  * a line of dashes, and the output of print statements.
  */
class TextResult extends JPanel {

  JTextArea _outputText;

  TextResult() {
    setLayout(new BorderLayout());
    _outputText = new JTextArea(5, 5);
    _outputText.setEditable(false);
    _outputText.setBackground(Color.lightGray);
    _outputText.setBorder(BorderFactory.createTitledBorder(null, Jisql._messages.getLocalized("OUTPUT_TEXT_BORDER"),
                                                           TitledBorder.LEFT, TitledBorder.TOP, null, Color.darkGray));
    add(new JScrollPane(_outputText), BorderLayout.CENTER);
  }

  /**
    * Appends a result: row 0 of the vectors is the header, the size vector the column widths.
    */
  protected void setResultData(ResultSetVectors rsVector) {
    Vector rows = rsVector.getRowVector();
    Vector sizes = rsVector.getSizeVector();
    StringBuffer text = new StringBuffer();

    for (int i = 0; i < rows.size(); i++) {
      Vector row = (Vector) rows.elementAt(i);
      // Goes by the size vector, so every row needs at least that many values.
      for (int j = 0; j < sizes.size(); j++) {
        Object value = row.elementAt(j);
        // Null prints as "null". Each value is padded or cut to its column's size, then followed
        // by one space.
        text.append(resizeString(value == null ? "null" : value.toString(), ((Integer) sizes.elementAt(j)).intValue()));
        text.append(" ");
      }
      text.append("\n");
      if (i == 0) {
        for (int j = 0; j < sizes.size(); j++) {
          // Dashes as wide as each column, e.g. size 4 gives "---- ".
          text.append(resizeString("", ((Integer) sizes.elementAt(j)).intValue()).replace(' ', '-')).append(" ");
        }
        text.append("\n");
      }
    }
    // A blank line separates this result from the next.
    _outputText.append(text.append("\n").toString());
  }

  protected void printWarning(String warning) {
    _outputText.append(warning);
  }

  protected void clearOutput() {
    _outputText.setText("");
  }

  protected void copy() {
    _outputText.copy();
  }

  /**
    * Pads with spaces or cuts to exactly len characters.
    */
  private String resizeString(String text, int len) {
    // Example: "abcdef" with len 4 gives "abcd", and "ab" gives "ab" followed by two spaces.
    StringBuffer sized = new StringBuffer(text.length() > len ? text.substring(0, len) : text);
    while (sized.length() < len) {
      sized.append(' ');
    }
    return sized.toString();
  }
}
