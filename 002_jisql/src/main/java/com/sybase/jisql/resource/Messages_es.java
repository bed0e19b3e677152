package com.sybase.jisql.resource;

/**
 * Adds no fields or logic of its own beyond overriding getContents, so everything Spanish-specific
 * lives in CONTENTS. The _es suffix is the name form that the Java ResourceBundle convention uses
 * for the Spanish language.
 */
public class Messages_es extends Messages {

	static private final Object[][] CONTENTS = {
		// LOCALIZE THIS
			{ "", "" },
			
			// warning messages
			{ "JWC01", "Advertencia al conectarse a la base de datos" },
			{ "JWD01", "Advertencia al ejecutar una instrucci\u00f3n" },

			// error messages
			{ "JED01", "Error al recuperar los nombres de base de datos" },
			{ "JED02", "Excepci\u00f3n durante la ejecuci\u00f3n de 'use database'" },
			{ "JED03", "Error al leer las propiedades del servidor" },
			{ "JED04", "Error al ejecutar una instrucci\u00f3n" },
			{ "JED05", "Excepci\u00f3n al seleccionar nombres en sysobjects" },
			{ "JED06", "Error al obtener la descripci\u00f3n del texto" },
			{ "JED07", "Error al leer los datos de la imagen" },
			{ "JED09", "El objeto subyacente en la base de datos lanz\u00f3 un excepci\u00f3n." },
			{ "JED10", "Imposible encontrar el m\u00e9todo especificado en el objeto de base de datos." },
			{ "JED11", "La clase del objeto no se encuentra en su CLASSPATH. Por favor, agr\u00e9guelo y reinicie jisql." },
			{ "JED12", "La funcionalidad Transact-SQL no est\u00e1 soportada." },
			{ "JEC01", "Imposible encontrar las clases Look and feel" },
			{ "JEC02", "Error al cerrar la conexi\u00f3n" },
			{ "JEC03", "Error al conectarse a base de datos" },
			{ "JEC04", "Imposible encontrar el controlador jConnect. \n" + 
				       "Aseg\u00farese de que jConnect 4.1 o posterior est\u00e1 instalado \n" + 
				       "y que la variable CLASSPATH est\u00e1 correctamente definida." },
			{ "JEI01", "El acceso a las columnas de texto|imagen u objeto en las uniones de tablas no est\u00e1 soportado actualmente" },
			{ "JEI02", "Error en subproceso de ejecuci\u00f3n" },
			{ "JEI03", "Error al acceder a los archivos de ayuda" },
			{ "JEI04", "Excepci\u00f3n SQL al preparar la tabla" },
			{ "JEI05", "Error de excepci\u00f3n general al preparar la tabla" },
			{ "JEI06", "Error al borrar la ventana de salida" },
			{ "JEI07", "Error de E/S al leer datos de imagen" },
			{ "JEI08", "Error al trazar la imagen" },
			{ "JEI09", "Excepci\u00f3n SQL al preparar la salida en formato texto" },
			{ "JEI10", "Error de excepci\u00f3n general al preparar la salida en formato texto" },
			{ "JEI12", "No se puede abrir un marco de ventana hasta que se haya inicializado la ventana jisql principal" },
			{ "JEI13", "Error de entrada al leer archivo" },
			{ "JEI14", "Error de salida al escribir en archivo" },
			{ "JEI15", "Se trata de un error interno. P\u00f3ngase en contacto con el Soporte T\u00e9cnico de Examplesoft" },
			{ "JEI16", "Este idioma no est\u00e1 soportado actualmente. \nLos idiomas soportados son:" },
			{ "JEI17", "La ventana de salida no contiene ninguna tabla. Nada para imprimir." },
			{ "JEI18", "Entrada incorrecta. Escriba un n\u00famero entero no negativo." },
			{ "JEI19", "Se han cerrado todas las conexiones. Abra una conexi\u00f3n nueva y vuelva a enviar el comando." },

			// common
			{ "YES", " S\u00ed " },
			{ "YES_SC", "S" },
			{ "ON", " ON " },
			{ "OFF", " OFF " },
			{ "YES_SC", "S" },
			{ "NO", " No " },
			{ "NO_SC", "N" },
			{ "SERVER_LABEL", "Servidor: " },
			{ "DATABASE_LABEL", "Base de datos: " },
			{ "INIT_HOST", "Sin conexi\u00f3n" },
			{ "COPYRIGHT", "Confidential property of Examplesoft Corp.\n"
						+ "Copyright 1998, 1999 Examplesoft Corp. Reservados todos los derechos. \n"
						+ "Unpublished rights reserved under U.S. copyright laws. \n"
						+ "This software contains confidential and trade secret information of Examplesoft Corp.   \n"
						+ " Use, duplication or disclosure of the software and documentation \n"
						+ "by the  U.S. Government is subject to  restrictions set forth \n"
						+ "in a license agreement between the Government and Examplesoft Corp. \n"
						+ "or other written agreement specifying the Government's rights \n"
						+ "to use the software and any applicable FAR provisions, \n for example, FAR 52.227-19. \n\n"
						+ "Examplesoft Corp. 100 Example Street, Sampletown, 00000" },
			{ "MASTER_DBNAME", "master" },
			{ "COMMAND_DELIMITER", "go  " },
			{ "NOT_IMPLEMENTED", "No disponible todav\u00eda" },
			{ "EXEC_SUCCESS", "Instrucci\u00f3n ejecutada" },
			{ "RUN_BATCH", "\u00bfDesea ejecutar el lote en segundo plano ahora?" },
			{ "IMAGE_TABLE_TEXT", "Haga clic en m\u00ed. Soy una imagen" },
			{ "OBJECT_TABLE_TEXT", "Haga clic en m\u00ed. Soy un objeto" },
			{ "OBJECT_TEXT", "Objeto Java" },

			// label string
			{ "INPUT_BORDER", "Ventana de entrada" },
			{ "HISTORY_BORDER", "Ventana Historial" },
			{ "HISTORY_BUFFER_BORDER", "Buffer de historial" },
			{ "STATUS_BORDER", "Ventana de estado" },
			{ "HISTORY_LABEL", " N\u00ba m\u00e1x. de lotes en el historial " },
			{ "WARNING_LABEL", "Deber\u00edan estar presentes las advertencias SQL " },
			{ "TEXT_PANEL_NAME", "Panel de texto" },
			{ "TABLE_PANEL_NAME", "Panel de tabla" },
			{ "OUTPUT_TABLE_BORDER ", "Ventana de salida en formato tabla" },
			{ "OUTPUT_TEXT_BORDER", "Ventana de salida en formato texto" },
			{ "DATABASE_OPTION_BORDER", "Opciones de la base de datos" },
			{ "OUTPUT_OPTION_BORDER", "Opciones de la ventana de salida " },
			{ "DIAG_OPTION_BORDER", "Diagn\u00f3stico de la base de datos " },
			{ "INPUT_OPTION_BORDER", "Opciones de la ventana de entrada " },
			{ "MISC_OPTION_BORDER", "Varios" },
			{ "USERNAME", "Nombre de usuario:" },
			{ "PASSWORD", "Contrase\u00f1a:" },
			{ "HOSTNAME", "Nombre de host:" },
			{ "HOSTPORT", "N\u00famero de puerto:" },
			{ "PROPERTY", "Propiedades:" },
			{ "LANGUAGE", "Idioma:" },
			{ "TABLE_MNEMONIC", "T" },
			{ "TEXT_MNEMONIC", "X" },

			// jradio buttons
			{ "NO_WARNING_TEXT", "nada en absoluto" },
			{ "WINDOW_WARNING_TEXT", "en un cuadro de di\u00e1logo " },
			{ "SEPERATE_WINDOW_TEXT", "en una ventana de texto independiente " },
			{ "TEXT_WARNING_TEXT", "en la ventana de estado " },
			{ "NO_WARNING_MNEMONIC","N" },
			{ "WINDOW_WARNING_MNEMONIC", "W" },
			{ "TEXT_WARNING_MNEMONIC", "A" },
			{ "SEPERATE_WINDOW_MNEMONIC", "S" },

			// button names
			{ "OK", "Aceptar" },
			{ "APPLY", "Aplicar" },
			{ "CLOSE", "Cerrar" },
			{ "SELECT", "Seleccionar" },
			{ "TABLE", "Tabla" },
			{ "SAVE", "Guardar en archivo" },
			{ "TEXT", "Texto" },
			{ "SAVE_MNEMONIC", "S" },
			{ "CLOSE_MNEMONIC", "C" },
			{ "APPLY_MNEMONIC", "A" },

			// titles of pop up windows
			{ "MAIN_WINDOW_TITLE", "jisql " },
			{ "FILE_WINDOW_TITLE", "Cuadro de selecci\u00f3n de archivo" },
			{ "LOGIN_WINDOW_TITLE", "Conexi\u00f3n jisql" },
			{ "ABOUT_WINDOW_TITLE", "Informaci\u00f3n sobre la versi\u00f3n" },
			{ "PROC_WINDOW_TITLE", "Procedimientos almacenados" },
			{ "TRIGGER_WINDOW_TITLE", "Activadores" },
			{ "USERTAB_WINDOW_TITLE", "Tablas de usuario" },
			{ "SYSTAB_WINDOW_TITLE", "Tablas del sistema" },
			{ "OPTIONS_WINDOW_TITLE", "Opciones jisql" },
			{ "TREE_WINDOW_TITLE", "\u00c1rbol jisql de " },
			{ "IMAGE_WINDOW_TITLE", "Imagen de la tabla " },
			{ "PROC_TEXT_TITLE", "Texto de " },
			{ "HEX_WINDOW_TITLE", "Volcado hexadecimal de columna de imagen de tabla " },
			{ "BATCH_WINDOW_TITLE", "\u00bfEjecutar lote silenciosamente?" },
			{ "HISTORY_WINDOW_TITLE", "Buffer de historial jisql" },

			// usage messages
			{ "USAGE1", "Sintaxis: jisql \n" +
						"\t [-L {metal|system}] \t define las clases Look and Feel \n" +
						"\t [-Z <idioma>] \t {Espa\u00f1ol|spanish} ou otro \n" +
						"\t [-d] \t\t\t obtenr salida de depuraci\u00f3n \n" +
						"\t [-v] \t\t\t obtener n\u00famero de versi\u00f3n"},
			{ "USAGE2", "\t [-U <Nombre_usuario>] \t nombre del usuario de la base de datos \n" +
						"\t [-P <Contrase\u00f1a>] \t contrase\u00f1a de la base de datos del usuario \n" +
						"\t [-C <Archivo_propiedades>] \t utilizar el archivo de propiedades de conexi\u00f3n \n" +
						"\t [-S <Nombre_host:N\u00famero_de_puerto[?PropertyString]]> \t Parte del URL de JDBC \n" +
						" o \t [-S <URL>[?PropertyString]] \t\t\t el URL completo de JDBC \n" +
						" o \t [-S <JNDI URL>[?PropertyString]] \t\t el URL completo de JNDI " },

			// menu items
			{ "CONNECT", "Conectar" },
			{ "EXIT", "Salir" },
			{ "SHOW_STACKTRACE", "Mostrar stacktrace" },
			{ "SHOWPLAN", " Mostrar plan de procesamiento de la consulta (showplan)   " },
			{ "NOEXEC", " Compilar las consultas, pero sin ejecutarlas (noexec)   " },
			{ "STATISTIC_IO", " Mostrar las estad\u00edsticas de E/S (statistics io) " },
			{ "STATISTIC_TIME", " Mostrar las informaciones del cach\u00e9 de subconsulta (statistics subquerycache)  " },
			{ "STATISTIC_CACHE", " Mostrar el tiempo de an\u00e1lisis, compilaci\u00f3n y ejecuci\u00f3n (statistics time) " },
			{ "ROWCOUNT", " N\u00famero m\u00e1ximo de filas a devolver (rowcount)    " },
			{ "TEXTSIZE", " L\u00edmite de tama\u00f1o de texto|image a devolver (textsize)  " },
			{ "ISOLATION_LEVEL", " Define el nivel de aislamiento de las transacciones (0 - 3)  " },
			{ "QUOTED_IDENTIFIER", " Reconocer los identificadores delimitados (quoted_identifier)  " },
			{ "ROWS_AFFECTED", " Mostrar n\u00famero de filas afectadas       " },
			{ "CHAINED", " Usar transacciones encadenadas (chained) " },
			{ "RESULTSET_OPTION", " Presentar el conjunto de resultados como " },
			{ "OBJECT_OPTION", " Extraer autom\u00e1ticamente los datos del objeto Java DB " },
			{ "PRINT_METHOD_NAME", " M\u00e9todo utilizado en el objeto DB para mostrar los datos " },
			{ "FIELD_DELIMIT", " Delimitador de campo a usar en archivo de salida (s\u00f3lo tabla)" },
			{ "COMMAND_DELIMIT", " Delimitador de comando a usar en lotes" },
			{ "SHOW_BATCH", " \u00bfMostrar lote le\u00eddo de un archivo en la ventana de entrada?" },
			{ "SHOW", " Mostrar texto" },
			{ "CANCEL_BATCH", " \u00bfCancelar lote en la primera excepci\u00f3n? " },
			{ "IMAGE_PICTURE", "Mostrar datos de imagen como una representaci\u00f3n" },
			{ "IMAGE_HEX", "Mostrar datos de imagen como datos hexadecimales" },
			{ "IMAGE_SAVE", "Guardar datos de imagen en archivo" },
			{ "DO_NOTHING", "Cancelar" },
			{ "IMAGE_CHECK", "Definir qu\u00e9 hacer con los datos de imagen" },
			{ "IMAGE_WHAT", "\u00bfQu\u00e9 hacer con los datos de imagen?" },
			{ "PRINT_CHECK", "Necesita jdk1.2 para utilizar esta opci\u00f3n" },
			{ "PRINT_WHAT", "\u00bfDesea utilizar la funci\u00f3n de impresi\u00f3n ASCII sin devoluci\u00f3n?" },
			{ "PRINT_ASCII", "Imprimir sin devoluci\u00f3n" },
			{ "FILE", 		"Archivo" },
			{ "FILE_SC", 	"A" },
			{ "EDIT", 		"Edici\u00f3n" },
			{ "EDIT_SC", 	"E" },
			{ "CONNECTION", "Conexi\u00f3n" },
			{ "CONNECTION_SC","C" },
			{ "QUERY", 		"Consulta" },
			{ "QUERY_SC", 	"N" },
			{ "LIST", 		"Lista" },
			{ "LIST_SC", 	"L" },
			{ "OPTIONS", 	"Opciones" },
			{ "OPTIONS_SC", "O" },
			{ "HELP", 		"Ayuda" },
			{ "HELP_SC", 	"Y" },
			{ "GO", 		"Ir" },
			{ "GO_SC", 		"I" },
			{ "HISTORY", " Abrir la ventana de historial " },
			{ "HISTORY_SC", "H" },
			{ "READ_BATCH", 	 	 "Leer archivo de lote" },
			{ "READ_BATCH_SC", 	 	 "R" },
			{ "SAVE_INPUT", 		 "Guardar ventana de entrada en archivo" },
			{ "SAVE_INPUT_SC", 		 "I" },
			{ "SAVE_OUTPUT", 	 	 "Guardar buffer de salida en archivo" },
			{ "SAVE_OUTPUT_SC", 	 "B" },
			{ "SAVE_HISTORY", 		 "Guardar buffer de historial en archivo" },
			{ "SAVE_HISTORY_SC", 	 "H" },
			{ "PRINT", 		 		 "Imprimir el estilo ASCII del conjunto de resultados" },
			{ "PRINT_SC", 	 		 "A" },
			{ "PRINT12", 		 	 "Imprimir el conjunto de resultados en el estilo JTable (s\u00f3lo jdk1.2)" },
			{ "PRINT12_SC", 	 	 "J" },
			{ "QUIT", 		 		 "Salir" },
			{ "QUIT_SC", 	 		 "S" },
			{ "CUT", 		 	   "Cortar" },
			{ "CUT_SC", 	 	   "T" },
			{ "COPY", 		 	   "Copiar" },
			{ "COPY_SC", 	 	   "C" },
			{ "PASTE", 		 	   "Pegar" },
			{ "PASTE_SC", 	 	   "P" },
			{ "ANOTHER_SERVER", 	 	   "Hacia otro servidor" },
			{ "ANOTHER_SERVER_SC", 	 	   "D" },
			{ "SAME_SERVER", 	 	   "Hacia el mismo servidor" },
			{ "SAME_SERVER_SC", 	 	   "S" },
			{ "CLOSE_CONNECTION", 	 	   "Cerrar la ventana de conexi\u00f3n" },
			{ "CLOSE_CONNECTION_SC", 	 	   "C" },
			{ "EXEC", 		 		 "Ejecutar consulta" },			
			{ "EXEC_SC", 	 		 "E" },
			{ "CANCEL", 		 	   "Cancelar consulta" },
			{ "CANCEL_SC", 	 	   "C" },
			{ "LIST_USER", 		 	   "Listar tablas de usuario" },
			{ "LIST_USER_SC", 	 	   "U" },
			{ "LIST_SYSTEM", 		 	   "Listar tablas del sistema" },
			{ "LIST_SYSTEM_SC", 	 	   "S" },
			{ "LIST_STORED", 		 	   "Listar procedimientos almacenados" },
			{ "LIST_STORED_SC", 	 	   "P" },
			{ "LIST_TRIGGER", 		 	   "Listar activadores" },
			{ "LIST_TREIGGER_SC", 	 	   "T" },
			{ "OPTION", 		 	   "Abrir ventana de opciones" },
			{ "OPTION_SC", 	 	   "O" },
			{ "HELP_WINDOW_TITLE", 		 "Ventana de ayuda" },
			{ "ABOUT", 		 "Acerca de" },
			{ "ABOUT_SC", 	 "A" },
			{ "CLEAR", 		 "Borrar" },
			{ "CLEAR_INPUT", 		 "Borrar ventana de entrada" },
			{ "CLEAR_HISTORY", 		 "Borrar buffer de historial" },
			{ "CLEAR_STATUS", 		 "Borrar ventana de estado" },
			{ "CLEAR_SC", 	 "R" },
			{ "CLEAR_INPUT_SC", 	 "I" },
			{ "CLEAR_HISTORY_SC", 	 "H" },
			{ "CLEAR_STATUS_SC", 	 "S" },
			{ "FONT_LABEL", 		 "Establecer fuente " },
			{ "TOOLTIP_DOWN", 	 "Haga clic para visualizar la instrucci\u00f3n siguiente del buffer de historial" },
			{ "TOOLTIP_UP", 	 "Haga clic para visualizar la instrucci\u00f3n anterior del buffer de historial" },
			{ "TOOLTIP_WINDOW", 	 "Haga clic para abrir la ventana de historial" }
	};
	/**
	 * Returns the static CONTENTS array itself rather than a copy, so every call and every
	 * instance shares one table. The method does nothing else and cannot return null, because
	 * CONTENTS is assigned once in its initializer. The Object[][] shape, made of rows of key then
	 * value, is the same one that java.util.ListResourceBundle.getContents uses.
	 */
	public Object[][] getContents() {
		return CONTENTS;
	}
}
