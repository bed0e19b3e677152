package com.sybase.jisql;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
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
 * Class lists tables with their columns, triggers or
 * stored procedures in a tree. It can build a select
 * statement from the selected tables and columns and
 * display the text of triggers and stored procedures.
 */
class ListTables extends JPanel {
    private JTextArea _procText = new JTextArea();
    private ConnWindow _window = Jisql._jisqlInst.getCurrentWindow();
    JFrame _openWindow;

    /**
     * columnVector must hold one Vector of column names per table, in the same order as
     * tableVector; it is read only when objectType is a system or user table title.
     */
    ListTables(Connection connection, Vector tableVector, Vector columnVector, String objectType, String header) {
        HandleMessages _messages = Jisql._messages;
        final JFrame treeFrame = new JFrame(_messages.getLocalized("TREE_WINDOW_TITLE") + header);
        Vector columns = new Vector();
        JPanel treePanel = new JPanel();
        treePanel.setLayout(new BorderLayout());
        DefaultMutableTreeNode top = new DefaultMutableTreeNode(objectType);
        DefaultMutableTreeNode[] tableName = new DefaultMutableTreeNode[tableVector.size()];

        for (int i = 0; i < tableVector.size(); i++) {
            tableName[i] = new DefaultMutableTreeNode(tableVector.elementAt(i));
            top.add(tableName[i]);

            // Object types are told apart by comparing with localized titles, so the caller must
            // pass exactly the same localized string.
            if (objectType.equals(_messages.getLocalized("SYSTAB_WINDOW_TITLE")) || objectType.equals(_messages.getLocalized("USERTAB_WINDOW_TITLE"))) // table
            {
                columns = (Vector)columnVector.elementAt(i);

                for (int j = 0; j < columns.size(); j++) {
                    tableName[i].add(new DefaultMutableTreeNode(columns.elementAt(j)));
                }
            }
        }

        final JTree tree = new JTree(top);
        final String tableType = objectType;
        final Connection connMouse = connection;

        // close the frame
        final WindowListener l = new WindowAdapter() {
            public void windowClosing(WindowEvent e) {
                closeFrame(treeFrame);
            }
        };
        treeFrame.addWindowListener(l);

        // react to the ActionListener
        ActionListener action = new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                // Close does not return, so after disposing the frame the selection is still
                // checked and may still be acted on.
                if (e.getActionCommand().equals(_messages.getLocalized("CLOSE"))) {
                    closeFrame(treeFrame);
                }

                if (tree.getSelectionPaths() != null) {
                    if (e.getActionCommand().equals(_messages.getLocalized("SELECT"))) {
                        selectItems(tree.getSelectionPaths());
                    }

                    if (e.getActionCommand().equals(_messages.getLocalized("SHOW"))) {
                        showText(connMouse, tree.getSelectionPaths());
                    }
                }
            }
        };

        JScrollPane scrollPane = new JScrollPane(tree);
        treePanel.add("Center", scrollPane);

        JPanel buttonPanel = new JPanel();
        JButton selectButton;
        JButton closeButton = new JButton(_messages.getLocalized("CLOSE"));
        String selectButtonLabel = "";
        closeButton.addActionListener(action);

        // Triggers and procedures allow one selection at a time and show text; tables allow many
        // and build a select.
        if (tableType.equals(_messages.getLocalized("TRIGGER_WINDOW_TITLE")) || tableType.equals(_messages.getLocalized("PROC_WINDOW_TITLE"))) {
            tree.getSelectionModel().setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);
            selectButtonLabel = _messages.getLocalized("SHOW");
            buttonPanel.repaint();
        } else {
            tree.getSelectionModel().setSelectionMode(TreeSelectionModel.DISCONTIGUOUS_TREE_SELECTION);
            selectButtonLabel = _messages.getLocalized("SELECT");
        }

        selectButton = new JButton(selectButtonLabel);
        selectButton.addActionListener(action);
        buttonPanel.add(selectButton);
        buttonPanel.add(closeButton);
        treePanel.add("South", buttonPanel);
        treeFrame.getContentPane().add(treePanel);
        treeFrame.setSize(300, 500);
        treeFrame.show();
    }

    /**
     * Displays the contents of the trigger or stored procedure.
     *
     * @param conn - Connection for the query
     * @param selectedRows - the selected rows from trigger or name of procedure
     */
    protected void showText(Connection conn, final TreePath[] selectedRows) {
        final HandleMessages _messages = Jisql._messages;

        // loop through selected rows
        for (int i = 0; i < selectedRows.length; i++) {
            final String procName = selectedRows[i].getLastPathComponent().toString();
            JPanel textPanel = new JPanel();
            // Each text window gets its own text area; copy reads the last one's.
            final JTextArea procText = new JTextArea();
            _procText = procText;
            final JFrame textFrame = new JFrame(_messages.getLocalized("PROC_TEXT_TITLE") + procName);

            ActionListener action = new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    if (e.getActionCommand().equals(_messages.getLocalized("CLOSE"))) {
                        closeFrame(textFrame);
                    } else {
                        // save button
                        saveToFile(textFrame, procText);
                    }
                }
            };

            JScrollPane scrollPane = new JScrollPane(procText);
            textPanel.setLayout(new BorderLayout());
            procText.setBackground(Color.white);
            procText.setEnabled(true);
            procText.setEditable(false);

            // syscomments holds long object text in several rows; ordering by number, colid2,
            // colid puts the pieces back in sequence.
            String sqlStatement = "select text from syscomments where id = object_id(?) order by number, colid2, colid";
            String textPart;

            try {
                PreparedStatement statement = conn.prepareStatement(sqlStatement);
                statement.setString(1, procName);
                ResultSet rs = statement.executeQuery();

                while (rs.next()) {
                    textPart = rs.getString(1);
                    procText.append(textPart);
                }
                statement.close();
            } catch (Exception e) {
                _window.openErrorWindow(e, _messages.getLocalized("JED06"));
            }

            textPanel.add("Center", scrollPane);

            JPanel buttonPanel = new JPanel();
            JButton closeButton = new JButton(_messages.getLocalized("CLOSE"));
            closeButton.addActionListener(action);

            JButton saveButton = new JButton(_messages.getLocalized("SAVE"));
            saveButton.addActionListener(action);
            buttonPanel.add(saveButton);
            buttonPanel.add(closeButton);
            textPanel.add("South", buttonPanel);
            textFrame.getContentPane().add("Center", textPanel);
            textFrame.setSize(500, 300);
            textFrame.show();
            // Only the last frame opened is remembered.
            setOpenWindow(textFrame);
        }
    }

    /**
     * Close the jframe
     */
    protected void closeFrame(JFrame thisFrame) {
        thisFrame.dispose();
    }

    /**
     * Save the contents of the frame to a file.
     */
    protected void saveToFile(JFrame thisFrame, JTextArea procText) {
        FileIO fh = new FileIO(thisFrame);
        fh.fileAccess(Const.SAVE_FILE, procText);
    }

    /**
     * Forms the select statement with the selected columns,
     * or "*" if only table names are selected. The formed
     * query is added to the inputText.
     */
    protected void selectItems(TreePath[] selectedRows) {
        Vector tables = new Vector();
        Vector columns = new Vector();

        // loop through selected rows to get table and column names
        for (int i = 0; i < selectedRows.length; i++) {
            String c;
            // The root node alone names no table.
            if (selectedRows[i].getPathCount() < 2) {
                continue;
            }
            // Path element 1 is always the table, since element 0 is the root node.
            String tableName = selectedRows[i].getPathComponent(1).toString();

            if (!tables.contains(tableName)) {
                tables.addElement(tableName);
            }

            if (selectedRows[i].getPathCount() > 2) {
                c = selectedRows[i].getPathComponent(2).toString();

                // Column labels are expected to be of the form "name type"; only the text before
                // the first space is used, and a label without a space throws.
                String columnName = c.substring(0, c.indexOf(' '));
                columns.addElement(tableName + "." + columnName);
            }
        }

        if (tables.size() == 0) {
            return;
        }
        String select = " select ";

        // no columns selected only the table name
        if (columns.size() == 0) {
            select += "* from ";
        } else {
            // single or multiple columns if multiple columns selected, loop through all
            if (columns.size() > 1) {
                for (int i = 0; i < columns.size() - 1; i++) {
                    select += columns.elementAt(i) + ",";
                }
            }

            select += columns.lastElement() + " from ";
        }

        // similar to above add the table names if multiple select table names
        if (tables.size() > 1) {
            for (int i = 0; i < tables.size() - 1; i++) {
                select += tables.elementAt(i) + ", ";
            }
        }

        // add the last table
        select += tables.lastElement() + "\n";

        // add this select to the input text
        _window = Jisql._jisqlInst.getCurrentWindow();
        _window.addInputText(select);
    }

    protected JFrame getOpenWindow() {
        return _openWindow;
    }

    protected void setOpenWindow(JFrame openWindow) {
        _openWindow = openWindow;
    }

    protected String getSelectedText() {
        return _procText.getSelectedText();
    }

    protected void copy() {
        _procText.copy();
    }
} // end ListTables
