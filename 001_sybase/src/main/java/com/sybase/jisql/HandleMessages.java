/*
 * Holds the message keys shared across the tool as string constants and prints localized messages
 * to the console. Each key is a plain string that Jisql.getLocalized turns into display text, and
 * for most constants the key is the constant's own name. Both println methods are static, yet they
 * read a static Jisql reference that only the constructor sets. Some HandleMessages must therefore
 * be built with a live Jisql before either println runs, and each later construction replaces that
 * reference for every caller.
 */
package com.sybase.jisql;

/**
 * Jisql Message folder.  This allows the re-use of the same messages in various contexts
 */

public class HandleMessages {
  
  // Message IDs, looked up as localized strings.
  
  public static final String JWC01 = "JWC01";
  public static final String JWD01 = "JWD01";
  
  public static final String JED01 = "JED01";
  public static final String JED02 = "JED02";
  public static final String JED03 = "JED03";
  public static final String JED04 = "JED04";
  public static final String JED05 = "JED05";
  public static final String JED06 = "JED06";
  public static final String JED07 = "JED07";
  public static final String JED08 = "JED08";
  
  public static final String JEC01 = "JEC01";
  public static final String JEC02 = "JEC02";
  public static final String JEC03 = "JEC03";
  
  /**
   * The windows shown here pass keys from this group as the second argument of
   * Jisql.openErrorWindow. FileIO uses JEI13 when reading a batch file fails and JEI14 when any of
   * its writes fails, HelpPanel uses JEI03 when its help page cannot be built, and ImageFrame uses
   * JEI08 when painting fails.
   */
  public static final String JEI01 = "JEI01";
  public static final String JEI02 = "JEI02";
  public static final String JEI03 = "JEI03";
  public static final String JEI04 = "JEI04";
  public static final String JEI05 = "JEI05";
  public static final String JEI06 = "JEI06";
  public static final String JEI07 = "JEI07";
  public static final String JEI08 = "JEI08";
  public static final String JEI09 = "JEI09";
  public static final String JEI10 = "JEI10";
  public static final String JEI11 = "JEI11";
  public static final String JEI12 = "JEI12";
  public static final String JEI13 = "JEI13";
  public static final String JEI14 = "JEI14";
  public static final String JEI15 = "JEI15";
  public static final String JEI16 = "JEI16";
  
  public static final String SERVER_LABEL = "SERVER_LABEL";
  public static final String DATABASE_LABEL = "DATABASE_LABEL";
  public static final String IMAGE_TABLE_TEXT = "IMAGE_TABLE_TEXT";
  public static final String TEXT_PANEL_NAME = "TEXT_PANEL_NAME";
  public static final String TABLE_PANEL_NAME = "TABLE_PANEL_NAME";
  public static final String INIT_HOST = "INIT_HOST";
  public static final String MASTER_DBNAME = "MASTER_DBNAME";
  public static final String COMMAND_DELIMITER = "COMMAND_DELIMITER";
  public static final String NOT_IMPLEMENTED = "NOT_IMPLEMENTED";
  public static final String EXEC_SUCCESS = "EXEC_SUCCESS";
  /**
   * FileIO shows the localized RUN_BATCH text in its yes/no dialog before running a file's queries
   * as a batch, with BATCH_WINDOW_TITLE as the dialog title.
   */
  public static final String RUN_BATCH = "RUN_BATCH";
  public static final String INPUT_BORDER = "INPUT_BORDER";
  /**
   * The key string ends with a space, unlike the constant's name, and lookups use it with that
   * space.
   */
  public static final String OUTPUT_TABLE_BORDER = "OUTPUT_TABLE_BORDER ";
  public static final String OUTPUT_TEXT_BORDER = "OUTPUT_TEXT_BORDER";
  public static final String STATUS_BORDER = "STATUS_BORDER";
  public static final String HISTORY_BORDER = "HISTORY_BORDER";
  
  public static final String DATABASE_OPTION_BORDER = "DATABASE_OPTION_BORDER";
  public static final String OUTPUT_OPTION_BORDER = "OUTPUT_OPTION_BORDER";
  public static final String INPUT_OPTION_BORDER = "INPUT_OPTION_BORDER";
  public static final String MISC_OPTION_BORDER = "MISC_OPTION_BORDER";  
  public static final String COLOR_FONTS_BORDER = "COLOR_FONTS_BORDER";

  public static final String USERNAME = "USERNAME";
  public static final String PASSWORD = "PASSWORD";
  public static final String HOSTNAME = "HOSTNAME";
  public static final String HOSTPORT = "HOSTPORT";
  public static final String PROPERTY = "PROPERTY";
  public static final String LANGUAGE = "LANGUAGE";
  public static final String TABLE_MNEMONIC = "TABLE_MNEMONIC";
  public static final String TEXT_MNEMONIC = "TEXT_MNEMONIC";
  
