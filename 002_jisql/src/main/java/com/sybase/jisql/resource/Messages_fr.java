/*
 * Supplies the French text for the jisql user interface and its diagnostic messages as a fixed
 * table of key and value pairs. A single static two-dimensional array holds every pair, and the
 * one public method hands that array to whoever asks for the contents, so any lookup that goes
 * through that method sees exactly these pairs. The class keeps no other state and runs no logic
 * of its own. Callers pick a key, such as an error code, a dialog title, a menu label or a
 * shortcut letter, and get back the matching French string.
 */
package com.sybase.jisql.resource;

/**
 * The class adds nothing to its parent beyond this table. Its name ends in the language code fr,
 * the suffix that Java resource bundle naming uses for a locale-specific variant. Keys are stored
 * as plain literal strings, so a key renamed here must be renamed identically, letter for letter
 * and including case and spacing, wherever the program requests it, or the French text will no
 * longer be matched to that request.
 */
public class Messages_fr extends Messages  {

	/**
	 * Each inner array holds exactly two elements, a String key followed by its String value.
	 * Comment headers group the rows: codes starting JW are warnings, JED are diagnostic errors,
	 * JEC are connection and setup errors, and JEI are internal errors. Keys ending in _SC or
	 * _MNEMONIC each hold a single letter, paired by name with the label sharing the same stem,
	 * for example FILE and FILE_SC with the letter F. Several values keep leading or trailing
	 * spaces, and JEI20 to JEI22 end in a colon and a space so that text appended after them reads
	 * correctly. Trimming or editing these values changes spacing in the interface. USAGE1 and
	 * USAGE2 lay out their help text with \n line breaks and \t tab escapes. MASTER_DBNAME and
	 * COMMAND_DELIMITER stay untranslated, because they hold a database name and a command word
	 * rather than prose.
	 */
	private static final Object[][] CONTENTS = {
    	{"", ""},

    	/*----- diag messages ---------*/
    	{"JWC01",  "Avertissement lors de la connexion à la base de données"},
    	{"JWD01",  "Avertissement lors de l'exécution d'une instruction"},
	
    	{"JED01",  "Erreur lors de la récupération des noms de base de données"}, 
    	{"JED02",  "Exception pendant l'exécution de 'use database'"}, 
    	{"JED03",  "Erreur lors de la lecture des propriétés du serveur"},
    	{"JED04",  "Erreur lors de l'exécution d'une instruction"}, 
        {"JED05",  "Exception lors de la sélection de noms dans sysobjects"},
    	{"JED06",  "Erreur lors de l'obtention de la description du texte"}, 
    	{"JED07",  "Erreur lors de la lecture des données de l'image"},
    	{"JED09",  "L'objet sous-jacent dans la base de données a généré une exception."}, 
        {"JED10",  "La méthode spécifiée est introuvable dans l'objet de base de données."},
        {"JED11",  "La classe de l'objet ne se trouve pas dans votre CLASSPATH. Veuillez l'ajouter et redémarrez jisql."},
        {"JED12",  "La fonctionnalité Transact-SQL n'est pas supportée."},
        
    	/*---- exception messages ----*/
    	{"JEC01",  "Classes Look and Feel introuvables"}, 
    	{"JEC02",  "Connexion interrompue à la suite d'une erreur"}, 
    	{"JEC03",  "Erreur lors de la connexion à la base de données"}, 
    	{"JEC04",  "Le pilote jConnect est introuvable. \nVeuillez vérifier que jConnect version 4.1 ou supérieure est installé \net que la variable CLASSPATH est correctement définie."},

    	/*---- internal messages ----*/
    	{"JEI01",  "L'accès aux colonnes texte|image ou objet dans les jointures n'est pas supporté actuellement"}, 
    	{"JEI02",  "Erreur dans le thread d'exécution"}, 
    	{"JEI03",  "Erreur lors de l'accès aux fichiers d'aide"}, 
    	{"JEI04",  "Exception SQL pendant la préparation de la table"}, 
    	{"JEI05",  "Exception générale en cours de préparation de la table"}, 
    	{"JEI06",  "Erreurs lors du nettoyage de la fenêtre de résultats"}, 
    	{"JEI07",  "Erreur d'E/S lors de la lecture des données image"}, 
    	{"JEI08",  "Erreur lors du tracé de l'image"}, 
    	{"JEI09",  "Exception SQL pendant la préparation des résultats au format texte"}, 
    	{"JEI10",  "Exception générale pendant la préparation des résultats au format texte"}, 
    	{"JEI12",  "Impossible d'ouvrir un cadre dans une fenêtre tant que la fenêtre jisql principale n'a pas été initialisée"}, 
    	{"JEI13",  "Erreur en entrée lors de la lecture du fichier"}, 
    	{"JEI14",  "Erreur en sortie lors de l'écriture dans le fichier"}, 
    	{"JEI15",  "Erreur interne. Contactez le Support Technique de Sybase"}, 
    	{"JEI16",  "Cette langue n'est pas actuellement prise en charge par jisql qui utilise donc Anlgais par défaut."},  
    	{"JEI17",  "La fenêtre de résultats ne comporte aucune table. Il n'y a pas de données à imprimer."}, 
    	{"JEI18",  "Entrée incorrecte. Veuillez entrer un entier non négatif."}, 
    	{"JEI19",  "Toutes les connexions ont été fermées. Ouvrez une nouvelle connexion à une base de données et envoyez à nouveau la commande."}, 
    	{"JEI20",  "Langue par défaut de JVM invalide : "}, 
    	{"JEI21",  "Langue spécifiée dans ligne de commande invalide : "}, 
    	{"JEI22",  "Les langues prises en charge sont : "}, 
    
    	{"YES",    " Oui "},
    	{"YES_SC",  "O"},
    	{"ON",    " ON "},
    	{"OFF",    " OFF "},
    	{"YES_SC", "O"},
    	{"NO", " Non "},
    	{"NO_SC",  "N"},
    	{"SERVER_LABEL",  "Serveur : "},
    	{"DATABASE_LABEL",  "Base de données : "},
    	{"INIT_HOST",  "Pas de connexion"},
    	{"COPYRIGHT",  "Confidential property of Sybase, Inc.\nCopyright 1998, 1999 Sybase, Inc. Tous droits réservés. \nLes droits protégeant les éléments non publiés sont régis par la législation américaine en matière de copyrights. \nThis software contains confidential and trade secret information of Sybase Inc.   \n Use, duplication or disclosure of the software and documentation \nby the  U.S. Government is subject to  restrictions set forth \nin a license agreement between the Government and Sybase, Inc. \nor other written agreement specifying the Government's rights \nto use the software and any applicable FAR provisions, \n for example, FAR 52.227-19. \n\nSybase, Inc. 100 Sample Road, Exampleville, CA 00000, USA"}, 

    	{"MASTER_DBNAME",  "master"},	
    	{"COMMAND_DELIMITER", "go  "},

    	{"NOT_IMPLEMENTED", "Encore indisponible"},
    
    	/*---- dialogs ----*/
    	{"EXEC_SUCCESS", "Instruction exécutée"}, 
    	{"RUN_BATCH", "Souhaitez-vous démarrer le programme batch en arrière-plan maintenant ?"}, 
    	{"IMAGE_TABLE_TEXT", "Cliquez ici - Je suis une image"}, 
    	{"OBJECT_TABLE_TEXT", "Cliquez ici - Je suis un objet"}, 
    	{"OBJECT_TEXT", "Objet Java"}, 
      	{"INPUT_BORDER", "Fenêtre de saisie"}, 
    	{"HISTORY_BORDER", "Fenêtre d'historique"}, 
      	{"HISTORY_BUFFER_BORDER", "Buffer de l'historique"}, 
    	{"STATUS_BORDER", "Fenêtre d'état"}, 
    	{"HISTORY_LABEL", " Nbre maximal de batchs dans l'historique "}, 
    	{"WARNING_LABEL", "Des avertissements SQL devraient être affichés  "},
    	  	
    	{"TEXT_PANEL_NAME", "Volet Texte"}, 
    	{"TABLE_PANEL_NAME", "Volet Table"}, 
      	{"OUTPUT_TABLE_BORDER ", "Fenêtre de résultats au format table"},
        {"OUTPUT_TEXT_BORDER", "Fenêtre de résultats au format texte"}, 
      	{"DATABASE_OPTION_BORDER", "Options de la base de données"}, 
      	{"OUTPUT_OPTION_BORDER", "Options de la fenêtre de résultats "},
      	{"DIAG_OPTION_BORDER", "Diagnostics de la base de données "},
      	{"INPUT_OPTION_BORDER", "Options de la fenêtre de saisie"},
      	{"MISC_OPTION_BORDER", "Options diverses"}, 
		{"USERNAME",  "Nom d'utilisateur :"},
		{"PASSWORD",  "Mot de passe :"},
    	{"HOSTNAME",  "Nom de l'hôte :"},
		{"HOSTPORT",  "Numéro de port :"},
		{"PROPERTY",  "Propriétés :"},
		{"LANGUAGE", "Langue :"},
    	{"TABLE_MNEMONIC", "T"}, 
    	{"TEXT_MNEMONIC",  "X"}, 
    	{"NO_WARNING_TEXT",  "Ne pas afficher"},
    	{"WINDOW_WARNING_TEXT", "Dans une boîte de dialogue "},
    	{"SEPERATE_WINDOW_TEXT", "Dans une fenêtre texte distincte "},
    	{"TEXT_WARNING_TEXT", "Dans la fenêtre d'état "},
    	{"NO_WARNING_MNEMONIC", "N"},  	
    	{"WINDOW_WARNING_MNEMONIC", "W"}, 	
    	{"TEXT_WARNING_MNEMONIC",  "A"},
    	{"SEPERATE_WINDOW_MNEMONIC",  "S"},
    	{"OK",     "OK"},
    	{"APPLY",  "Appliquer"},
    	{"CLOSE",  "Fermer"},
    	{"SELECT", "Sélectionner"},
    	{"TABLE",  "Table"},
    	{"SAVE",   "Enregistrer dans un fichier"},
    	{"TEXT",   "Texte"},
		{"SAVE_MNEMONIC",  "S"},
		{"CLOSE_MNEMONIC",  "C"},
		{"APPLY_MNEMONIC", "A"},
    	{"MAIN_WINDOW_TITLE", "jisql "},
    	{"FILE_WINDOW_TITLE",  "Zone de sélection de fichier"},
    	{"LOGIN_WINDOW_TITLE",  "Connexion jisql"},
    	{"ABOUT_WINDOW_TITLE", "Version"}, 
    	{"PROC_WINDOW_TITLE", "Procédures stockées"},
    	{"TRIGGER_WINDOW_TITLE", "Triggers"},
    	{"USERTAB_WINDOW_TITLE", "Tables utilisateur"},
    	{"SYSTAB_WINDOW_TITLE", "Tables système"},
    	{"OPTIONS_WINDOW_TITLE", "Options jisql"},
    	{"TREE_WINDOW_TITLE", "Arborescence jisql de "},
    	{"IMAGE_WINDOW_TITLE", "Image de la table "},
    	{"PROC_TEXT_TITLE", "Texte de "},
    	{"HEX_WINDOW_TITLE", "Vidage hexadécimal de la colonne image de la table "},
    	{"BATCH_WINDOW_TITLE", "Exécuter le programme batch en mode non détaillé ?"},
    	{"HISTORY_WINDOW_TITLE", "Buffer de l'historique jisql"},
	
    
    	{"USAGE1", "Syntaxe : jisql \n\t [-L {metal|system}] \t définit les classes Look and Feel \n\t [-Z <langue>] \t "
                   + "{Français|french} ou autre \n\t [-d] \t\t\t obtenir sortie de débogage \n\t [-v] \t\t\t obtenir numéro de version"},
    
    	{"USAGE2", "\t [-U <Username>] \t nom utilisateur base de données \n\t [-P <Password>] \t mot de passe utilisateur "
                   + "\n\t [-C <PropertyFile>] \t utiliser fichier propriétés pour données de login \n\t [-S <Hostname:Portnumber[?PropertyString]]> "
                   + "\t Partie de l'URL JDBC \n ou \t [-S <URL>[?PropertyString]] \t\t\t URL JDBC complète \n ou "
                   + "\t [-S <JNDI URL>[?PropertyString]] \t\t URL JNDI complète \n\t [-M {single|multi}] \n\t\tsimple:"
                   + " utiliser un menu unique pour toutes les fenêtres de Connexion Windows \n\t\tmulti: chaque fenêtre de Connexion "
                   + "a son propre menu"},

    	{"CONNECT", "Se connecter"},
    	{"EXIT", "Quitter"},
    	{"SHOW_STACKTRACE",  "Afficher stacktrace"},

    
    	/* options messages */
    	{"SHOWPLAN", " Afficher le plan de traitement des requêtes (showplan)  "}, 
    	{"NOEXEC", " Compiler les requêtes mais ne pas les exécuter (noexec)   "},
    	{"STATISTIC_IO", " Afficher les statistiques d'E/S  (statistics io) "}, 
    	{"STATISTIC_TIME", " Afficher les informations de cache de sous-requête (statistics subquerycache)  "}, 
    	{"STATISTIC_CACHE", " Afficher les temps d'analyse, de compilation et d'exécution (statistics time) "}, 
    	{"ROWCOUNT", " Nombre maximal de lignes à renvoyer (rowcount)    "}, 
    	{"TEXTSIZE", " Taille maximale texte|image à renvoyer (textsize)  "}, 
    	{"ISOLATION_LEVEL", " Définir le niveau d'isolement des transactions (0 - 3)  "}, 
    	{"QUOTED_IDENTIFIER", " Reconnaître les identificateurs délimités (quoted_identifier)  "},
    	{"ROWS_AFFECTED", " Afficher le nombre de lignes concernées       "},
    	{"CHAINED", " Utiliser les transactions chaînées (chained) "},
    
        /* view messages */
    	{"RESULTSET_OPTION", " Présenter le jeu de résultats sous forme de  "},
    	{"OBJECT_OPTION", " Extraire automatiquement les données de l'objet Java DB "},
    	{"PRINT_METHOD_NAME", " Méthode utilisée dans l'objet DB pour afficher les données "},
    	{"FIELD_DELIMIT", " Délimiteur de champ des fichiers de résultats (table seulement)"},
    	{"COMMAND_DELIMIT", " Délimiteur de commande des fichiers batch"},
    	{"SHOW_BATCH", " Afficher batch dans la fenêtre de saisie ?"},
    	{"SHOW", " Afficher texte"},
    	{"CANCEL_BATCH", " Annuler batch à la première exception ?"},


    	/* image messages */
    	{"IMAGE_PICTURE", "Afficher les données image en tant qu'image"},
    	{"IMAGE_HEX", "Afficher les données image au format hexadécimal"},
    	{"IMAGE_SAVE", "Enregistrer les données image dans un fichier"},
    	{"DO_NOTHING", "Annuler"},
      	{"IMAGE_CHECK", "Vérifiez ce qu'il convient de faire avec les données image"},
      	{"IMAGE_WHAT",  "Que souhaitez-vous faire avec les données image ?"},

    
      	/* print ascii */
      	{"PRINT_CHECK", "jdk1.2 est requis pour utiliser cette option"},
      	{"PRINT_WHAT", "Souhaitez-vous utiliser la fonction d'impression ASCII sans rendu ?"},
      	{"PRINT_ASCII", "Imprimer sans rendu"},    
    
    
    	/* menubar */
			   
    	{"FILE", "Fichier"},
    	{"FILE_SC", "F"},
    	{"EDIT", "Edition"},
    	{"EDIT_SC", "E"},
    	{"CONNECTION", "Connexion"},
    	{"CONNECTION_SC", "C"},
    	{"QUERY", "Requête"},
    	{"QUERY_SC", "Q"},
    	{"LIST", "Liste"},
    	{"LIST_SC", "L"},
    	{"OPTIONS", "Options"},
    	{"OPTIONS_SC", "O"},
    	{"HELP", "Aide"},
    	{"HELP_SC", "H"},

    	{"GO", "Soumettre"},
    	{"GO_SC", "S"},
    	{"HISTORY", " Ouvrir la fenêtre d'historique "},
    	{"HISTORY_SC", "O"},

    	{"READ_BATCH", "Lire fichier batch"},
    	{"READ_BATCH_SC", "L"},
    	{"SAVE_INPUT",  "Enregistrer la fenêtre de saisie dans un fichier"},
    	{"SAVE_INPUT_SC",  "F"},    
    	{"SAVE_OUTPUT", "Enregistrer le buffer de résultats dans un fichier"},
    	{"SAVE_OUTPUT_SC", "E"},
    	{"SAVE_HISTORY", "Enregistrer le buffer d'historique dans un fichier"},
    	{"SAVE_HISTORY_SC",  "h"},
    	{"PRINT", "Imprimer le style ASCII des jeux de résultats"},
    	{"PRINT_SC",  "A"},
    	{"PRINT12", "Imprimer les jeux de résultats dans le style JTable (jdk1.2 uniquement)"},
    	{"PRINT12_SC",  "J"},
    	{"QUIT",  "Quitter"},
    	{"QUIT_SC",  "Q"},

    	{"CUT",  "Couper"},
    	{"CUT_SC", "C"},
    	{"COPY", "Copier"},
    	{"COPY_SC",  "O"},
    	{"PASTE",  "Coller"},
    	{"PASTE_SC",  "L"},
        
    	{"ANOTHER_SERVER",  "Vers un autre serveur"},
    	{"ANOTHER_SERVER_SC",  "V"},
    	{"SAME_SERVER",  "Vers le même serveur"},
    	{"SAME_SERVER_SC",  "S"},
    	{"CLOSE_CONNECTION", "Fermer la fenêtre de connexion"},
    	{"CLOSE_CONNECTION_SC",  "C"},

    	{"EXEC",  "Exécuter la requête"},
    	{"EXEC_SC",  "E"},
    	{"CANCEL", "Annuler la requête"},
    	{"CANCEL_SC", "N"},

    	{"LIST_USER",  "Afficher les tables utilisateur"},
    	{"LIST_USER_SC",  "U"},
        
    	{"LIST_SYSTEM",  "Afficher les tables système"},
    	{"LIST_SYSTEM_SC",  "S"},
    	{"LIST_STORED",  "Afficher les procédures stockées"},
    	{"LIST_STORED_SC",  "P"},
    	{"LIST_TRIGGER",  "Afficher les triggers"},
    	{"LIST_TREIGGER_SC", "T"},
    	{"OPTION", "Ouvrir la fenêtre des options"},
    	{"OPTION_SC", "O"},

    	{"HELP_WINDOW_TITLE",  "Fenêtre d'aide"},
    	{"ABOUT",  "A propos de"},
    	{"ABOUT_SC", "A"},
    
    	{"CLEAR",  "Effacer"},
    	{"CLEAR_INPUT",  "Effacer la fenêtre de saisie"},
    	{"CLEAR_HISTORY",  "Vider le buffer de l'historique"},
    	{"CLEAR_STATUS",  "Effacer la fenêtre d'état"},
    	{"CLEAR_SC", "R"},    
    	{"CLEAR_INPUT_SC",  "I"},    
    	{"CLEAR_HISTORY_SC",  "H"},
    	{"CLEAR_STATUS_SC", "S"},    

    
    	/*--- labels for buttons ---*/
    	{"FONT_LABEL", "Définir la police "},

    	/*---- tool tips for history nav buttons ----*/
    	{"TOOLTIP_DOWN", "Cliquez pour afficher l'instruction suivante du buffer de l'historique"},
    	{"TOOLTIP_UP", "Cliquez pour afficher l'instruction précédente du buffer de l'historique"},
    	{"TOOLTIP_WINDOW", "Cliquez pour ouvrir la fenêtre d'historique"},

    

    };


    /**
     * Returns the table array itself rather than a copy, so every call yields the same object. Any
     * change a caller makes to one of its rows would therefore alter the text seen by all later
     * callers. The method takes no arguments and does no work beyond the return. Any row in the
     * table, including an empty one, reaches the caller exactly as it is written above.
     */
    public Object[][] getContents() {
	// CONTENTS is static and final, so the reference returned here is fixed once the class is
	// initialised and is shared by every instance of this class. Only the elements inside the
	// array could ever change, never which array is returned.
	return CONTENTS;
	
    }

}
