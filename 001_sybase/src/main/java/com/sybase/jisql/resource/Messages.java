/*
 * Supplies the default set of user-visible texts for the SQL client as a Java resource bundle.
 * These are error and warning messages under coded keys, panel labels, border and window titles,
 * menu and button entries with their single-letter mnemonic keys, and the two-part command-line
 * usage text. The ResourceBundle machinery calls getContents to obtain the key/value table and
 * builds its lookup from it, so callers fetch a text with getString or getObject on a bundle
 * loaded by base name. Locale subclasses such as the German one supply their own tables, and keys
 * they lack are answered from this table when getBundle has set this bundle as their parent.
 */
package com.sybase.jisql.resource;

import java.util.ListResourceBundle;

/**
 * Extends ListResourceBundle, which turns the pairs from getContents into a hash lookup the first
 * time a key is requested or the keys are listed, and answers handleGetObject from that lookup.
 * Keys are matched exactly, with case and whitespace included. Entries whose key has a leading or
 * trailing blank are therefore found only when the caller spells the key the same way. A lookup
 * that misses here and in any parent bundle ends in MissingResourceException. getString also casts
 * the value to String, which works for every row here because every value is a String.
 */
public class Messages extends ListResourceBundle
{
    //-- Texts used by the application ----------------------------------------
    private static final Object[][] CONTENTS =
    {
        {"", ""},
        {"JWC01"       			,	"Warning while connecting to Database"},
        {"JWD01"				,	"Warning while executing a Statement"},
        {"JED01"				,	"Error while retrieving the Database names"},
        {"JED02"				,	"Exception during 'use database'"},
        {"JED03"				,	"Error reading Server Properties"},
        {"JED04"				,	"Error while executing a Statement"},
        {"JED05"				,	"Exception in selecting names from sysobjects"},
        {"JED06"				,	"Error getting Text description"},
        {"JED07"				,	"Error reading the image data"},
        {"JED08"				,	"MetaData procedure is missing. Please install the MetaData script"},
        {"JEC01"				,	"Look and Feel classes not found"},
        {"JEC02"				,	"Error closing the connection"},
        {"JEC03"				,	"Error while connecting to the Database"},
        {"JEI01"				,	"Accessing text|image or object columns in joins is currently not supported" },
        {"JEI02"  				,	"Error in Execution Thread" },
        {"JEI03"				,	"Error accessing the Helpfiles" },
        {"JEI04"				,	"SQL Exception while preparing the table" },
        {"JEI05"				,	"General Exception while preparing the table" },
        {"JEI06"				,	"Error cleaning the output window" },
        {"JEI07"				,	"IO Error reading image data" },
        {"JEI08"				,	"Error painting the image" },
        {"JEI09"				,	"SQL Exception while preparing the text output" },
        {"JEI10"				,	"General Exception while preparing the text output" },
        {"JEI11"				,	"Error accessing ToDo List" },
        {"JEI12"				,	"Can't open a window frame until the main jisql window has been initialized" },
        {"JEI13"				,	"Input error reading from File" },
        {"JEI14"				,	"Output error writing to File"},
        {"JEI15"				,	"This is an internal error.Please contact Sybase Technical Support" },	
        {"JEI16"				,	"This language is currently not supported. \nSupported languages are:" },	
        {"SERVER_LABEL"			,	"Server: " },	// servertext
        {"DATABASE_LABEL"		,	"Database: "},  // servertext
        {"INIT_HOST"			,	"No Connection" },  // servertext
        {"MASTER_DBNAME"		,	"master" },	// servertext
        {"COMMAND_DELIMITER"	,	"go  "},   	// two blanks at the end
        {"NOT_IMPLEMENTED"		,	"Not implemented yet"},
        {"EXEC_SUCCESS"			,	"Statement executed"},	// appears in status line
        {"RUN_BATCH"			,	"Do you want to run the batch in the background now?"},	// prompted by a dialog of OkCancel type
        {"IMAGE_TABLE_TEXT"		,	"Click me - I am an image"},	// Text for the text|image table are, prompt to click on the image
        {"INPUT_BORDER"         ,	"Input Window"},  //Title above the input Window
        {"STATUS_BORDER"        ,	"Status Window"}, //Title above the Status Window
        {"HISTORY_BORDER"       ,	"History Window....Please highlight text and push the 'Get Line' button." }, //Title above the History (SQL queries)
        {" WARNING_LABEL"		,	"SQL Warnings should be presented"},
        {"TEXT_PANEL_NAME"		,	"Text Panel"},
        {"TABLE_PANEL_NAME"		,	"Table Panel"},
        {"OUTPUT_TABLE_BORDER "	,	"Output Window using Table"},
        {"OUTPUT_TEXT_BORDER"	,	"Output Window using Text" },
        {"DATABASE_OPTION_BORDER",	"Database Options"},
        {"OUTPUT_OPTION_BORDER"	,	"Output Window Options " },
        {"COLOR_FONTS_BORDER"	,	"Colors & Fonts"},
        {"INPUT_OPTION_BORDER"	,	"Input Window Options "},
        {"MISC_OPTION_BORDER"   ,	"Miscellaneous"},
        /// the following entries are used for menues as well
        {"USERNAME"             ,	"Username:"},
        {"PASSWORD"				,	"Password:"},
        {"HOSTNAME"				,	"Hostname:" },
        {"HOSTPORT"				,	"Portnumber:"},
        {"PROPERTY"				,	"Properties:"},
        {"LANGUAGE"				,	"Language:"},
        {"TABLE_MNEMONIC"		,	"T"},		// Deutsch: T
        {"TEXT_MNEMONIC"		,	"X"},		// Deutsch: X
        {"NO_WARNING_TEXT"		,	"not at all"},
        {"WINDOW_WARNING_TEXT"	,	"in a PopUp Window "},
        {"TEXT_WARNING_TEXT"	,	"in the Status Area"},
        {"NO_WARNING_MNEMONIC"	,	"N"},
        {"WINDOW_WARNING_MNEMONIC"	,	"W"},
        {"TEXT_WARNING_MNEMONIC"	,	"A"},
        //// Buttons + Dialogue Boxes
        {"OK"					,	"OK" },			// German: OK
        {"APPLY"				,	"Apply"},		// German: Uebernehmen
        {"CLOSE"				,	"Close"},		// German: Schliessen
        {"SELECT"				,	"Select"},
        {"SHOW"					,	" Show text"},
        {"TABLE"				,	"Table"},		// German: Tabelle
        {"SAVE"					,	"Save to File"},
        {"TEXT"					,	"Text"},		// German: Text
        {"SAVE_MNEMONIC"		,	"S"},			// German: S
        {"CLOSE_MNEMONIC"		,	"C"},			// German: C
        {"APPLY_MNEMONIC"		,	"A"},			// German: B
        //// Window Titles
        {"MAIN_WINDOW_TITLE"	,	"jisql"},
        {"FILE_WINDOW_TITLE"	,	"File Selection Box" },
        {"LOGIN_WINDOW_TITLE"	,	"jisql login screen" },
        {"ABOUT_WINDOW_TITLE"   ,   "Version Info"},
        {"PROC_WINDOW_TITLE"    ,   "Stored Procedures" },
        {"TRIGGER_WINDOW_TITLE" ,	"Triggers"},
        {"USERTAB_WINDOW_TITLE" ,	"User Tables" },
        {"SYSTAB_WINDOW_TITLE"  ,	"System Tables" }	,
        {"OPTIONS_WINDOW_TITLE" ,	"jisql Options Window" },
        {"TREE_WINDOW_TITLE"    ,	"jisql Tree of " },
        {"IMAGE_WINDOW_TITLE"   ,	"Image from table " },	// German: Imagefeld aus Tabelle
        {"PROC_TEXT_TITLE"      ,	"Text of " },             // German: Text von
        {"HEX_WINDOW_TITLE"     ,	"Hexdump of image column of table " },
        {"BATCH_WINDOW_TITLE"   ,   "Run Batch quietly?" },
        {"USAGE1"               ,   "Usage: jisql \n"+
         									"\t [-L {metal|system}] \t sets the look and feel \n" +
         									"\t [-Z <language>] \t {English|us_english} or {Deutsch|german} \n" +
         									"\t [-d] \t\t\t get debug output \n" +
         									"\t [-v] \t\t\t get version number"
        },
        {"USAGE2"               ,   "\t [-U <Username>] \t database user name \n" +
         									"\t [-P <Password>] \t user's database password \n" +
         									"\t [-C <PropertyFile>] \t use property file for login data \n" +
         									"\t [-S <Hostname:Portnumber[?PropertyString]]> \t Part of the JDBC URL \n"+
         									" or \t [-S <URL>[?PropertyString]] \t\t\t the complete JDBC URL \n"+
         									" or \t [-S <JNDI URL>[?PropertyString]] \t\t the complete JNDI URL "
        },
        //// this block is to set menu flags		
        {"CONNECT"	            ,   	"Connect" },
        {"EXIT"	                ,   	"Exit" },
        {"SHOW_STACKTRACE"	    ,   	"Show Stacktrace" },	 	
        {"ROWCOUNT"	            ,   	" Maximal Number of Rows to return (rowcount)    " },  // set rowcount
        {"TEXTSIZE"	            ,   	" Limit of Text|Image size to return (textsize)  " },  // set textsize
        {"ROWS_AFFECTED"		,   	" Show number of rows affected       " },  // zum Ein/Ausschalten von "Affected Rows"
        {"CHAINED"			    ,   	" Use Chained Transactions (chained) " }, // Zum ein/schalten der Transaktionen
        {"RESULTSET_OPTION"		,   	" Resultset should be presented in a " }, // switch  the application between Table Mode and Text Mode 
        {"FIELD_DELIMIT"		,   	" Field delimiter to be used in the output file (table only)" },
        {"COMMAND_DELIMIT"		,   	" Command delimiter to be used in Batches" },
        {"SHOW_BATCH"			,   	" Show a batch read from a file in the Input window?" },
        {"CANCEL_BATCH"			,   	" Cancel Batch on the first Exception? " },
        {"IMAGE_PICTURE"		,    	"Show image data as a picture" },
        {"IMAGE_HEX"			,    	"Show image data as hex data" },
        {"IMAGE_SAVE"			,    	"Save image data to a File" },		// German: image-Daten in Datei sichern
        {"DO_NOTHING"			,    	"Do nothing" },						// German: nichts machen
        {"IMAGE_CHECK"			,    	"Please check what to do with the image data" },	// German: Was soll mit den image-Daten geschehen?
        {"IMAGE_WHAT"			,    	"What to do with the image data?" },
        ///// Main Menu	
        {"FILE"             	,   	"File" },
        {"FILE_SC"          	,   	"F" },
        {"EDIT"              	,   	"Edit" },
        {"EDIT_SC"           	,   	"E" },
        {"CONNECTION"   		,   	"Connection" },
        {"CONNECTION_SC"    	,   	"C" },
        {"QUERY"				,		"Query" },
        {"QUERY_SC"				,		"Q" },
        {"LIST"					,		"List" },
        {"LIST_SC"				,		"L" },
        {"OPTIONS"				,		"Options" },
        {"OPTIONS_SC"			,		"O" },
        {"HELP"					,		"Help" },
        {"HELP_SC"				,		"H" },
        //// special buttons in the input window
        {"GO"					,		"Go" },	   // the solid execution button = ! =
        {"GO_SC"				,		"G" },
        {"HISTORY"				,		" History  " },
        {"HISTORY_SC"			,		"Y" },
        {"GET_LINE"  			,		" Get Line" },
        {"GET_LINE_SC "			,		"T" },
        //// Action submenu
        {"READ_BATCH"			,		"Read Batchfile" },
        {"READ_BATCH_SC"		,		"R" },
        {"SAVE_INPUT"			,		"Save Input Window to File" },
        {"SAVE_INPUT_SC"		,		"I" },		// Deutsch: I
        {"SAVE_OUTPUT"			,		"Save Output Window to File" },
        {"SAVE_OUTPUT_SC"		,		"O" },		// Deutsch: A
        {"SAVE_HISTORY"			,		"Save History Window to File" },
        {"SAVE_SC"				,		"H" },		// Deutsch: H
        {"QUIT"					,   	"Quit Application"},
        {"QUIT_SC"				,		"Q" },		// Deutsch: B
        ///// Actions
        {"CUT"					,		"Cut"  },
        {"CUT_SC"				,		"T"  },
        {"COPY"					,		"Copy"  },
        {"COPY_SC"				,		"C"  },
        {"PASTE"				,		"Paste"  },
        {"PASTE_SC"				,		"P"  },
        ///// Connection submenu
        {"ANOTHER_SERVER"		,		"Use another Server" },
        {"ANOTHER_SERVER_SC"	,		"U" },		// Deutsch: W
        {"EXEC"					,		"Execute Query" },
        {"EXEC_SC"				,		"E" },		// Deutsch: A
        {"CANCEL"				,		"Cancel Query" },
        {"CANCEL_SC"			,		"C" },
        ///// Table submenu
        {"LIST_USER"			,		"List user tables"  },
        {"LIST_USER_SC"			,		"U" },		// Deutsch: B
        {"LIST_SYSTEM"			,		"List system tables"  },
        {"LIST_SYSTEM_SC"		,		"S" },		// Deutsch: S
        {"LIST_STORED"			,		"List stored procedures"},
        {"LIST_STORED_SC"		,		"P" },
        {"LIST_TRIGGER"			,	"List triggers"},
        {"LIST_TREIGGER_SC"		,   "T" },		// Deutsch: T
        //// Option submenu
        {"OPTION"				,		"Open Option Window"   },
        {"OPTION_SC"			,		"O" },		// Deutsch: O
        //// Help submenu
        {"HELP_WINDOW_TITLE"	,	"Help Window"},
        {"ABOUT"				,	"About"  } ,
        {"ABOUT_SC"				,	"A" },		// Deutsch: V
        {"TO_DO"				,	"To do list"},  
        {"TO_DO_SC"				,	"T" },
        ////////// PopUp Menu for the History window
        {"CLEAR"				,	"Clear"},
        {"CLEAR_INPUT"			,	"Clear Input Window"},
        {"CLEAR_HISTORY"		,	"Clear History Buffer"},
        {"CLEAR_STATUS"			,	"Clear Status Window"},
        {"CLEAR_SC"				,	"R" },		// Deutsch: S
        {"CLEAR_INPUT_SC"		,	"I" },		// I
        {"CLEAR_HISTORY_SC"		,	"H" },		// Deutsch: H
        {"CLEAR_STATUS_SC"		,	"S" }		// Deutsch: S
    };

    /**
     * Returns the key/value table that ListResourceBundle reads when it builds its lookup. Each
     * row must be a two-element array whose first element is a String key and whose second is a
     * non-null value; otherwise building the lookup fails with an exception. Rows are read in
     * order and put into a map, so if a key appeared twice the later row would win. Subclasses
     * override this method to return their own table rather than extend this one. A subclass table
     * is not merged with these rows, and fallback to them comes only through the parent chain.
     */
    public Object[][] getContents()
    {
        // The same static array is returned on every call rather than a fresh one.
        // ListResourceBundle reads it once per bundle instance to fill its lookup, so changing a
        // row at run time after the first lookup would not alter texts already served by that
        // instance. Adding a text means adding a row here under a key the caller uses verbatim,
        // and usually a matching row in each locale subclass so that locale does not fall back to
        // this English value.
        return CONTENTS;
    }
        
}
