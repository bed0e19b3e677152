package com.sybase.jisql;

import java.awt.Cursor;

/**
 * Shared constants. Many string entries are message keys passed to getLocalized, not display text,
 * so they must match keys in the message bundles.
 */
public class Const {
    static Jisql                    _parent;
    /**
     * Static initialisation runs before any constructor, so this HandleMessages is always created
     * with _parent still null.
     */
    static HandleMessages     _messages
    = new HandleMessages(_parent);
    // jisql BUILD Version
    static final String   JISQL_VERSION = "jisql 1.0 Beta release (Build 0203)";
    // Output modes
    protected static final int    TEXT_OUTPUT  = 0;
    protected static final int    TABLE_OUTPUT = 1;
    // Official variable for warning message display
    protected static final int    NO_WARNING     = 0;
    protected static final int    WINDOW_WARNING = 1;
    protected static final int    TEXT_WARNING   = 2;
    // Key for the driver licence
    protected static final byte   KEY[] = {0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00};
    // Default field delimiter
    protected static final String DEFAULT_DELIMITER    = " | ";
    // Picture for about panel
    protected static final String ABOUT_PANEL_PICTURE  = "jaguar_ani.gif";
    // Picture for connect panel
    protected static final String CONNECT_PANEL_PICTURE = "jisql.gif";
    // Text Area IDs
    protected static final int    DB_COMBO_BOX_ID      = 24;
    /**
     * These IDs equal the menu IDs of the CLEAR entries, "25", "26" and "27" in MENU_ITEMS, which
     * ties each clear item to its buffer.
     */
    protected static final int    INPUT_BUFFER         = 25;
    protected static final int    HISTORY_BUFFER       = 26;
    protected static final int    STATUS_BUFFER        = 27;
    // Size and family font for panel text
    protected static final String TEXT_FONT_FAMILY     = "Courier";
    protected static final int    TEXT_FONT_SIZE       = 14;
    // Size and family font for border text
    protected static final String BORDER_FONT_FAMILY      = "Helvetica";
    protected static final int    BORDER_FONT_SIZE      = 10;
    // Size and family font for button text
    protected static final String BUTTON_FONT_FAMILY     = "Helvetica";
    protected static final int    BUTTON_FONT_SIZE       = 16;
    // Size and family for the database structure Tree panel
    protected static final String TREE_FONT_FAMILY     = "Helvetica";
    protected static final int    TREE_FONT_SIZE       = 12;

