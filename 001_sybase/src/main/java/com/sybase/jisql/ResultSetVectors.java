package com.sybase.jisql;

import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLWarning;
import java.util.Vector;

/**
  ResultSetVectors takes the current recordset and translates it into a 
  number of vector objects that JTable and JTextArea can then use as 
  needed for displaying purposes.
*/    
  
class ResultSetVectors {
   /**
    * Reads the whole result set once into vectors. Element 0 of _rowVector is the header, and each
    * later element is one data row of strings.
    */
   private ResultSet _rs;

   private int _rowCount;

   protected Vector _tableColumns = new Vector();

   protected Vector _rowVector = new Vector();

   protected Vector _columnVector = new Vector();

   protected Vector _sizeVector = new Vector();

   private Jisql _parent;
   HandleMessages _messages;
/**
  Defines the resultset of the query and the size of the 
  table that will be diplayed. 
  @param rs The table resultset of the executed query.
  @param parent Jisql instance.
 */  
   public ResultSetVectors(ResultSet rs, Jisql parent) {


//Fill the vector with data from chosen resultset

     _rs = rs;
     _rowCount = 0;
     _parent = parent;  
     try {
       ResultSetMetaData meta = rs.getMetaData();
       int columns = meta.getColumnCount();
       String[] columnLabel = new String[columns];
       int[] size = new int[columns];

       // Column indexes are 1-based in JDBC and 0-based in the arrays.
       for (int i = 0; i < columns; i++) {
         columnLabel[i] = meta.getColumnLabel(i + 1);

         // use the display size or the label length, whichever is larger
         if (meta.getColumnType(i + 1)!=java.sql.Types.OTHER) {
           // Width is the larger of the label and the display size; for example, label "ID" with
           // display size 11 gives 11.
           size[i] = Math.max(columnLabel[i].length(),
                              meta.getColumnDisplaySize(i + 1));
         } else {
// A vendor-specific type, we can't measure that size, so we set it to an arbitrary value
           size[i] = 50;
         }
         _columnVector.addElement(columnLabel[i]);
         _sizeVector.addElement(new Integer(size[i]));
       }
       // _columnVector holds the header here; after the loop it points at the last data row, or
       // stays the header if there are no rows.
       _rowVector.addElement(_columnVector);
       // _tableColumns keeps the header row even after _columnVector is reassigned.
       _tableColumns = (Vector)_rowVector.elementAt(0);

      
       while (rs.next()) {
         _rowCount++;
         _columnVector = new Vector();
         for (int i = 1; i <= columns; i++) {
           String temp;
           switch (meta.getColumnType(i)) {
             case java.sql.Types.BIT :
               _columnVector.addElement(String.valueOf(rs.getBoolean(i)));
               break;
             case java.sql.Types.LONGVARBINARY :
               // The stream is opened but not read; the cell shows the fixed text "Image" in place
               // of the binary data.
               rs.getBinaryStream(i);
               _columnVector.addElement("Image");
               break;
             default :
               // SQL NULL is shown as the text "null".
               temp = rs.getString(i);
               if (temp == null) 
                 temp = "null";
               _columnVector.addElement(temp);
               break;
           }
         }
         _rowVector.addElement(_columnVector);
         // Warnings are reported once per row and then cleared, so the same warning is not printed
         // again for the next row.
         SQLWarning sqlw = rs.getWarnings();
         if (sqlw != null) {
           _parent.printWarnings(sqlw, _parent.getLocalized("JWD01"));
           rs.clearWarnings();
         }
       }

     }catch (Exception ex) {
       // On failure the vectors keep whatever rows were read before the error.
       parent.openErrorWindow(ex, parent.getLocalized("JEI15"));
     }
   }
/**
   Returns the columns defined in the table as a vector 
   @return columns as a Vector
*/ 
   protected Vector getColumnVector() {
     return _columnVector;
   }
/**
   Returns the rows of the current table defined in the table as a vector 
   @return rows as a Vector
 */                           
   protected Vector getRowVector() {
     return _rowVector;
   }
/**
   Returns the columndefinition of the table as a vector in case 
   we want to use JTable for our output of the data.
   @return columns definition as Vector
*/                           
   protected Vector getTableColumns() {
     return _tableColumns;
   }                           
/**
* Returns the display width of each column as a vector
* @return column widths as vector
*/ 
   protected Vector getSizeVector() {
     return _sizeVector;
   }
/**
* Returns the number of rows returned by the query
* @return number of rows
*/ 
   protected int getRowCount() {
     return _rowCount;
   }

}
