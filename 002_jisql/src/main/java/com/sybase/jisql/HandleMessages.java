/*
 * Turns fixed key strings into text in the user's language through the resource bundle
 * com.sybase.jisql.resource.Messages, and prints that text to the console. The constructor takes
 * the JVM default locale's language, and getBundle matches it against the Const.LANGUAGE entries
 * to get a Java locale code. If no entry matches, getBundle falls back to English and prints the
 * supported languages. Every lookup reads the shared _messageResource, so the bundle must be
 * loaded before getLocalized or either println can return real text. setLanguage can swap the
 * bundle and the stored language while the program runs.
 */
package com.sybase.jisql;

import java.util.Locale;
import java.util.ResourceBundle;

/**
* This class contains the functionality to deal with and construct
* language specific messages, including error messages, dialogs, and
* anything else that needs to be printed out.
*
* @see HandleOptions
*/
public class HandleMessages {
  //General Messages//
  public static final String JWC01 = "JWC01";
  /**
   * Each constant's value is the key that getLocalized looks up in the Messages bundle. A key the
   * bundle files lack makes getLocalized print a stack trace and return an empty string, so a new
   * constant needs a matching entry in every language file. getBundle below uses JEI20, JEI16 and
   * JEI22 for its unknown-language report, and HelpPanel uses JEI03 for its error window.
   */
  public static final String JWD01 = "JWD01";
  public static final String JED01 = "JED01";
  public static final String JED02 = "JED02";
  public static final String JED03 = "JED03";
  public static final String JED04 = "JED04";
  public static final String JED05 = "JED05";
  public static final String JED06 = "JED06";
  public static final String JED07 = "JED07";
  public static final String JED08 = "JED08";
  public static final String JED09 = "JED09";
  public static final String JED10 = "JED10";
  public static final String JED11 = "JED11";
  public static final String JED12 = "JED12";
  public static final String JEC01 = "JEC01";
  public static final String JEC02 = "JEC02";
  public static final String JEC03 = "JEC03";
  public static final String JEC04 = "JEC04";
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
  public static final String JEI17 = "JEI17";
  public static final String JEI18 = "JEI18";
  public static final String JEI19 = "JEI19";
  public static final String JEI20 = "JEI20";
  public static final String JEI21 = "JEI21";
  public static final String JEI22 = "JEI22";
  //Message handling properties//
  public static final String SERVER_LABEL = "SERVER_LABEL";
  /**
   * Values match the constant names, so renaming a constant in Java leaves the bundle key
   * unchanged unless the string literal is edited as well.
   */
  public static final String DATABASE_LABEL = "DATABASE_LABEL";
  public static final String IMAGE_TABLE_TEXT = "IMAGE_TABLE_TEXT";
  public static final String OBJECT_TABLE_TEXT = "OBJECT_TABLE_TEXT";
  public static final String OBJECT_TEXT = "OBJECT_TEXT";
  public static final String TEXT_PANEL_NAME = "TEXT_PANEL_NAME";
  public static final String TABLE_PANEL_NAME = "TABLE_PANEL_NAME";
  public static final String INIT_HOST = "INIT_HOST";
  public static final String MASTER_DBNAME = "MASTER_DBNAME";
  public static final String COMMAND_DELIMITER = "COMMAND_DELIMITER";
  public static final String NOT_IMPLEMENTED = "NOT_IMPLEMENTED";
  public static final String EXEC_SUCCESS = "EXEC_SUCCESS";
  public static final String RUN_BATCH = "RUN_BATCH";
  public static final String INPUT_BORDER = "INPUT_BORDER";
  public static final String OUTPUT_TABLE_BORDER = "OUTPUT_TABLE_BORDER ";
  public static final String OUTPUT_TEXT_BORDER = "OUTPUT_TEXT_BORDER";
  public static final String STATUS_BORDER = "STATUS_BORDER";
  public static final String HISTORY_BORDER = "HISTORY_BORDER";
  public static final String HISTORY_BUFFER_BORDER = "HISTORY_BUFFER_BORDER";
  public static final String DATABASE_OPTION_BORDER = "DATABASE_OPTION_BORDER";
  public static final String OUTPUT_OPTION_BORDER = "OUTPUT_OPTION_BORDER";
  public static final String INPUT_OPTION_BORDER = "INPUT_OPTION_BORDER";
  public static final String MISC_OPTION_BORDER = "MISC_OPTION_BORDER";
  public static final String COLOR_FONTS_BORDER = "COLOR_FONTS_BORDER";
  public static final String DIAG_OPTION_BORDER = "DIAG_OPTION_BORDER";
  public static final String USERNAME = "USERNAME";
  public static final String PASSWORD = "PASSWORD";
  public static final String HOSTNAME = "HOSTNAME";
  public static final String HOSTPORT = "HOSTPORT";
  public static final String PROPERTY = "PROPERTY";
  public static final String LANGUAGE = "LANGUAGE";
  public static final String TABLE_MNEMONIC = "TABLE_MNEMONIC";
  public static final String TEXT_MNEMONIC = "TEXT_MNEMONIC";
  public static final String YES_SC = "YES_SC";
  public static final String NO_SC = "NO_SC";
  public static final String YES = "YES";
  public static final String NO = "NO";
  public static final String OFF = "OFF";
  public static final String ON = "ON";
  public static final String HISTORY_LABEL = "HISTORY_LABEL";
  public static final String WARNING_LABEL = "WARNING_LABEL";
  public static final String MSG_HANDLING_LABEL = "MSG_HANDLING_LABEL";
  public static final String NO_WARNING_TEXT = "NO_WARNING_TEXT";
  public static final String WINDOW_WARNING_TEXT = "WINDOW_WARNING_TEXT";
  public static final String TEXT_WARNING_TEXT = "TEXT_WARNING_TEXT";
  public static final String SEPERATE_WINDOW_TEXT = "SEPERATE_WINDOW_TEXT";
  public static final String HANDLE_AS_SQLE_TEXT = "HANDLE_AS_SQLE_TEXT";
  public static final String HANDLE_AS_SQLW_TEXT = "HANDLE_AS_SQLW_TEXT";
  public static final String NO_WARNING_MNEMONIC = "NO_WARNING_MNEMONIC";
  public static final String SEPERATE_WINDOW_MNEMONIC = "SEPERATE_WINDOW_MNEMONIC";
  public static final String WINDOW_WARNING_MNEMONIC = "WINDOW_WARNING_MNEMONIC";
  public static final String TEXT_WARNING_MNEMONIC = "TEXT_WARNING_MNEMONIC";
  public static final String HANDLE_AS_SQLE_MNEMONIC = "HANDLE_AS_SQLE_MNEMONIC";
  public static final String HANDLE_AS_SQLW_MNEMONIC = "HANDLE_AS_SQLW_MNEMONIC";
  //Buttons//
  public static final String OK = "OK";
  /**
   * HelpPanel puts the localized CLOSE text on its button and then compares the action command
   * with that same text, so the label doubles as the command string.
   */
  public static final String APPLY = "APPLY";
  public static final String CLOSE = "CLOSE";
  public static final String SELECT = "SELECT";
  public static final String TABLE = "TABLE";
  public static final String TEXT = "TEXT";
  public static final String SAVE = "SAVE";
  public static final String SAVE_MNEMONIC = "SAVE_MNEMONIC";
  /**
   * HelpPanel takes the first character of this key's text as the Close button's mnemonic.
   */
  public static final String CLOSE_MNEMONIC = "CLOSE_MNEMONIC";
  public static final String APPLY_MNEMONIC = "APPLY_MNEMONIC";
  //Dialog Boxes Properties//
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
   * HelpPanel uses this key for its frame title.
   */
  public static final String HELP_WINDOW_TITLE = "HELP_WINDOW_TITLE";
  public static final String TREE_WINDOW_TITLE = "TREE_WINDOW_TITLE";
  public static final String PROC_TEXT_TITLE = "PROC_TEXT_TITLE";
  public static final String IMAGE_WINDOW_TITLE = "IMAGE_WINDOW_TITLE";
  public static final String HEX_WINDOW_TITLE = "HEX_WINDOW_TITLE";
  public static final String BATCH_WINDOW_TITLE = "BATCH_WINDOW_TITLE";
  public static final String HISTORY_WINDOW_TITLE = "HISTORY_WINDOW_TITLE";
  public static final String USAGE1 = "USAGE1";
  public static final String USAGE2 = "USAGE2";
  public static final String CONNECT = "CONNECT";
  public static final String EXIT = "EXIT";
  public static final String SHOW_STACKTRACE = "SHOW_STACKTRACE";
  //Menu Items//
  public static final String FILE = "FILE";
  /**
   * Most menu entries come in pairs: a label key and a matching key with the _SC suffix.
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
  public static final String SAVE_HISTORY = "SAVE_HISTORY";
  public static final String SAVE_HISTORY_SC = "SAVE_HISTORY_SC";
  public static final String PRINT = "PRINT";
  public static final String PRINT_SC = "PRINT_SC";
  public static final String PRINT12 = "PRINT12";
  public static final String PRINT12_SC = "PRINT12_SC";
  /**
   * Here the constant names and keys differ: EXEC_QUERY looks up "EXEC", EXEC_QUERY_SC looks up
   * "EXEC_SC", and CANCEL_QUERY looks up "CANCEL".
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
  public static final String LIST_TRIGGER_SC = "LIST_TREIGGER_SC";
  public static final String LIST_STORED = "LIST_STORED";
  public static final String LIST_STORED_SC = "LIST_STORED_SC";
  public static final String LIST = "LIST";
  public static final String LIST_SC = "LIST_SC";
  public static final String SAME_SERVER = "SAME_SERVER";
  public static final String SAME_SERVER_SC = "SAME_SERVER_SC";
  public static final String CLOSE_CONNECTION = "CLOSE_CONNECTION";
  public static final String CLOSE_CONNECTION_SC = "CLOSE_CONNECTION_SC";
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
  public static final String GET_LINE_SC = "GET_LINE_SC";
  public static final String NOEXEC = "NOEXEC";
  public static final String SHOWPLAN = "SHOWPLAN";
  public static final String STATISTIC_IO = "STATISTIC_IO";
  public static final String STATISTIC_TIME = "STATISTIC_TIME";
  public static final String STATISTIC_CACHE = "STATISTIC_CACHE";
  public static final String ROWCOUNT = "ROWCOUNT";
  public static final String TEXTSIZE = "TEXTSIZE";
  public static final String ISOLATION_LEVEL = "ISOLATION_LEVEL";
  public static final String QUOTED_IDENTIFIER = "QUOTED_IDENTIFIER";
  public static final String ROWS_AFFECTED = "ROWS_AFFECTED";
  public static final String CHAINED = "CHAINED";
  public static final String RESULTSET_OPTION = "RESULTSET_OPTION";
  public static final String OBJECT_OPTION = "OBJECT_OPTION";
  public static final String FIELD_DELIMIT = "FIELD_DELIMIT";
  public static final String PRINT_METHOD_NAME = "PRINT_METHOD_NAME";
  public static final String COMMAND_DELIMIT = "COMMAND_DELIMIT";
  public static final String SHOW_BATCH = "SHOW_BATCH";
  public static final String SHOW = "SHOW";
  public static final String CANCEL_BATCH = "CANCEL_BATCH";
  public static final String IMAGE_PICTURE = "IMAGE_PICTURE";
  public static final String IMAGE_HEX = "IMAGE_HEX";
  public static final String IMAGE_SAVE = "IMAGE_SAVE";
  public static final String DO_NOTHING = "DO_NOTHING";
  public static final String IMAGE_CHECK = "IMAGE_CHECK";
  public static final String IMAGE_WHAT = "IMAGE_WHAT";
  public static final String PRINT_ASCII = "PRINT_ASCII";
  public static final String PRINT_CHECK = "PRINT_CHECK";
  public static final String PRINT_WHAT = "PRINT_WHAT";
  public static final String CLEAR = "CLEAR";
  public static final String CLEAR_INPUT = "CLEAR_INPUT";
  public static final String CLEAR_HISTORY = "CLEAR_HISTORY";
  public static final String CLEAR_STATUS = "CLEAR_STATUS";
  public static final String CLEAR_SC = "CLEAR_SC";
  public static final String CLEAR_INPUT_SC = "CLEAR_INPUT_SC";
  public static final String CLEAR_HISTORY_SC = "CLEAR_HISTORY_SC";
  public static final String CLEAR_STATUS_SC = "CLEAR_STATUS_SC";
  public static final String COPYRIGHT = "COPYRIGHT";
  public static final String TOOLTIP_UP = "TOOLTIP_UP";
  public static final String TOOLTIP_DOWN = "TOOLTIP_DOWN";
  public static final String TOOLTIP_WINDOW = "TOOLTIP_WINDOW";
  //Font stuff
  public static final String FONT_LABEL = "FONT_LABEL";
  //Open stuff
  public static final String OPEN_IMF = "OPEN_IMF";
  public static final String FILE_CHOOSER_LABEL = "FILE_CHOOSER_LABEL";

  /** Instance of the ResourceBundle */
  protected ResourceBundle _messageResource = null;
  /**
   * Language the messages are shown in. It is null until the constructor runs. After construction
   * it holds the default locale's raw language, and after a successful setLanguage it holds the
   * code that the matching Const.LANGUAGE entry returns.
   */
  private String _language = null;

