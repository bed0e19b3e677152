/*
 * Holds the constants shared by the jisql user interface: numeric action IDs, layout sizes,
 * colors, fonts, cursors, localized label tables and the supported languages. Each menu and button
 * entry is a triple of label, shortcut and action ID written as a decimal string, and that string
 * matches one of the int constants, such as "29" for PRINT and "19" for GO. The static tables are
 * built once when the class is initialized, and Java does that before any constructor body runs.
 * The constructor then stores Jisql._messages into the shared static _messages field, so every
 * later instance sees the last value assigned.
 */
package com.sybase.jisql;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Font;

/**
 * A constant class for the jisql user interface.
 */

public class Const {

    /**
     * Field initializers run before the constructor body, so this instance copy takes whatever
     * Jisql._jisqlInst holds at the moment each Const is created.
     */
    private Jisql  _jisql        = Jisql._jisqlInst;

    // set by the constructor
    static HandleMessages   _messages;

    // VERSION
    final static String JISQL_VERSION = "jisql 2.0 (Build 0222)";

    // KEY
    protected final static byte[]    KEY = {0,0,0,0,0,0,0,0,0,0,0,0};


    // RESULT_OUTPUT
    protected final static int       TEXT_OUTPUT = 0,
                                     TABLE_OUTPUT = 1;

    // SRVERR_SEVERITY
    protected final static int       SRVERR_AS_SQLE = 0,
                                     SRVERR_AS_SQLW = 1;

    // WARNING_OUTPUT
    protected final static int       NO_WARNING = 0,
                                     WINDOW_WARNING = 1,
                                     TEXT_WARNING = 2,
                                     SEPERATE_WARNING = 3;


    // FIELD_DELIMITER
    protected final static String    DEFAULT_DELIMITER = " | ";


    // ID
    protected final static int       DB_COMBO_BOX_ID  = 24,
                                     INPUT_BUFFER = 25,
                                     HISTORY_BUFFER = 26,
                                     STATUS_BUFFER = 27;

    // FONT
    protected final static int       OBJECT_COLUMN_SIZE = 255,
                                     TEXT_FONT_SIZE = 14;

    /**
     * Point sizes offered for selection, in ascending order from 8 to 144; the default
     * TEXT_FONT_SIZE of 14 is at index 5.
     */
    protected final static int[]     FONT_SIZES = {  8,  9, 10, 11, 12,
                                                    14, 16, 18, 20, 22,
                                                    24, 26, 28, 36, 48,
                                                    72, 144 };

    // COLOR
    protected final static Color     DEFAULT_TEXT_COLOR = Color.black,
                                     DEFAULT_TABLE_LINE_COLOR = Color.lightGray;

    /**
     * All five fonts use the logical "Serif" family, which AWT maps to a platform font; they
     * differ only in style and size, which runs from 10 for table cells and column headings to 16
     * for HEADER_NAME.
     */
    protected final static Font      FOOTER = new Font("Serif",
                                            Font.PLAIN, 12),
                                     HEADER_NAME = new Font("Serif",
                                            Font.BOLD, 16),
                                     HEADER_DATE =  new Font("Serif",
                                            Font.ITALIC, 12),
                                     TABLE_DATA =  new Font("Serif",
                                            Font.PLAIN, 10),
                                     TABLE_COLUMN =  new Font("Serif",
                                            Font.BOLD, 10);


    // OUTPUT_SIZE
    protected final static int       WINDOW_WIDTH  = 30,
                                     STATUS_HEIGHT = 4,
                                     INPUT_HEIGHT  = 5,
                                     OUTPUT_WIDTH  = 5,
                                     OUTPUT_HEIGHT = 21,
                                     WARNING_TEXT_WIDTH  = 40,
                                     WARNING_TEXT_HEIGHT = 10;


    // DIAGNOSTIC
    protected final static int        DIAG_OPTIONS = 5,
        SHOWPLAN = 0,
        NOEXEC = 1,
        IO = 2,
        SUBQUERY = 3,
        TIME = 4;


    // DATABASE
    protected final static int
        DB_OPTIONS  = 3,
        AFFECTED  = 0,
        CHAINED  = 1,
        QUOTED = 2;


