package com.sybase.jisql;

import com.sybase.jdbcx.SybConnection;

import java.awt.Font;
import java.awt.GraphicsEnvironment;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.sql.Connection;
import java.sql.DriverPropertyInfo;
import java.sql.SQLException;
import java.util.Enumeration;
import java.util.Properties;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.UIManager;

public class Jisql {

	protected static Jisql _jisqlInst;
	protected static HandleMessages _messages;

	private String _language;			// language last used
	private boolean _debug = false;		// is debug on?
	private String _propFile;
	private ConnWindow _currentWindow;
	private String _jConnectVersion = "";
	private DriverPropertyInfo dpi[];
	
	// swing frame
	private JFrame _mainWindow;
	private OptionPanel _optionPanel;

	// swing menu items
	private JMenuItem _optionItem;
	private JMenuItem _readBatchItem;
	private JMenuItem _executeItem;
	private JMenuItem _saveOutputItem;
	private JMenuItem _saveHistoryItem;
	private JMenuItem _printItem;
	private JMenuItem _cutItem;
	private JMenuItem _copyItem;
	private JMenuItem _pasteItem;
	private JMenuItem _clearInputItem;
	private JMenuItem _clearHistoryItem;
	private JMenuItem _clearStatusItem;
	private JMenuItem _closeConnItem;
	private JMenuItem _listUserTableItem;
	private JMenuItem _listSystemTableItem;
	private JMenuItem _saveInputItem;
	private JMenuItem _listTriggerItem;
	private JMenuItem _print12Item;
	private JMenuItem _cancelItem;
	private JMenuItem _listSPItem;
	private JMenuItem _lastOptionItemCreated;

	// command line properties
	private Properties _cmdProps;
	
	private Vector _connWindows = new Vector(); // store all windows
	private Font _propFont = null;
	private boolean _useSingleMenu;

	Jisql() {
		super();
	}
	
	// Create the Menu Bar.
	private JMenuBar createMenuBar() {
		
		ActionListener action;	// action for the menu pick
		action = new ActionListener() {
						public void actionPerformed(ActionEvent e) {
							int labelID = -1;
							String command = e.getActionCommand();
							
							// look for the menu item with the name
							for (int i = 0; i < Const.MENU_ITEMS.length; i++ ) {
								for (int j = 0; j < Const.MENU_ITEMS[i].length; j++ ) {
									// Menu picks are matched by their localized label, so two
									// items with the same translated text resolve to the first one
									// found. The break leaves only the inner loop; the outer loop
									// keeps scanning, so a later match would overwrite labelID.
									if (localize(Const.MENU_ITEMS[i][j][0]).equals(command)) {
										labelID = Integer.valueOf(Const.MENU_ITEMS[i][j][2]).intValue();
										break;
									}
								}
							}

							// handle this menu item according to labelID
							switch (labelID ) {
								case Const.READ_BATCH:		// read batch
									getCurrentWindow().readInput();
									break;
									
								case Const.SAVE_INPUT:		// save input
									getCurrentWindow().saveInput();
									break;
									
								case Const.SAVE_OUTPUT:		// save output
									getCurrentWindow().saveOutput();
									break;
									
								case Const.SAVE_HISTORY:		// save history
									getCurrentWindow().saveHistory();
									break;
									
								case Const.QUIT:		// exit
									writePropertyFile();
									System.exit(0);
									break;
									
								case Const.CUT:
									getCurrentWindow().cutText();
									break;
									
								case Const.COPY:
									getCurrentWindow().copyText();
									break;
									
								case Const.PASTE:
									getCurrentWindow().putText();
									break;
									
								case Const.ANOTHER_SERVER:		// new connection
									newConnection(Const.ANOTHER_SERVER);
									break;
									
								case Const.EXEC_QUERY:		// execute
								// GO runs the same execute action as EXEC_QUERY.
								case Const.GO:
									getCurrentWindow().doGo();
									break;
									
								case Const.CANCEL_QUERY:	// cancel
									doCancel();
									break;
									
								case Const.LIST_USER:	// list user tables, system tables, stored procedures, triggers
								case Const.LIST_SYSTEM:
								case Const.LIST_STORED:
								case Const.LIST_TRIGGER:
									getCurrentWindow().listTables(labelID);
									break;
									
							   case Const.OPTION:		// options
									openOptionWindow();
									break;
									
								case Const.HELP:	// help
									showHelpPanel();
									break;
									
								case Const.ABOUT:	// about
									showAboutBox();
									break;
									
								case Const.CLEAR_INPUT:	// clear input
									getCurrentWindow().clearBuffer(labelID);
									break;
									
								case Const.CLEAR_HISTORY:	// clear result, clear history
								case Const.CLEAR_STATUS:
									getCurrentWindow().clearBuffer(labelID);
									break;
									
								case Const.SAME_SERVER:	// reconnect
									newConnection(Const.SAME_SERVER);
									break;
								case Const.PRINT:	// print output
									getCurrentWindow().printOutput(11);
									break;
								case Const.PRINT12:	// print output with the Java 1.2 API
									getCurrentWindow().printOutput(12);
									break;
								case Const.CLOSE_CONNECTION:	// close connection
									getCurrentWindow().closeFrame();
									break;
							}
						}
					};
					
		JMenuBar menuBar = new JMenuBar();
		
		// create menus from constants: Const.MENU_TITLE, Const.MENU_ITEMS
		for (int i = 0; i < Const.MENU_TITLE.length ; i++) {
			JMenu menu = createMenu(localize(Const.MENU_TITLE[i][0]), i, action);
			char menuKey = localize(Const.MENU_TITLE[i][1]).charAt(0);
			menu.setMnemonic(menuKey);
			menuBar.add(menu);
		}
		
		// the 1.2 print item is not usable on Java 1.1
		if (System.getProperty("java.version").startsWith("1.1")) {
			_print12Item.setEnabled(false);
		}
		
		return menuBar;
	}
	
