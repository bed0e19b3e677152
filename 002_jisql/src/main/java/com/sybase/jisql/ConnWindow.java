package com.sybase.jisql;

import com.sybase.jdbcx.SybConnection;
import com.sybase.jdbcx.SybMessageHandler;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.WindowListener;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JViewport;
import javax.swing.border.TitledBorder;

/**
  *  The jisql user interface.
  */
public class ConnWindow extends JFrame {

  private final String COMBO_BOX_CHANGED = "COMBO_BOX_CHANGED";
  private final String HISTORY_DOWN      = "HISTORY_DOWN";
  private final String HISTORY_UP        = "HISTORY_UP";
  private final String HISTORY_WINDOW    = "HISTORY_WINDOW";
  private final String GO                = "GO";
  private final String USE               = "USE";

  private Jisql _jisql = Jisql._jisqlInst; // Instance of jisql class

  private HistoryWindow _historyWindow;
  private int _outputPanelMode;
  private Connection _conn;
  private static HandleMessages _messages;
  private HistoryVector _historyVector = new HistoryVector();
  private ListTables _listTree = null;
  private String _url;
  private String _printMethod = "toString";
  protected JPanel _outputPanel;
  private JLabel _hostLabel = new JLabel();
  private JButton _goButton;
  private JButton _historyUp;
  private JButton _historyDown;
  private JButton _historyWindowButton;
  private JTextArea _inputText;
  private JTextArea _statusText;
  private JComboBox _choiceDB;
  private JMenuItem _optionItem;
  private boolean _serverChanged = false;
  private boolean _displayObjectData = false;
  private boolean _showBatchInWindow = true;
  private boolean _stopBatchOnError = true;
  private boolean _clearHistory = true;
  private boolean _statQuery = false;
  private boolean _statTime = false;
  private boolean _statIO = false;
  private boolean _noexec = false;
  private boolean _showplan = false;
  private int _warningMode = Const.WINDOW_WARNING;
  private String _outputDelimiter = Const.DEFAULT_DELIMITER;
  private String _commandDelimiter = "go";
  private String _statement;
  private ExecQueryThread _newQuery;
  private TableResult _outputTablePanel;
  private TextResult _outputTextPanel;
  private String _currentDBName = ""; // database name selected in combo box
  private String _rowCount = ""; // "set rowcount xx" statement
  private String _textSize; // "set textsize xx" statement
  private String _isolation; // "set transaction isolation level x" statement
  private boolean _rowsAffected; // Toggle for rows affected output
  private boolean _chainedMode; // "set chained on" vs "off" statement
  private boolean _quotedIdentifier; // "set quoted_identifier on|off" statement
  private boolean _thisIsASA = false; // True, if db is ASA (diags & settings options not possible)
  private int _currentHistoryEntry = 0; // Last clicked history entry

  ConnWindow() {
    WindowListener l = new ConnWindowClosure(this);
    addWindowListener(l);
  }

  final void activateThisWindow() {
    _jisql.setCurrentWindow(this);
  }

  protected void createWindow(Connection conn, String host) {
    createWindow(conn, host, null);
  }