    // FILE ACTION
    protected final static int       READ_BATCH = 0,
                                     SAVE_INPUT = 1,
                                     SAVE_OUTPUT = 2,
                                     SAVE_HISTORY = 3,
                                     PRINT = 29,
                                     PRINT12 = 30,
                                     QUIT = 4;

    // COPY_PASTE
    protected final static int       CUT = 5,
                                     COPY = 6,
                                     PASTE = 7;


    // CONNECT
    protected final static int       SAME_SERVER = 28,
                                     STARTUP_SERVER = 32,
                                     CLOSE_CONNECTION = 31,
                                     ANOTHER_SERVER = 8;

    // QUERY
    protected final static int       EXEC_QUERY = 9,
                                     CANCEL_QUERY = 10;


    // LIST
    protected final static int       LIST_USER = 11,
                                     LIST_SYSTEM  = 12,
                                     LIST_STORED = 13,
                                     LIST_TRIGGER = 14;


    // OPTION
    protected final static int       OPTION = 15;


    // HELP
    protected final static int       HELP = 16,
                                     ABOUT = 17;

    // BUTTON
    protected final static int       GO = 19,
                                     HISTORY_UP   = 21,
                                     HISTORY_DOWN = 23,
                                     DO_USE  = 24,
                                     CLEAR_INPUT = 25,
                                     CLEAR_HISTORY = 26,
                                     CLEAR_STATUS = 27;


    // MOVE
    protected final static int       UP = -1,
                                     DOWN = 1;


    // CURSOR
    protected final static Cursor     WAIT_CURSOR = Cursor.
        getPredefinedCursor(Cursor.WAIT_CURSOR);

    /**
     * getPredefinedCursor returns AWT's standard cursor for the given type, so both fields refer
     * to system cursors and create no custom image.
     */
    protected final static Cursor    DEFAULT_CURSOR = Cursor.
                                         getPredefinedCursor(Cursor.
                                                             DEFAULT_CURSOR);



    // FILE CHOOSER
    protected final static String
       JAVA_AWT_FILEDIALOG = "java.awt.FileDialog",
       JAVAX_SWING_JFILECHOOSER = "javax.swing.JFileChooser";

    /**
     * Mode selectors for the file choosers named above; the two strings are fully qualified class
     * names, one AWT and one Swing, held as text rather than as class references.
     */
    protected final static int
       OPEN_FILE = 1,
       SAVE_FILE = 2;


    // LABELS
    protected final static String[][][] MENU_ITEMS = {
        {                                   // FILE
            { _messages.READ_BATCH,
              _messages.READ_BATCH_SC,
              "0"},

            { _messages.SAVE_INPUT,
              _messages.SAVE_INPUT_SC,
              "1"},

            { _messages.SAVE_OUTPUT,
              _messages.SAVE_OUTPUT_SC,
              "2"},

            { _messages.SAVE_HISTORY,
              _messages.SAVE_HISTORY_SC,
              "3"},

            { "", "-", ""},

            { _messages.PRINT,
              _messages.PRINT_SC,
              "29"},

            { _messages.PRINT12,
              _messages.PRINT12_SC,
              "30"},

            { "", "-", ""},

            { _messages.QUIT,
              _messages.QUIT_SC,
              "4"}
        },

        {                                   // EDIT
            { _messages.CUT,
              _messages.CUT_SC,
              "5"},

            { _messages.COPY,
              _messages.COPY_SC,
              "6"},

              { _messages.PASTE,
              _messages.PASTE_SC,
              "7"}

        },

        {                                   // CLEAR
            { _messages.CLEAR_INPUT,
              _messages.CLEAR_INPUT_SC,
              "25"},

            { _messages.CLEAR_HISTORY,
              _messages.CLEAR_HISTORY_SC,
              "26"},

              { _messages.CLEAR_STATUS,
              _messages.CLEAR_STATUS_SC,
              "27"}

        },

        {                                   // CONNECTION
            { _messages.ANOTHER_SERVER,
              _messages.ANOTHER_SERVER_SC,
              "8"},

            { _messages.SAME_SERVER,
              _messages.SAME_SERVER_SC,
              "28"},

            { "", "-", ""},

            { _messages.CLOSE_CONNECTION,
              _messages.CLOSE_CONNECTION_SC,
              "31"}
        },

        {                                   // QUERY
            { _messages.EXEC_QUERY,
              _messages.EXEC_QUERY_SC,
              "9"},

            { _messages.CANCEL_QUERY,
              _messages.CANCEL_QUERY_SC,
              "10"}
        },

        {                                   // LIST
            { _messages.LIST_USER,
              _messages.LIST_USER_SC,
              "11"},

            { _messages.LIST_SYSTEM,
              _messages.LIST_SYSTEM_SC,
              "12"},

            { _messages.LIST_STORED,
              _messages.LIST_STORED_SC,
              "13"},

            { _messages.LIST_TRIGGER,
              _messages.LIST_TRIGGER_SC,
              "14"}
        },

        {                                   // OPTION
            { _messages.OPTION,
              _messages.OPTION_SC,
              "15"}
        },

        {                                   // HELP
            { _messages.HELP,
              _messages.HELP_SC,
              "16"},

            { "", "-", ""},

            { _messages.ABOUT,
              _messages.ABOUT_SC,
              "17"}
        }

    };

