/*
 * Supplies the German texts for the keys the default bundle defines, as a locale-specific resource
 * bundle that ResourceBundle.getBundle selects for a German locale by its _de suffix. Umlauts are
 * written as Unicode escape sequences, which the Java compiler translates before parsing, so the
 * texts come out right whatever the encoding of the source file. Mnemonic values are single
 * letters taken from the German labels they belong to, so many differ from the English ones; for
 * example, File uses D for Datei, and Copy uses K for Kopieren. A key missing here, such as the
 * to-do list entries, is looked up in the default bundle when that bundle is set as parent.
 */
package com.sybase.jisql.resource;

/**
 * Extends the default bundle class, but Java inheritance does not share the texts. The
 * superclass's private CONTENTS field is a separate array, and ListResourceBundle builds this
 * instance's lookup only from the table returned by the overriding getContents. Falling back to
 * English for an absent key therefore depends on ResourceBundle.getBundle linking the default
 * bundle as parent. An instance created directly with new has no parent, so looking up a key
 * absent from this table throws MissingResourceException. Keys must match the default bundle's
 * spelling exactly, including leading or trailing blanks, for the German text to take effect.
 */
public class Messages_de extends Messages
{
    //-- Texts used by the application ----------------------------------------
    private static final Object[][] CONTENTS =
    {
        {"", ""},
        {"JWC01"       			,	"Warnung w\u00e4hrend Verbindungsaufbau zur Datenbank"},
        {"JWD01"				,	"Warnung w\u00e4hrend Ausf\u00fchrung einer Anweisung"},
        {"JED01"				,	"Fehler beim Lesen der Datenbanknamen"},
        {"JED02"				,	"Fehler w\u00e4hrend 'use database'"},
        {"JED03"				,	"Fehler beim Lesen der Server Properties"},
        {"JED04"				,	"Fehler w\u00e4hrend des Ausf\u00fchrens einer Anweisung"},
        {"JED05"				,	"Fehler beim Lesen der sysobjects Tabelle"},
        {"JED06"				,	"Fehler bei der Textbeschreibung"},
        {"JED07"				,	"Fehler beim Lesen der Image-Daten"},
        {"JED08"				,	"Metadaten auf dem Server nicht vorhanden. Bitte das Skript installieren."},
        {"JEC01"				,	"Look and Feel Klassen nicht gefunden"},
        {"JEC02"				,	"Fehler beim Schliessen der Verbindung"},
        {"JEC03"				,	"Fehler w\u00e4hrend Verbindungsaufbau zur Datenbank"},
        //////////////////////
        ////////////////////// Exceptions
        {"JEI01"				,	"Zugriff auf Text-, Image- oder Object-Datentypen in einem join ist derzeit \n nicht implementiert" },
        {"JEI02"  				,	"Fehler im Ausf\u00fchrungs-Thread" },
        {"JEI03"				,	"Fehler beim Zugriff auf die Hilfe-Dateien" },
        {"JEI04"				,	"Fehler beim Aufbau der Tabelle" },
        {"JEI05"				,	"Fehler beim Aufbau der Tabelle" },
        {"JEI06"				,	"Fehler beim L\u00f6schen der Daten im Ausgabefenster" },
        {"JEI07"				,	"IO Fehler beim Lesen der Image-Daten" },
        {"JEI08"				,	"Fehler bei der Ausgabe des Bildes" },
        {"JEI09"				,	"Fehler beim Aufbau der Textausgabe" },
        {"JEI10"				,	"Fehler beim Aufbau der Textausgabe" },
        {"JEI11"				,	"Fehler beim Zugriff auf die To-Do Liste" },
        {"JEI12"				,	"Fenster kann nicht ge\u00f6ffnet werden bevor das Hauptfenster initialisiert ist" },
        {"JEI13"				,	"Fehler beim Lesen einer Datei" },
        {"JEI14"				,	"Fehler beim Schreiben einer Datei" },
        {"JEI15"				,	"Interner Fehler, Bitte kontaktieren Sie Sybase Technical Support" },	
        {"JEI16"				,	"Diese Sprache wird derzeit nicht unterst\u00fctzt.\nVerf\u00fcgbare Sprachen sind:" },	
        /////////////// 
        {"SERVER_LABEL"			,	"Server: " },	// servertext
        {"DATABASE_LABEL"		,	"Datenbank: "},  // servertext
        {"INIT_HOST"			,	"Keine Verbindung" },  // servertext
        {"MASTER_DBNAME"		,	"master" },	// servertext
        {"COMMAND_DELIMITER"	,	"go  "},   	// servertext = two blanks at the end
        {"NOT_IMPLEMENTED"		,	"Noch nicht fertig"},
        {"EXEC_SUCCESS"			,	"Anweisung erfolgreich ausgef\u00fchrt"},	// appears in status line
        {"RUN_BATCH"			,	"Soll die Anweisungfolge im Hintergrund ausgef\u00fchrt werden?"},	// prompted by a dialog of OkCancel type
        {"IMAGE_TABLE_TEXT"		,	"Klick mich - Ich bin ein Image-Feld"},	// Text for the text|image table are, prompt to click on the image
        {"INPUT_BORDER"         ,	"Eingabe Fenster" },  	//Title above the input Window
        {"STATUS_BORDER"        ,	"Status Fenster" }, 	//Title above the Status Window
        {"HISTORY_BORDER"       ,	"Historienfenster... Bitte gew\u00fcnschten Text markieren und '\u00dcbernehmen' klicken." }, //Title above the History (SQL queries)
        {" WARNING_LABEL"		,	"Datenbank Warnungen erscheinen " },
        {"TEXT_PANEL_NAME"		,	"Textausgabe"},
        {"TABLE_PANEL_NAME"		,	"Tabellenausgabe"},
        {"OUTPUT_TABLE_BORDER "	,	"Ausgabefenster (Tabelle)" },
        {"OUTPUT_TEXT_BORDER"	,	"Ausgabefenster (Text)" },
        {"DATABASE_OPTION_BORDER",	"Datenbank Optionen"},
        {"OUTPUT_OPTION_BORDER"	,	" Optionen Ausgabefenster" },
        {"COLOR_FONTS_BORDER"	,	"Farben & Schriften"},
        {"INPUT_OPTION_BORDER"	,	" Optionen Eingabefenster"},
        {"MISC_OPTION_BORDER"   ,	"Sonstiges"},
        {"USERNAME"				,   "Benutzername:"},
        {"PASSWORD"				,   "Passwort:"},
        {"HOSTNAME"				,   "Rechnername:" },
        {"HOSTPORT"				,   "Portnummer:"},
        {"PROPERTY"				,   "Properties:"},
        {"LANGUAGE"				,   "Sprache:"},
  			
        {"TABLE_MNEMONIC"		,	"T"},		// Deutsch: T
        {"TEXT_MNEMONIC"		,	"X"},		// Deutsch: X
        {"NO_WARNING_TEXT"		,	"gar nicht"},
        {"WINDOW_WARNING_TEXT"	,	"in einem eigenen Fenster "},
        {"TEXT_WARNING_TEXT"	,	"in dem Statusfenster"},
        {"NO_WARNING_MNEMONIC"	,	"N"},		// German mnemonic
        {"WINDOW_WARNING_MNEMONIC"	,	"F"},	// German mnemonic
        {"TEXT_WARNING_MNEMONIC"	,	"S"},		// German mnemonic
        //// Buttons + Dialogue Boxes
        {"OK"					,	"OK"},			// German: OK
        {"APPLY"				,	"\u00dcbernehmen"},		// German: Uebernehmen
        {"CLOSE"				,	"Schliessen"},		// German: Schliessen
        {"SELECT"				,	"Ausw\u00e4hlen"},
        {"SHOW"					,	" Text zeigen"},
        {"TABLE"				,	"Tabelle"},		// German: Tabelle
        {"SAVE"                 ,   "In eine Datei sichern" }, 
        {"TEXT"					,	"Text"},		// German: "Text"
        {"SAVE_MNEMONIC"		,	"S"},			// German: S
        {"CLOSE_MNEMONIC"		,	"C"},			// German: C
        {"APPLY_MNEMONIC"		,	"B"},			// German: B
        //// Window Titles
        {"MAIN_WINDOW_TITLE"	,	"jisql"},
        {"FILE_WINDOW_TITLE"	,	"Dateiauswahl" },
        {"LOGIN_WINDOW_TITLE"	,	"jisql Login Fenster" },
        {"ABOUT_WINDOW_TITLE"   ,   "Version"},
        {"PROC_WINDOW_TITLE"    ,   "Stored Procedures" },
        {"TRIGGER_WINDOW_TITLE" ,	"Trigger"},
        {"USERTAB_WINDOW_TITLE" ,	"Benutzertabellen" },
        {"SYSTAB_WINDOW_TITLE"  ,	"Systemtabellen" }	,
        {"OPTIONS_WINDOW_TITLE" ,	"jisql Optionen" },
        {"TREE_WINDOW_TITLE"    ,	"jisql Anzeige von " },
        {"IMAGE_WINDOW_TITLE"   ,	"Imagefeld aus Tabelle " },
        {"PROC_TEXT_TITLE"      ,	"Text von " },
        {"HEX_WINDOW_TITLE"     ,	"Hex-Ausgabe des Imagefeldes der Tabelle " },
        {"BATCH_WINDOW_TITLE"   ,   "Anweisungsfolge ohne Anzeige im Eingabefeld?" },
        {"USAGE1"               ,   "Aufruf: jisql \n"+
			     "\t [-L {metal|system}] \t bestimmt look & feel \n" +
			     "\t [-Z <Sprache>] \t z.Zt. english oder deutsch \n" +
			     "\t [-d] \t\t\t debug Ausgabe \n" +
			     "\t [-v] \t\t\t Versionsnummer"
        },
        {"USAGE2"               ,   "\t [-U <Benutzername>] \t Benutzername in der Datenbank \n" +
			     "\t [-P <Passwort>] \t Datenbankpasswort des Benutzers \n" +
			     "\t [-C <Logindatei>] \t Benutze die Datei mit Logindaten \n" +
			     "\t [-S <Rechnername:Portnummer[?Properties]]> \t Teil des JDBC URL  \n"+
			     " oder \t [-S <URL>[?PropertyString]] \t\t\t die komplette JDBC URL \n"+
			     " oder \t [-S <JNDI URL>[?PropertyString]] \t\t die JNDI URL"
        },
        //// this block is to set menu flags		
        {"CONNECT"	            ,   	"Verbinden" },
        {"EXIT"	                ,   	"Beenden" },
         // "Spezialmenu"
        {"SHOW_STACKTRACE"	    ,   	"Zeige Fehlermeldungen" },
        {"ROWCOUNT"	            ,   	" Maximale Anzahl an Zeilen (rowcount)    " },  // set rowcount
        {"TEXTSIZE"	            ,   	" Begrenzung der text|image-Gr\u00f6sse (textsize)  " },  // set textsize
        {"ROWS_AFFECTED"		,   	" Anzeige 'number of rows affected'       " },  // zum Ein/Ausschalten von "Affected Rows"
        {"CHAINED"			    ,   	" Benutze verkettete Transaktionen (chained) " }, // Zum ein/schalten der Transaktionen
        {"RESULTSET_OPTION"		,   	" Ergebnismenge soll angezeigt werden als " }, // switch  the application between Table Mode and Text Mode 
        {"FIELD_DELIMIT"		,   	" Feldbegrenzer in der Ausgabedatei: (nur bei Tabellen)" },
        {"COMMAND_DELIMIT"		,   	" Abschlusskommando einer Anweisung " },
        {"SHOW_BATCH"			,   	" Anzeige der Datei im Eingabefenster?" },
        {"CANCEL_BATCH"			,   	" Anweisungen abbrechen bei Fehlermeldung? " },
        {"IMAGE_PICTURE"		,    	"Zeige image-Daten als Bild" },
        {"IMAGE_HEX"			,    	"Zeige image-Daten in Hex-Format" },
        {"IMAGE_SAVE"			,    	"Image-Daten in Datei sichern" },		// German: image-Daten in Datei sichern
        {"DO_NOTHING"			,    	"Nichts machen" },						// German: nichts machen
        {"IMAGE_CHECK"			,    	"Was soll mit den image-Daten geschehen?" },	// German: Was soll mit den image-Daten geschehen?
        {"IMAGE_WHAT"			,    	"E" },
        ///// Main Menu	
        {"FILE"             	,   	"Datei" },
        {"FILE_SC"          	,   	"D" },		// Deutsch: D
        {"EDIT"              	,   	"Bearbeiten" },
        {"EDIT_SC"           	,   	"B" },		// Deutsch: B
        {"CONNECTION"   		,   	"Verbindung" },
        {"CONNECTION_SC"    	,   	"V" },		// Deutsch: V
        {"QUERY"				,		"Anweisung" },
        {"QUERY_SC"				,		"A" },		// Deutsch: A
        {"LIST"					,		"Inhalt" },
        {"LIST_SC"				,		"I" },		// Deutsch: I
        {"OPTIONS"				,		"Optionen" },
        {"OPTIONS_SC"			,		"O" },
        {"HELP_WINDOW_TITLE"	,	"Hilfe Fenster"},
        //// special buttons in the input window
        {"GO"					,		"Go" },	   // the solid execution button = ! =
        {"GO_SC"				,		"G" },
        {"HISTORY"				,		" Historie" },
        {"HISTORY_SC"			,		"T" },
        {"GET_LINE"  			,		"\u00dcbernehmen" },
        {"GET_LINE_SC "			,		"B" },		// Deutsch: B
        //// Action submenu
        {"READ_BATCH"			,		"Anweisungsdatei einlesen" },
        {"READ_BATCH_SC"		,		"L" },		// Deutsch: L
        {"SAVE_INPUT"			,		"Eingabefenster in Datei sichern" },
        {"SAVE_INPUT_SC"		,		"I" },		// Deutsch: I
        {"SAVE_OUTPUT"			,		"Ausgabefenster in Datei sichern" },
        {"SAVE_OUTPUT_SC"		,		"A" },		// Deutsch: A
        {"SAVE_HISTORY"			,		"Historienfenster in Datei sichern" },
        {"SAVE_SC"				,		"H" },		// Deutsch: H
        {"QUIT"					,   	"Applikation beenden"},
        {"QUIT_SC"				,			"B" },		// Deutsch: B
        ///// Actions
        {"CUT"					,		"Ausschneiden"  },
        {"CUT_SC"				,		"A"  },
        {"COPY"					,		"Kopieren"  },
        {"COPY_SC"				,		"K"  },
        {"PASTE"				,		"Einf\u00fcgen"  },
        {"PASTE_SC"				,		"E"  },
        ///// Connection submenu
        {"ANOTHER_SERVER"		,		"Zu einem anderen Server wechseln" },
        {"ANOTHER_SERVER_SC"	,		"W" },		// Deutsch: W
        {"EXEC"					,		"Anweisung ausf\u00fchren" },
        {"EXEC_SC"				,		"A" },		// Deutsch: A
        {"CANCEL"				,		"Anweisung abbrechen" },
        {"CANCEL_SC"			,		"B" },		// Deutsch: B
        ///// Table submenu
        {"LIST_USER"			,		"Zeige Benutzertabellen"  },
        {"LIST_USER_SC"			,		"B" },		// Deutsch: B
        {"LIST_SYSTEM"			,		"Zeige Systemtabellen"  },
        {"LIST_SYSTEM_SC"		,		"S" },		// Deutsch: S
        {"LIST_STORED"			,		"Zeige Stored Procedures"},
        {"LIST_STORED_SC"		,		"P" },
        {"LIST_TRIGGER"			,		"Zeige Trigger"},
        {"LIST_TREIGGER_SC"		,   	"T" },		// Deutsch: T
        //// Option submenu

        {"OPTION"				,		"\u00d6ffne Fenster f\u00fcr Optionen"   },
        {"OPTION_SC"			,		"O" },		// Deutsch: O
        //// Help submenu
        {"HELP"					,		"Hilfe"},
        {"HELP_SC"				,		"H" },		// Deutsch: H
        {"ABOUT"				,	"Version"  } ,
        {"ABOUT_SC"				,	"V" },		// Deutsch: V
        {"CLEAR"				,	"L\u00f6schen"},
        {"CLEAR_INPUT"			,	"L\u00f6sche Eingabebuffer"},
        {"CLEAR_HISTORY"		,	"L\u00f6sche Historienbuffer"},
        {"CLEAR_STATUS"			,	"L\u00f6sche Statusbuffer"},
        {"CLEAR_SC"				,	"S" },		// Deutsch: S
        {"CLEAR_INPUT_SC"		,	"I" },		// I
        {"CLEAR_HISTORY_SC"		,	"H" },		// Deutsch: H
        {"CLEAR_STATUS_SC"		,	"S" }		// Deutsch: S
    };

    /**
     * Overrides the superclass method so that this class's own CONTENTS, not the default table, is
     * handed to ListResourceBundle. Without the override, the inherited method would return the
     * superclass's array and the German bundle would serve the English texts. The same rules apply
     * to these rows as to the default table. Keys are Strings and values are non-null. If a key
     * repeats, the later row wins when the lookup map is filled.
     */
    public Object[][] getContents()
    {
        // Returns the static array itself on every call. Because the lookup is filled from it once
        // per bundle instance, changing a German text in this array at run time after the first
        // lookup would not be seen through that instance. When a key is added to the default
        // bundle, adding a row here under the identical key supplies its German text. Leaving the
        // row out makes German users see the English value through the parent bundle.
        return CONTENTS;
    }
        
}
