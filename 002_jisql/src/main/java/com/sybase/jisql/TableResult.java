package com.sybase.jisql;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Toolkit;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.TransferHandler;
import javax.swing.border.TitledBorder;
import javax.swing.table.DefaultTableModel;

/**
  * The table card of the output panel: one table for each result set of the last run, one under
  * the other, with the header and column widths that ResultSetVectors gives. A click on an image
  * cell shows its data as a picture or as hex, or saves it; a click on an object cell shows what
  * the window's print method returns for the object.
  */
class TableResult extends JPanel {

  /**
   * Starts as an empty table whose font and row height new tables copy. After that it is the table
   * added last, which the tests click.
   */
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
    *
    * @param   batch   the batch that gave the result set
    * @param   index   which result set of the batch it is, from 0
    */
  protected void setResultData(ResultSetVectors rsVector, String batch, int index) {
    // The select is found once, when the table is added, and the click listener keeps it.
    final String select = getSelect(batch, index);
    // Row 0 of the row vector is the header and is dropped here; the column names come from
    // getTableColumns. The vector must hold at least that header row.
    Vector rows = new Vector(rsVector.getRowVector().subList(1, rsVector.getRowVector().size()));
    final JTable table = new JTable(new DefaultTableModel(rows, rsVector.getTableColumns()) {
      // No cell is editable, so a click only selects it or opens an image or object cell.
      public boolean isCellEditable(int row, int column) {
        return false;
      }
    });
    // Automatic resizing is off so that the widths set below hold and the table is not squeezed to
    // the panel's width.
    table.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
    table.addMouseListener(new MouseAdapter() {
      public void mouseClicked(MouseEvent e) {
        int row = table.rowAtPoint(e.getPoint());
        int column = table.columnAtPoint(e.getPoint());
        if (row >= 0 && column >= 0) {
          Object value = table.getValueAt(row, column);
          // Cells are recognised by their text alone, so a plain value equal to the localized
          // placeholder also opens this way.
          if (localize("IMAGE_TABLE_TEXT").equals(value)) {
            handleImage(select, row, column);
          } else if (localize("OBJECT_TABLE_TEXT").equals(value)) {
            handleObject(select, row, column);
          }
        }
      }
    });
    // New tables copy the font and row height of the previous one, so all tables match after
    // setNewFont.
    table.setFont(_tableView.getFont());
    table.setRowHeight(_tableView.getRowHeight());
    // Widths are counted in widths of 'm': a size of 12 with an 8-pixel 'm' gives 96 pixels.
    int charWidth = table.getFontMetrics(table.getFont()).charWidth('m');
    for (int i = 0; i < table.getColumnCount(); i++) {
      // The size vector needs an Integer for every column.
      int size = ((Integer) rsVector.getSizeVector().elementAt(i)).intValue();
      table.getColumnModel().getColumn(i).setPreferredWidth(size * charWidth);
    }

    if (_tableVector == null) {
      _tableVector = new Vector();
    }
    _tableVector.addElement(table);
    _tableView = table;
    // each table keeps its own width, at the left
    JPanel tablePanel = new JPanel() {
      // Maximum equals preferred, so the vertical BoxLayout does not stretch the panel to the full
      // width.
      public Dimension getMaximumSize() {
        return getPreferredSize();
      }
    };
    tablePanel.setAlignmentX(LEFT_ALIGNMENT);
    tablePanel.setLayout(new BoxLayout(tablePanel, BoxLayout.Y_AXIS));
    // The table is not in its own JScrollPane, which is where a header would normally show, so the
    // header is added by hand.
    tablePanel.add(table.getTableHeader());
    tablePanel.add(table);
    _tables.add(tablePanel);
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

  /**
    * Removes the tables; an empty table with their font takes the place of the last one.
    */
  protected void clearOutput() {
    JTable empty = new JTable();
    empty.setFont(_tableView.getFont());
    empty.setRowHeight(_tableView.getRowHeight());
    _tableView = empty;
    // Null rather than empty: getTableVector and copy treat null as having no tables.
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
      // Only the first table with a selection is copied.
      if (table.getSelectedRowCount() > 0) {
        table.getTransferHandler().exportToClipboard(table, Toolkit.getDefaultToolkit().getSystemClipboard(),
                                                     TransferHandler.COPY);
        return;
      }
    }
  }

  protected void setNewFont(Font font) {
    _tableView.setFont(font);
    // The row height follows the font, so a larger font is not cut off.
    _tableView.setRowHeight(_tableView.getFontMetrics(font).getHeight());
    if (_tableVector != null) {
      for (int i = 0; i < _tableVector.size(); i++) {
        JTable table = (JTable) _tableVector.elementAt(i);
        table.setFont(font);
        table.setRowHeight(table.getFontMetrics(font).getHeight());
      }
    }
  }

  /**
    * Asks what to do with the image data of a cell, reads it by running the table's select
    * again, and shows it as a picture or as hex, or saves it.
    */
  protected void handleImage(String select, int row, int column) {
    // The table name is needed for the window titles; a select with no single table cannot be read
    // again.
    String table = getTableName(select);
    if (table == null) {
      _window.openErrorWindow(null, localize("JEI01"));
      return;
    }
    String options[] = _window.localize(Const.IMAGE_OPTION_LABELS);
    int choice = JOptionPane.showOptionDialog(new JScrollPane(), localize(Const.IMAGE_PANEL_HEADER[1]),
                                              localize(Const.IMAGE_PANEL_HEADER[0]), JOptionPane.DEFAULT_OPTION,
                                              JOptionPane.QUESTION_MESSAGE, null, options, options[0]);
    // the last choice, and closing the dialog, do nothing
    if (choice < 0 || choice >= options.length - 1) {
      return;
    }
    // The database is only queried after a real choice has been made.
    Object data = readValue(select, row, column, true);
    if (data == null) {
      return;
    }
    byte[] image = (byte[]) data;
    switch (choice) {
      case 0:
        // The title is the localized prefix followed directly by the table name.
        new ImageFrame().setImage(Toolkit.getDefaultToolkit().createImage(image), localize("IMAGE_WINDOW_TITLE") + table);
        break;
      case 1:
        new HexFrame().writeHex(image, localize("HEX_WINDOW_TITLE") + table, Jisql._jisqlInst.getPropFont());
        break;
      case 2:
        new FileIO(_window).fileAccess(Const.SAVE_FILE, image);
        break;
    }
  }