	// create each menu with its menuitems using given menuTitle
	private JMenu createMenu(String menuTitle, int i, ActionListener action) {
		
		JMenu menu = new JMenu(menuTitle);
		
		// for this menu get all its menuitems
		for (int j = 0; j < Const.MENU_ITEMS[i].length; j++) {
			if (Const.MENU_ITEMS[i][j][1].equals("-")) {
				menu.addSeparator();
			} else {
				JMenuItem mi = createMenuItem(localize(Const.MENU_ITEMS[i][j][0]), action);
				int no = Integer.valueOf(Const.MENU_ITEMS[i][j][2]).intValue();
				// keep track of the menu items so we can enable/disable more conveniently
				switch (no) {
					case Const.READ_BATCH:
						_readBatchItem = mi;
					break;
						
					case Const.EXEC_QUERY:
						_executeItem = mi;
					break;
						
					case Const.SAVE_INPUT:
						_saveInputItem = mi;
					break;
						
					case Const.SAVE_OUTPUT:
						_saveOutputItem = mi;
					break;
						
					case Const.SAVE_HISTORY:
						_saveHistoryItem = mi;
					break;
						
					case Const.PRINT:
						_printItem = mi;
					break;
						
					case Const.PRINT12:
						_print12Item = mi;
					break;
						
					case Const.CUT:
						_cutItem = mi;
					break;

					case Const.COPY:
						_copyItem = mi;
					break;

					case Const.PASTE:
						_pasteItem = mi;
					break;
						
					case Const.CLEAR_INPUT:
						_clearInputItem = mi;
					break;

					case Const.CLEAR_HISTORY:
						_clearHistoryItem = mi;
					break;
						
					case Const.CLEAR_STATUS:
						_clearStatusItem = mi;
					break;
					
					case Const.CLOSE_CONNECTION:
						_closeConnItem = mi;
					break;
						
					case Const.CANCEL_QUERY:
						_cancelItem = mi;
					break;
						
					case Const.LIST_USER:
						_listUserTableItem = mi;
					break;
						
					case Const.LIST_SYSTEM:
						_listSystemTableItem = mi;
					break;
						
					case Const.LIST_STORED:
						_listSPItem = mi;
					break;
						
					case Const.LIST_TRIGGER:
						_listTriggerItem = mi;
					break;
						
					case Const.OPTION:
						// In multi-menu mode each window has its own menu bar, so the last option
						// item created is handed to the newest ConnWindow.
						if (!_useSingleMenu) {
							_lastOptionItemCreated = mi;
						}
						_optionItem = mi;
					break;
				}
					
				mi.setMnemonic(localize(Const.MENU_ITEMS[i][j][1]).charAt(0));
				menu.add(mi);
			}
		}
		
		return menu;
	}
	
