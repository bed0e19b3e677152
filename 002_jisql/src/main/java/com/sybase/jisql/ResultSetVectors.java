package com.sybase.jisql;

import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Types;
import java.util.Vector;

/**
 * Reads a ResultSet into vectors. Row 0 is the column labels, followed by one vector per data row,
 * plus a display width for each column.
 */
class ResultSetVectors
{
  private Vector _tableColumns = new Vector();

  private Vector _rowVector = new Vector();

  private Vector _columnVector = new Vector();

  private Vector _sizeVector = new Vector();

  public ResultSetVectors(ResultSet rs)
  {
    getVector(rs);
  }

  private void getVector(ResultSet rs)
  {
    HandleMessages messages = Jisql._messages;
    ConnWindow window = Jisql._jisqlInst.getCurrentWindow();
    ResultSetMetaData rsmd = null;

    try
    {
      rsmd = rs.getMetaData();
      int columns = rsmd.getColumnCount();

      String[] columnName = new String[columns];
      int[] columnSize = new int[columns];

      for (int i = 0; i < columns; ++i) {
        columnName[i] = rsmd.getColumnLabel(i + 1);
        switch (rsmd.getColumnType(i + 1))
        {
        // OTHER and JAVA_OBJECT get fixed widths because their display size is not useful. Other
        // types use the larger of the label length and the display size, plus 2.
        case Types.OTHER:
          columnSize[i] = 50;
          break;
        case Types.JAVA_OBJECT:
          columnSize[i] = 100;
          break;
        default:
          columnSize[i] = (Math.max(columnName[i].length(), rsmd.getColumnDisplaySize(i + 1)) + 2);
        }

        this._columnVector.addElement(columnName[i]);
        this._sizeVector.addElement(new Integer(columnSize[i]));
      }

      // first row holds the column headers
      this._rowVector.addElement(this._columnVector);

      // The header row is the same vector object as _columnVector at this point. The loop below
      // replaces _columnVector with new row vectors instead of modifying it.
      this._tableColumns = (Vector)this._rowVector.elementAt(0);

      while (rs.next()) {
        this._columnVector = new Vector();

        for (int i = 1; i <= columns; ++i) {
          switch (rsmd.getColumnType(i))
          {
          // Binary data is shown as a placeholder, or as empty when the value is NULL.
          case Types.BIT:
            this._columnVector.addElement(String.valueOf(rs.getBoolean(i)));
            break;
          case Types.LONGVARBINARY:
            InputStream is = rs.getBinaryStream(i);

            if (is == null) {
              this._columnVector.addElement("");
            }
            else {
              this._columnVector.addElement(messages.getLocalized("IMAGE_TABLE_TEXT"));
            }break;
          case Types.JAVA_OBJECT:
            // in object mode, show the result of the configured no-arg method
            if (window.getObjectMode()) {
              try {
                Object object = rs.getObject(i);
                // A SQL NULL is shown as the text "null", as in the other columns.
                if (object == null) {
                  this._columnVector.addElement("null");
                  break;
                }
                Class c = object.getClass();

                // The method is looked up by name with no arguments. If it fails, the cell shows
                // the object placeholder, so the row keeps its columns.
                Method m = c.getMethod(window.getPrintMethod().trim(), null);

                Object invoked = m.invoke(object, (Object[])null);
                this._columnVector.addElement(invoked);
              }
              catch (InvocationTargetException ie)
              {
                this._columnVector.addElement(messages.getLocalized("OBJECT_TABLE_TEXT"));
                window.openErrorWindow(ie, messages.getLocalized("JED09"));
              }
              catch (NoSuchMethodException ne)
              {
                this._columnVector.addElement(messages.getLocalized("OBJECT_TABLE_TEXT"));
                window.openErrorWindow(ne, messages.getLocalized("JED10"));
              }
            }
            else {
              this._columnVector.addElement(messages.getLocalized("OBJECT_TABLE_TEXT"));
            }break;
          default:
            String result = rs.getString(i);
            // A SQL NULL is shown as the text "null".
            String item = (result == null) ? "null" : result;
            this._columnVector.addElement(item);
          }

        }

        this._rowVector.addElement(this._columnVector);

        SQLException w = rs.getWarnings();

        if (w != null) {
          window.printWarnings(w, messages.getLocalized("JWD01"));
          rs.clearWarnings();
        }

      }

    }
    catch (Exception e)
    {
      window.openErrorWindow(e, messages.getLocalized("JEI15"));
    }
  }

  /**
   * After reading, this returns the last data row, or the header row if the result set had no
   * rows.
   */
  protected Vector getColumnVector() {
    return this._columnVector;
  }

  protected Vector getRowVector()
  {
    return this._rowVector;
  }

  protected Vector getTableColumns() {
    return this._tableColumns;
  }

  protected Vector getSizeVector() {
    return this._sizeVector;
  }
}
