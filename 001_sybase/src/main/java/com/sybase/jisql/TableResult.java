package com.sybase.jisql;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.FileDialog;
import java.awt.Toolkit;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.border.TitledBorder;
import javax.swing.table.DefaultTableModel;

/**
 * Table result view: the header row and the data rows of a ResultSetVectors in a JTable, the
 * column widths taken from its size vector. A click on an image cell offers to show the image
 * data as a picture or as hex, or to save it to a file.
 */
class TableResult extends JPanel {

  JTable _tableView;
  Jisql _parent;
  HandleMessages _messages;

  // Text that ResultSetVectors shows in place of image data.
  private static final String IMAGE_CELL = "Image";

  public TableResult(Jisql parent)
  {
    _parent = parent;
    _messages = new HandleMessages(_parent);

    setLayout(new BorderLayout());
    _tableView = new JTable();
    _tableView.setFont(Jisql._textFont);
    _tableView.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
    _tableView.addMouseListener(new MouseAdapter()
    {
      public void mouseClicked(MouseEvent e)
      {
        int row = _tableView.rowAtPoint(e.getPoint());
        int column = _tableView.columnAtPoint(e.getPoint());
        // rowAtPoint and columnAtPoint give -1 for a point outside the table, hence the checks.
        if (row >= 0 && column >= 0 && IMAGE_CELL.equals(_tableView.getValueAt(row, column)))
          handleImage(row, column);
      }
    });
    JScrollPane scroller = new JScrollPane(_tableView);
    scroller.setBorder(BorderFactory.createTitledBorder(null, _parent.getLocalized(HandleMessages.OUTPUT_TABLE_BORDER),
                                                        TitledBorder.LEFT, TitledBorder.TOP, Jisql._borderFont, Color.darkGray));
    add(scroller, BorderLayout.CENTER);
  } // end of TableResult()

  public void setResultData(final ResultSetVectors rsVector)
  {
    // Callers may be off the event thread, so the model is always set on it.
    Jisql.onEventThread(new Runnable()
    {
      public void run()
      {
        showResult(rsVector);
      }
    });
  } // end of setResultData()

  private void showResult(ResultSetVectors rsVector)
  {
    try {
      // The first element of the row vector is the header row and is skipped. JTable row 0 is
      // therefore the first data row, which readImage relies on.
      Vector rows = new Vector(rsVector.getRowVector().subList(1, rsVector.getRowVector().size()));
      _tableView.setModel(new DefaultTableModel(rows, rsVector.getTableColumns())
      {
        // No cell is editable, so a click goes to the image check instead of starting an edit.
        public boolean isCellEditable(int row, int column)
        {
          return false;
        }
      });
      // Each column is given room for size + 1 wide characters. For example, size 10 with an 'm' 8
      // pixels wide gives 88 pixels.
      int charWidth = _tableView.getFontMetrics(_tableView.getFont()).charWidth('m');
      for (int i = 0; i < _tableView.getColumnCount(); i++)
      {
        // The size vector needs one Integer for each column of the model.
        int size = ((Integer) rsVector.getSizeVector().elementAt(i)).intValue();
        _tableView.getColumnModel().getColumn(i).setPreferredWidth((size + 1) * charWidth);
      }
    }
    catch (Exception e)
    {
      _parent.openErrorWindow(e, _parent.getLocalized("JEI05"));
    }
  } // end of showResult()

  public void clearOutput()
  {
    try {
      Jisql.onEventThread(new Runnable()
      {
        public void run()
        {
          _tableView.setModel(new DefaultTableModel());
        }
      });
    }
    catch (Exception e)
    {
      _parent.openErrorWindow(e, _parent.getLocalized("JEI06"));
    }
  } // end of clearOutput()