	private JMenuItem createMenuItem(String menuItemString, ActionListener action) {
		JMenuItem menuItem = new JMenuItem(menuItemString);
		menuItem.setHorizontalTextPosition(JButton.RIGHT);
		menuItem.setActionCommand(menuItemString);
		// Items with a null label stay in the menu but never get the listener.
		if (menuItemString != null) {
			menuItem.addActionListener(action);
		}
		return menuItem;
	}
	
	
	// request a stop on the query execution
	private void doCancel() {
		getCurrentWindow().stopQuery();
		getCurrentWindow().lookBusy(false);
		_messages.printlnDebug("Cancelled");
	}

	
	// display the aboutBox
	private void showAboutBox() {
		String jConnectVer		= getjConnectVersion();	// get driver version string
		String jisqlVer		= Const.JISQL_VERSION;	// get jisql version string
		String jdkVersion	= System.getProperty("java.version");
		ImageIcon image		= new ImageIcon(JISQLImages.getJaguarImage());
		String info	= jisqlVer + "\n\n" + "Java Version " + jdkVersion + "\n\n" + jConnectVer;
		JScrollPane thisPane	= new JScrollPane();
		
		// display the about box with info and the Jaguar image
		JOptionPane.showMessageDialog(thisPane, info,
			localize("ABOUT_WINDOW_TITLE"), JOptionPane.PLAIN_MESSAGE, image);
	}
	
