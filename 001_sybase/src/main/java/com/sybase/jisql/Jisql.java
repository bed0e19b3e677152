package com.sybase.jisql;

import com.sybase.jdbc.Key;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.FileDialog;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.LineNumberReader;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.DriverPropertyInfo;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.SQLWarning;
import java.sql.Statement;
import java.util.Locale;
import java.util.Properties;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.border.TitledBorder;

/**
 * JISQL is a GUI SQL tool for Sybase databases. <br>
 * It consists of an input pane, an output pane with a text and a table mode,
 * and a status pane.
 * <br>
 * The menu lists user tables, system tables, procedures and triggers. A
 * history keeps the executed statements and allows them to be retrieved.
 */
public class Jisql extends JPanel
{
    /**
     * History: The inputHistory vector stores statements entered in a JISQL session and allows the use of these prior statements
     * for execution.
     */
    Vector _historyVector = new Vector();

    static Const _const;
    static HandleMessages _messages;

    /**
     *  The resourceBundle holds a localized view of the GUI and messages.
     */
    ResourceBundle _messageResource;

    /**
     * Initial values for font sizes and families.
     */
    static String _textFontFamily = Const.TEXT_FONT_FAMILY, _buttonFontFamily = Const.BUTTON_FONT_FAMILY,
            _borderFontFamily = Const.BORDER_FONT_FAMILY, _labelFontFamily = Const.LABEL_FONT_FAMILY,
            _treeFontFamily = Const.TREE_FONT_FAMILY;
    static int _textFontSize = Const.TEXT_FONT_SIZE, _buttonFontSize = Const.BUTTON_FONT_SIZE,
            _borderFontSize = Const.BORDER_FONT_SIZE, _labelFontSize = Const.LABEL_FONT_SIZE,
            _treeFontSize = Const.TREE_FONT_SIZE;

    /**
     * The fonts for borders, labels, trees and textArea. These are used in the panels of JISQL.
     */
    static Font _borderFont = new Font(_borderFontFamily, Font.PLAIN, _borderFontSize),
            _labelFont = new Font(_labelFontFamily, Font.PLAIN, _labelFontSize),
            _treeFont = new Font(_treeFontFamily, Font.PLAIN, _treeFontSize),
            _textFont = new Font(_textFontFamily, Font.PLAIN, _textFontSize);
    /**
     * Control elements on the mainWindow. See "Const.java" for their labels. These GUI objects allow changes at run time.
     */
    JLabel _hostLabel = new JLabel();
    JMenuItem _optionItem, _cancelItem, _executeItem;
    JButton _goButton, _historyButton;
    JTextArea _inputText, _outputText, _statusText;
    JPanel _outputPanel;
    JComboBox _choiceDB, _clearChoice;

    JFrame _window;

    /**
     * Switches:
     * <ul>
     * <li>Use JTable for output instead of TextArea</li>
     * <li>If true, the next execution uses the other output mode.</li>
     * <li>Set while the database list is refilled, so the resulting combo box event does not switch the database.</li>
     * </ul>
     */
    boolean _jTableOption = true, _haveToSwitchBack = false, _serverChanged = false;

    /**
     * Option switches:
     * <ul>
     * <li>debug flag (if true, JISQL prints debug output and stack traces)</li>
     * <li>If true, a running query is cancelled when an error is reported.</li>
     * </ul>
     */
    static boolean _debug = false;
    boolean _showBatchInWindow = true, _stopBatchOnError = true, _clearHistory = true, _useTable = true, _noConnect = false;

    /**
     * 0 is text mode, 1 table mode.
     */
    int _outputPanelMode = Const.TABLE_OUTPUT;

    /**
     * Warning mode: 1 a popup dialog panel displays warning messages. 2 displays warning messages in the statusText panel.
     */
    int _warningMode = Const.WINDOW_WARNING;

    /**
     * The delimiter for the text output.
     */
    String _outputDelimiter = Const.DEFAULT_DELIMITER;

    /**
     * The command delimiter, read from the resource bundle.
     */
    String _commandDelimiter;

    /**
     * The statement to execute
     */
    String _statement;

    /**
     * The language of the JISQL panels, initially the display language of the default locale. Messages from the driver are
     * not modified.
     */
    String _language = Locale.getDefault().getDisplayLanguage(), _url = "", _user = "", _langShort = "", _propFile, _useDirectory;

    /**
     * holds the connection after connecting to a server.
     */
    Connection _conn;

    /**
     * The option panel, the running query and the table and text output panels.
     */
    OptionPanel _optionPanel;
    ExecQueryThread _newQuery;
    TableResult _outputTablePanel;
    TextResult _outputTextPanel;
    static String _hostPort;

    /**
     * Starts the application
     */
    public static void main(String[] args)
    {
        new Jisql(args);
    }