  /**
   * Asks what to do with the image data of a cell, reads it by running the stored select again
   * and shows it as a picture or as hex, or saves it.
   */
  protected void handleImage(int row, int column)
  {
    String tableName = getTableName(_parent._statement);
    if (tableName == null)
    {
      _parent.openErrorWindow(null, _parent.getLocalized("JEI01"));
      return;
    }
    String options[] = _parent.getLocalized(Const.IMAGE_OPTION_LABELS);
    int choice = JOptionPane.showOptionDialog(new JScrollPane(), _parent.getLocalized(Const.IMAGE_PANEL_HEADER[1]),
                                              _parent.getLocalized(Const.IMAGE_PANEL_HEADER[0]), JOptionPane.DEFAULT_OPTION,
                                              JOptionPane.QUESTION_MESSAGE, null, options, options[0]);
    // the last choice, and closing the dialog, do nothing
    if (choice < 0 || choice >= options.length - 1)
      return;

    // The data is read only after a choice to show or save, so cancelling runs no query.
    byte[] image = readImage(row, column);
    if (image == null)
      return;
    switch (choice)
    {
    case 0:
      new ImageFrame(_parent).setImage(Toolkit.getDefaultToolkit().createImage(image),
                                       _parent.getLocalized("IMAGE_WINDOW_TITLE") + tableName);
      break;
    case 1:
      new HexFrame(_parent).writeHex(image, _parent.getLocalized("HEX_WINDOW_TITLE") + tableName);
      break;
    case 2:
      FileIO fileio = new FileIO(_parent);
      String filePath = fileio.openFileDialog(_parent.getFrame(), _parent.getLocalized("FILE_WINDOW_TITLE"), FileDialog.SAVE);
      // Nothing is written when the dialog gives back an empty path.
      if (filePath.length() > 0)
        fileio.writeOutput(image, filePath);
      break;
    }
  } // end of handleImage()

  /**
   * The value of the cell, read from a new run of the stored select: row counts from 0 among the
   * data rows. Null on an error, which is shown.
   */
  protected byte[] readImage(int row, int column)
  {
    try {
      Statement stmt = _parent.getCurrentConnection().createStatement();
      // The stored select runs again, so row must count rows in the order this second run returns
      // them.
      ResultSet rs = stmt.executeQuery(_parent._statement);
      // Reaching data row `row` takes row + 1 calls to next; row 0 needs one.
      for (int i = 0; i <= row; i++)
        rs.next();
      // JDBC columns count from 1.
      InputStream in = rs.getBinaryStream(column + 1);
      ByteArrayOutputStream bytes = new ByteArrayOutputStream();
      byte buffer[] = new byte[4096];
      // A null stream gives an empty array rather than null.
      for (int n; in != null && (n = in.read(buffer)) > 0; )
        bytes.write(buffer, 0, n);
      stmt.close();
      return bytes.toByteArray();
    }
    catch (SQLException e)
    {
      _parent.openErrorWindow(e, _parent.getLocalized("JED07"));
    }
    catch (IOException e)
    {
      _parent.openErrorWindow(e, _parent.getLocalized("JEI07"));
    }
    return null;
  } // end of readImage()

  /**
   * The table named after FROM, or null when FROM names more than one table.
   */
  protected static String getTableName(String statement)
  {
    // The search runs on a lowercase copy so that FROM matches in any case. The name is cut from
    // the original to keep its case, and from + 6 skips " from ".
    String lower = statement.toLowerCase();
    int from = lower.indexOf(" from ");
    if (from < 0)
      return null;
    String tables = statement.substring(from + 6).trim();
    String rest = tables.toLowerCase();
    // Each end word in turn cuts the text at its first place. For example, "pics where id = 1
    // order by id" becomes "pics".
    String[] ends = {";", " where ", " group ", " order ", " having "};
    for (int i = 0; i < ends.length; i++)
    {
      String end = ends[i];
      if (rest.indexOf(end) > -1)
        tables = tables.substring(0, rest.indexOf(end));
      rest = tables.toLowerCase();
    }
    tables = tables.trim();
    // A comma or a join means more than one table, and no single name is given.
    if (tables.indexOf(',') > -1 || rest.indexOf(" join ") > -1)
      return null;
    // A trailing alias is dropped: "pics a" gives "pics".
    return tables.split("\\s+")[0];
  } // end of getTableName()

} // end of TableResult.java