	private int newConnection(int whichServer) {
		String user,password,url;
		String lang;
		boolean propsFileCanOverrideLang = false;
		boolean connectedWithoutLoginScreen = false;
		Properties cmdProps	= getCmdProps();

		JisqlConnection jconn = null;
		// Code 8 (the "new connection" menu pick) always goes to the full dialog, even when
		// command line properties exist; startup (32) and reconnect (28) try the stored properties
		// first.
		if (cmdProps != null && whichServer != Const.ANOTHER_SERVER) {
			user = cmdProps.getProperty("USER");
			password = cmdProps.getProperty("PASSWORD");
			url = cmdProps.getProperty("SERVER");
			lang = cmdProps.getProperty("LANGUAGE");
			boolean tryConnectWithoutLoginScreen = false;
			jconn = new JisqlConnection();
			if (whichServer == Const.STARTUP_SERVER) {
				// Initial connection at startup.
				if (lang != null) {
					// Lang specified on the command line, let it override what's in the props file.
					_messages.setLanguage(lang);
					propsFileCanOverrideLang = false;
				} else {
					// No language on the command line, so allow it to be overridden by the props file.
					propsFileCanOverrideLang = true;
				}
				if (user == null || url == null) {
					// user or url not given, so display the standard login screen for a full connection dialog
					tryConnectWithoutLoginScreen = false;
				} else {
					// If we get here, we received the minimum info from the command line needed
					// to connect to the server.  If a language was specified, set its value
					// in a LANGUAGE parameter to the URL to help guide the connection.
					tryConnectWithoutLoginScreen = true;
					connectedWithoutLoginScreen = true;
					if (lang != null) {
						for (int i = 0; i < Const.LANGUAGE.length; i++) {
							if (Const.LANGUAGE[i].recognizeLang(lang)) {
								// Appends LANGUAGE as a URL parameter, choosing '&' when the URL
								// already has a query part and '?' otherwise, e.g. "...:5000"
								// becomes "...:5000?LANGUAGE=x".
								int j = url.indexOf('?');
								if (j > -1) {
									url += "&LANGUAGE=" + Const.LANGUAGE[i].getSybaseLocale(lang);
								} else {
									url += "?LANGUAGE=" + Const.LANGUAGE[i].getSybaseLocale(lang);
								}
								break;
							}
						}
					}
				}
			} else {
				// This is a RECONNECT, use the previously created properties object
				tryConnectWithoutLoginScreen = true;
			}
			if (tryConnectWithoutLoginScreen) {
				jconn.tryConnection(url, user, password);
			}
			// The login screen replaces cmdProps, and the font it returns is applied right away;
			// setPropFont also rewrites the property file.
			if (jconn.getConnection() == null || !tryConnectWithoutLoginScreen) {
				// connection failed or no connection was tried, so display the standard login screen for the dialog
				connectedWithoutLoginScreen = false;
				LoginScreen ls = new LoginScreen();
				cmdProps = ls.createConnectionDialog(true, false, propsFileCanOverrideLang);
				setCmdProps(cmdProps);
				jconn = ls.getJisqlConnection();
				String fontName = cmdProps.getProperty("FONTNAME");
				String fontSize = cmdProps.getProperty("FONTSIZE");				
				_jisqlInst.setPropFont(fontName, fontSize);
			}
		} else {
			// no properties yet, or a new connection was requested from the menu

			// prompt them for the connection info even though we may have it from the command line
			// display login dialog with defaults already filled in
			LoginScreen ls = new LoginScreen();
			Properties newProps = ls.createConnectionDialog(false, true, propsFileCanOverrideLang);
			jconn = ls.getJisqlConnection();
			if (newProps != null) {
				// if they didn't press cancel or close the login box, then newProps
				// will be non-null for the input window.
				setCmdProps(newProps);
				cmdProps = newProps;
			} else if (cmdProps != null) {
				// For any subsequent prompt: they exited the dialog,
				// so return to the input window
				return(0);
			} else {
				// Must exit, no OK or Cancel buttons to dismiss with
				System.exit(0);
			}
		}
		
		String checkLang = cmdProps.getProperty("LANGUAGE");
		if (! connectedWithoutLoginScreen) {
			// Compares references, not contents, so the setLanguage call can run even when the
			// names are equal; harmless as long as setting the same language again has no side
			// effect. A command line without -Z leaves the language as it is.
			if (checkLang != null && checkLang != _messages.getLanguage()) {
				_messages.setLanguage(checkLang);
			}
		}
		
		Connection conn = jconn.getConnection();

		String hostPort = jconn.getHostPort();
		
		// errhandler, first check for connect warnings
		try {
			SQLException w = conn.getWarnings();
			if (w != null) {
				_messages.printlnDebug(w.getMessage());
				conn.clearWarnings();
			}
		}
		catch (SQLException sqle) {
		}
		
		_messages.printlnDebug("Do Connect to " + hostPort);
		_language		= _messages.getLanguage();
		final ConnWindow connWindow = new ConnWindow();
		if (_useSingleMenu) {
			connWindow.createWindow(conn, hostPort);		// create a window with conn
			disableMenuItems(false);
		} else {
			connWindow.createWindow(conn, hostPort, createMenuBar());
			connWindow.setOptionItem(_lastOptionItemCreated);
		}
		((SybConnection)conn).setSybMessageHandler(new JisqlMessageHandler());

		_connWindows.addElement(connWindow);			// add window to array
	
		setjConnectVersion(jconn.getDriverVersion());

		// The INPUT text seeds only the first window; clearing it keeps later windows from
		// receiving the same input.
		final String input = cmdProps.getProperty("INPUT", "");
		ExecQueryThread.show(new Runnable() {
			public void run() {
				connWindow.setInputString(input);
			}
		});
		cmdProps.put("INPUT", "");
		return(1);
	}
	
	private void setDriverProperties(DriverPropertyInfo dpi[]) {
		this.dpi = dpi;
	}

	/**
	 * Only one option panel can be open at a time; the option item stays disabled until
	 * closeOptionWindow re-enables it.
	 */
	private void openOptionWindow() {
		if (_optionPanel == null) {
			if (_optionItem != null) {
				setOptionItem(false);
			}
			_optionPanel = new OptionPanel();
		}
	}
	
	protected void closeOptionWindow() {
		setOptionItem(true);		// re-enable
		if (_optionPanel != null) {
			_optionPanel.dispose();
			_optionPanel = null;
		}
	}

	private void showHelpPanel(){
		new HelpPanel();
	}
	
	private String localize( String in ) {
		return( _messages.getLocalized(in) );
	}
	
	private String getjConnectVersion() {
		return _jConnectVersion;
	}
	
	private void setjConnectVersion(String v) {
		_jConnectVersion = v;
	}
	
	protected Vector getAllWindows() {
		return _connWindows;
	}
	
	protected ConnWindow getCurrentWindow() {
		return _currentWindow;
	}
	
	protected void setCurrentWindow(ConnWindow currentWindow) {
		_currentWindow = currentWindow;
	}

	protected boolean getDebugState() {
		return(_debug);
	}