    /**
     * Uses the same label, shortcut and ID-string layout as a MENU_ITEMS entry; the "19" matches
     * the GO constant.
     */
    protected final static String[][] BUTTONS = {   // BUTTON
        { _messages.GO,
          _messages.GO_SC,
          "19"}

    };

    /**
     * Eight title and shortcut pairs in the same order as the eight groups of MENU_ITEMS, from
     * FILE through HELP, so index i here titles group i there.
     */
    protected final static String[][] MENU_TITLE = {
        { _messages.FILE,
          _messages.FILE_SC},

        { _messages.EDIT,
          _messages.EDIT_SC},

        { _messages.CLEAR,
          _messages.CLEAR_SC},

        { _messages.CONNECTION,
          _messages.CONNECTION_SC},

        { _messages.QUERY,
          _messages.QUERY_SC},

        { _messages.LIST,
          _messages.LIST_SC},

        { _messages.OPTIONS,
          _messages.OPTIONS_SC},

        { _messages.HELP,
          _messages.HELP_SC}
    };

    /**
     * Five labels, the same count as DIAG_OPTIONS, so a loop bounded by DIAG_OPTIONS visits each
     * label once.
     */
    protected final static String[] DIAG_OPTION_LABELS = {

        _messages.SHOWPLAN,
        _messages.NOEXEC,
        _messages.STATISTIC_IO,
        _messages.STATISTIC_TIME,
        _messages.STATISTIC_CACHE
    };

    /**
     * Six labels, in the order rowcount, textsize, isolation level, rows affected, chained mode,
     * quoted identifier.
     */
    protected final static String[] DB_OPTION_LABELS =    {
        _messages.ROWCOUNT,
        _messages.TEXTSIZE,
        _messages.ISOLATION_LEVEL,
        _messages.ROWS_AFFECTED,
        _messages.CHAINED ,
        _messages.QUOTED_IDENTIFIER
    };

    /**
     * Labels for result-set display, object display, method-name printing and the field delimiter,
     * whose default text is DEFAULT_DELIMITER.
     */
    protected final static String[] OUTPUT_OPTION_LABELS =
    {
        _messages.RESULTSET_OPTION,
        _messages.OBJECT_OPTION,
        _messages.PRINT_METHOD_NAME,
        _messages.FIELD_DELIMIT
    };

    /**
     * Three labels for how typed input is split into commands and how a batch is shown or
     * cancelled.
     */
    protected final static String[] INPUT_OPTION_LABELS =
    {
        _messages.COMMAND_DELIMIT,
        _messages.SHOW_BATCH,
        _messages.CANCEL_BATCH
    };