  /**
    *  Build the jisql user interface.
    * 
    *  @param   conn         connection to database server
    *  @param   host         host string, used for title bar and info box
    *  @param   menuBar      menu used by conn window
    */
  protected void createWindow(Connection conn, String host, JMenuBar menuBar) {

    // Keep Connection
    _conn = conn;

    // Get a handle to ErrHandling
    _messages = _jisql._messages;

    // Get databases from database and populate combobox
    getDBNames();

    // Prepare Outputpanel (display table)
    setDisplayMode(Const.TABLE_OUTPUT);

    // Prepare window layout
    setBackground(Color.lightGray);
    getContentPane().setLayout(new BorderLayout());

    /* The actionlistener is shared between all buttons and combo box
     * on the input window. Uses actioncommand strings to differentiate 
     * between calls. 
     */

    ActionListener action = (
    new ActionListener () {

      // React on button "GO", on combo box changed and others
      public void actionPerformed(ActionEvent e) {

        // Get command
        String command = e.getActionCommand();

        // Combo box changed
        if (command.equals(COMBO_BOX_CHANGED)) {
          // The flag is set when getDBNames refills an existing combo box, so the first change
          // event after a refill is swallowed once.
          if (_serverChanged) { // Receive only once
            _serverChanged = false;
          }
        }

        if (command.equals(HISTORY_DOWN)) {
          getHistoryLine(_currentHistoryEntry, Const.DOWN);
        }

        if (command.equals(HISTORY_UP)) {
          getHistoryLine(_currentHistoryEntry, Const.UP);
        }

        if (command.equals(HISTORY_WINDOW)) {
          openHistoryWindow();
        }

        // Execute input as select
        if (command.equals(GO)) {
          doGo();
        }

        // Switch database using the "use" statement
        if (command.equals(USE)) {
          // The combo box's action command is USE, so any selection, including a refill that
          // triggers an event, issues a database switch.
          doUse(_choiceDB.getSelectedItem().toString());
        }
      }
    }

    // End of actionPerformed
    );

    // Build topPanel with go button, server and database labels, database combobox
    JPanel northPanel = new JPanel();
    northPanel.setLayout(new BorderLayout());

    JPanel buttonPanel = new JPanel();
    buttonPanel.setLayout(new FlowLayout(FlowLayout.LEFT, 10, 5));

    // Go button
    _goButton = new JButton();
    _goButton.setText(localize(Const.BUTTONS[0][0]));
    _goButton.setMnemonic((localize(Const.BUTTONS[0][1])).charAt(0));
    _goButton.addActionListener(action);
    _goButton.setActionCommand(GO);
    buttonPanel.add(_goButton);

    // Server label
    JLabel serverLabel = new JLabel(localize("SERVER_LABEL"));
    buttonPanel.add(serverLabel);

    // Host name
    _hostLabel = new JLabel();
    _hostLabel.setForeground(Color.black);
    _hostLabel.setText(getUrl());
    buttonPanel.add(_hostLabel);

    // Database label
    JLabel databaseLabel = new JLabel(localize("DATABASE_LABEL"));
    buttonPanel.add(databaseLabel);

    // Combo box with database names
    _choiceDB.addActionListener(action);
    _choiceDB.setActionCommand(USE);
    buttonPanel.add(_choiceDB);
    buttonPanel.add(Box.createGlue());

    // Add spacing
    buttonPanel.add(Box.createHorizontalStrut(20));

    // History buttons  in horizontal box
    JPanel historyPanel = new JPanel();
    historyPanel.setLayout(new BoxLayout(historyPanel, BoxLayout.X_AXIS));

    // Up button
    _historyUp = new JButton(new ImageIcon(JISQLImages.getUpImage()));
    _historyUp.setMnemonic(KeyEvent.VK_UP);
    _historyUp.setActionCommand(HISTORY_UP);
    _historyUp.setToolTipText(localize("TOOLTIP_UP"));
    _historyUp.addActionListener(action);
    historyPanel.add(_historyUp);

    // Down button
    _historyDown = new JButton(new ImageIcon(JISQLImages.getDownImage()));
    _historyDown.setMnemonic(KeyEvent.VK_DOWN);
    _historyDown.setActionCommand(HISTORY_DOWN);
    _historyDown.setToolTipText(localize("TOOLTIP_DOWN"));
    _historyDown.addActionListener(action);
    historyPanel.add(_historyDown);

    // History window button
    _historyWindowButton = new JButton(new ImageIcon(JISQLImages.getWindowImage()));
    _historyWindowButton.setActionCommand(HISTORY_WINDOW);
    _historyWindowButton.setToolTipText(localize("TOOLTIP_WINDOW"));
    _historyWindowButton.addActionListener(action);
    historyPanel.add(_historyWindowButton);
    buttonPanel.add(historyPanel);
    northPanel.add("South", buttonPanel);
    getContentPane().add("North", northPanel);

    // Add input text area
    _inputText = new JTextArea(Const.INPUT_HEIGHT, Const.WINDOW_WIDTH);
    _inputText.setBorder(BorderFactory.createTitledBorder(null, localize("INPUT_BORDER"), TitledBorder.LEFT, TitledBorder.TOP, null, Color.darkGray));
    _inputText.setBackground(Color.white);
    JScrollPane scrollerIn = new JScrollPane(_inputText);
    JViewport portIn = scrollerIn.getViewport();
    // Adding the area to the viewport again makes it the viewport's view, the same as the
    // constructor argument.
    portIn.add(_inputText);

    /* Initialise output panel 
     * (using cardLayout to toggle between display and tableView.)
     */
    _outputPanel = new JPanel();
    _outputPanel.setLayout(new CardLayout());
    // The width of 5 is only a preferred size; the split pane and frame layout decide the actual
    // width.
    _outputPanel.setPreferredSize(new Dimension(5, 294));

    // Text display and table display
    _outputTextPanel = new TextResult();
    _outputTablePanel = new TableResult(this);

    // Add both displays to card layout
    _outputPanel.add(localize("TEXT_PANEL_NAME"), _outputTextPanel);
    _outputPanel.add(localize("TABLE_PANEL_NAME"), _outputTablePanel);

    // Get Layout instance out of outputPanel
    CardLayout layout = (CardLayout)_outputPanel.getLayout();

    // Show table panel
    layout.show(_outputPanel, localize("TABLE_PANEL_NAME"));
    // End of output area

    // Add status text area
    _statusText = new JTextArea(Const.STATUS_HEIGHT, Const.WINDOW_WIDTH);
    _statusText.setBorder(BorderFactory.createTitledBorder(null, localize("STATUS_BORDER"), TitledBorder.LEFT, TitledBorder.TOP, null, Color.darkGray));
    _statusText.setBackground(Color.lightGray);
    JScrollPane scrollerStat = new JScrollPane(_statusText);
    JViewport portStat = scrollerStat.getViewport();
    portStat.add(_statusText);
    JPanel splitP = new JPanel();

    // Split the three components using two JSplitPanes
    JSplitPane splitPanel = new JSplitPane(JSplitPane.VERTICAL_SPLIT, true, scrollerIn, _outputPanel);
    splitP.setLayout(new BoxLayout(splitP, BoxLayout.Y_AXIS));
    splitP.add(splitPanel);
    JSplitPane splitPanel2 = new JSplitPane(JSplitPane.VERTICAL_SPLIT, true, splitPanel, scrollerStat);
    splitP.add(splitPanel2);
    getContentPane().add("Center", splitP);

    // Set url label text
    _hostLabel.setText(host);

    // Set Title
    setTitle(localize("MAIN_WINDOW_TITLE") + host);

    // Add menu if available
    if (menuBar != null) {
      setJMenuBar(menuBar);
    }

    pack();
    show();

    // Reset WarningMode
    setWarningMode(Const.TEXT_WARNING);

    // No history buttons can be pressed yet
    checkButtons(0);

    // Change Font, if requested
    if (_jisql.getPropFont() != null) {
      setNewFont();
    }
  }

  // End of createWindow

  /** Select a line in the history vector.
  * 
    * @param    start_entry     initial start point
    * @param    add_entry       1 = Down button pressed;
    *                           -1 = Up button pressed
    */
  private void getHistoryLine(int start_entry, int add_entry) {

    // CLEAR_INPUT clears the input area, CLEAR_HISTORY the history and CLEAR_STATUS the status
    // area; other codes only trigger a repaint.
    clearBuffer(Const.CLEAR_INPUT);

    // Set some objects for this method
    String historyString = "";

    // Previous entry
    int current_entry = ((start_entry + add_entry) - 1);

    // Save new position
    _currentHistoryEntry += add_entry;
    try {
      // An index outside the vector throws here and nothing is appended; the input area has
      // already been cleared by clearBuffer, so it stays empty.
      historyString = ((String) _historyVector.elementAt(current_entry)) + "\n";
      _inputText.append(historyString);
      _inputText.repaint();
    } catch (ArrayIndexOutOfBoundsException aiex) {
      current_entry--;
    }

    // Check current position
    checkButtons(current_entry);
  }

  /**
    * Used by jisql.
    *
    * @return   the history vector
    */
  protected HistoryVector getHistoryVector() {
    return _historyVector;
  }

  /**
    * Used by jisql.
    *
    * @return   the current history window
    */
  protected HistoryWindow getHistoryWindow() {
    return _historyWindow;
  }

  /**
    *  En-/disables history buttons.
    *
    *  @param   current  the current history command.
    */
  protected void checkButtons(int current) {
    // Down is enabled only while current is below the last index, and Up is enabled at any
    // position other than 0.
    _historyDown.setEnabled(current < (_historyVector.size() - 1));
    _historyUp.setEnabled(current != 0);
  }

  // End of getHistoryLine