	protected void setDebugState(boolean state) {
		_debug = state;
	}
	
	protected String getPropFile() {
		return _propFile;
	}
	
	protected void setPropFile(String fileName) {
		_propFile = fileName;
	}

	protected void setLookAndFeel(String mode) {
		try {
			if (mode.startsWith("metal")) {
				UIManager.setLookAndFeel(UIManager.getCrossPlatformLookAndFeelClassName());
			} else {
				UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());
			}
		} catch (Exception exc) {
			_messages.println("JEC01");
			System.exit(0);
		}
	}
	
	protected Properties getCmdProps() {
		return _cmdProps;
	}

	protected void setCmdProps(Properties v) {
		_cmdProps = v;
	}
	
	protected void setOptionItem(boolean v) {
		if (_useSingleMenu ) {
			_optionItem.setEnabled(v);
		} else {
			Enumeration e = _connWindows.elements();
			while ( e.hasMoreElements() ) {
				ConnWindow cw = (ConnWindow)e.nextElement();
				cw.setOptionItemVisibility(v);
			}
		}
	}
	
	protected int getNumConnWindows() {
		return(_connWindows.size());
	}
	
	protected void deleteConnWindow(ConnWindow cw) {
		for (int i = 0 ; i < getNumConnWindows() ; i++) {
			if (_connWindows.elementAt(i) == cw) {
				_connWindows.removeElementAt(i);
				break;
			}
		}
		// Focus moves to the most recently added remaining window. With no windows left,
		// single-menu mode keeps the main menu and greys its items, while multi-menu mode saves
		// properties and exits.
		if (_connWindows.size() != 0) {
			setCurrentWindow((ConnWindow)_connWindows.lastElement());
		} else {
			if (_useSingleMenu) {
				disableMenuItems(true);
			}
			else {
				writePropertyFile();
				System.exit(0);
			}
		}
	}

	protected Font getPropFont() {
		// Falls back to Dialog 12 on first use. Through setPropFont this can also write the
		// property file once command line properties exist.
		if(_propFont == null){
			setPropFont("Dialog", "12");
		}
		return _propFont;
	}
	
	protected void setPropFont(String family, String size){
		// An empty family or size keeps the previous font, but the empty values are still stored
		// in the properties. A size that is not numeric throws NumberFormatException.
		if (family.length()>0 && size.length()>0){
			int style = Font.PLAIN;
			_propFont = new Font(family, style, Integer.parseInt(size));
		}
		Properties props = _jisqlInst.getCmdProps();
		if(props != null){
			props.put("FONTNAME", family);
			props.put("FONTSIZE", size);
			_jisqlInst.setCmdProps(props);
			_jisqlInst.writePropertyFile();
		}
	}
	
	protected Vector getFonts() {
		Vector fonts = new Vector();
		if (System.getProperty("java.version").startsWith("1.1")) {
			// Java 1.1: use a fixed list of font names
			String[] fontNames = { "courier", "helvetica", "timesroman" }; // font names
			for (int i = 0 ; i < fontNames.length ; i++) {
				fonts.addElement(fontNames[i]);
			}
		} else {
			// V1.2 of JAVA or later
			GraphicsEnvironment ge = GraphicsEnvironment.getLocalGraphicsEnvironment();
			String[] fontNames = ge.getAvailableFontFamilyNames();
			for (int i = 0 ; i < fontNames.length ; i++) {
				fonts.addElement(fontNames[i]);
			}				
		}
		return(fonts);	// return the font vector
	}
	
	protected int[] getFontSizes() {
		return( Const.FONT_SIZES );
	}

	/**
	 * Writes one value per line in a fixed order: host, port, user, properties, language, font
	 * family, font size, file IO type. Whatever reads the file depends on this order. Needs
	 * non-null cmdProps.
	 */
	protected void writePropertyFile() {
		Properties props = getCmdProps();
		String language = _messages.getLanguage();
		String hostName = props.getProperty("HOSTNAME", "");
		String portNr = props.getProperty("PORT", "");
		String userName = props.getProperty("USER", "");
		String properties = props.getProperty("PROPERTIES", "");
		File file = new File(getPropFile());

		if (file != null) {
			FileOutputStream fos = null;
			try {
				fos = new FileOutputStream(file);
				PrintWriter pw = new PrintWriter(fos);
				// password not written out
				pw.println(hostName);
				pw.println(portNr);
				pw.println(userName);
				pw.println(properties);
				pw.println(language);
				pw.println(getPropFont().getFamily());
				pw.println(getPropFont().getSize());
				pw.println(FileIO.getFileIOType());
				
				// The writers are closed only on success; an IOException thrown midway leaves fos
				// open.
				pw.close();
				fos.close();
			} catch (IOException ioe) {
				if (getCurrentWindow() != null) {
					_currentWindow.openErrorWindow(ioe, localize("JEI14"));
				} else {
					System.out.println(localize("JEI14"));
				}
			}
		}
	}
	
	protected void disableMenuItems(boolean disable) {
		// _optionItem is the guard for all the items, so every field set in createMenu must exist
		// whenever it does.
		if (_optionItem == null) {
			// Options item wasn't created so no menu items are around yet
			return;
		}
		_optionItem.setEnabled(!disable);
		_readBatchItem.setEnabled(!disable);
		_executeItem.setEnabled(!disable);
		_saveOutputItem.setEnabled(!disable);
		_saveHistoryItem.setEnabled(!disable);
		_printItem.setEnabled(!disable);
		_cutItem.setEnabled(!disable);
		_copyItem.setEnabled(!disable);
		_pasteItem.setEnabled(!disable);
		_clearInputItem.setEnabled(!disable);
		_clearHistoryItem.setEnabled(!disable);
		_clearStatusItem.setEnabled(!disable);
		_closeConnItem.setEnabled(!disable);
		_listUserTableItem.setEnabled(!disable);
		_listSystemTableItem.setEnabled(!disable);
		_saveInputItem.setEnabled(!disable);
		_listTriggerItem.setEnabled(!disable);
		_print12Item.setEnabled(!disable);
		_cancelItem.setEnabled(!disable);
		_listSPItem.setEnabled(!disable);
		_mainWindow.repaint();
	}
	
	protected void createMainMenuWindow() {
		_mainWindow = new JFrame(localize("MAIN_WINDOW_TITLE"));

		WindowListener l = new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				writePropertyFile();
				System.exit(0);
			}
		};

		_mainWindow.addWindowListener(l);
		_mainWindow.setJMenuBar(createMenuBar());
		_mainWindow.setResizable(false);
		_mainWindow.pack();
		_mainWindow.show();

	}

	/**
	* Initialize all the static fields of this class.
	* parse the command line and initialize instance fields
	* 
	*/
	public static void main(String args[]) {
		_jisqlInst = new Jisql();	// create an instance
		_messages = new HandleMessages();		// create an error handler
		
		_jisqlInst.setPropFile(System.getProperty("user.home") + 
			System.getProperty("file.separator") + "jisql.prp");
		CommandLine cl = new CommandLine();
		Properties cmdProps	= cl.handleCmdLine(args);
		_jisqlInst.setCmdProps(cmdProps);
		String	defaultLookAndFeel = "metal";
		String	defaultMenuStyle = "single";
		// On Mac the defaults switch to the system look and feel and per-window menus.
		if (System.getProperty("os.name").toLowerCase().startsWith("mac")) {
			defaultLookAndFeel = "not metal";
			defaultMenuStyle = "multi";
		}
		_jisqlInst.setLookAndFeel(cmdProps.getProperty("LOOK_AND_FEEL", defaultLookAndFeel));
		String	menuStyle = cmdProps.getProperty("MENUSTYLE", defaultMenuStyle);
		if (menuStyle.equals("single")) {
			_jisqlInst._useSingleMenu = true;
		} else {
			_jisqlInst._useSingleMenu = false;
		}

		// Must be set before any frame is created so that multi-menu windows use the screen menu
		// bar.
		System.setProperty("com.apple.macos.useScreenMenuBar", String.valueOf(!_jisqlInst._useSingleMenu));

		_jisqlInst.setDebugState(Boolean.valueOf(cmdProps.getProperty("DEBUG", "false")).booleanValue());
		// STARTUP_SERVER marks the startup connection. In single-menu mode it runs before the main
		// menu exists, so disableMenuItems returns early at that point.
		_jisqlInst.newConnection(Const.STARTUP_SERVER);
		
		if (_jisqlInst._useSingleMenu) {
			_jisqlInst.createMainMenuWindow();
		}
		_messages.printlnDebug("init done");
	}
}