  /**
   * A default constructor for iSQL that loads the property bundle
   * for the language of the default locale.
   */
  public HandleMessages() {
    // At this point _language still holds only its null initializer, so the base getLanguage
    // returns null and the default locale's language, such as "en" or "de", is used.
    _language = getLanguage();
    if(_language == null)
      _language = Locale.getDefault().getLanguage();
    // If getBundle throws, for example because no Messages bundle can be found, _messageResource
    // stays null. Every later getLocalized call then catches the failure and returns an empty
    // string instead of stopping the program.
    try {
      _messageResource = getBundle(_language);
    } catch(Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * This routine picks one of the out-of-the-box supported languages
   * out of Const.LANGUAGE and loads its bundle.
   * <p>
   * If the language is not recognized, it uses English, and prints an
   * error and the list of possible languages to the console.
   *
   * @param language - The JVM's language
   * @exception MissingResourceException - if the bundle is not found
   * @see Const#LANGUAGE
   * @return ResourceBundle
   */
  protected ResourceBundle getBundle(String language) {
    String lang = language;
    boolean found = false;
    // Scans the entries in order and stops at the first one whose recognizeLang accepts the input,
    // so an earlier entry wins when two entries would both accept it.
    for(int i = 0; i < Const.LANGUAGE.length; i++) {
      if(Const.LANGUAGE[i].recognizeLang(language)) {
        // Swaps the caller's string for the entry's Java locale code. That code is what the Locale
        // below is built from.
        lang = Const.LANGUAGE[i].getJavaLocale(language);
        String prettyLang = Const.LANGUAGE[i].getPrettyLocale(language);
        printlnDebug("Actual pretty language set to " + prettyLang);
        found = true;
        break;
      }
    }
    // Nothing in Const.LANGUAGE accepted the input, so English is forced.
    if(!found) {
        printlnDebug("Language " + language + " not found! " +
                     "Defaulting to English, and printing an error " +
                     "message to the command line output.");
      lang = "en";
      // The bundle must be assigned to the field before the println calls below, because println
      // reads _messageResource through getLocalized. Without this assignment the error text would
      // come out empty.
      _messageResource = ResourceBundle.getBundle(
                         "com.sybase.jisql.resource.Messages",
                         new Locale(lang, Locale.getDefault().getCountry()));
      // Prints the localized JEI20 text followed by a space and the unrecognized language string.
      println(JEI20, language);
      StringBuffer languages = new StringBuffer();
      // Builds a comma-separated list of each entry's pretty name, asking every entry with the
      // same input string. The separator is skipped after the last entry, so three entries give
      // "A, B, C" with no trailing comma.
      for(int j = 0; j < Const.LANGUAGE.length; j++) {
        languages.append(Const.LANGUAGE[j].getPrettyLocale(language));
        if(j < Const.LANGUAGE.length - 1)
          languages.append(", ");
      }
      println(JEI16);
      println(JEI22, languages.toString());
      // The caller receives the same bundle this method already stored in _messageResource, so the
      // constructor's assignment leaves the field unchanged.
      return _messageResource;
    }
    printlnDebug("BundleLang:" + lang);
    // A new lookup runs on every call. For a recognized language this method does not set
    // _messageResource itself; the constructor and setLanguage store the returned bundle.
    return ResourceBundle.getBundle("com.sybase.jisql.resource.Messages",
                                      new Locale(lang, Locale.getDefault().getCountry()));
  }

  /**
   * This routine returns the language specific message corresponding to
   * the passed in key.  That is, it just retrieves the correct message
   * from the correct generated resource file.  On failure it prints the
   * stack trace and returns an empty string.
   *
   * @param key - The string representation of the message that needs to be translated
   * @return String
   * @see Jisql
   */
  protected String getLocalized(String key) {
    // Starts as an empty string, so a missing key or a null bundle yields "" rather than null.
    String message = "";
    try {
      // getString throws MissingResourceException for an unknown key, and a NullPointerException
      // if the bundle failed to load. Both are caught below.
      message = _messageResource.getString(key);
    } catch(Exception e) {
      e.printStackTrace();
    }
    return message;
  }

  /**
   * This routine prints a dynamic, translatable message to the console.
   *
   * @param message - The string that will be printed
   */
  protected void println(String message, String parameter) {
    // The first argument is a bundle key, not display text. The localized text is looked up here
    // before anything is appended.
    StringBuffer tranMessage = new StringBuffer(getLocalized(message));

    // With a parameter, one space and the parameter follow the text; for example, key JEI20 with
    // "xx" prints the JEI20 text, a space, and "xx". With null, only the localized text is
    // printed.
    if(parameter != null) {
      tranMessage.append(" ");
      tranMessage.append(parameter);
    }
    System.out.println(tranMessage);
  }

  /**
   * This routine prints a static, translatable message to the console.
   */
  protected void println(String message) {
    // A missing key prints an empty line, because getLocalized returns an empty string in that
    // case.
    String tranMessage = getLocalized(message);
    System.out.println(tranMessage);
  }

  /**
   * This routine prints a String to the console if the debug flag is set to true.
   *
   * @param message - The string that will be printed
   */
  protected void printlnDebug(String message) {
    // Depends on Jisql._jisqlInst to supply the debug flag. The message is printed as given, with
    // no localization.
    if(Jisql._jisqlInst.getDebugState()) {
      System.out.println(message);
    }
  }

  /**
   * This routine returns the language that all messages will be returned in.
   *
   * @return String
   */
  protected String getLanguage() {
    // Subclasses may override this. The constructor calls it before setting _language.
    return _language;
  }

  /**
   * This routine sets the language that the messages will be returned in.
   *
   * @param lang - The new language
   */
  protected void setLanguage(String lang) {
    // Only an input that some Const.LANGUAGE entry recognizes changes anything. For any other
    // input, the current bundle and _language stay as they were and nothing is printed.
    for(int i = 0; i < Const.LANGUAGE.length; i++) {
      if(Const.LANGUAGE[i].recognizeLang(lang)) {
        // Normalizes the input to the entry's Java locale code. That code is passed to getBundle
        // and also stored, so getLanguage returns the code rather than what the caller passed in.
        lang = Const.LANGUAGE[i].getJavaLocale(lang);
        // getBundle checks the normalized code against the entries again. Its English fallback
        // also applies here if no entry accepts the code.
        _messageResource = getBundle(lang);
        _language = lang;
        // Stops after the first match so a later entry that also accepts the input cannot load a
        // second bundle.
        break;
      }
    }
  }
}
