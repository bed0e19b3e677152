package com.sybase.jisql;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.FileDialog;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

/**
 * Lists tables with their columns, triggers or stored procedures in a tree. Select builds a
 * select statement from the chosen tables and columns into the input window; Show displays the
 * text of a trigger or stored procedure.
 */
class ListTables extends JPanel {

  Jisql _parent;
  HandleMessages _messages;

  /**
   * columns holds one Vector of "name type(size)" entries per table, in the order of tables; it
   * is read only for the user and system table titles.
   */
  ListTables(Connection conn, Vector tables, Vector columns, String title, Jisql parent)
  {
    _parent = parent;
    _messages = new HandleMessages(_parent);
    final JFrame treeFrame = new JFrame(_parent.getLocalized("TREE_WINDOW_TITLE") + title);
    final Connection connection = conn;
    // Column children and the many-selection Select come only with one of the two table titles.
    // Any other title is listed as triggers or procedures, and columns is then never read.
    boolean isTable = title.equals(_parent.getLocalized("USERTAB_WINDOW_TITLE"))
                   || title.equals(_parent.getLocalized("SYSTAB_WINDOW_TITLE"));

    DefaultMutableTreeNode top = new DefaultMutableTreeNode(title);
    for (int i = 0; i < tables.size(); i++)
    {
      DefaultMutableTreeNode table = new DefaultMutableTreeNode(tables.elementAt(i));
      top.add(table);
      if (isTable)
      {
        // When isTable, columns needs at least one Vector per table at the same index, or
        // elementAt throws.
        Vector tableColumns = (Vector) columns.elementAt(i);
        for (int j = 0; j < tableColumns.size(); j++)
          table.add(new DefaultMutableTreeNode(tableColumns.elementAt(j)));
      }
    }
    final JTree tree = new JTree(top);
    tree.setFont(Jisql._treeFont);

    ActionListener action = new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        String command = e.getActionCommand();
        // Commands are matched against the localized button texts, so the CLOSE, SELECT and SHOW
        // labels must differ from each other.
        if (command.equals(_parent.getLocalized("CLOSE")))
          treeFrame.dispose();
        else if (tree.getSelectionPaths() != null)
        {
          if (command.equals(_parent.getLocalized("SELECT")))
            selectItems(tree.getSelectionPaths());
          if (command.equals(_parent.getLocalized("SHOW")))
            showText(connection, tree.getSelectionPaths());
        }
      }
    };
    treeFrame.addWindowListener(new WindowAdapter()
    {
      public void windowClosing(WindowEvent e)
      {
        treeFrame.dispose();
      }
    });

    // Tables allow many selections and build a select; triggers and procedures show their text.
    JButton selectButton;
    if (isTable)
    {
      tree.getSelectionModel().setSelectionMode(TreeSelectionModel.DISCONTIGUOUS_TREE_SELECTION);
      selectButton = new JButton(_parent.getLocalized("SELECT"));
    }
    else
    {
      tree.getSelectionModel().setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);
      selectButton = new JButton(_parent.getLocalized("SHOW"));
    }
    selectButton.addActionListener(action);
    JButton closeButton = new JButton(_parent.getLocalized("CLOSE"));
    closeButton.addActionListener(action);
    JPanel buttonPanel = new JPanel();
    buttonPanel.add(selectButton);
    buttonPanel.add(closeButton);

    setLayout(new BorderLayout());
    add("Center", new JScrollPane(tree));
    add("South", buttonPanel);
    treeFrame.getContentPane().add(this);
    treeFrame.setSize(300, 500);
    treeFrame.show();
  } // end of ListTables()

  /**
   * Shows the text of each selected trigger or procedure, read from syscomments, in a window of
   * its own with Save and Close.
   */
  protected void showText(Connection conn, TreePath[] selectedRows)
  {
    for (int i = 0; i < selectedRows.length; i++)
    {
      // The node text goes straight to object_id, so each node must show the bare object name.
      String procName = selectedRows[i].getLastPathComponent().toString();
      final JFrame textFrame = new JFrame(_parent.getLocalized("PROC_TEXT_TITLE") + procName);
      final JTextArea procText = new JTextArea();
      procText.setBackground(Color.white);
      procText.setEditable(false);
      procText.setFont(Jisql._textFont);

      try
      {
        // syscomments holds long text in several rows, put back in order by number, colid2, colid.
        PreparedStatement stmt = conn.prepareStatement(
            "select text from syscomments where id = object_id(?) order by number, colid2, colid");
        stmt.setString(1, procName);
        ResultSet rs = stmt.executeQuery();
        while (rs.next())
          procText.append(rs.getString(1));
        stmt.close();
      }
      catch (Exception e)
      {
        // The text window still opens after an error, holding whatever rows were read before it.
        _parent.openErrorWindow(e, _parent.getLocalized("JED06"));
      }

      ActionListener action = new ActionListener()
      {
        public void actionPerformed(ActionEvent e)
        {
          if (e.getActionCommand().equals(_parent.getLocalized("CLOSE")))
            textFrame.dispose();
          else
            _parent.fileAccess(FileDialog.SAVE, procText);
        }
      };
      JButton saveButton = new JButton(_parent.getLocalized("SAVE"));
      saveButton.addActionListener(action);
      JButton closeButton = new JButton(_parent.getLocalized("CLOSE"));
      closeButton.addActionListener(action);
      JPanel buttonPanel = new JPanel();
      buttonPanel.add(saveButton);
      buttonPanel.add(closeButton);

      textFrame.getContentPane().add("Center", new JScrollPane(procText));
      textFrame.getContentPane().add("South", buttonPanel);
      textFrame.setSize(500, 300);
      textFrame.show();
    }
  } // end of showText()

  /**
   * Builds "select t.col, ... from t, ..." from the selected columns, or "select * from t, ..."
   * when only tables are selected, and appends it to the input window.
   */
  protected void selectItems(TreePath[] selectedRows)
  {
    Vector tables = new Vector();
    Vector columns = new Vector();

    for (int i = 0; i < selectedRows.length; i++)
    {
      // A path of one component is the root alone.
      if (selectedRows[i].getPathCount() < 2)
        continue;                          // the root node names no table
      String tableName = selectedRows[i].getPathComponent(1).toString();
      // Each table enters the FROM list once, in the order it was first selected, however many of
      // its columns are chosen.
      if (!tables.contains(tableName))
        tables.addElement(tableName);
      // A path of three components is a column under its table.
      if (selectedRows[i].getPathCount() > 2)
      {
        // a column entry reads "name type(size)"
        String column = selectedRows[i].getPathComponent(2).toString();
        // Only the text before the first space is kept, so "id int(4)" under pics gives "pics.id".
        // The entry must contain a space.
        columns.addElement(tableName + "." + column.substring(0, column.indexOf(' ')));
      }
    }
    // When only the root is selected there is no table, and nothing is appended.
    if (tables.size() == 0)
      return;

    // Example: columns a.x and b.y give " select a.x, b.y from a, b".
    StringBuffer select = new StringBuffer(" select ");
    if (columns.size() == 0)
      select.append("*");
    for (int i = 0; i < columns.size(); i++)
      select.append(i > 0 ? ", " : "").append(columns.elementAt(i));
    select.append(" from ");
    for (int i = 0; i < tables.size(); i++)
      select.append(i > 0 ? ", " : "").append(tables.elementAt(i));
    // The select is appended, so earlier input is kept.
    _parent._inputText.append(select.toString() + "\n");
  } // end of selectItems()

} // end of ListTables.java