  /**
    * Retrieve list of database names on the server.
    *
    */
  private void getDBNames() {

    // Get databases from database and populate combobox.
    ResultSet rs;

    try {

      // Creating combo box here (new object needed for re-creating windows) displays database
      if (_choiceDB != null) {
        _serverChanged = true;
        _choiceDB.removeAllItems();
      } else {
        _choiceDB = new JComboBox();
      }

      Statement stmt = _conn.createStatement();
      // Get set of rows, current database is always listed, first:
      rs = stmt.executeQuery("select db_name()");
      rs.next();
      String currentDB = rs.getString(1);
      _choiceDB.addItem(currentDB.trim());

      // Now add all other dbs:
      rs = stmt.executeQuery("select name from master..sysdatabases");

      // Process all databases
      while (rs.next()) {
        String dbName = rs.getString(1);
        // Names are compared before trimming, so the current database is skipped only when the raw
        // strings match exactly.
        if (!dbName.equals(currentDB)) {
          _choiceDB.addItem(dbName.trim());
        }
      }
      stmt.close();

      /* Check, if combobox holds only one database 
       * (treated as a SQLAnywhere connection)
       */
      if (_choiceDB.getItemCount() == 1) {
        setThisIsASA(true);
      } else {
        setThisIsASA(false);
      }
    } catch (Exception e) {
      openErrorWindow(e, localize("JED01"));
    }
  }

  // End of getDBNames

  /**
    * Set the selected database current for this connection, using the "use" statement.
    *
    * @param   useWhat   a database name
    */
  private void doUse(String useWhat) {

    Statement statement = null;
    try {
      _messages.printlnDebug("USE:" + useWhat);
      statement = _conn.createStatement();

      //Main Action: select the database.
      _conn.setCatalog(useWhat);

      // Add to history window
      _historyVector.addElement("use " + useWhat);
      // Remember, what database we're currently in
      setCurrentDBName(useWhat);
      statement.close();
    } catch (SQLException sqle) {
      // setCatalog failed, fall back to the "use" statement
      try {
        statement.executeUpdate("use " + useWhat);
        _historyVector.addElement("use " + useWhat);
        setCurrentDBName(useWhat);
        statement.close();
      } catch (Exception e) {
        openErrorWindow(e, localize("JED02"));
      }
    } catch (Exception e) {
      openErrorWindow(e, localize("JED02"));
    }
  }

  // End of doUse

  /**
    * Cut the selected text from the history window, the input area and the status area.
    */
  protected void cutText() {
    String toGet = null;

    // Check history window
    if (_historyWindow != null) {
      toGet = _historyWindow.getSelectedText();
      if (toGet != null) {
        _historyWindow.cut();
      }
    }

    // Check input area
    toGet = _inputText.getSelectedText();
    if (toGet != null) {
      _inputText.cut();
    }

    // Check status window
    toGet = _statusText.getSelectedText();
    if (toGet != null) {
      _statusText.cut();
    }
  }

  /**
    * Copy the selected data from the active text area
    *
    */
  protected void copyText() {
    String toCopy = null;
    String statusToCopy = null;
    String historyToCopy = null;

    // Get the selected data
    toCopy = _inputText.getSelectedText();
    statusToCopy = _statusText.getSelectedText();
    if (_historyWindow != null) {
      historyToCopy = _historyWindow.getSelectedText();
    }

    if (_listTree != null) {
      String treeTextToCopy = _listTree.getSelectedText();
      if (treeTextToCopy != null) {
        _listTree.copy();
      }
    }

    // First, check input text area
    if (toCopy != null) {
      _inputText.copy();
    }
    // Next, history window
    if (historyToCopy != null) {
      _historyWindow.copy();
    }

    // Output panel is copied without a selection check
    if (getDisplayMode() == Const.TEXT_OUTPUT) {
      _outputTextPanel.copy();
    } else {
      _outputTablePanel.copy();
    }
    // If something is selected in the status area, copy it last
    if (statusToCopy != null) {
      _statusText.copy();
    }

  }

  // End of copyText

  /**
    * Paste text into the current text area, called by Jisql.
    *
    */
  protected void putText() {
    _inputText.paste();
  }

  /**
    * Clear active TextArea, called by Jisql.
    *
    */
  protected void clearBuffer(int labelID) {
    switch (labelID) {
      case Const.CLEAR_INPUT:
        // Clear Input buffer
        _inputText.setText("");
        break;
      case Const.CLEAR_HISTORY:
        _historyVector.clearVector();
        if (_historyWindow != null) {
          _historyWindow.refresh();
        }
        break;
      case Const.CLEAR_STATUS:
        _statusText.setText("");
        break;
    }
    repaint();
  }

  /**
    * Retrieve a list of tables in the current database.
    *
    *  @param   whatToList  11 = user tables, 12 = system tables,
    *                       13 = procedures, 14 = triggers
    */
  protected void listTables(int whatToList) {
    String sqlStatement;
    String type = "";

    //  Build the container for the table names
    Vector listTableVector = new Vector();

    //  Vector holding column name, datatype and length per column of one table
    Vector columnVector = new Vector();

    //  Build the Vector to hold all those vectors ;^)
    Vector columns = new Vector();

    // Choose correct type
    switch (whatToList) {

      case Const.LIST_USER:
        type = "U";
        break;
      case Const.LIST_SYSTEM:
        type = "S";
        break;
      case Const.LIST_STORED:
        type = "P";
        break;
      case Const.LIST_TRIGGER:
        type = "TR";
        break;
      default:
        // An unknown code leaves type empty, yet the query still runs with type=''.
        openErrorWindow(null, localize("JEI15"));
    }

    // Build statement
    sqlStatement = "select name from sysobjects where type='" + type + "' order by name";

    try {
      Statement statement = _conn.createStatement();
      statement.execute(sqlStatement);
      ResultSet rs = statement.getResultSet();
      // Get all table names
      while (rs.next()) {

        // Get all columnnames per table and add to Columns Vector...
        String table = rs.getString(1).trim();
        listTableVector.addElement(table);

        //Create statement to get columns per table
        Statement colStat = _conn.createStatement();
        String getCols = "sp_jdbc_columns '" + table + "'";
        String columnInfo = "";
        columnVector = new Vector();
        // Add columns to Vectors ...
        if (type.equals("U") || type.equals("S")) {
          ResultSet cols;

          // Check for sp_jdbc_columns capabilities
          try {
            // Execute sp_jdbc_columns
            cols = colStat.executeQuery(getCols);
          } catch (SQLException sqle) {
            // Fall back to sp_columns
            cols = colStat.executeQuery("sp_columns '" + table + "'");
          }

          // Collect column info
          while (cols.next()) {
            columnInfo = cols.getString(4) + " " + cols.getString(6) + "(" + cols.getString(7) + ")";
            columnVector.addElement(columnInfo);
          }

          // Add the columnVector to the container:
          columns.addElement(columnVector);
        }
        colStat.close();
      }
      statement.close();
      // Comparing with == works here only because type always holds one of the string literals
      // assigned above.
      if (type == "P") {
        //Instantiate a new listProcs window - just to list procs!
        _listTree = new ListTables(_conn, listTableVector, null, localize("PROC_WINDOW_TITLE"), localize("PROC_WINDOW_TITLE") + " " + getCurrentDBName());
      }
      if (type == "TR") {
        //Instantiate a new ListTables window - just to list triggers!
        _listTree = new ListTables(_conn, listTableVector, null, localize("TRIGGER_WINDOW_TITLE"), localize("TRIGGER_WINDOW_TITLE") + " " + getCurrentDBName());
      }
      if (type == "U") {
        //Instantiate a new ListTables window - just to list tables!
        _listTree = new ListTables(_conn, listTableVector, columns, localize("USERTAB_WINDOW_TITLE"), localize("USERTAB_WINDOW_TITLE") + " " + getCurrentDBName());
      }
      if (type == "S") {

        //Instantiate a new ListTables window
        _listTree = new ListTables(_conn, listTableVector, columns, localize("SYSTAB_WINDOW_TITLE"), localize("SYSTAB_WINDOW_TITLE") + " " + getCurrentDBName());
      }
    } catch (Exception e) {
      openErrorWindow(e, localize("JED05"));
    }
  }