    public Jisql(String[] args)
    {
        /**
         * Instantiate the const class that holds many constants, such as labels and also instantiate the HandleMessages.
         */
        _const = new Const(this);
        _messages = new HandleMessages(this);

        /**
         * Parse the command line and log in to the server, either with the values given on the command line or through the
         * login dialog.
         */
        handleCmdLine(args);

        /**
         * Show the menu and panels, labels, buttons, windows, boxes, frames, etc. and create their containers.
         */
        _window = new JFrame(gl("MAIN_WINDOW_TITLE"));
        _window.setBackground(Color.lightGray);
        _window.getContentPane().setLayout(new BorderLayout());
        _window.getContentPane().add("North", this);
        _window.getContentPane().setLayout(new BorderLayout());
        WindowAdapter windowListener = new WindowAdapter()
        {
            public void windowClosing(WindowEvent evt)
            {
                System.exit(0);
            }
        };
        _window.addWindowListener(windowListener);

        /**
         * Action listener:
         * 1. Maps an action onto the menu to an event (call a method, execute a statement, display something,...)
         * 2. Maps the actions of the database dropdown to an event.
         * 3. Maps actions to the labeled buttons
         */
        ActionListener actionListener = new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                int eventNum = -1;
                String eventName = e.getActionCommand();

                // "comboBoxChanged" is the default action command of JComboBox, so only the
                // database list takes this branch. Menu items and buttons send their localized
                // label.
                if (!eventName.equals("comboBoxChanged"))
                {
                    for (int i = 0; i < Const.MENU_ITEMS.length; i++)
                    {
                        for (int j = 0; j < Const.MENU_ITEMS[i].length; j++)
                        {
                            // createMenuItem sets each item's action command to its localized
                            // label, so matching is done on the label in the current language.
                            // Column 2 holds the event number as a string. The break leaves only
                            // the inner loop, so the remaining menus are still searched.
                            if (gl(Const.MENU_ITEMS[i][j][0]).equals(eventName))
                            {
                                eventNum = Integer.valueOf(Const.MENU_ITEMS[i][j][2]).intValue();
                                break;
                            }
                        }
                    }
                }
                else
                {
                    // getDBNames sets _serverChanged before it refills the list. The first combo
                    // box event after a refill is therefore swallowed and the flag reset. Every
                    // other combo box event is treated as a database switch (24).
                    if (_serverChanged == true)
                    {
                        eventNum = -1;
                        _serverChanged = false;
                    }
                    else
                    {
                        eventNum = Const.DB_COMBO_BOX_ID;
                    }
                }
                // search the main buttons
                if (eventNum == -1)
                {
                    // Buttons are searched only when no menu item matched. Their rows use the same
                    // layout: label key, mnemonic key, event number.
                    for (int i = 0; i < Const.BUTTONS.length; i++)
                    {
                        if (gl(Const.BUTTONS[i][0]).equals(eventName))
                        {
                            eventNum = Integer.valueOf(Const.BUTTONS[i][2]).intValue();
                            break;
                        }
                    }
                }

                switch (eventNum)
                {
                case 0: // File Import
                    fileAccess(FileDialog.LOAD, _inputText);
                    break;
                case 1: // File Dump
                    fileAccess(FileDialog.SAVE, _inputText);
                    break;
                case 2: // Export
                    // After a run in the switched mode, the output is in the text panel, so the
                    // export uses the text panel regardless of _outputPanelMode.
                    int mode = _outputPanelMode;

                    if (_haveToSwitchBack)
                        mode = Const.TEXT_OUTPUT;

                    switch (mode)
                    {
                    case Const.TEXT_OUTPUT:
                        fileAccess(FileDialog.SAVE, _outputTextPanel._outputText);
                        break;
                    case Const.TABLE_OUTPUT:
                        fileAccess(FileDialog.SAVE, _outputTablePanel._tableView);
                        break;
                    }
                    break;
                case 3: // dump history (batch file)
                    fileAccess(FileDialog.SAVE, _historyVector);
                    break;
                // System.exit does not return, so this case needs no break.
                case 4: // Exit
                    System.exit(0);
                case 5: // Cut
                    cutText();
                    break;
                case 6: // Copy
                    copyText();
                    break;
                case 7: // Put
                    putText();
                    break;
                case 8: // Change server
                    changeServer();
                    break;
                case 9: // Go
                // Event 19 shares the Go action.
                case 19:
                    doGo(_outputPanelMode);
                    break;
                case 10: // Cancel
                    doCancel();
                    break;
                case 11: // listUserTables
                case 12: // SysTables
                case 13: // Procs
                case 14: // Triggers
                    listTables(eventNum);
                    break;
                case 15: // Options
                    openOptionWindow();
                    // The Options item stays disabled until closeOptionWindow enables it again, so
                    // only one option panel is open at a time.
                    if (_optionItem != null)
                        _optionItem.setEnabled(false);
                    break;
                case 16: // Help
                    showHelpPanel();
                    break;
                case 17: // About
                    showAboutBox();
                    break;
                case 21: // show history
                    openHistoryList();
                    break;
                case 23: // get history line
                    grabHistoryLine();
                    break;
                case Const.DB_COMBO_BOX_ID: // use
                    doUse(_choiceDB.getSelectedItem().toString());
                    break;
                case Const.INPUT_BUFFER: // clear input
                case Const.HISTORY_BUFFER: // clear history
                case Const.STATUS_BUFFER: // clear status
                    clearBuffer(eventNum);
                    break;
                }
            }
        };
        JMenuBar mb = makeMenuBar(actionListener);

        // Add window components:
        JPanel complete = new JPanel();
        complete.setLayout(new BorderLayout());

        // Add menu buttons to the menu line (JMenuBar):
        JPanel menu = new JPanel();
        menu.setLayout(new BoxLayout(menu, BoxLayout.X_AXIS));
        menu.add(mb);
        JPanel boxPanel;
        menu.add(Box.createGlue());
        complete.add("North", menu);

        // Go button, server, choice db, history:
        boxPanel = new JPanel();
        boxPanel.setLayout(new FlowLayout(FlowLayout.LEFT, 10, 5));
        _goButton = new JButton();
        _goButton.setFont(new Font(_buttonFontFamily, Font.BOLD, _buttonFontSize));
        _goButton.setText(gl(Const.BUTTONS[0][0]));
        // The mnemonic is the first character of the localized mnemonic string, so that string
        // must not be empty.
        _goButton.setMnemonic(gl(Const.BUTTONS[0][1]).charAt(0));
        _goButton.addActionListener(actionListener);
        boxPanel.add(_goButton);

        // host information:
        boxPanel.add(new JLabel(gl("SERVER_LABEL")));
        _hostLabel = new JLabel();
        _hostLabel.setFont(_labelFont);
        _hostLabel.setForeground(Color.black);
        // doConnect ran during handleCmdLine and set its text on the label object that existed
        // then. That object was just replaced, so the host text has to be set again from
        // _hostPort.
        _hostLabel.setText(_hostPort);
        boxPanel.add(_hostLabel);

        // db information:
        boxPanel.add(new JLabel(gl("DATABASE_LABEL")));
        if (_noConnect)
        {
            _choiceDB = new JComboBox();
            _choiceDB.addItem(gl("INIT_HOST"));
        }
        // _choiceDB already exists at this point: getDBNames created it while connecting in
        // handleCmdLine, or the branch above created it when no connection is made.
        _choiceDB.addActionListener(actionListener);
        boxPanel.add(_choiceDB);
        boxPanel.add(Box.createGlue());
        boxPanel.add(Box.createHorizontalStrut(50));

        _historyButton = new JButton(gl(Const.BUTTONS[1][0]));
        _historyButton.setMnemonic(gl(Const.BUTTONS[1][1]).charAt(0));
        _historyButton.addActionListener(actionListener);
        boxPanel.add(_historyButton);

        complete.add("South", boxPanel);

        // BorderLayout lays out only the last component added to a region, so this panel takes the
        // North slot over the one added when the frame was set up.
        _window.getContentPane().add("North", complete);

        /**
         * The input pane with its border. The border retrieves its text from INPUT_BORDER of the resource bundle.
         * The border changes while the history is shown.
         */
        _inputText = new JTextArea(Const.INPUT_HEIGHT, Const.WINDOW_WIDTH);
        _inputText.setBorder(BorderFactory.createTitledBorder(null, gl("INPUT_BORDER"), TitledBorder.LEFT, TitledBorder.TOP,
                _borderFont, Color.darkGray));
        _inputText.setFont(_textFont);
        _inputText.setBackground(Color.white);
        JScrollPane inputPane = new JScrollPane(_inputText);
        inputPane.getViewport().add(_inputText);

        /**
         * The output table and text panel. Only one is visible at a time. These objects are created here but their content is
         * managed through other methods of this class.
         */
        _outputPanel = new JPanel();
        _outputPanel.setLayout(new CardLayout());
        _outputTextPanel = new TextResult(this);
        _outputTablePanel = new TableResult(this);
        _outputPanel.add(gl("TEXT_PANEL_NAME"), _outputTextPanel);
        _outputPanel.add(gl("TABLE_PANEL_NAME"), _outputTablePanel);
        CardLayout cl = (CardLayout) (_outputPanel.getLayout());
        // The table card is shown first, matching the initial _outputPanelMode of TABLE_OUTPUT.
        cl.show(_outputPanel, gl("TABLE_PANEL_NAME"));

        /**
         * The status pane with its border. The border retrieves its text from STATUS_BORDER of the resource bundle.
         */
        _statusText = new JTextArea(Const.STATUS_HEIGHT, Const.WINDOW_WIDTH);
        _statusText.setBorder(BorderFactory.createTitledBorder(null, gl("STATUS_BORDER"), TitledBorder.LEFT, TitledBorder.TOP,
                _borderFont, Color.darkGray));
        // The status font is 4 points smaller than the input font: 14 gives 10.
        _statusText.setFont(new Font(_textFontFamily, Font.PLAIN, _textFontSize - 4));
        _statusText.setBackground(Color.lightGray);
        JScrollPane statusPane = new JScrollPane(_statusText);
        statusPane.getViewport().add(_statusText);

        JSplitPane inOut;
        /**
         * Split window into input panel and output panel, and these from the status panel.
         */
        JPanel panel = new JPanel();
        // inOut is added to panel here and then placed inside the outer split pane below. A Swing
        // component has only one parent, so the second add moves inOut out of panel, and panel
        // ends up holding just the outer split.
        inOut = new JSplitPane(JSplitPane.VERTICAL_SPLIT, true, inputPane, _outputPanel);
        panel.setLayout(new BoxLayout(panel, BoxLayout.Y_AXIS));
        panel.add(inOut);
        panel.add(new JSplitPane(JSplitPane.VERTICAL_SPLIT, true, inOut, statusPane));
        _window.getContentPane().add("Center", panel);

        _window.pack();
        _window.show();
        _commandDelimiter = gl("COMMAND_DELIMITER");
    }

    // ===============================================================================================
    // Start of menu code
    // The following code implements the application's menu.
    // =============================================================================================== 
    private JMenuBar makeMenuBar(ActionListener actionListener)
    {
        JMenuBar mb = new JMenuBar();

        // Each MENU_TITLE row gives a title key and a mnemonic key, and its index selects the
        // matching item rows in MENU_ITEMS.
        for (int i = 0; i < Const.MENU_TITLE.length; i++)
        {
            JMenu temp = createMenu(gl(Const.MENU_TITLE[i][0]), i, actionListener);
            temp.setMnemonic(gl(Const.MENU_TITLE[i][1]).charAt(0));
            mb.add(temp);
        }

        return mb;
    }

    private JMenu createMenu(String menuItem, int i, ActionListener al)
    {
        JMenuItem temp;
        JMenu m = new JMenu(menuItem);
        String delimiter;
        for (int n = 0; n < Const.MENU_ITEMS[i].length; n++)
        {
            // In column 1, "-" marks a separator row. In all other rows, column 1 is the mnemonic
            // key.
            delimiter = Const.MENU_ITEMS[i][n][1];
            if (delimiter.equals("-"))
            {
                m.addSeparator();
            }
            else
            {
                temp = createMenuItem(gl(Const.MENU_ITEMS[i][n][0]), al);
                // References to these three items are kept because lookBusy and doCancel enable
                // and disable them later.
                if (gl(Const.MENU_ITEMS[i][n][0]).equals(gl("OPTION")))
                {
                    _optionItem = temp;
                }
                if (gl(Const.MENU_ITEMS[i][n][0]).equals(gl("CANCEL")))
                {
                    _cancelItem = temp;
                }
                if (gl(Const.MENU_ITEMS[i][n][0]).equals(gl("EXEC")))
                {
                    _executeItem = temp;
                }
                temp.setMnemonic(gl(Const.MENU_ITEMS[i][n][1]).charAt(0));
                m.add(temp);
            }
        }
        return m;
    }

    private JMenuItem createMenuItem(String s, ActionListener al)
    {
        JMenuItem mi;

        mi = new JMenuItem(s);
        mi.setHorizontalTextPosition(SwingConstants.RIGHT);
        mi.setActionCommand(s);

        if (s != null)
        {
            mi.addActionListener(al);
        }
        return mi;
    }

    /**
     * Shows the statement history read-only in the input panel. A selected line can then be taken back into the
     * input panel with grabHistoryLine.
     */
    private void openHistoryList()
    {
        // Any text in the input is discarded when the history is shown.
        clearBuffer(Const.INPUT_BUFFER);
        _goButton.setEnabled(false);
        _inputText.setEditable(false);
        _inputText.setBackground(Color.lightGray);
        _inputText.setBorder(BorderFactory.createTitledBorder(null, gl("HISTORY_BORDER"), TitledBorder.LEFT, TitledBorder.TOP,
                _borderFont, Color.darkGray));
        // The history button shows the label of BUTTONS[2], whose event number (23) makes the next
        // click take over the selection.
        _historyButton.setLabel(gl(Const.BUTTONS[2][0]));
        _historyButton.setMnemonic(gl(Const.BUTTONS[2][1]).charAt(0));

        for (int i = 0; i < _historyVector.size(); i++)
        {
            _inputText.append(_historyVector.elementAt(i) + "\n");
        }
    }

    private void grabHistoryLine()
    {
        // The selection must be read before clearBuffer empties the text area. With no selection
        // this is null, and JTextArea.append then inserts nothing.
        String selectedText = _inputText.getSelectedText();

        clearBuffer(Const.INPUT_BUFFER);
        _goButton.setEnabled(true);
        _inputText.setEditable(true);
        _inputText.setBackground(Color.white);
        _inputText.setBorder(BorderFactory.createTitledBorder(null, gl("INPUT_BORDER"), TitledBorder.LEFT, TitledBorder.TOP,
                _borderFont, Color.darkGray));
        _historyButton.setLabel(gl(Const.BUTTONS[1][0]));
        _historyButton.setMnemonic(gl(Const.BUTTONS[1][1]).charAt(0));

        _inputText.append(selectedText);
    }

    /**
     * Builds the connection URL and connects to the server. See also handleCmdLine.
     */
    private boolean doConnect(String hostPort, String user, String password, String property)
    {
        SQLWarning w;

        try
        {
            if (_debug)
                System.out.println("Key:" + Const.KEY);
            Key key = new Key(Const.KEY);

            if (_debug)
                System.out.println("HostPort:" + hostPort);
            // A complete JDBC URL is taken as given. substring(16) drops the 16-character prefix
            // "jdbc:sybase:Tds:", so "jdbc:sybase:Tds:host:4100" shows as "host:4100".
            if (hostPort.startsWith("jdbc:sybase"))
            {
                if (hostPort.indexOf("jndi") > -1)
                    _hostPort = "JNDI";
                else
                    _hostPort = hostPort.substring(16);
                _url = hostPort;
            }
            else
            {
                _hostPort = hostPort;
                _url = "jdbc:sybase:Tds:" + hostPort;
            }
            _user = user;

            _url += "?user=" + user;
            if (password != null && password.length() > 0)
                _url += "&password=" + password;
            if (property != null && property.length() > 0)
                _url += "&" + property;

            // the password is masked in the debug output
            if (_debug)
                System.out.println("Url:" + (password != null && password.length() > 0
                        ? _url.replace("&password=" + password, "&password=****") : _url));

            // With _noConnect set, _url, _user and _hostPort are still filled, but no driver call
            // is made and _conn stays as it was.
            if (_noConnect == false)
            {
                _conn = DriverManager.getConnection(_url);
                if ((w = _conn.getWarnings()) != null)
                {
                    printWarnings(w, gl("JWC01"));
                    _conn.clearWarnings();
                }
                _hostLabel.setText(_hostPort);
                getDBNames();
                // After the first successful connect, later warnings go to the status pane instead
                // of dialogs. Warnings raised during this connect are still shown in the mode that
                // was active before.
                _warningMode = Const.TEXT_WARNING;
            }
        }
        catch (Exception e)
        {
            // _outputPanel is still null while handleCmdLine runs from the constructor, so connect
            // errors from the command line go to the console instead of a dialog.
            if (_outputPanel == null)
            {
                System.out.println(gl("JEC03"));
                System.out.println(e.getMessage());
            }
            else
            {
                openErrorWindow(e, gl("JEC03"));
            }
            return false;
        }
        return true;
    }

    private void getDBNames()
    {
        Statement stmt;
        ResultSet rs;
        String dbname;

        try
        {
            if (_choiceDB != null)
            {
                // The flag must be set before removeAllItems, because clearing and refilling the
                // list fires combo box events that would otherwise run "use".
                _serverChanged = true;
                _choiceDB.removeAllItems();
            }
            else
                _choiceDB = new JComboBox();

            stmt = _conn.createStatement();
            // The current database is added first, so it becomes the selected entry of the list.
            rs = stmt.executeQuery("select db_name()");
            rs.next();
            String currDb = rs.getString(1);
            _choiceDB.addItem(currDb.trim());

            rs = stmt.executeQuery("select name from master..sysdatabases");
            while (rs.next())
            {
                dbname = rs.getString(1);
                // This compares the untrimmed names so the current database is not listed twice.
                if (!dbname.equals(currDb))
                    _choiceDB.addItem(dbname.trim());
            }
            stmt.close();
        }
        catch (Exception e)
        {
            openErrorWindow(e, gl("JED01"));
        }
    }

    private void listTables(int id)
    {
        Statement stmt, columnStmt;
        String aTable = "", theQuery = "";
        String tableType = "";
        Vector tables = new Vector(), columnLists = new Vector();
        ResultSet rs, columnSet;
        Vector columns;

        lookBusy(true);

        if (_noConnect)
        {
            lookBusy(false);
            return;
        }

        switch (id)
        {
        case 11: // User Tables
            tableType = "U";
            break;
        case 12: // System Tables
            tableType = "S";
            break;
        case 13: // Procedures
            tableType = "P";
            break;
        case 14: // Triggers
            tableType = "TR";
            break;
        default:
            openErrorWindow(null, gl("JEI15"));
        }
        // get tables for table type (user tables, systems tables, procedures, triggers)
        theQuery = "select name from sysobjects where type=" + "'" + tableType + "'" + " order by name";
        try
        {
            stmt = _conn.createStatement();
            stmt.execute(theQuery);
            rs = stmt.getResultSet();
            while (rs.next())
            {
                // get the tables for the selected table type and cycle through them
                aTable = rs.getString(1).trim();
                tables.addElement(aTable);

                // get the columns for aTable
                columnStmt = _conn.createStatement();
                // Single quotes are doubled so a name containing one stays inside the literal: a'b
                // becomes 'a''b'.
                theQuery = "sp_jdbc_columns " + "'" + aTable.replace("'", "''") + "'";

                try
                {
                    // Any failure while reading column metadata aborts the whole listing.
                    columnSet = columnStmt.executeQuery(theQuery);
                }
                catch (SQLException s)
                {
                    // column metadata not available
                    openErrorWindow(null, gl("JED08"));
                    return;
                }

                columns = new Vector();

                // collect name, type and size of the columns of user and system tables
                if (tableType.equals("U") || tableType.equals("S"))
                {
                    while (columnSet.next())
                        columns.addElement(columnSet.getString(4) + " " + columnSet.getString(6) + "(" + columnSet.getString(7) + ")");
                    // columnLists runs parallel to tables: entry k of each belongs to the same
                    // table. Procedures and triggers get no column list.
                    columnLists.addElement(columns);
                }
                columnStmt.close();
            }
            stmt.close();

            // These identity comparisons hold only because tableType is always assigned one of
            // these same string literals in the switch above.
            if (tableType == "P")
                new ListTables(_conn, tables, null, gl("PROC_WINDOW_TITLE"), this);
            if (tableType == "TR")
                new ListTables(_conn, tables, null, gl("TRIGGER_WINDOW_TITLE"), this);
            if (tableType == "U")
                new ListTables(_conn, tables, columnLists, gl("USERTAB_WINDOW_TITLE"), this);
            if (tableType == "S")
                new ListTables(_conn, tables, columnLists, gl("SYSTAB_WINDOW_TITLE"), this);
        }
        catch (Exception e)
        {
            openErrorWindow(e, gl("JED05"));
            return;
        }
        lookBusy(false);
    }

    protected JFrame getFrame()
    {
        // The frame is found by walking up the parent chain. Outside a JFrame this returns null.
        for (Component c = getParent(); c != null; c = c.getParent())
        {
            if (c instanceof JFrame)
            {
                return (JFrame) c;
            }
        }
        return null;
    }

    private void doUse(String db)
    {
        Statement stmt = null;

        try
        {
            if (_debug)
                System.out.println("USE:" + db);
            stmt = _conn.createStatement();
            // setCatalog is tried first. If it fails, a "use" statement is sent instead. Only a
            // successful setCatalog is recorded in the history.
            _conn.setCatalog(db);
            _historyVector.addElement("use " + db);
            stmt.close();
        }
        catch (SQLException se)
        {
            try
            {
                stmt.executeUpdate("use " + db);
                stmt.close();
            }
            catch (Exception e)
            {
                openErrorWindow(e, gl("JED02"));
            }
        }
        catch (Exception e)
        {
            openErrorWindow(e, gl("JED02"));
        }
    }

    /**
     * Clear the input, history or status panel.
     */
    private void clearBuffer(int whatBuffer)
    {
        // The codes are the same event numbers the menu uses.
        switch (whatBuffer)
        {
        case Const.INPUT_BUFFER:
            _inputText.setText("");
            break;
        case Const.HISTORY_BUFFER:
            _historyVector.removeAllElements();
            break;
        case Const.STATUS_BUFFER:
            _statusText.setText("");
            break;
        }
    }

    private void doCancel()
    {
        if (_newQuery != null)
            _newQuery.stop();

        _executeItem.setEnabled(true);
        _cancelItem.setEnabled(false);
        _goButton.setEnabled(true);
        lookBusy(false);
        if (_debug)
            System.out.println("Cancelled");
    }

    private void showAboutBox()
    {
        Properties theJisqlProperties = new Properties();
        String info = "";

        // get the version string of the driver
        try
        {
            DriverPropertyInfo[] property = DriverManager.getDriver(_url)
                    .getPropertyInfo(_url, theJisqlProperties);

            for (int i = 0; i < property.length; i++)
            {
                // The about text shows the driver's VERSIONSTRING property, or nothing if the
                // driver does not report one.
                if ((property[i].name).equals("VERSIONSTRING"))
                {
                    info = property[i].value;
                    break;
                }
            }
            String build = Const.JISQL_VERSION;

            ImageIcon aboutJisql = new ImageIcon(Const.ABOUT_PANEL_PICTURE);
            String s = info + "\n" + "\n" + build;
            JScrollPane panel = new JScrollPane();
            JOptionPane
                    .showMessageDialog(panel, s, gl("ABOUT_WINDOW_TITLE"), JOptionPane.PLAIN_MESSAGE, aboutJisql);
        }
        catch (SQLException e)
        {
            openErrorWindow(e, gl("JED03"));
            return;
        }
    }

    /**
     * Pops up a login dialog to connect to a server with user name, password, host name, host port, property, language
     */
    private void createConnectionDialog(boolean doLogin, boolean fromChangeServer)
    {
        int result;
        FileReader fileReader;
        LineNumberReader lineNumberReader;
        PrintWriter printWriter;
        FileOutputStream fileStream;
        String host = "", port = "", user = "", propertyString = "";

        /**
         * get initial values from prior login or propFile
         */
        if (_url != null && _hostPort != null)
        {
            // _hostPort is split at its first ':', so "host:4100" prefills host "host" and port
            // "4100". Without a ':' (a host alone, or "JNDI") it is all host.
            int colon = _hostPort.indexOf(":");
            host = colon > -1 ? _hostPort.substring(0, colon) : _hostPort;
            port = colon > -1 ? _hostPort.substring(colon + 1) : "";
            user = _user;
        }

        // Without an explicit file, the login values are kept in "<user.name>.prp" in the working
        // directory.
        if (_propFile == null)
            _propFile = System.getProperty("user.name") + ".prp";

        File propFile = new File(_propFile);
        try
        {
            // The file holds five lines, in this order: host, port, user, property and language.
            // This is the same order written after a successful login. The language line is read
            // but not used. The password is never stored.
            if (propFile.exists() == true)
            {
                fileReader = new FileReader(propFile);
                lineNumberReader = new LineNumberReader(fileReader);
                host = lineNumberReader.readLine();
                port = lineNumberReader.readLine();
                user = lineNumberReader.readLine();
                propertyString = lineNumberReader.readLine(); // property
                lineNumberReader.readLine(); // language
                lineNumberReader.close();
            }
        }
        catch (IOException e)
        {
            e.printStackTrace();
        }

        JLabel userLabel = new JLabel(gl("USERNAME"));
        JTextField userText = new JTextField(user);

        JLabel passwordLabel = new JLabel(gl("PASSWORD"));
        JPasswordField passwordText = new JPasswordField("");
        passwordText.setEchoChar('#');

        JLabel hostLabel = new JLabel(gl("HOSTNAME"));
        JTextField hostText = new JTextField(host);

        JLabel hostPortLabel = new JLabel(gl("HOSTPORT"));
        JTextField hostPortText = new JTextField(port);

        JLabel propertyLabel = new JLabel(gl("PROPERTY"));
        JTextField propText = new JTextField(propertyString);

        JLabel languageLabel = new JLabel(gl("LANGUAGE"));
        JComboBox languageCombo = new JComboBox();

        String locale = _language;
        if (_debug)
            System.out.println("GlobalLanguage:" + locale);

        languageCombo.addItem(locale);
        // Other languages are offered only at first login. When changing server, only the current
        // language is listed, so the localized card and label names registered at startup stay
        // valid.
        if (doLogin)
        {
            for (int i = 0; i < Const.LANGUAGE.length; i++)
            {
                if (!Const.LANGUAGE[i][Const.LANG_JAVA_NAME].equals(_language))
                    languageCombo.addItem(Const.LANGUAGE[i][Const.LANG_JAVA_NAME]);
            }
        }

        // left column
        JPanel logLabels = new JPanel(false);
        logLabels.setLayout(new GridLayout(0, 1));
        logLabels.add(userLabel);
        logLabels.add(passwordLabel);
        logLabels.add(hostLabel);
        logLabels.add(hostPortLabel);
        logLabels.add(propertyLabel);
        logLabels.add(languageLabel);

        // right column
        JPanel logFields = new JPanel(false);
        logFields.setLayout(new GridLayout(0, 1));
        logFields.add(userText);
        logFields.add(passwordText);
        logFields.add(hostText);
        logFields.add(hostPortText);
        logFields.add(propText);
        logFields.add(languageCombo);

        // assemble
        JPanel loginPanel = new JPanel(false);
        loginPanel.setLayout(new BoxLayout(loginPanel, BoxLayout.X_AXIS));
        loginPanel.add(logLabels);
        loginPanel.add(logFields);

        // ===============================================================================================
        // = = = = = = display results of the panel
        // ===============================================================================================
        ImageIcon jisqlIcon = new ImageIcon(Const.CONNECT_PANEL_PICTURE);
        String buttons[];

        if (!fromChangeServer)
        {
            buttons = new String[Const.CONNECT_PANEL_BUTTON.length];
            for (int i = 0; i < buttons.length; i++)
                buttons[i] = gl(Const.CONNECT_PANEL_BUTTON[i]);
        }
        else
        {
            buttons = new String[Const.CONNECT_PANEL_BUTTON2.length];
            for (int i = 0; i < buttons.length; i++)
                buttons[i] = gl(Const.CONNECT_PANEL_BUTTON2[i]);
        }
        JScrollPane panel = new JScrollPane();
        boolean exit = false;

        while (exit == false)
        {
            // Result 0 is the first button, which connects. Result 2 leaves the dialog. Any other
            // result, including closing the dialog (-1), exits the program.
            result = JOptionPane.showOptionDialog(panel, loginPanel, gl("LOGIN_WINDOW_TITLE"),
                    JOptionPane.DEFAULT_OPTION, JOptionPane.INFORMATION_MESSAGE, jisqlIcon, buttons, buttons[0]);
            if (result == 0)
            {
                try
                {
                    // The old connection is closed before the new one is tried, so a failed server
                    // change leaves the old connection closed.
                    if (_conn != null)
                        if (_conn.isClosed() != true)
                            _conn.close();
                }
                catch (SQLException s)
                {
                    openErrorWindow(s, gl("JEC02"));
                }

                String hostName = hostText.getText().trim();
                String hostPort = hostPortText.getText().trim();
                String userName = userText.getText().trim();
                String password = passwordText.getText().trim();
                String property = propText.getText().trim();
                String language = languageCombo.getSelectedItem().toString();

                if (_debug)
                    System.out.println("Language:" + language);
                // The bundle is switched before connecting, so connect errors already appear in
                // the chosen language.
                _messageResource = getBundle(language);
                _language = language;

                // On failure the loop shows the dialog again with the entered values kept.
                if (doConnect(hostName + ":" + hostPort, userName, password, property))
                {
                    exit = true;
                    try
                    {
                        if (propFile != null)
                        {
                            if (propFile.exists() == true)
                                propFile.delete();
                            fileStream = new FileOutputStream(propFile);
                            printWriter = new PrintWriter(fileStream);

                            printWriter.println(hostName);
                            printWriter.println(hostPort);
                            printWriter.println(userName);
                            printWriter.println(property);
                            printWriter.println(_language);
                            printWriter.close();
                            fileStream.close();
                        }
                    }
                    catch (IOException e)
                    {
                    }
                    // The password field is cleared only after a successful connect.
                    passwordText.setText("");
                }
            }
            else if (result == 2)
            {
                exit = true;
            }
            else
            {
                System.exit(0);
            }
        }
    }

    /**
     * Called from the change server menu item
     */
    private void changeServer()
    {
        createConnectionDialog(false, true);
    }

    /**
     * Cuts the selected text of the input and status panels
     */
    private void cutText()
    {
        if (_inputText.getSelectedText() != null)
            _inputText.cut();
        if (_statusText.getSelectedText() != null)
            _statusText.cut();
    }

    /**
     * Copies the selected text to the clipboard
     */
    private void copyText()
    {
        String inputSelection = _inputText.getSelectedText();
        String statusSelection = _statusText.getSelectedText();

        if (inputSelection != null)
            _inputText.copy();
        if (_jTableOption == false)
        {
            if (_outputText.getSelectedText() != null)
                _outputText.copy();
        }
        if (statusSelection != null)
            _statusText.copy();
    }

    private void putText()
    {
        _inputText.paste();
    }

    /**
     * Called from the "Options" of the menu. Constructs the options panel
     */
    private void openOptionWindow()
    {
        _optionPanel = new OptionPanel(this);
    }

    /**
     * Closes the option panel and enables its menu item again.
     */
    protected void closeOptionWindow()
    {
        _optionItem.setEnabled(true);
        _optionPanel.dispose();
    }

    private void showHelpPanel()
    {
        new HelpPanel(this);
    }

    /**
     * Called from the output, history and error save options. Writes the history vector, the table or the text to the
     * file chosen in the file dialog.
     */
    private void fileAccess(int direction, Object obj)
    {
        if (_useDirectory == null)
            _useDirectory = System.getProperty("user.dir");

        FileIO fileio = new FileIO(this);
        String filePath = fileio.openFileDialog(getFrame(), gl("FILE_WINDOW_TITLE"), direction);
        lookBusy(true);
        // An empty path writes nothing. Only Vector, JTable and String values are written; any
        // other object is ignored.
        if (obj instanceof Vector && filePath.length() > 0)
        {
            fileio.writeOutput((Vector) obj, filePath);
        }
        if (obj instanceof JTable && filePath.length() > 0)
        {
            fileio.writeOutput((JTable) obj, filePath);
        }
        if (obj instanceof String && filePath.length() > 0)
        {
            fileio.writeOutput((String) obj, filePath);
        }
        lookBusy(false);
    }

    /**
     * Java picks the overload from the static argument type, so a JTextArea argument comes here
     * while Vector, JTable and String values go to the Object version.
     */
    protected void fileAccess(int direction, JTextArea textArea)
    {
        if (_useDirectory == null)
            _useDirectory = System.getProperty("user.dir");

        if (_debug)
            System.out.println("Directory:" + _useDirectory);

        FileIO fileio = new FileIO(this);
        String filePath = fileio.openFileDialog(getFrame(), gl("FILE_WINDOW_TITLE"), direction);
        lookBusy(true);
        // SAVE writes the area to the file; any other direction reads the file into the area.
        if (direction == FileDialog.SAVE && filePath.length() > 0)
            fileio.writeOutput(textArea, filePath);
        else if (filePath.length() > 0)
            fileio.readInput(textArea, filePath);

        lookBusy(false);
    }

    /**
     * Clears and shows the text or the table output panel.
     */
    protected void prepareOutputPanel(int mode)
    {
        if (_debug)
            System.out.println("OutputMode:" + mode);
        // TEXT_OUTPUT clears and shows the text card. Any other value clears and shows the table
        // card. The card names must match the localized names used when the cards were added.
        if (mode == Const.TEXT_OUTPUT)
        {
            _outputTextPanel.clearOutput();
            CardLayout oc = (CardLayout) _outputPanel.getLayout();
            oc.show(_outputPanel, gl("TEXT_PANEL_NAME"));
        }
        else
        {
            _outputTablePanel.clearOutput();
            CardLayout oc = (CardLayout) _outputPanel.getLayout();
            oc.show(_outputPanel, gl("TABLE_PANEL_NAME"));
        }
    }

    protected void lookBusy(boolean mode)
    {
        // True disables execution and input and shows the wait cursor while a task runs. False
        // restores them.
        if (mode == true)
        {
            _executeItem.setEnabled(false);
            _cancelItem.setEnabled(true);
            _goButton.setEnabled(false);
            _inputText.setEnabled(false);
            _window.setCursor(Const.WAIT_CURSOR);
        }
        else
        {
            _executeItem.setEnabled(true);
            _cancelItem.setEnabled(false);
            _goButton.setEnabled(true);
            _inputText.setEnabled(true);
            _window.setCursor(Const.DEFAULT_CURSOR);
        }
    }

    protected void printWarnings(SQLException s, String where)
    {
        // Plain messages with error code 0 and no SQL state are printed like output: to the text
        // panel in text mode, otherwise to the status pane.
        if (s.getErrorCode() == 0 && s.getSQLState() == null) // plain messages without error code or state
        {
            if (_outputPanelMode == Const.TEXT_OUTPUT)
            {
                _outputTextPanel.printWarning(s.getMessage() + "\n");
            }
            else
            {
                displayInfo(s.getMessage() + "\n");
            }
        }
        else
        {
            switch (_warningMode)
            {
            case Const.WINDOW_WARNING: // Dialog Window
                // Each exception in the chain gets its own dialog.
                for (; s != null; s = s.getNextException())
                {
                    JScrollPane panel = new JScrollPane();
                    String buttons[] = getLocalized(Const.WARNING_PANEL_BUTTON);
                    JOptionPane.showOptionDialog(panel, s, where, JOptionPane.DEFAULT_OPTION,
                            JOptionPane.WARNING_MESSAGE, null, buttons, buttons[0]);
                }
                break;
            case Const.TEXT_WARNING: // Status
                for (; s != null; s = s.getNextException())
                {
                    displayInfo(s.toString());
                    displayInfo("\n");
                }
                break;
            }
        }

        // The menu items and the window that lookBusy touches exist only once _outputPanel has
        // been built, so warnings printed during the first login skip this step.
        if (_outputPanel != null) // ie main window
            lookBusy(false);
    }

    protected void openErrorWindow(Exception e, String where)
    {
        JScrollPane panel = new JScrollPane();
        String buttons[];
        String exception = "";
        int result;
        if (e == null)
        {
            buttons = getLocalized(Const.WARNING_PANEL_BUTTON);
            result = JOptionPane.showOptionDialog(panel, where, where, JOptionPane.DEFAULT_OPTION,
                    JOptionPane.ERROR_MESSAGE, null, buttons, buttons[0]);
        }
        else
        {
            buttons = getLocalized(Const.ERROR_PANEL_BUTTON);
            result = JOptionPane.showOptionDialog(panel, e, where, JOptionPane.DEFAULT_OPTION,
                    JOptionPane.ERROR_MESSAGE, null, buttons, buttons[0]);

            // Closing the dialog returns -1 and matches no case.
            switch (result)
            {
            case 0:
                // ok, acknowledge
                break;
            // Button 1 shows the stack trace as text. Its button 1 saves it to a file.
            case 1:
                if (_debug)
                    e.printStackTrace();
                // capture the stack trace as text
                StringWriter traceWriter = new StringWriter();
                e.printStackTrace(new PrintWriter(traceWriter));
                exception = traceWriter.toString();

                buttons = getLocalized(Const.SAVE_PANEL_BUTTON);
                result = JOptionPane.showOptionDialog(null, exception, e.toString(), JOptionPane.DEFAULT_OPTION,
                        JOptionPane.ERROR_MESSAGE, null, buttons, buttons[0]);

                if (result == 1)
                    fileAccess(FileDialog.SAVE, exception);
                break;
            }
        }
        if (_outputPanel != null)
            lookBusy(false);

        // With _stopBatchOnError set, any reported error also stops the running query.
        if (_stopBatchOnError == true && _newQuery != null)
            doCancel();
    }

    protected void displayInfo(final String string)
    {
        onEventThread(new Runnable()
        {
            public void run()
            {
                _statusText.append(string);
            }
        });
    }

    /**
     * Runs a change of the window on the event thread and waits for it. The query thread shows its
     * results through here, as text added from another thread while Swing lays out the window can
     * deadlock both.
     */
    static void onEventThread(Runnable change)
    {
        if (SwingUtilities.isEventDispatchThread())
        {
            change.run();
            return;
        }
        try
        {
            SwingUtilities.invokeAndWait(change);
        }
        catch (InterruptedException e)
        {
            Thread.currentThread().interrupt();
        }
        catch (java.lang.reflect.InvocationTargetException e)
        {
            throw new RuntimeException(e.getCause());
        }
    }

    protected Connection getCurrentConnection()
    {
        return _conn;
    }

    /**
     * Called from the button pane (Go-button) or from execute statement of the menu.
     * This is the entry point for executing a statement.
     */
    protected void doGo(int outputMode)
    {
        SQLWarning w = null;
        // When a switch back is pending, this run uses the other output mode and does not add the
        // statement to the history.
        boolean switchBack = _haveToSwitchBack;

        if (_debug)
            System.out.println("Switch back??? :" + switchBack);

        if (switchBack)
        {
            if (outputMode == Const.TEXT_OUTPUT)
                outputMode = Const.TABLE_OUTPUT;
            else
                outputMode = Const.TEXT_OUTPUT;
        }

        prepareOutputPanel(outputMode);

        String statement = _inputText.getText().trim();
        // An empty input starts no query, but connection warnings are still checked.
        if (statement.length() > 0)
        {
            if (switchBack == false)
                _historyVector.addElement(statement);
            // _newQuery keeps the running query so that doCancel and openErrorWindow can stop it.
            _newQuery = new ExecQueryThread(statement, outputMode, this);
            _newQuery.start();
        }

        try
        {
            if ((w = _conn.getWarnings()) != null)
            {
                printWarnings(w, gl("JWD01"));
                _conn.clearWarnings();
            }
        }
        catch (SQLException e)
        {
            openErrorWindow(e, gl("JED01"));
        }
    }

    /**
     * Get a message resource for a label from the resourceBundle
     */
    public String getLocalized(String label)
    {
        String text = "";
        try
        {
            // The bundle is looked up again from _language on every call, so a language chosen in
            // the login dialog applies to all later labels. A missing key prints a stack trace and
            // returns "". Callers that take charAt(0) of the result need a non-empty value.
            _messageResource = getBundle(_language);
            text = _messageResource.getString(label);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return text;
    }

    /**
     * The localized texts of a list of keys, such as the button keys of a dialog.
     */
    protected String[] getLocalized(String labels[])
    {
        String texts[] = new String[labels.length];
        for (int i = 0; i < labels.length; i++)
            texts[i] = getLocalized(labels[i]);
        return texts;
    }

    /**
     * Parse the command line, set the look and feel and log in to the server with the specified user/password/host/port
     * combination. Without these values or if the connect fails, the login dialog is shown.
     */
    private void handleCmdLine(String[] args)
    {
        String property = "";
        // read command line values
        CommandLine commandLine = new CommandLine(this);
        commandLine.getCmdLine(args);
        String userName = commandLine._user;
        String password = commandLine._pass;
        String hostName = commandLine._server;
        String lookAndFeel = commandLine._lookAndFeel;
        String language = commandLine._language;
        
        if (_debug)
            System.out.println("Language: " + language);

        // getBundle also validates the command-line language. An unknown language ends the program
        // here, before any window exists.
        _messageResource = getBundle(language);
        _language = language;

        // Set look and feel
        try
        {
            // The look and feel is set before any component is created, so the login dialog and
            // the main window both use it. A look and feel starting with "metal" selects the
            // cross-platform look; anything else selects the system look.
            if (lookAndFeel.startsWith("metal"))
                UIManager.setLookAndFeel(UIManager.getCrossPlatformLookAndFeelClassName());
            else
                UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());
        }
        catch (Exception e)
        {
            HandleMessages.println("JEC01");
            System.exit(0);
        }

        // command line parameters exist?
        if (userName != null && hostName != null)
        {
            // The part after '?' is passed on as the property, because doConnect starts its own
            // query string with "?user=". For example, "host:4100?A=b" with user u gives host
            // "host:4100", property "A=b" and the URL jdbc:sybase:Tds:host:4100?user=u&A=b.
            int questionMark = hostName.indexOf('?');
            if (questionMark > -1)
            {
                property = hostName.substring(questionMark + 1);
                hostName = hostName.substring(0, questionMark);
            }

            if (doConnect(hostName, userName, password, property) == false)
                createConnectionDialog(true, false);
        }
        else
        {
            createConnectionDialog(true, false);
        }
    }

    /**
     * Get the locale of the JISQL GUI from the short or long language string in the Const class (supported languages) and get
     * the resourceBundle for it. An unknown language prints the supported languages and exits the program.
     */
    private ResourceBundle getBundle(String language)
    {
        String langShort = "en";
        boolean match = false;

        for (int i = 0; i < Const.LANGUAGE.length; i++)
        {
            // A language matches either its display name or its Sybase name, case-insensitively.
            // Column 1 gives the short code used for the Locale.
            if (language.equalsIgnoreCase(Const.LANGUAGE[i][Const.LANG_JAVA_NAME])
                    || language.equalsIgnoreCase(Const.LANGUAGE[i][Const.LANG_SYBASE_NAME]))
            {
                langShort = Const.LANGUAGE[i][1];
                match = true;
                break;
            }
        }

        if (match == false)
        {
            StringBuffer languages = new StringBuffer();

            for (int i = 0; i < Const.LANGUAGE.length; i++)
            {
                languages.append(Const.LANGUAGE[i][Const.LANG_JAVA_NAME]);
                if (i < Const.LANGUAGE.length - 1)
                    languages.append(", ");
            }
            HandleMessages.println("JEI16", languages.toString());
            System.exit(0);
        }

        _langShort = langShort;

        // The locale combines the short code with the default locale's country. A language without
        // a bundle of its own gets the English base bundle, not the default locale's.
        return ResourceBundle.getBundle("com.sybase.jisql.resource.Messages", new Locale(langShort, Locale.getDefault()
                .getCountry()), ResourceBundle.Control.getNoFallbackControl(ResourceBundle.Control.FORMAT_DEFAULT));
    }

    /**
     * Extract the message string for an identifier from messageResource
     */
    private String gl(String label)
    {
        return getLocalized(label);
    }
}