    /**
     * Four choices for handling image data: show as a picture, show as hex, save, or do nothing,
     * with DO_NOTHING last.
     */
    protected final static String[] IMAGE_OPTION_LABELS =
    {
        _messages.IMAGE_PICTURE ,
        _messages.IMAGE_HEX,
        _messages.IMAGE_SAVE,
        _messages.DO_NOTHING
    };

    /**
     * Two header lines for the image choice panel, which pairs with IMAGE_OPTION_LABELS.
     */
    protected final static String[] IMAGE_PANEL_HEADER =
    {
        _messages.IMAGE_CHECK,
        _messages.IMAGE_WHAT
    };

    /**
     * Two header lines for the print choice panel, which pairs with PRINT_OPTION_LABELS.
     */
    protected final static String[] PRINT_PANEL_HEADER =
    {
        _messages.PRINT_CHECK,
        _messages.PRINT_WHAT
    };

    /**
     * Two choices: print as ASCII or do nothing. DO_NOTHING is shared with the image and connect
     * tables.
     */
    protected final static String[] PRINT_OPTION_LABELS =
    {
        _messages.PRINT_ASCII ,
        _messages.DO_NOTHING
    };

    /**
     * Connect-panel buttons whose second choice is Exit.
     */
    protected final static String[] CONNECT_PANEL_BUTTON =
    {
        _messages.CONNECT,
        _messages.EXIT
    };

    /**
     * Same panel buttons as CONNECT_PANEL_BUTTON, but with DO_NOTHING in place of EXIT as the
     * second choice.
     */
    protected final static String[] CONNECT_PANEL_BUTTON2 =
    {
        _messages.CONNECT,
        _messages.DO_NOTHING
    };

    /**
     * A single OK button for warning dialogs.
     */
    protected final static String[] WARNING_PANEL_BUTTON =
    {
        _messages.OK
    };

    /**
     * OK plus a second button for showing the stack trace of the error being reported.
     */
    protected final static String[] ERROR_PANEL_BUTTON =
    {
        _messages.OK,
        _messages.SHOW_STACKTRACE
    };

    /**
     * OK plus a Save button.
     */
    protected final static String[] SAVE_PANEL_BUTTON =
    {
        _messages.OK,
        _messages.SAVE
    };


    /**
     * Six border titles for the option dialog's panels; the trailing comma after the last element
     * is allowed by Java and adds no seventh entry.
     */
    protected final static String[] OPTION_PANELS =
    {   _messages.INPUT_OPTION_BORDER,
        _messages.OUTPUT_OPTION_BORDER,
        _messages.MISC_OPTION_BORDER,
        _messages.DATABASE_OPTION_BORDER,
        _messages.COLOR_FONTS_BORDER,
        _messages.DIAG_OPTION_BORDER,

    };

    /**
     * Each entry passes a display name, a two-letter code and a server-side language name. The
     * non-ASCII display names are written as Unicode escapes, so the source stays plain ASCII.
     */
    protected final static Languages[]    LANGUAGE = {
        new Languages("English","en","us_english"),
        new Languages("Chinese","zh","chinese"),
        new Languages("Deutsch","de","german"),
        new Languages("Espa\u00f1ol","es","spanish"),
        new Languages("Fran\u00e7ais","fr","french"),
        new Languages("Japanese","ja","japanese"),
        new Languages("Korean","ko","korean"),
        new Languages("Portugu\u00eas(Brasil)","bp","portuguese"),
        new Languages("Polish","pl","polish")
    };

    /**
     * ENGLISH and GERMAN are positions in LANGUAGE: index 0 is "English" and index 2 is "Deutsch".
     * LANG_JAVA_NAME and LANG_SYBASE_NAME are separate selectors, 0 and 2.
     */
    protected final static int
        LANG_JAVA_NAME = 0,
        LANG_SYBASE_NAME = 2,
        ENGLISH = 0,
        GERMAN = 2;

    /**
     * Protected, so only subclasses and classes in this package can create one. Creating an
     * instance is what fills the shared _messages reference.
     */
    protected Const()
    {
        // _messages is static, so this assignment replaces the value for every Const instance and
        // every static reference at once. It happens only after class initialization, which has
        // already read _messages to build the label tables.
        _messages = Jisql._messages;
    }


}