    // Size and family font for label
    protected static final String LABEL_FONT_FAMILY     = "Courier";
    protected static final int    LABEL_FONT_SIZE       = 12;
    // Window and Frame geometry
    protected static final int    WINDOW_WIDTH    = 30;
    // Height of status bar
    protected static final int    STATUS_HEIGHT   = 4;
    // Height of input window
    protected static final int    INPUT_HEIGHT    = 5;
    // Width of ouput window
    protected static final int    OUTPUT_WIDTH    = 5;
    // Height of output window
    protected static final int    OUTPUT_HEIGHT   = 5;
    protected static final Cursor WAIT_CURSOR    = Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR);
    protected static final Cursor DEFAULT_CURSOR = Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR);
    // List menu item
    // #nolocalize
    // 1st column is menu title
    // 2nd column is Shortcut
    // 3rd column is menu ID
    protected static final String MENU_ITEMS[][][] = {{{"READ_BATCH", "READ_BATCH_SC", "0"},
                                                      {"SAVE_INPUT", "SAVE_INPUT_SC", "1"},
                                                      {"SAVE_OUTPUT", "SAVE_OUTPUT_SC", "2"},
                                                      {"SAVE_HISTORY", "SAVE_SC", "3"},
                                                      {"", "-", ""},
                                                      {"QUIT", "QUIT_SC", "4"}},
                                                      {{"CUT", "CUT_SC", "5"},
                                                      {"COPY", "COPY_SC", "6"},
                                                      {"PASTE", "PASTE_SC", "7"}},
                                                      {{"CLEAR_INPUT", "CLEAR_INPUT_SC", "25"},
                                                      {"CLEAR_HISTORY", "CLEAR_HISTORY_SC", "26"},
                                                      {"CLEAR_STATUS", "CLEAR_STATUS_SC", "27"}},
                                                      {{"ANOTHER_SERVER", "ANOTHER_SERVER_SC", "8"}},
                                                      {{"EXEC", "EXEC_SC", "9"},
                                                      {"CANCEL", "CANCEL_SC", "10"}},
                                                      {{"LIST_USER", "LIST_USER_SC", "11"},
                                                      {"LIST_SYSTEM", "LIST_SYSTEM_SC", "12"},
                                                      {"LIST_STORED", "LIST_STORED_SC", "13"},
                                                      {"LIST_TRIGGER", "LIST_TREIGGER_SC", "14"}},
                                                      {{"OPTION", "OPTION", "15"}},
                                                      {{"HELP", "HELP_SC", "16"},
                                                      {"", "-", ""},
                                                      {"ABOUT", "ABOUT_SC", "17"}}};
    // List button item
    // #nolocalize
    protected static final String BUTTONS[][] = {{"GO", "GO_SC", "19"},
                                                {"HISTORY", "HISTORY_SC", "21"},
                                                {"GET_LINE", "GET_LINE_SC ", "23"}};

    // 1st column is menu title
    // 2nd column is Shortcut
    protected static final String MENU_TITLE[][] = {{"FILE", "FILE_SC"},
        {"EDIT", "EDIT_SC"},
        {"CLEAR", "CLEAR_SC"},
        {"CONNECTION", "CONNECTION_SC"},
        {"QUERY", "QUERY_SC"},
        {"LIST", "LIST_SC"},
    {"OPTIONS", "OPTIONS_SC"},
    {"HELP", "HELP_SC"}};
    // List Database options labels
    // #nolocalize
    protected static final String DB_OPTION_LABELS[] = {"ROWCOUNT",
                                                       "TEXTSIZE",
                                                       "ROWS_AFFECTED",
    "CHAINED"};
    // List Output options labels
    // #nolocalize
    protected static final String OUTPUT_OPTION_LABELS[] = {"RESULTSET_OPTION",
    "FIELD_DELIMIT"};
    // List Input option labels
    protected static final String INPUT_OPTION_LABELS[] = {"COMMAND_DELIMIT",
                                                          "SHOW_BATCH",
    "CANCEL_BATCH"};
    // List Images options labels
    protected static final String IMAGE_OPTION_LABELS[] = {"IMAGE_PICTURE",
                                                          "IMAGE_HEX",
                                                          "IMAGE_SAVE",
    "DO_NOTHING"};
    // Put the IMAGE_CHECK and IMAGE_WHAT from Images Panel
    protected static final String IMAGE_PANEL_HEADER[] = {"IMAGE_CHECK",
    "IMAGE_WHAT"};
    // List Connection buttons
    protected static final String CONNECT_PANEL_BUTTON[] = {"CONNECT", "EXIT"};
    // List Connection buttons for Another Server Panel
    protected static final String CONNECT_PANEL_BUTTON2[] = {"CONNECT", "EXIT", "DO_NOTHING"};
    // List Warning buttons
    protected static final String WARNING_PANEL_BUTTON[] = {"OK"};
    // List Error buttons
    protected static final String ERROR_PANEL_BUTTON[] = {"OK", "SHOW_STACKTRACE"};
    // List Save buttons
    protected static final String SAVE_PANEL_BUTTON[] = {"OK", "SAVE"};
    // List Option Panels
    // #nolocalize
    protected static final String OPTION_PANELS[] = {"INPUT_OPTION_BORDER",
                                                    "OUTPUT_OPTION_BORDER",
                                                    "MISC_OPTION_BORDER",
                                                    "DATABASE_OPTION_BORDER",
    "COLOR_FONTS_BORDER"};

    // CONSTANTS FOR SUPPORTED LANGUAGE
    // AND THEIR PRETTY NAME ALSO
    protected static final String LANGUAGE[][] = {{"English","en","us_english"},{"Deutsch","de","german"}};
    // Column indexes in LANGUAGE
    protected static final int LANG_JAVA_NAME = 0;
    /**
     * Column 1 holds the locale code, read by the literal index 1 in CommandLine.printUsage.
     */
    protected static final int LANG_SYBASE_NAME = 2;

    // Language English
    protected static final int ENGLISH = 0;
    // Language German
    protected static final int GERMAN = 1;

    /**
     * Stores the parent in a static field, so the last Const created sets it for every user of the
     * class.
     */
    protected Const(Jisql parent) {
        _parent                 = parent;
    };

}