  /**
    * Shows what the window's print method returns for the object of a cell.
    */
  protected void handleObject(String select, int row, int column) {
    if (getTableName(select) == null) {
      _window.openErrorWindow(null, localize("JEI01"));
      return;
    }
    Object object = readValue(select, row, column, false);
    if (object == null) {
      return;
    }
    try {
      // getMethod finds only public methods with no arguments, inherited ones included. An
      // exception thrown by the method itself gives JED09; a missing or inaccessible method gives
      // JED10.
      Object shown = object.getClass().getMethod(_window.getPrintMethod().trim()).invoke(object);
      // String.valueOf shows "null" when the method returns null.
      JOptionPane.showMessageDialog(new JScrollPane(), String.valueOf(shown), localize("OBJECT_TEXT"), JOptionPane.PLAIN_MESSAGE);
    } catch (InvocationTargetException e) {
      _window.openErrorWindow(e, localize("JED09"));
    } catch (NoSuchMethodException e) {
      _window.openErrorWindow(e, localize("JED10"));
    } catch (IllegalAccessException e) {
      _window.openErrorWindow(e, localize("JED10"));
    }
  }

  /**
    * The value of a cell, read from a new run of the table's select: the bytes of an image, or
    * the object. Null on an error, which is shown.
    */
  private Object readValue(String select, int row, int column, boolean bytes) {
    try {
      Statement stmt = _window.getCurrentConnection().createStatement();
      ResultSet rs = stmt.executeQuery(select);
      // The select runs again and moves forward row + 1 times, so the value read is whatever that
      // new result holds in row row + 1.
      for (int i = 0; i <= row; i++) {
        rs.next();
      }
      Object value;
      if (bytes) {
        // JDBC numbers columns from 1.
        InputStream in = rs.getBinaryStream(column + 1);
        ByteArrayOutputStream data = new ByteArrayOutputStream();
        byte buffer[] = new byte[4096];
        // A null stream, meaning SQL NULL, gives an empty array. Reading stops at the first read
        // that returns 0 or -1.
        for (int n; in != null && (n = in.read(buffer)) > 0; ) {
          data.write(buffer, 0, n);
        }
        value = data.toByteArray();
      } else {
        value = rs.getObject(column + 1);
      }
      // Closing the statement also closes its result set.
      stmt.close();
      return value;
    } catch (SQLException e) {
      // A ClassNotFoundException cause means the stored object's class cannot be loaded; every
      // other SQL error gives JED07.
      boolean notFound = e.getCause() instanceof ClassNotFoundException;
      _window.openErrorWindow(e, localize(notFound ? "JED11" : "JED07"));
    } catch (IOException e) {
      _window.openErrorWindow(e, localize("JEI07"));
    }
    return null;
  }

  /**
    * @return  the select of the batch, its statements split at ';', that gave the result set
    *          index; the whole batch when it holds fewer
    */
  protected static String getSelect(String batch, int index) {
    // The batch is split at every ';'.
    String[] statements = batch.split(";");
    for (int i = 0; i < statements.length; i++) {
      // Only statements containing "select", in any case, are counted. index is decremented only
      // for those, because && skips it otherwise. For "select id from t; select pic from t", index
      // 1 gives the second statement.
      if (statements[i].toLowerCase().indexOf("select") > -1 && index-- == 0) {
        return statements[i].trim();
      }
    }
    return batch.trim();
  }

  /**
    * @return  the table named after FROM, or null when FROM names more than one table
    */
  protected static String getTableName(String statement) {
    if (statement == null) {
      return null;
    }
    // Newlines become spaces so that a FROM at a line end is still found. Lower-casing and replace
    // keep the string's length, which the start offset below relies on.
    String lower = statement.toLowerCase().replace('\n', ' ');
    // FROM needs a space on both sides.
    int from = lower.indexOf(" from ");
    if (from < 0) {
      return null;
    }
    // 6 is the length of " from ".
    String tables = lower.substring(from + 6);
    // The list of tables is cut at the first occurrence of each end word, applied in turn.
    String[] ends = {";", " where ", " group ", " order ", " having "};
    for (int i = 0; i < ends.length; i++) {
      if (tables.indexOf(ends[i]) > -1) {
        tables = tables.substring(0, tables.indexOf(ends[i]));
      }
    }
    // A comma or JOIN means more than one table. For example, "from pics a, pics b" gives null.
    if (tables.indexOf(',') > -1 || tables.indexOf(" join ") > -1) {
      return null;
    }
    // Skips the spaces after FROM, so that the name is taken from the statement in its original
    // case.
    int start = from + 6 + (tables.length() - tables.replaceAll("^\\s+", "").length());
    // Only the first word is kept: "from pics a where" gives "pics".
    return statement.substring(start).trim().split("\\s+")[0];
  }

  private String localize(String in) {
    return Jisql._messages.getLocalized(in);
  }
}
