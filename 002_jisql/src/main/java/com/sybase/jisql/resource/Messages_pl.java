/*
 * Supplies the Polish user-interface text as one fixed table of two-element rows, each pairing a
 * String key with the text to display. The table is built once when the class is initialised, and
 * getContents hands that same array to every caller, so nothing is computed or translated at run
 * time. Codes beginning JW map to warnings and codes beginning JE map to errors, each with a
 * two-digit number. Upper-case names such as SERVER_LABEL or QUIT map to labels, window titles and
 * menu text. Only the value side is Polish; a lookup must match the key exactly, case and spaces
 * included.
 */
package com.sybase.jisql.resource;

/**
 * Adds no fields or logic beyond the table and the getContents override, so it differs from
 * Messages only in the rows it returns. Keys ending in _SC or _MNEMONIC hold a single letter that
 * goes with a base key. For example, FILE gives "Plik" and FILE_SC gives "P", while EDIT gives
 * "Edycja" and EDIT_SC gives "E". Rewording a base label can therefore call for a matching change
 * to its letter entry.
 */
public class Messages_pl extends Messages {

    /**
     * Each row holds exactly two elements, key first and value second; the type is Object[][], but
     * every entry here is a String literal. The first row maps the empty key to an empty value.
     * Whitespace is part of a value: " Tak ", "go  " and the padded option labels keep their
     * spaces. The \n and \t escapes lay out multi-line messages and the usage text, which is split
     * across USAGE1 and USAGE2. MASTER_DBNAME keeps "master" and COMMAND_DELIMITER keeps "go  "
     * untranslated. The error numbering skips JED08 and JEI11, and JEI16 ends in a colon with
     * nothing after it in the value.
     */
    private static final Object[][] CONTENTS = { { "", "" },
            { "JWC01", "Ostrzeżenie podczas podłączania do bazy danych" },
            { "JWD01", "Ostrzeżenie podczas wykonywania instrukcji" },
            { "JED01", "Błąd podczas odczytywania nazw baz danych" },
            { "JED02", "Wyjątek podczas operacji 'use database'" },
            { "JED03", "Błąd podczas odczytu właściwości serwera" },
            { "JED04", "Błąd podczas wykonywania instrukcji" },
            { "JED05", "Wyjątek podczas wybierania nazw z tabeli sysobjects" },
            { "JED06", "Błąd podczas pobierania opisu danych typu text " },
            { "JED07", "Błąd podczas odczytu danych typu image" },
            { "JED09", "Przynależny obiekt w bazie danych wygenerował wyjątek." },
            { "JED10", "Nie można znaleźć wskazanej metody w obiekcie bazy danych." },
            { "JED11", "Klasa obiektu nie znajduje się w ścieżce CLASSPATH. Dodaj ścieżkę i uruchom ponownie jisql." },
            { "JED12", "Funkcja Transact-SQL nie jest obsługiwana." },
            { "JEC01", "Nie znaleziono klas odpowiedzialnych za wygląd interfejsu" },
            { "JEC02", "Błąd podczas zamykania połączenia" },
            { "JEC03", "Błąd podczas podłączania do bazy danych" },
            { "JEC04",
                    "Nie znaleziono sterownika jConnect. \nSprawdź, czy zainstalowany jest program jConnect w wersji 4.1 lub nowszej \noraz czy zmienna CLASSPATH jest prawidłowo ustawiona." },
            { "JEI01", "Odwoływanie się do kolumn typu text|image lub obiektów w złączeniach nie jest aktualnie obsługiwane" },
            { "JEI02", "Błąd podczas wykonywania wątku" },
            { "JEI03", "Błąd podczas dostępu do plików pomocy" },
            { "JEI04", "Wyjątek SQL podczas przygotowywania tabeli" },
            { "JEI05", "Wyjątek ogólny podczas przygotowywania tabeli" },
            { "JEI06", "Błąd podczas czyszczenia okna wynikowego" },
            { "JEI07", "Błąd we/wy podczas odczytu danych typu image" },
            { "JEI08", "Błąd podczas tworzenia obrazu" },
            { "JEI09", "Wyjątek SQL podczas przygotowywania wyjścia typu text" },
            { "JEI10", "Wyjątek ogólny podczas przygotowywania wyjścia typu text" },
            { "JEI12", "Nie można otworzyć ramki okna do czasu zainicjowania okna głównego jisql" },
            { "JEI13", "Błąd wejścia podczas odczytu z pliku" },
            { "JEI14", "Błąd wyjścia podczas zapisywania do pliku" },
            { "JEI15", "Jest to błąd wewnętrzny. Skontaktuj się z pomocą techniczną firmy Examplesoft" },
            { "JEI16", "Ten język nie jest aktualnie obsługiwany. \nObsługiwane języki, to:" },
            { "JEI17", "Okno wyjściowe nie zawiera tabeli. Brak danych do drukowania." },
            { "JEI18", "Nieprawidłowy wpis. Wprowadź nieujemną liczbę całkowitą." },
            { "JEI19", "Wszystkie połączenia zostały zamknięte. Otwórz nowe podłączenie do bazy danych i wyślij polecenie ponownie." },
            { "YES", " Tak " }, { "YES_SC", "T" }, { "ON", " Włączone " }, { "OFF", " Wyłączone " }, { "YES_SC", "T" }, { "NO", " Nie " },
            { "NO_SC", "N" }, { "SERVER_LABEL", "Serwer: " }, { "DATABASE_LABEL", "Baza danych: " }, { "INIT_HOST", "Brak połączenia" },
            { "COPYRIGHT", "Poufna własność firmy Examplesoft, Inc.\n"
                    + "Copyright 1998 - 2001 (only for Polish) Examplesoft, Inc. Wszelkie prawa zastrzeżone. \n"
                    + "Nieopublikowane prawa zastrzeżone zgodnie z prawem autorskim Stanów Zjednoczonych. \n"
                    + "To oprogramowanie zawiera informacje poufne i objęte tajemnicą handlową firmy Examplesoft Inc.   \n "
                    + "Używanie, powielanie lub wyjawianie oprogramowania lub dokumentacji \n"
                    + "przez rząd Stanów Zjednoczonych podlega restrykcjom opisanym w \n"
                    + "umowie licencyjnej między Rządem a firmą Examplesoft, Inc. \n"
                    + "lub w pisemnej umowie określającej przysługujące Rządowi prawa \n"
                    + "do używania oprogramowania oraz we właściwych przepisach FAR, \n"
                    + " na przykład, FAR 52.227-19. \n" + "\n" + "Examplesoft, Inc. 100 Example Road, Exampleton, CA 00000, USA" },
            { "MASTER_DBNAME", "master" }, { "COMMAND_DELIMITER", "go  " }, { "NOT_IMPLEMENTED", "Jeszcze nie zaimplementowano" },
            { "EXEC_SUCCESS", "Instrukcja wykonana" }, { "RUN_BATCH", "Czy chcesz teraz uruchomić wsad w tle?" },
            { "IMAGE_TABLE_TEXT", "Kliknij mnie - jestem typu image" }, { "OBJECT_TABLE_TEXT", "Kliknij mnie - jestem typu obiekt" },
            { "OBJECT_TEXT", "Obiekt Javy" }, { "INPUT_BORDER", "Okno wejściowe" }, { "HISTORY_BORDER", "Okno historii" },
            { "HISTORY_BUFFER_BORDER", "Bufor historii" }, { "STATUS_BORDER", "Okno statusu" },
            { "HISTORY_LABEL", " Maksymalna liczba wsadów w historii " }, { "WARNING_LABEL", "Ostrzeżenia SQL powinny być prezentowane  " },
            { "TEXT_PANEL_NAME", "Panel tekstowy" }, { "TABLE_PANEL_NAME", "Panel tabeli" },
            { "OUTPUT_TABLE_BORDER ", "Okno wyjściowe używające tabeli" }, { "OUTPUT_TEXT_BORDER", "Okno wyjściowe używające tekstu" },
            { "DATABASE_OPTION_BORDER", "Opcje bazy danych" }, { "OUTPUT_OPTION_BORDER", "Opcje okna wyjściowego " },
            { "DIAG_OPTION_BORDER", "Diagnostyka bazy danych " }, { "INPUT_OPTION_BORDER", "Opcje okna wejściowego " },
            { "MISC_OPTION_BORDER", "Inne" }, { "USERNAME", "Nazwa użytkownika:" }, { "PASSWORD", "Hasło:" },
            { "HOSTNAME", "Nazwa hosta:" }, { "HOSTPORT", "Numer portu:" }, { "PROPERTY", "Właściwości:" }, { "LANGUAGE", "Język:" },
            { "TABLE_MNEMONIC", "T" }, { "TEXT_MNEMONIC", "E" }, { "NO_WARNING_TEXT", "wcale" }, { "WINDOW_WARNING_TEXT", "w oknie dialogowym " },
            { "SEPERATE_WINDOW_TEXT", "w osobnym oknie tekstowym " }, { "TEXT_WARNING_TEXT", "w oknie statusu " },
            { "NO_WARNING_MNEMONIC", "W" }, { "WINDOW_WARNING_MNEMONIC", "D" }, { "TEXT_WARNING_MNEMONIC", "S" },
            { "SEPERATE_WINDOW_MNEMONIC", "O" }, { "OK", "OK" }, { "APPLY", "Zastosuj" }, { "CLOSE", "Zamknij" }, { "SELECT", "Wybierz" },
            { "TABLE", "Tabela" }, { "SAVE", "Zapisz do pliku" }, { "TEXT", "Tekst" }, { "SAVE_MNEMONIC", "Z" }, { "CLOSE_MNEMONIC", "A" },
            { "APPLY_MNEMONIC", "S" }, { "MAIN_WINDOW_TITLE", "jisql " }, { "FILE_WINDOW_TITLE", "Okno wyboru pliku" },
            { "LOGIN_WINDOW_TITLE", "Logowanie w jisql" }, { "ABOUT_WINDOW_TITLE", "Informacje o wersji" },
            { "PROC_WINDOW_TITLE", "Procedury wbudowane" }, { "TRIGGER_WINDOW_TITLE", "Trigery" },
            { "USERTAB_WINDOW_TITLE", "Tabele użytkownika" }, { "SYSTAB_WINDOW_TITLE", "Tabele systemowe" },
            { "OPTIONS_WINDOW_TITLE", "Opcje jisql" }, { "TREE_WINDOW_TITLE", "Drzewo jisql " },
            { "IMAGE_WINDOW_TITLE", "Dane typu image z tabeli " }, { "PROC_TEXT_TITLE", "Tekst " },
            { "HEX_WINDOW_TITLE", "Zrzut szesnastkowy kolumny typu image z tabeli " },
            { "BATCH_WINDOW_TITLE", "Wykonać wsad w trybie cichym?" }, { "HISTORY_WINDOW_TITLE", "Bufor historii jisql" },
            { "USAGE1", "" + "Użycie: jisql \n"
                    + "\t [-L {metal|system}] \t określa wygląd interfejsu \n"
                    + "\t [-Z <język>] \t {Deutsch|german} lub inny język \n"
                    + "\t [-d] \t\t\t wyświetlanie informacji debuggera \n"
                    + "\t [-v] \t\t\t odczytanie numeru wersji" },
            { "USAGE2", "" + "\t [-U <Nazwa użytkownika>] \t nazwa użytkownika bazy danych \n"
                    + "\t [-P <Hasło>] \t hasło użytkownika bazy danych \n"
                    + "\t [-C <Plik_właściwości>] \t użycie pliku właściwości dla danych logowania \n"
                    + "\t [-S <Nazwa_hosta:Numer_portu[?Łańcuch_właściwości]]> \t Część adresu URL JDBC \n" + " lub \t"
                    + " [-S <URL>[? Łańcuch_właściwości]] \t\t\t pełny adres URL JDBC \n" + " lub \t"
                    + " [-S <JNDI URL>[? Łańcuch_właściwości]] \t\t pełny adres URL JNDI " },
            { "CONNECT", "Połącz" }, { "EXIT", "Zakończ" }, { "SHOW_STACKTRACE", "Pokaż śledzenie stosu" },
            { "SHOWPLAN", " Pokaż plan przetwarzania kwerendy (showplan)   " },
            { "NOEXEC", " Kompiluj, lecz nie wykonuj kwerend (noexec)   " },
            { "STATISTIC_IO", " Wyświetlaj statystykę we/wy (statistics io) " },
            { "STATISTIC_TIME", " Wyświetlaj informacje o pamięci podręcznej podkwerendy (statistics subquerycache)  " },
            { "STATISTIC_CACHE", " Wyświetlaj czasy analizy, kompilacji i wykonania (statistics time) " },
            { "ROWCOUNT", " Maksymalna liczba zwracanych wierszy (rowcount)    " },
            { "TEXTSIZE", " Limit rozmiaru zwracanych danych typu text|image (textsize)  " },
            { "ISOLATION_LEVEL", " Ustaw poziom izolacji transakcji (0 - 3)  " },
            { "QUOTED_IDENTIFIER", " Rozpoznaj identyfikatory z separatorami (quoted_identifier)  " },
            { "ROWS_AFFECTED", " Pokaż liczbę wierszy odpowiadających specyfikacji       " },
            { "CHAINED", " Użyj transakcji związanych (chained) " }, { "RESULTSET_OPTION", " Przedstaw zbiór wynikowy jako " },
            { "OBJECT_OPTION", " Automatycznie wydobywaj dane z obiektu Java DB " },
            { "PRINT_METHOD_NAME", " Metoda obiektu DB używana do wyświetlania danych " },
            { "FIELD_DELIMIT", " Separator pola do użycia w pliku wyjściowym (tylko tabela)" },
            { "COMMAND_DELIMIT", " Separator poleceń do użycia we wsadach" },
            { "SHOW_BATCH", " Wyświetlać odczyt wsadu z pliku w oknie wejściowym?" }, { "SHOW", " Pokaż tekst" },
            { "CANCEL_BATCH", " Anulować wsad przy pierwszym wyjątku? " },
            { "IMAGE_PICTURE", "Pokaż dane typu image jako grafikę" }, { "IMAGE_HEX", "Pokaż dane typu image jako dane szesnastkowe" },
            { "IMAGE_SAVE", "Zapisz dane typu image do pliku" }, { "DO_NOTHING", "Anuluj" },
            { "IMAGE_CHECK", "Określ sposób postępowania z danymi typu image" }, { "IMAGE_WHAT", "Co należy zrobić z danymi typu image?" },
            { "PRINT_CHECK", "Do użycia tej opcji wymagany jest pakiet jdk1.2" },
            { "PRINT_WHAT", "Czy chcesz używać funkcji wydruku ASCII bez renderowania?" },
            { "PRINT_ASCII", "Drukuj bez renderowania" }, { "FILE", "Plik" }, { "FILE_SC", "P" }, { "EDIT", "Edycja" }, { "EDIT_SC", "E" },
            { "CONNECTION", "Połączenie" }, { "CONNECTION_SC", "Z" }, { "QUERY", "Kwerenda" }, { "QUERY_SC", "K" }, { "LIST", "Lista" },
            { "LIST_SC", "L" }, { "OPTIONS", "Opcje" }, { "OPTIONS_SC", "O" }, { "HELP", "Pomoc" }, { "HELP_SC", "C" }, { "GO", "Go" },
            { "GO_SC", "G" }, { "HISTORY", " Otwórz okno historii " }, { "HISTORY_SC", "T" }, { "READ_BATCH", "Wczytaj plik wsadowy" },
            { "READ_BATCH_SC", "O" }, { "SAVE_INPUT", "Zapisz okno wejściowe do pliku" }, { "SAVE_INPUT_SC", "E" },
            { "SAVE_OUTPUT", "Zapisz bufor wyjściowy do pliku" }, { "SAVE_OUTPUT_SC", "Y" }, { "SAVE_HISTORY", "Zapisz bufor historii do pliku" },
            { "SAVE_HISTORY_SC", "H" }, { "PRINT", "Drukuj zbiory wynikowe w formacie ASCII" }, { "PRINT_SC", "A" },
            { "PRINT12", "Drukuj zbiory wynikowe w formacie JTable (tylko jdk1.2)" }, { "PRINT12_SC", "J" }, { "QUIT", "Zakończ" },
            { "QUIT_SC", "K" }, { "CUT", "Wytnij" }, { "CUT_SC", "N" }, { "COPY", "Kopiuj" }, { "COPY_SC", "K" }, { "PASTE", "Wklej" },
            { "PASTE_SC", "E" }, { "ANOTHER_SERVER", "Do innego serwera" }, { "ANOTHER_SERVER_SC", "I" },
            { "SAME_SERVER", "Do tego samego serwera" }, { "SAME_SERVER_SC", "T" }, { "CLOSE_CONNECTION", "Zamknij okno połączenia" },
            { "CLOSE_CONNECTION_SC", "Z" }, { "EXEC", "Wykonaj kwerendę" }, { "EXEC_SC", "W" }, { "CANCEL", "Anuluj kwerendę" },
            { "CANCEL_SC", "A" }, { "LIST_USER", "Wyświetl listę tabel użytkownika" }, { "LIST_USER_SC", "U" },
            { "LIST_SYSTEM", "Wyświetl listę tabel systemowych" }, { "LIST_SYSTEM_SC", "S" },
            { "LIST_STORED", "Wyświetl listę procedur wbudowanych" }, { "LIST_STORED_SC", "P" }, { "LIST_TRIGGER", "Wyświetl listę trigerów" },
            { "LIST_TREIGGER_SC", "T" }, { "OPTION", "Otwórz okno opcji" }, { "OPTION_SC", "O" }, { "HELP_WINDOW_TITLE", "Okno Pomocy" },
            { "ABOUT", "Informacje" }, { "ABOUT_SC", "I" }, { "CLEAR", "Czyszczenie" }, { "CLEAR_INPUT", "Wyczyść okno wejściowe" },
            { "CLEAR_HISTORY", "Wyczyść bufor historii" }, { "CLEAR_STATUS", "Wyczyść okno statusu" }, { "CLEAR_SC", "Y" },
            { "CLEAR_INPUT_SC", "W" }, { "CLEAR_HISTORY_SC", "H" }, { "CLEAR_STATUS_SC", "S" }, { "FONT_LABEL", "Ustaw czcionkę " },
            { "TOOLTIP_DOWN", "Kliknij, aby odczytać następną instrukcję z bufora historii" },
            { "TOOLTIP_UP", "Kliknij, aby odczytać poprzednią instrukcję z bufora historii" },
            { "TOOLTIP_WINDOW", "Kliknij, aby otworzyć okno historii" }, };

    /**
     * Returns the shared CONTENTS array itself rather than a copy, so every call yields the same
     * instance at the cost of a single field read. Java arrays are mutable, so writing into the
     * returned array or any of its rows would change the Polish text seen by every later caller.
     * The result therefore has to be treated as read-only.
     */
    public Object[][] getContents() {
        // The final modifier fixes only which array the field refers to; the rows and strings
        // inside stay reachable through this return. Any consumer of getContents relies on the
        // key-then-value layout of each row, so a row with a missing or extra element would break
        // that pairing for the entry.
        return CONTENTS;
    }
}