  /**
   * The key string starts with a space, unlike the constant's name, and lookups use it with that
   * space.
   */
  public static final String WARNING_LABEL = " WARNING_LABEL";
  public static final String NO_WARNING_TEXT = "NO_WARNING_TEXT";
  public static final String WINDOW_WARNING_TEXT = "WINDOW_WARNING_TEXT";
  public static final String TEXT_WARNING_TEXT = "TEXT_WARNING_TEXT";
  public static final String NO_WARNING_MNEMONIC = "NO_WARNING_MNEMONIC";
  public static final String WINDOW_WARNING_MNEMONIC = "WINDOW_WARNING_MNEMONIC";
  public static final String TEXT_WARNING_MNEMONIC = "TEXT_WARNING_MNEMONIC";

  public static final String OK = "OK";
  public static final String APPLY = "APPLY";
  /**
   * HelpPanel and HexFrame label their close buttons with the localized CLOSE text. HelpPanel's
   * listener also compares the button's action command against a fresh lookup of this key, so both
   * lookups must give equal strings for the button to work.
   */
  public static final String CLOSE = "CLOSE";
  public static final String TABLE = "TABLE";
  public static final String TEXT = "TEXT";
  public static final String SAVE = "SAVE";
  
  public static final String SAVE_MNEMONIC = "SAVE_MNEMONIC";
  /**
   * HelpPanel uses only the first character of this text as the button mnemonic. An empty text
   * makes charAt(0) throw inside its constructor's try block, so the help window is never shown.
   */
  public static final String CLOSE_MNEMONIC = "CLOSE_MNEMONIC";
  public static final String APPLY_MNEMONIC = "APPLY_MNEMONIC";
  
  public static final String MAIN_WINDOW_TITLE = "MAIN_WINDOW_TITLE";
  public static final String FILE_WINDOW_TITLE = "FILE_WINDOW_TITLE";
  public static final String LOGIN_WINDOW_TITLE = "LOGIN_WINDOW_TITLE";
  public static final String ABOUT_WINDOW_TITLE = "ABOUT_WINDOW_TITLE";
  public static final String PROC_WINDOW_TITLE = "PROC_WINDOW_TITLE";
  public static final String TRIGGER_WINDOW_TITLE = "TRIGGER_WINDOW_TITLE";
  public static final String USERTAB_WINDOW_TITLE = "USERTAB_WINDOW_TITLE";
  public static final String SYSTAB_WINDOW_TITLE = "SYSTAB_WINDOW_TITLE";
  public static final String OPTIONS_WINDOW_TITLE = "OPTIONS_WINDOW_TITLE";
  /**
   * HelpPanel sets its window title from this key.
   */
  public static final String HELP_WINDOW_TITLE = "HELP_WINDOW_TITLE";
  public static final String TREE_WINDOW_TITLE = "TREE_WINDOW_TITLE";
  public static final String PROC_TEXT_TITLE = "PROC_TEXT_TITLE";
  public static final String IMAGE_WINDOW_TITLE = "IMAGE_WINDOW_TITLE";
  public static final String HEX_WINDOW_TITLE = "HEX_WINDOW_TITLE";  
  public static final String BATCH_WINDOW_TITLE = "BATCH_WINDOW_TITLE";
  
  public static final String USAGE1 = "USAGE1";
  public static final String USAGE2 = "USAGE2";
	
  /**************** Menu Items/Options *********************/
  public static final String CONNECT = "CONNECT";
  public static final String EXIT = "EXIT";
  public static final String SHOW_STACKTRACE = "SHOW_STACKTRACE";
  
  public static final String FILE = "FILE";
  /**
   * Each menu key here is followed by a matching _SC key; both are plain lookups, and nothing ties
   * a pair together except the naming.
   */
  public static final String FILE_SC = "FILE_SC";
  public static final String EDIT = "EDIT";
  public static final String EDIT_SC = "EDIT_SC";
  public static final String CONNECTION = "CONNECTION";
  public static final String CONNECTION_SC = "CONNECTION_SC";
  public static final String QUERY = "QUERY";
  public static final String QUERY_SC = "QUERY_SC";
  
  public static final String CUT = "CUT";
  public static final String CUT_SC = "CUT_SC";
  public static final String COPY = "COPY";
  public static final String COPY_SC = "COPY_SC";
  public static final String PASTE = "PASTE";
  public static final String PASTE_SC = "PASTE_SC";
  public static final String QUIT = "QUIT";
  public static final String QUIT_SC = "QUIT_SC";
  
  public static final String READ_BATCH = "READ_BATCH";
  public static final String READ_BATCH_SC = "READ_BATCH_SC";
  public static final String SAVE_INPUT = "SAVE_INPUT";
  public static final String SAVE_INPUT_SC = "SAVE_INPUT_SC";
  public static final String SAVE_OUTPUT = "SAVE_OUTPUT";
  public static final String SAVE_OUTPUT_SC = "SAVE_OUTPUT_SC";
  /**
   * The history item has a text of its own; its shortcut reuses the key "SAVE_SC".
   */
  public static final String SAVE_HISTORY = "SAVE_HISTORY";
  public static final String SAVE_HISTORY_SC = "SAVE_SC";
  