  // End of listTable

  /**
    * Switch between display modes. Called by Jisql.
    *
    *  @param   newDisplay
    */
  protected void prepareOutputPanel(int newDisplay) {
    // Set display mode
    setDisplayMode(newDisplay);
    prepareOutputPanel();
  }
  /**
    * Show current panel again. Called by methods in ConnWindow.
    *
    */
  protected void prepareOutputPanel() {

    // Show textarea
    if (getDisplayMode() == Const.TEXT_OUTPUT) {

      // Clear text display
      _outputTextPanel.clearOutput();
      CardLayout layout = (CardLayout)_outputPanel.getLayout();
      layout.show(_outputPanel, localize("TEXT_PANEL_NAME"));
    } else {
      // Show table
      // Clear buffer
      _outputTablePanel.clearOutput();
      CardLayout layout = (CardLayout)_outputPanel.getLayout();
      layout.show(_outputPanel, localize("TABLE_PANEL_NAME"));
    }
  }

  // End of prepareOutputPanel()

  /**
    * Print output area on printer of selected displaymode (text or resultset)
    *
    *  @param   whatToPrint   printing version; above 11 the tables are printed pageable
    */
  protected void printOutput(int whatToPrint) {

    String header = "";

    if (getDisplayMode() != Const.TEXT_OUTPUT) {

      Vector tableVector = _outputTablePanel.getTableVector();

      // Check for output
      if (tableVector == null) {
        openErrorWindow(null, localize("JEI17"));
      } else {

        Thread t;

        // Jisql supports both ascii and pageable output, so use the correct method.
        for (int i = 0; i < tableVector.size(); i++) {
          // Result sets are numbered from 0.
          String rsNum = "ResultSet " + i;
          JTable table = (JTable) tableVector.elementAt(i);
          // Values above 11 select pageable printing. Each result table gets its own printer
          // thread, so print jobs may complete in any order.
          if (whatToPrint > 11) {
            t = new Thread(new Printer(table, rsNum));
          } else {
            t = new Thread(new PrinterAscii(this, rsNum, table));
          }

          // Print data
          t.start();
        }
      }
    } else {

      // Get text to print
      String toPrint = _outputTextPanel._outputText.getText();
      if (toPrint == null || toPrint.length() == 0) {
        openErrorWindow(null, localize("JEI17"));
      } else {
        // Create printer thread
        Thread t = new Thread(new PrinterAscii(this, header, toPrint));

        // Print ascii text
        t.start();
      }
    }

  }

  // End of printText

  /**
    * @return   the current Connection
    */
  protected Connection getCurrentConnection() {
    return _conn;
  }

  /**
    * Receive a connection handle from jisql
    */
  protected void setCurrentConnection(Connection newConn) {
    _conn = newConn;
  }

  /**
    * Set optionsitem, used to disable the options submenu
    * @param   optionItem  the menuitem to disable
    */
  protected void setOptionItem(JMenuItem optionItem) {
    _optionItem = optionItem;
  }

  /**
    * Enables/disables the jisql options.
    * @param   enabled  true  enable option
    *                   false disable option
    */
  protected void setOptionItemVisibility(boolean enabled) {
    _optionItem.setEnabled(enabled);
  }

  /**
    * Called if go button is pressed or Alt +G is pressed.
    * If some text is selected in input buffer, this text is taken, otherwise we'll take what was selected in 
    * history window. If both are empty, send full text to doGo(String, int) and let it decide.
    * 
    */
  protected void doGo() {
    String sqlStatement = "";

    // Select statement from history or input area, or take input area? 
    sqlStatement = _inputText.getSelectedText();

    // Check inputWindow
    if (sqlStatement != null) {

      // Replace the input text with the selection
      _inputText.copy();
      _inputText.setText("");
      _inputText.paste();
    } else {

      // Check, if history window has selected text
      if (_historyWindow != null) {
        sqlStatement = _historyWindow.getSelectedText();

        _messages.printlnDebug("Selected History: " + sqlStatement);

        // Received data from history window, now copy it into the input area
        if (sqlStatement != null) {
          _historyWindow.copy();
          _inputText.setText("");
          _inputText.paste();
        }
      } else {
        sqlStatement = _inputText.getText().trim();
      }
    }

    doGo(sqlStatement, getWarningMode());
  }

