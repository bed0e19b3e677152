package com.sybase.jisql;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Font;
import java.awt.Toolkit;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.TransferHandler;
import javax.swing.border.TitledBorder;
import javax.swing.table.DefaultTableModel;

/**
  * The table card of the output panel: one table for each result set of the last run, one under
  * the other, with the header and column widths that ResultSetVectors gives.
  */
class TableResult extends JPanel {

  JTable _tableView = new JTable();
  private ConnWindow _window;
  private Vector _tableVector = null;
  private JPanel _tables = new JPanel();

  TableResult(ConnWindow window) {
    _window = window;
    setLayout(new BorderLayout());
    _tables.setLayout(new BoxLayout(_tables, BoxLayout.Y_AXIS));
    JScrollPane scroller = new JScrollPane(_tables);
    scroller.setBorder(BorderFactory.createTitledBorder(null, Jisql._messages.getLocalized(HandleMessages.OUTPUT_TABLE_BORDER),
                                                        TitledBorder.LEFT, TitledBorder.TOP, null, Color.darkGray));
    add(scroller, BorderLayout.CENTER);
  }

  /**
    * Adds the table of a result set below the tables of the run so far.
    */
  protected void setResultData(ResultSetVectors rsVector) {
    Vector rows = new Vector(rsVector.getRowVector().subList(1, rsVector.getRowVector().size()));
    JTable table = new JTable(new DefaultTableModel(rows, rsVector.getTableColumns()) {
      public boolean isCellEditable(int row, int column) {
        return false;
      }
    });
    table.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
    if (_tableView.getFont() != null) {
      table.setFont(_tableView.getFont());
    }
    int charWidth = table.getFontMetrics(table.getFont()).charWidth('m');
    for (int i = 0; i < table.getColumnCount(); i++) {
      int size = ((Integer) rsVector.getSizeVector().elementAt(i)).intValue();
      table.getColumnModel().getColumn(i).setPreferredWidth(size * charWidth);
    }

    if (_tableVector == null) {
      _tableVector = new Vector();
    }
    _tableVector.addElement(table);
    _tableView = table;
    _tables.add(table.getTableHeader());
    _tables.add(table);
    _tables.add(Box.createVerticalStrut(10));
    revalidate();
    repaint();
  }

  /**
    * @return  the tables of the last run, null when it had none
    */
  protected Vector getTableVector() {
    return _tableVector;
  }

  protected void clearOutput() {
    _tableVector = null;
    _tables.removeAll();
    revalidate();
    repaint();
  }

  /**
    * Copies the selected cells of a table to the clipboard.
    */
  protected void copy() {
    if (_tableVector == null) {
      return;
    }
    for (int i = 0; i < _tableVector.size(); i++) {
      JTable table = (JTable) _tableVector.elementAt(i);
      if (table.getSelectedRowCount() > 0) {
        table.getTransferHandler().exportToClipboard(table, Toolkit.getDefaultToolkit().getSystemClipboard(),
                                                     TransferHandler.COPY);
        return;
      }
    }
  }

  protected void setNewFont(Font font) {
    _tableView.setFont(font);
    if (_tableVector != null) {
      for (int i = 0; i < _tableVector.size(); i++) {
        JTable table = (JTable) _tableVector.elementAt(i);
        table.setFont(font);
        table.setRowHeight(table.getFontMetrics(font).getHeight());
      }
    }
  }
}