  /**
   * Here and for CANCEL_QUERY the key string is shorter than the constant's name, so code passing
   * EXEC_QUERY looks up EXEC and its pair looks up EXEC_SC.
   */
  public static final String EXEC_QUERY = "EXEC";
  public static final String EXEC_QUERY_SC = "EXEC_SC";
  public static final String CANCEL_QUERY = "CANCEL";
  public static final String CANCEL_QUERY_SC = "CANCEL_SC";

  public static final String LIST_USER = "LIST_USER";
  public static final String LIST_USER_SC = "LIST_USER_SC";
  public static final String LIST_SYSTEM = "LIST_SYSTEM";
  public static final String LIST_SYSTEM_SC = "LIST_SYSTEM_SC";
  public static final String LIST_TRIGGER = "LIST_TRIGGER";
  /**
   * The key string is spelled differently from the constant's name; lookups use the string exactly
   * as written.
   */
  public static final String LIST_TRIGGER_SC = "LIST_TREIGGER_SC";
  public static final String LIST_STORED = "LIST_STORED";
  public static final String LIST_STORED_SC = "LIST_STORED_SC";
  public static final String LIST = "LIST";
  public static final String LIST_SC = "LIST_SC";
  
  public static final String ANOTHER_SERVER = "ANOTHER_SERVER";
  public static final String ANOTHER_SERVER_SC = "ANOTHER_SERVER_SC";
  public static final String OPTIONS = "OPTIONS";
  public static final String OPTIONS_SC = "OPTIONS_SC";
  public static final String OPTION = "OPTION";
  public static final String OPTION_SC = "OPTION_SC";
  
  public static final String ABOUT = "ABOUT";
  public static final String ABOUT_SC = "ABOUT_SC";
  public static final String HELP = "HELP";
  public static final String HELP_SC = "HELP_SC";
  public static final String TO_DO = "TO_DO";
  public static final String TO_DO_SC = "TO_DO_SC";
  
  public static final String GO = "GO";
  public static final String GO_SC = "GO_SC";
  public static final String HISTORY = "HISTORY";
  public static final String HISTORY_SC = "HISTORY_SC";
  public static final String GET_LINE = "GET_LINE";
  /**
   * The key string ends with a space, unlike the constant's name, and lookups use it with that
   * space.
   */
  public static final String GET_LINE_SC = "GET_LINE_SC ";
  public static final String ROWCOUNT = "ROWCOUNT";
  public static final String TEXTSIZE = "TEXTSIZE";

// OPTION_MENU

  public static final String ROWS_AFFECTED = "ROWS_AFFECTED";
  public static final String CHAINED = "CHAINED";
  public static final String RESULTSET_OPTION = "RESULTSET_OPTION";
  public static final String FIELD_DELIMIT = "FIELD_DELIMIT";
  public static final String COMMAND_DELIMIT = "COMMAND_DELIMIT";
  public static final String SHOW_BATCH = "SHOW_BATCH";
  public static final String CANCEL_BATCH = "CANCEL_BATCH"; 
  
  public static final String IMAGE_PICTURE = "IMAGE_PICTURE";
  public static final String IMAGE_HEX = "IMAGE_HEX"; 
  public static final String IMAGE_SAVE = "IMAGE_SAVE"; 
  public static final String DO_NOTHING = "DO_NOTHING";
  public static final String IMAGE_CHECK = "IMAGE_CHECK";
  public static final String IMAGE_WHAT = "IMAGE_WHAT";
  
  public static final String CLEAR = "CLEAR";
  public static final String CLEAR_INPUT = "CLEAR_INPUT";
  public static final String CLEAR_HISTORY = "CLEAR_HISTORY";
  public static final String CLEAR_STATUS = "CLEAR_STATUS";
  public static final String CLEAR_SC = "CLEAR_SC";
  public static final String CLEAR_INPUT_SC = "CLEAR_INPUT_SC";
  public static final String CLEAR_HISTORY_SC = "CLEAR_HISTORY_SC";
  public static final String CLEAR_STATUS_SC = "CLEAR_STATUS_SC";
  
  // A reference to the parent class, for this only to get the LOCALIZED string
  static Jisql _parent;
  
  /**
   * Stores the given Jisql in the static field, so the most recently built instance decides where
   * every static println gets its text. No check is made, so a null argument makes later println
   * calls throw NullPointerException when they call getLocalized.
   */
  public HandleMessages(Jisql inParent)
  {
    _parent = inParent;
  } // end of HandleMessages() constructor
  
  // Print out a message to the console with the optional detail.
  public static void println (String localID, String detail)
  {
	// Starts from the localized text and adds the detail after one space only when detail is
	// non-null. For example, localID JEI13 with detail "a.sql" prints the JEI13 text, a space,
	// then a.sql, while a null detail prints the JEI13 text alone.
	StringBuffer sb = new StringBuffer(_parent.getLocalized(localID));
	if (detail != null)
	{
	  sb.append(" ");
	  sb.append(detail);
	}
    System.out.println(sb);
  } // end of HandleMessages.println(String, string)
  
  // Print out a message to the console with no detail.
  public static void println(String localID)
  {
	// Same lookup as the two-argument form, printing the localized text with nothing appended.
	String s = _parent.getLocalized(localID);
	System.out.println(s);
  } // end of HandleMessages.println()
  
}  // end of HandleMessages