  /**
    * This method is used by jisql to try and run a statement, when reading input from commandline args.
    * It is also called from doGo.
    * 
    * If the statement is null, the whole input text is used.
    */
  protected void doGo(String sqlStatement, int warningMode) {
    // First, prepare output panel
    prepareOutputPanel();

    // Initialize sqlStatement if needed (for GO, from JISQL)
    if (sqlStatement == null) {
      sqlStatement = _inputText.getText().trim();
    }

    if ((sqlStatement != null) && (sqlStatement.length() > 0)) {

      // Add to vector
      _historyVector.addElement(sqlStatement);

      // Refresh history window, if it's open
      if (_historyWindow != null) {
        _historyWindow.refresh();
      }

      // Set history buttons to correct state
      _currentHistoryEntry = _historyVector.size();
      if (_currentHistoryEntry > 1) {
        checkButtons(_currentHistoryEntry);
      }

      // Run execution queries in new thread
      _newQuery = new ExecQueryThread(sqlStatement, warningMode);
      // The query runs on its own thread; the warnings checked below are those already on the
      // connection, not necessarily the ones this query produces.
      _newQuery.start();
    }

    // After executing the query, check for warnings.
    try {
      if (!connIsClosed()) {
        SQLException w = _conn.getWarnings();
        if (w != null) {
          printWarnings(w, localize("JWD01"));
          _conn.clearWarnings();
        }
      }
    } catch (SQLException e) {
      openErrorWindow(e, localize("JED01"));
    }
  }

  // End of runQuery

  /**
    * Stop current query from running.
    */
  protected void stopQuery() {
    _newQuery.stopQuery();
  }

  /**
    * Did user close connection
		  */
  protected boolean connIsClosed() {
    boolean connClosed = false;
    try {
      connClosed = _conn.isClosed();
    } catch (SQLException sqle) {
      // connection is unusable, treat it as closed
      connClosed = true;
    }
    return connClosed;
  }

  /**
    * Display warnings in a gui window.
    *
    * @param   ex      the Warnings
    * @param   title   the title of the window
    */
  protected void printWarnings(SQLException ex, String title) {
    // Building displays
    boolean needWarningBox = false;
    while (ex != null) {

      if (checkForTSQLPrint(ex)) {

        /** TSQL-print is handled in status area */
        ex = ex.getNextException();
        continue;
      }

      switch (getWarningMode()) {
        case Const.WINDOW_WARNING:

          // Window open in gui mode
          JScrollPane thisPane = new JScrollPane();
          String optionList[] = localize(Const.WARNING_PANEL_BUTTON);
          JOptionPane.showOptionDialog(thisPane, ex, title, JOptionPane.DEFAULT_OPTION, JOptionPane.WARNING_MESSAGE, null, optionList, optionList[0]);
          break;

        case Const.TEXT_WARNING:

          // Warning in the status panel 
          _statusText.append(ex.toString());
          _statusText.append("\n");
          // Moves the caret to the last character so the status area scrolls to the newest line.
          _statusText.setCaretPosition(_statusText.getText().length() - 1);
          break;

        case Const.SEPERATE_WARNING:

          // Initialize warning text
          final JTextArea warnText = new JTextArea();

          // Initialized warning window
          final JFrame textFrame = new JFrame();
          // Warning mode 3 drains the whole chain into one frame here and then returns, so the
          // outer loop never runs again in this mode.
          while (ex != null) {

            if (checkForTSQLPrint(ex)) {
              ex = ex.getNextException();
              // On to next exception in warning.
              continue;
            }
            // So we have some warnings here ...
            needWarningBox = true;
            String warnString = ex.toString();

            // Toggle for Warninginformation to display
            int sybaseClassIndex = warnString.indexOf("com.sybase");
            int sqlClassIndex = warnString.indexOf("java.sql");
            if (sybaseClassIndex == -1 && sqlClassIndex == -1) {

              /** None of these substrings are in the message, so display it all, 
                           *  otherwise only substring after next ':', as this mainly duplicates the information.
                           */
              warnText.append(warnString);
            } else {

              // Give back readable warning information ...
              int colon = warnString.indexOf(':') + 1;
              String warning = warnString.substring(colon);

              // Make sure, we have something to display
              if (warning.length() > 2) {
                warnText.append(warning);
              }
            }
            warnText.append("\n");
            ex = ex.getNextException();
          }

          // Only display warning when needed
          if (needWarningBox) {
            // Panel for text area and save button
            ActionListener action = (
            new ActionListener () {
              public void actionPerformed(ActionEvent e) {
                // Get command
                String command = e.getActionCommand();
                if (command.equals(_messages.getLocalized("CLOSE"))) {
                  textFrame.dispose();
                } else {
                  FileIO fh = new FileIO(textFrame);
                  fh.fileAccess(Const.SAVE_FILE, warnText);
                }
              }
            }
            // End of actionPerformed
            );

            // Building display container
            JPanel msgPanel = new JPanel();
            msgPanel.setLayout(new BoxLayout(msgPanel, BoxLayout.Y_AXIS));

            // Text panel and scroller
            JPanel textPanel = new JPanel();
            textPanel.setLayout(new BorderLayout());
            warnText.setBackground(Color.white);
            warnText.setEnabled(false);
            JScrollPane scrollPane = new JScrollPane(warnText);
            textPanel.setPreferredSize(new Dimension(560, 140));
            textPanel.add(scrollPane);
            msgPanel.add(textPanel);

            // Buttons:
            JPanel buttonPanel = new JPanel();
            JButton closeButton = new JButton(_messages.getLocalized("CLOSE"));
            closeButton.addActionListener(action);
            buttonPanel.add(closeButton);
            JButton saveButton = new JButton(_messages.getLocalized("SAVE"));
            saveButton.addActionListener(action);
            buttonPanel.add(saveButton);
            msgPanel.add(buttonPanel);
            textFrame.getContentPane().add(msgPanel);
            textFrame.pack();
            textFrame.show();
          }
					// Exit this method
          lookBusy(false);
          return;
      }

      // Go on to next exception
      ex = ex.getNextException();
    }

    // Reset busy state from hourglass display
    lookBusy(false);
  }

  // End of printWarnings (buffer vs. Window)

  /**
    * Check a warning exception for print statements. These should be handled like real console output.
    * @param    ex  the caught SQLException
    * @return   Returns true, if exception is a print statement, false otherwise. 
    */
  protected boolean checkForTSQLPrint(SQLException ex) {

    // Toggle for return Statement
    boolean returnVal = false;
    // A warning with error code 0 and no SQLState is taken as the text of a T-SQL print statement
    // and goes to the output or status area rather than to a warning display.
    if (ex.getErrorCode() == 0 && ex.getSQLState() == null) {

      // Treated as the output of a SQL 'Print' statement
      returnVal = true;

      // Display print info in text panel
      if (getDisplayMode() == Const.TEXT_OUTPUT) {
        _outputTextPanel.printWarning(ex.getMessage() + "\n");
      } else {
        // Display print info in status panel
        _statusText.append(ex.getMessage() + "\n");
        _statusText.setCaretPosition(_statusText.getText().length() - 1);
      }
    }

    return returnVal;
  }
  // End of checkForTSQLPrint

  /**
    * Set hourglass during duration of statement execution.
    * @param    status  true,  set hourglass;
    *                   false, reset hourglass
    */
  protected void lookBusy(boolean status) {

    if (status) {
      _goButton.setEnabled(false);
      _inputText.setEnabled(false);
      _outputPanel.setCursor(Const.WAIT_CURSOR);
      _inputText.setCursor(Const.WAIT_CURSOR);
      _statusText.setCursor(Const.WAIT_CURSOR);
      this.setCursor(Const.WAIT_CURSOR);
    } else {
      _goButton.setEnabled(true);
      _inputText.setEnabled(true);
      _outputPanel.setCursor(Const.DEFAULT_CURSOR);
      _inputText.setCursor(Const.DEFAULT_CURSOR);
      _statusText.setCursor(Const.DEFAULT_CURSOR);
      this.setCursor(Const.DEFAULT_CURSOR);
    }
  }

  // End of lookBusy

  /**
    * Display an error in a gui window.
    *
    * @param   ex       the exception.
    * @param   label    a custom error message.
    */
  protected void openErrorWindow(Exception ex, String label) {
    // Window open in gui mode
    JScrollPane thisPane = new JScrollPane();

    byte[] readIt = null;
    if (ex == null) {
      String warningList[] = localize(Const.WARNING_PANEL_BUTTON);
      JOptionPane.showOptionDialog(thisPane, label, label, JOptionPane.DEFAULT_OPTION, JOptionPane.ERROR_MESSAGE, null, warningList, warningList[0]);
    } else {

      String errOptionList[] = localize(Const.ERROR_PANEL_BUTTON);
      int answer = JOptionPane.showOptionDialog(thisPane, ex, label, JOptionPane.DEFAULT_OPTION, JOptionPane.ERROR_MESSAGE, null, errOptionList, errOptionList[0]);

      // If details button 
      if (answer == 1) {
        if (_jisql.getDebugState()) {
          ex.printStackTrace();
        }

        // Print error information
        String stack = null;

        // Get printStackTrace to string
        ByteArrayOutputStream byteOut = new ByteArrayOutputStream();
        PrintStream stackTrace = new PrintStream(byteOut);
        ex.printStackTrace(stackTrace);
        stackTrace.flush();
        readIt = byteOut.toByteArray();
        // Here it is ...
        stack = new String(readIt, 0);

        // Display error window
        String saveOptionList[] = localize(Const.SAVE_PANEL_BUTTON);
        answer = JOptionPane.showOptionDialog(null, stack, ex.toString(), JOptionPane.DEFAULT_OPTION, JOptionPane.ERROR_MESSAGE, null, saveOptionList, saveOptionList[0]);

        // Save error information
        if (answer == 1) {
          FileIO fh = new FileIO(this);

          // fileHandling in a gui window 
          fh.fileAccess(Const.SAVE_FILE, stack);
        }
      }
    }

    // Reset hourglass (again)
    if (_outputPanel != null) {
      lookBusy(false);
    }

    // Stop the running batch, if requested
    if (_stopBatchOnError && _newQuery != null) {
      stopQuery();
    }
  }

  // End of openWindow


  /**
    * Read file into current text buffer.
    */
  protected void readInput() {
    FileIO fh = new FileIO(this);
    // File access from a gui window 
    fh.fileAccess(Const.OPEN_FILE, _inputText);
  }

  /**
    * Save current text buffer to file.
    */
  protected void saveInput() {
    lookBusy(true);
    FileIO fh = new FileIO(this);
    // File access from a gui window 
    fh.fileAccess(Const.SAVE_FILE, _inputText);
    lookBusy(false);
  }

  /**
    * Save current table to file. Check which displaymode is active.
    */
  protected void saveOutput() {
    int currentMode = getDisplayMode();

    // Access current filehandler
    FileIO fh = new FileIO(this);
    switch (currentMode) {
      case Const.TEXT_OUTPUT:
        // Save current Buffer with FileIO object
        fh.fileAccess(Const.SAVE_FILE, _outputTextPanel._outputText);
        break;
      case Const.TABLE_OUTPUT:
        // Save current JTable to file with FileIO object
        fh.fileAccess(Const.SAVE_FILE, _outputTablePanel._tableView);
        break;
    }
  }
  // End of saveOutput

  /**
    * Save history to file.
    */
  protected void saveHistory() {
    // Access current filehandler
    FileIO fh = new FileIO(this);

    // FileIO through gui
    fh.fileAccess(Const.SAVE_FILE, _historyVector);
  }

  /**
    * Called from JISQL. Displays information from jisql.createConn
    * @param    info  the information to display
    */
  protected void displayInfo(String info) {
    _statusText.append(info);
    _statusText.setCaretPosition(_statusText.getText().length() - 1);
  }

  /** @return           the URL used to create this window
    */
  protected String getUrl() {
    return _url;
  }

  /**
    * @return  true if we want object data to be shown.
    */
  protected boolean getObjectMode() {
    return _displayObjectData;
  }

  /**
    * @param mode is true if we want to see object data,
    */
  protected void setObjectMode(boolean mode) {
    _displayObjectData = mode;
  }

  /**
    * @return the current display mode (text vs table)
    */
  protected int getDisplayMode() {
    return _outputPanelMode;
  }

  /**
    *
    * @param dispMode  the current display mode (text vs table)
    */
  protected void setDisplayMode(int dispMode) {
    _outputPanelMode = dispMode;
  }

  /**
    * @return  statement being constructed
    */
  protected String getStatement() {
    return _statement;
  }

  /**
    * @param   newStatement being constructed
    */
  protected void setStatement(String newStatement) {
    _statement = newStatement;
  }

  private String localize(String in) {
    return _messages.getLocalized(in);
  }

  /**
    * @return  the texts of the keys, such as the button keys of a dialog
    */
  protected String[] localize(String[] keys) {
    String texts[] = new String[keys.length];
    for (int i = 0; i < keys.length; i++) {
      texts[i] = localize(keys[i]);
    }
    return texts;
  }

  protected TableResult getTablePanel() {
    return _outputTablePanel;
  }

  protected void setTablePanel(TableResult newTablePanel) {
    _outputTablePanel = newTablePanel;
  }

  protected TextResult getTextPanel() {
    return _outputTextPanel;
  }

  /**
    * @return  value currently assigned to commandDelimiter
    */
  protected String getCommandDelimiter() {
    return _commandDelimiter;
  }

  /**
    * @param  v  value to be assigned to commandDelimiter
    */
  protected void setCommandDelimiter(String v) {
    _commandDelimiter = v;
  }

  /**
    * @return  value currently assigned to outputDelimiter
    */
  protected String getOutputDelimiter() {
    return _outputDelimiter;
  }

  /**
    * @param  v  value to be assigned to outputDelimiter
    */
  protected void setOutputDelimiter(String v) {
    _outputDelimiter = v;
  }

  /**
    * @param  v  value to be assigned to showBatchInWindow
    */
  protected void setShowBatchInWindow(boolean v) {
    _showBatchInWindow = v;
  }

  /**
    * @return  value of showBatchInWindow
    */
  protected boolean getShowBatchInWindow() {
    return _showBatchInWindow;
  }

  /**
    * @param  v  value to be assigned to stopBatchOnError
    */
  protected void setStopBatchOnError(boolean v) {
    _stopBatchOnError = v;
  }

  /**
    * @return  value of stopBatchOnError
    */
  protected boolean getStopBatchOnError() {
    return _stopBatchOnError;
  }

  /**
    * @param  v  value to be assigned to warningMode
    */
  protected void setWarningMode(int v) {
    _warningMode = v;
  }

  /**
    * @return value of warningMode
    */
  protected int getWarningMode() {
    return _warningMode;
  }

  /**
    * Set new messageHandlingMode.
    *
    * @param   mode   the new handling mode
    */
  protected void setSrvErrHandlingMode(int mode) {
    // Try casting connection
    SybMessageHandler msgHandle = ((SybConnection)_conn).getSybMessageHandler();
    // The cast assumes a Sybase jConnect connection; the handler mode is changed only when the
    // handler installed is jisql's own.
    if (msgHandle != null && msgHandle instanceof JisqlMessageHandler) {
      ((JisqlMessageHandler)msgHandle).setErrHandlingMode(mode);
    }
  }

  /**
    * @return  current messageHandlingMode.
    */
  protected int getSrvErrHandlingMode() {
    int mode = Const.SRVERR_AS_SQLE;
    SybMessageHandler msgHandle = ((SybConnection)_conn).getSybMessageHandler();
    if (msgHandle != null && msgHandle instanceof JisqlMessageHandler) {
      mode = ((JisqlMessageHandler)msgHandle).getErrHandlingMode();
    }

    return mode;
  }

  /**
    * Add input to text area.
    * @param    input   the string to add
    */
  protected void setInputString(String input) {
    _inputText.append(input);
  }

  /**
    *  @return the current printMethod
    */
  protected String getPrintMethod() {
    return _printMethod;
  }

  /**
    * Set a new printMethod, overriding the default value toString.
    * @param    v   the method
    */
  protected void setPrintMethod(String v) {
    _printMethod = v;
  }

  /**
    * @return value of showplan
    */
  protected boolean getShowplan() {
    return _showplan;
  }

  /**
    * @param   v   swap showplan
    */
  protected void setShowplan(boolean v) {
    _showplan = v;
  }

  /**
    * @return value of noexec
    */
  protected boolean getNoexec() {
    return _noexec;
  }

  /**
    * @param   v   swap noexec
    */
  protected void setNoexec(boolean v) {
    _noexec = v;
  }

  /**
    * @return value of statIO
    */
  protected boolean getStatIO() {
    return _statIO;
  }

  /**
    * @param   v   swap statIO
    */
  protected void setStatIO(boolean v) {
    _statIO = v;
  }

  /**
    * @return value of statTime
    */
  protected boolean getStatTime() {
    return _statTime;
  }

  /**
    * @param v   swap statTime
    */
  protected void setStatTime(boolean v) {
    _statTime = v;
  }

  /**
    * @return value of statQuery
    */
  protected boolean getStatQuery() {
    return _statQuery;
  }

  /**
    * @param   v   swap statQuery
    */
  protected void setStatQuery(boolean v) {
    _statQuery = v;
  }

  /**
    * Close window and dispose
    * Called by Jisql
    *
    */
  protected void closeFrame() {
    try {
      // Close this connection
      if (!connIsClosed()) {
        // The connection is closed before the window is unregistered; if closing throws, the
        // window stays registered and open.
        _conn.close();
      }

      // Tell jisql, nobody is active anymore
      _jisql.setCurrentWindow(null);

      // Remove this window from the internal list of open windows
      _jisql.deleteConnWindow(this);

      // Let this reference go
      setCurrentConnection(null);

      // Dispose of window
      dispose();

    } catch (SQLException sqe) {
      openErrorWindow(sqe, localize("JED04"));
    }
  }

  /**
    * @return value of thisIsASA
    */
  public boolean getThisIsASA() {
    return _thisIsASA;
  }

  /** 
    * @param v
    */
  public void setThisIsASA(boolean v) {
    _thisIsASA = v;
  }

  /**
    * Executes diagnostics set options (showplan, noexec, statistics io).
    * Called from JISQL, executes only if there is a changed value to report back
    * to the server.
    *
    *  @param   change_state  list indicating which properties have to be changed.
    *                         Either zero for unchanged status, 1 for changed status.
    */
  protected void executeDiags(int[] change_state) {
    String exec = "";

    // Build string with changed properties.
    for (int i = 0; i < change_state.length; i++) {
      // Each slot is either 0 (unchanged) or a new value; swapBoolean maps 1 to on and any other
      // value above 0 to off. Only indexes 0 to 4 are known, and later slots are ignored.
      if (change_state[i] > 0) {
        switch (i) {
          case Const.SHOWPLAN:
            setShowplan(swapBoolean(change_state[i]));
            // This is the only fragment without a leading space; every later fragment supplies its
            // own separator, so the batch reads correctly whichever options are present.
            exec += "set showplan " + getOnOff(getShowplan());
            break;
          case Const.NOEXEC:
            setNoexec(swapBoolean(change_state[i]));
            exec += " set noexec " + getOnOff(getNoexec());
            break;
          case Const.IO:
            setStatIO(swapBoolean(change_state[i]));
            exec += " set statistics io " + getOnOff(getStatIO());
            break;
          case Const.SUBQUERY:
            setStatQuery(swapBoolean(change_state[i]));
            exec += " set statistics subquerycache " + getOnOff(getStatQuery());
            break;
          case Const.TIME:
            setStatTime(swapBoolean(change_state[i]));
            exec += " set statistics time " + getOnOff(getStatTime());
            break;
        }
      }
    }

    // Execute statement, if anything changed
    try {
      if (exec.length() > 0) {
        // Execute statement, if anything changed
        Connection conn = getCurrentConnection();
        Statement stmt = conn.createStatement();
        _messages.printlnDebug(exec);
        stmt.execute(exec);
        stmt.close();
      }
    } catch (SQLException sqe) {
      // Connections that list only one database are treated as ASA, where these set options are
      // not supported, so a fixed message is shown instead of the server error.
      if (getThisIsASA()) {
        openErrorWindow(null, localize("JED12"));
      } else {
        openErrorWindow(sqe, localize("JED04"));
      }
    }
  }

  // End  of executeDiags

  /**
    * @return value of rowCount
    */
  protected String getRowCount() {
    return _rowCount;
  }

  /**
    * @param   v   rowCount has value
    */
  protected void setRowCount(String v) {
    _rowCount = v;
  }

  /**
   * @return value of textSize
   */
  protected String getTextSize() {
    return _textSize;
  }

  /**
    * @param   v   textSize has value
    */
  protected void setTextSize(String v) {
    _textSize = v;
  }

  /**
    * @return value of isolation
    */
  protected String getIsolation() {
    return _isolation;
  }

  /**
    * @param   v   isolation has value
    */
  protected void setIsolation(String v) {
    _isolation = v;
  }

  /**
    * @return value of chainedMode
    */
  protected boolean getChainedMode() {
    return _chainedMode;
  }

  /**
    * @param   v   chainedMode has value
    */
  protected void setChainedMode(boolean v) {
    _chainedMode = v;
  }

  /**
    * @return value of quotedIdentifier
    */
  protected boolean getQuotedIdentifier() {
    return _quotedIdentifier;
  }

  /**
   * @param   v   quotedIdentifier has new value
   */
  protected void setQuotedIdentifier(boolean v) {
    _quotedIdentifier = v;
  }

  /**
    * @return value of rowsAffected
    */
  protected boolean getRowsAffected() {
    return _rowsAffected;
  }

  /**
    * @param   v   rowsAffected has new value
    */
  protected void setRowsAffected(boolean v) {
    _rowsAffected = v;
  }

  /**
    * Executes settings statements if needed.
    * @param    changeStatus   Used to check, if property was changed.
    */
  protected void executeSettings(int[] changeStatus) {
    // rowcount, textsize, isolation and chained are always sent, changed or not, so exec is never
    // empty and the length check below always passes: chained mode is switched off before the
    // batch and set again in it. With rowcount "" and textsize "32768", the batch starts
    // "set rowcount  set textsize 32768 ...".
    String exec = "set rowcount " + getRowCount() + " set textsize " + getTextSize() + " set transaction isolation level " + getIsolation();

    // Build changedStatement for exec
    for (int i = 0; i < changeStatus.length; i++) {
      if (changeStatus[i] > 0) {
        switch (i) {
          case Const.AFFECTED:
            // Rows-affected is only kept on the client; nothing is added to the batch for it.
            setRowsAffected(swapBoolean(changeStatus[i]));
            break;
          case Const.CHAINED:
            setChainedMode(swapBoolean(changeStatus[i]));
            break;
          case Const.QUOTED:
            setQuotedIdentifier(swapBoolean(changeStatus[i]));
            exec += " set quoted_identifier " + getOnOff(getQuotedIdentifier());
            break;
        }
      }
    }

    exec += " set chained " + getOnOff(getChainedMode());

    // Execute statement, if something changed
    try {
      if (exec.length() > 0) {
        // Execute statement, if anything changed
        Connection conn = getCurrentConnection();
        Statement stmt = conn.createStatement();
        _messages.printlnDebug(exec);
        // The settings run outside a transaction: any open transaction is committed and chained
        // mode is switched off before the batch, because some of these set options are refused
        // inside a transaction.
        stmt.execute("commit set chained off");
        stmt.execute(exec);
        stmt.execute("commit");
        stmt.close();
      }
    } catch (SQLException sqe) {
      openErrorWindow(sqe, localize("JED04"));
    }
  }

  // End of executeSettings

  /** 
    * Get current server settings.
    */
  protected void getSettings() {
    try {

      // Choose current connection
      Connection conn = getCurrentConnection();

      // Get textsize, isolation level, and chained option
      Statement stmt = conn.createStatement();
      stmt.execute("select @@textsize, @@isolation, @@tranchained");
      ResultSet rs = stmt.getResultSet();
      rs.next();

      // Set values
      setTextSize(String.valueOf(rs.getInt(1)));
      setIsolation(String.valueOf(rs.getInt(2)));
      setChainedMode(rs.getBoolean(3));
      stmt.close();
    } catch (SQLException sqe) {
      openErrorWindow(sqe, localize("JED04"));
    }
  }

  // End of getSettings

  /**
    * Returns "on" if v is true, "off" otherwise.
    * @param    v   the value to test
    * @return   on or off
    */
  private String getOnOff(boolean v) {
    return v ? "on" : "off";
  }

  private void openHistoryWindow() {
    _historyWindow = new HistoryWindow();
    // Only one history window at a time: the button is disabled until closeHistoryWindow
    // re-enables it.
    _historyWindowButton.setEnabled(false);
  }

  protected void closeHistoryWindow() {
    _historyWindowButton.setEnabled(true);
    _historyWindow = null;
  }

  protected void setCurrentHistoryEntry(int newEntry) {
    _currentHistoryEntry = newEntry;
  }

  private boolean swapBoolean(int in) {
    return in == 1;
  }

  protected void addInputText(String add) {
    _inputText.append(add);
  }

  /**
    * Set new font for textareas and table
    */
  protected void setNewFont() {
    // New font selected (in Options menu)
    Font newFont = _jisql.getPropFont();
    _inputText.setFont(newFont);
    _inputText.validate();

    // Display table
    _outputTablePanel.setNewFont(newFont);
    _outputTablePanel.validate();

    // Display text
    _outputTextPanel._outputText.setFont(newFont);
    _outputTextPanel.validate();

    // Status area
    _statusText.setFont(newFont);
    _statusText.validate();
  }

  // End of setNewFont

  public String getCurrentDBName() {
    return _currentDBName;
  }

  public void setCurrentDBName(String v) {
    _currentDBName = v;
  }

}
//End of class ConnWindow
