package com.sybase.jisql.resource;

/**
 * Chinese table of the jisql message and label texts, looked up by key. Keys must stay the same as
 * those the program asks for, since only the values differ between languages.
 */
public class Messages_zh extends Messages
{

	private static final Object[][] CONTENTS = { 
		{"", ""}, //$NON-NLS-1$ //$NON-NLS-2$
		{"JWC01", "\u4e0e\u6570\u636e\u5e93\u8fde\u63a5\u65f6\u8b66\u544a"},  //$NON-NLS-1$ //$NON-NLS-2$
		{"JWD01", "\u6267\u884c\u8bed\u53e5\u65f6\u8b66\u544a"}, //$NON-NLS-1$ //$NON-NLS-2$
		{"JED01", "\u68c0\u7d22\u6570\u636e\u5e93\u540d\u65f6\u51fa\u9519"},  //$NON-NLS-1$ //$NON-NLS-2$
		{"JED02", "\u201c\u4f7f\u7528\u6570\u636e\u5e93\u201d\u671f\u95f4\u4ea7\u751f\u5f02\u5e38"},  //$NON-NLS-1$ //$NON-NLS-2$
		{"JED03", "\u8bfb\u670d\u52a1\u5668\u5c5e\u6027\u65f6\u51fa\u9519"},  //$NON-NLS-1$ //$NON-NLS-2$
		{"JED04", "\u6267\u884c\u8bed\u53e5\u65f6\u51fa\u9519"},  //$NON-NLS-1$ //$NON-NLS-2$
		{"JED05", "\u4ece sysobjects \u4e2d\u9009\u62e9\u540d\u79f0\u65f6\u4ea7\u751f\u5f02\u5e38"}, //$NON-NLS-1$ //$NON-NLS-2$
		{"JED06", "\u83b7\u53d6\u6587\u672c\u8bf4\u660e\u65f6\u51fa\u9519"},  //$NON-NLS-1$ //$NON-NLS-2$
		{"JED07", "\u8bfb\u53d6\u56fe\u50cf\u6570\u636e\u65f6\u51fa\u9519"},  //$NON-NLS-1$ //$NON-NLS-2$
		{"JED09", "\u6570\u636e\u5e93\u4e2d\u7684\u57fa\u7840\u5bf9\u8c61\u51fa\u73b0\u5f02\u5e38\u3002"},  //$NON-NLS-1$ //$NON-NLS-2$
		{"JED10", "\u5728\u6570\u636e\u5e93\u5bf9\u8c61\u4e2d\u627e\u4e0d\u5230\u6307\u5b9a\u7684\u65b9\u6cd5\u3002"},  //$NON-NLS-1$ //$NON-NLS-2$
		{"JED11", "\u5bf9\u8c61\u7684\u7c7b\u4e0d\u5728 CLASSPATH \u4e2d\u3002\u8bf7\u6dfb\u52a0\u5b83\u5e76\u91cd\u65b0\u542f\u52a8 jisql\u3002"}, //$NON-NLS-1$ //$NON-NLS-2$
		{"JED12", "\u4e0d\u652f\u6301 Transact-SQL \u7279\u6027\u3002"}, //$NON-NLS-1$ //$NON-NLS-2$
		{"JEC01", "\u672a\u53d1\u73b0\u5916\u89c2\u548c\u611f\u53d7\u7c7b"},  //$NON-NLS-1$ //$NON-NLS-2$
		{"JEC02", "\u5173\u95ed\u8fde\u63a5\u65f6\u51fa\u9519"},  //$NON-NLS-1$ //$NON-NLS-2$
		{"JEC03", "\u4e0e\u6570\u636e\u5e93\u8fde\u63a5\u65f6\u51fa\u9519"},  //$NON-NLS-1$ //$NON-NLS-2$
		{"JEC04", "\u672a\u53d1\u73b0 jConnect \u9a71\u52a8\u7a0b\u5e8f\u3002\n\u8bf7\u786e\u4fdd\u5b89\u88c5\u4e86 jConnect 4.1 \u6216\u66f4\u9ad8\u7248\u672c\n\u5e76\u4e14\u6b63\u786e\u8bbe\u7f6e\u4e86 CLASSPATH\u3002"}, //$NON-NLS-1$ //$NON-NLS-2$
		{"JEI01", "\u5f53\u524d\u4e0d\u652f\u6301\u5728\u8fde\u63a5\u4e2d\u8bbf\u95ee\u6587\u672c|\u56fe\u50cf\u6216\u5bf9\u8c61\u5217"}, //$NON-NLS-1$ //$NON-NLS-2$
		{"JEI02", "\u6267\u884c\u7ebf\u7a0b\u4e2d\u51fa\u9519"},  //$NON-NLS-1$ //$NON-NLS-2$
		{"JEI03", "\u8bbf\u95ee\u5e2e\u52a9\u6587\u4ef6\u65f6\u51fa\u9519"},  //$NON-NLS-1$ //$NON-NLS-2$
		{"JEI04", "\u51c6\u5907\u8868\u65f6\u4ea7\u751f SQL \u5f02\u5e38"},  //$NON-NLS-1$ //$NON-NLS-2$
		{"JEI05", "\u51c6\u5907\u8868\u65f6\u4ea7\u751f\u5e38\u89c4\u5f02\u5e38"}, //$NON-NLS-1$ //$NON-NLS-2$
		{"JEI06", "\u6e05\u9664\u8f93\u51fa\u7a97\u53e3\u65f6\u51fa\u9519"},  //$NON-NLS-1$ //$NON-NLS-2$
		{"JEI07", "\u8bfb\u53d6\u56fe\u50cf\u6570\u636e\u65f6\u4ea7\u751f IO \u9519\u8bef"}, //$NON-NLS-1$ //$NON-NLS-2$
		{"JEI08", "\u63cf\u7ed8\u56fe\u50cf\u65f6\u51fa\u9519"},  //$NON-NLS-1$ //$NON-NLS-2$
		{"JEI09", "\u51c6\u5907\u6587\u672c\u8f93\u51fa\u65f6\u4ea7\u751f SQL \u5f02\u5e38"}, //$NON-NLS-1$ //$NON-NLS-2$
		{"JEI10", "\u51c6\u5907\u6587\u672c\u8f93\u51fa\u65f6\u4ea7\u751f\u5e38\u89c4\u5f02\u5e38"}, //$NON-NLS-1$ //$NON-NLS-2$
		{"JEI12", "\u5728\u4e3b jisql \u7a97\u53e3\u521d\u59cb\u5316\u4e4b\u524d\u4e0d\u80fd\u6253\u5f00\u7a97\u53e3\u6846"}, //$NON-NLS-1$ //$NON-NLS-2$
		{"JEI13", "\u4ece\u6587\u4ef6\u8bfb\u53d6\u65f6\u4ea7\u751f\u8f93\u5165\u9519\u8bef" }, //$NON-NLS-1$ //$NON-NLS-2$
		{"JEI14", "\u5199\u5165\u6587\u4ef6\u65f6\u4ea7\u751f\u8f93\u51fa\u9519\u8bef" }, //$NON-NLS-1$ //$NON-NLS-2$
		{"JEI15", "\u8fd9\u662f\u4e00\u4e2a\u5185\u90e8\u9519\u8bef\u3002\u8bf7\u4e0e Sybase \u6280\u672f\u652f\u6301\u90e8\u95e8\u8054\u7cfb"},  //$NON-NLS-1$ //$NON-NLS-2$
		{"JEI16", "\u8be5\u8bed\u8a00\u76ee\u524d\u4e0d\u53d7 jisql \u652f\u6301\uff0c\u6240\u4ee5 jisql \u5c06\u4f7f\u7528\u7f3a\u7701\u503c\u82f1\u8bed\u3002"},  //$NON-NLS-1$ //$NON-NLS-2$
		{"JEI17", "\u8f93\u51fa\u7a97\u53e3\u4e2d\u6ca1\u6709\u8868\u3002\u65e0\u5f85\u6253\u5370\u5185\u5bb9\u3002"},  //$NON-NLS-1$ //$NON-NLS-2$
		{"JEI18", "\u65e0\u6548\u6761\u76ee\u3002\u8bf7\u8f93\u5165\u4e00\u4e2a\u975e\u8d1f\u6574\u6570\u503c\u3002"},  //$NON-NLS-1$ //$NON-NLS-2$
		{"JEI19", "\u6240\u6709\u8fde\u63a5\u90fd\u5df2\u88ab\u5173\u95ed\u3002\u6253\u5f00\u4e00\u4e2a\u4e0e\u6570\u636e\u5e93\u7684\u65b0\u8fde\u63a5\u5e76\u518d\u6b21\u53d1\u9001\u6b64\u547d\u4ee4\u3002"}, //$NON-NLS-1$ //$NON-NLS-2$
		{"JEI20", "\u65e0\u6548\u7684 JVM \u7f3a\u7701\u8bed\u8a00: " }, //$NON-NLS-1$ //$NON-NLS-2$
		{"JEI21", "\u5728\u547d\u4ee4\u884c\u6307\u5b9a\u4e86\u65e0\u6548\u7684\u8bed\u8a00: " }, //$NON-NLS-1$ //$NON-NLS-2$
		{"JEI22", "\u53d7\u652f\u6301\u7684\u8bed\u8a00\u5305\u62ec: " }, //$NON-NLS-1$ //$NON-NLS-2$
		{"YES", " \u662f"},   //$NON-NLS-1$ //$NON-NLS-2$
		{"YES_SC", "Y"},   //$NON-NLS-1$ //$NON-NLS-2$
		{"ON", " \u5f00\u542f"},   //$NON-NLS-1$ //$NON-NLS-2$
		{"OFF", " \u5173\u95ed"},   //$NON-NLS-1$ //$NON-NLS-2$
		{"YES_SC", "Y"},   //$NON-NLS-1$ //$NON-NLS-2$
		{"NO", " \u5426"},   //$NON-NLS-1$ //$NON-NLS-2$
                {"NO_SC", "N"},   //$NON-NLS-1$ //$NON-NLS-2$

		{"SERVER_LABEL", "\u670d\u52a1\u5668:"},   //$NON-NLS-1$ //$NON-NLS-2$
		{"DATABASE_LABEL", "\u6570\u636e\u5e93:"},   //$NON-NLS-1$ //$NON-NLS-2$
		{"INIT_HOST", "\u65e0\u8fde\u63a5"},   //$NON-NLS-1$ //$NON-NLS-2$
                {"COPYRIGHT", 
                  "Sybase, Inc. \u7684\u673a\u5bc6\u8d22\u4ea7\u3002\n"
                  + "Copyright 1998, 1999 Sybase, Inc. \u4fdd\u7559\u6240\u6709\u6743\u5229\u3002\n"
                  + "\u6839\u636e\u7f8e\u56fd\u7248\u6743\u6cd5\u4fdd\u7559\u672a\u51fa\u7248\u7684\u6743\u5229\u3002\n"
                  + "\u672c\u8f6f\u4ef6\u5305\u542b Sybase \u516c\u53f8\u7684\u673a\u5bc6\u4fe1\u606f\u548c\u5546\u4e1a\u79d8\u5bc6\u4fe1\u606f\u3002\n" 
                  + " \u7f8e\u56fd\u653f\u5e9c\u4f7f\u7528\u3001\u590d\u5236\u6216\u516c\u5f00\u672c\u8f6f\u4ef6\u53ca\u5176\u6587\u6863 \n"
                  + "\u53d7\u7f8e\u56fd\u653f\u5e9c\u548c Sybase, Inc. \u4e4b\u95f4\u7684\u8bb8\u53ef\u534f\u8bae\u3001\n"
                  + "\u8bf4\u660e\u653f\u5e9c\u4f7f\u7528\u8f6f\u4ef6\u6743\u5229\u7684 \n"
                  + "\u5176\u5b83\u4e66\u9762\u534f\u8bae\u548c\u6240\u6709\u9002\u7528\u7684 \n"
                  + "FAR \u6761\u6b3e (\u5982 FAR 52.227-19) \n"
                  + "\u7684\u9650\u5236\u3002\n" 
                  + "\n"
                  + "Sybase, Inc. 100 Example Road, Sampletown, CA 00000, USA"},  //$NON-NLS-1$ //$NON-NLS-2$

		{"MASTER_DBNAME", "master"},   //$NON-NLS-1$ //$NON-NLS-2$
		{"COMMAND_DELIMITER", "\u6267\u884c"},  //$NON-NLS-1$ //$NON-NLS-2$
		{"NOT_IMPLEMENTED", "\u4ecd\u672a\u5b9e\u65bd"},   //$NON-NLS-1$ //$NON-NLS-2$
		{"EXEC_SUCCESS", "\u6267\u884c\u7684\u8bed\u53e5"},   //$NON-NLS-1$ //$NON-NLS-2$
		{"RUN_BATCH", "\u73b0\u5728\u662f\u5426\u8981\u5728\u540e\u53f0\u8fd0\u884c\u8be5\u6279?"},   //$NON-NLS-1$ //$NON-NLS-2$

		{"IMAGE_TABLE_TEXT", "\u5355\u51fb\u6b64\u5904 - \u662f\u4e00\u4e2a\u56fe\u50cf"},  //$NON-NLS-1$ //$NON-NLS-2$
		{"OBJECT_TABLE_TEXT", "\u5355\u51fb\u6b64\u5904 - \u662f\u4e00\u4e2a\u5bf9\u8c61"},  //$NON-NLS-1$ //$NON-NLS-2$
		{"OBJECT_TEXT", "Java \u5bf9\u8c61"},   //$NON-NLS-1$ //$NON-NLS-2$

		{"INPUT_BORDER", "\u8f93\u5165\u7a97\u53e3"},   //$NON-NLS-1$ //$NON-NLS-2$
		{"HISTORY_BORDER", "\u5386\u53f2\u7a97\u53e3"},   //$NON-NLS-1$ //$NON-NLS-2$
                {"HISTORY_BUFFER_BORDER", "\u5386\u53f2\u7f13\u51b2\u533a"},   //$NON-NLS-1$ //$NON-NLS-2$
                {"STATUS_BORDER", "\u72b6\u6001\u7a97\u53e3"},   //$NON-NLS-1$ //$NON-NLS-2$

		{"HISTORY_LABEL", " \u5386\u53f2\u8bb0\u5f55\u4e2d\u6700\u5927\u6279\u6570"},   //$NON-NLS-1$ //$NON-NLS-2$
		{"WARNING_LABEL", "\u5e94\u663e\u793a SQL \u8b66\u544a"},   //$NON-NLS-1$ //$NON-NLS-2$

		{"TEXT_PANEL_NAME", "\u6587\u672c\u7a97\u683c"},   //$NON-NLS-1$ //$NON-NLS-2$
		{"TABLE_PANEL_NAME", "\u8868\u7a97\u683c"},   //$NON-NLS-1$ //$NON-NLS-2$
		{"OUTPUT_TABLE_BORDER ", "\u4f7f\u7528\u8868\u7684\u201c\u8f93\u51fa\u201d\u7a97\u53e3"},   //$NON-NLS-1$ //$NON-NLS-2$
		{"OUTPUT_TEXT_BORDER", "\u4f7f\u7528\u6587\u672c\u7684\u201c\u8f93\u51fa\u201d\u7a97\u53e3"},  //$NON-NLS-1$ //$NON-NLS-2$

		{"DATABASE_OPTION_BORDER", "\u6570\u636e\u5e93\u9009\u9879"},   //$NON-NLS-1$ //$NON-NLS-2$
		{"OUTPUT_OPTION_BORDER", "\u201c\u8f93\u51fa\u201d\u7a97\u53e3\u9009\u9879"},   //$NON-NLS-1$ //$NON-NLS-2$
		{"DIAG_OPTION_BORDER", "\u6570\u636e\u5e93\u8bca\u65ad"},   //$NON-NLS-1$ //$NON-NLS-2$
		{"INPUT_OPTION_BORDER", "\u201c\u8f93\u5165\u201d\u7a97\u53e3\u9009\u9879"},   //$NON-NLS-1$ //$NON-NLS-2$
		{"MISC_OPTION_BORDER", "\u6742\u7c7b"},   //$NON-NLS-1$ //$NON-NLS-2$

		{"USERNAME", "\u7528\u6237\u540d:"},   //$NON-NLS-1$ //$NON-NLS-2$
		{"PASSWORD", "\u53e3\u4ee4:"},   //$NON-NLS-1$ //$NON-NLS-2$
		{"HOSTNAME", "\u4e3b\u673a\u540d:"},   //$NON-NLS-1$ //$NON-NLS-2$
		{"HOSTPORT", "\u7aef\u53e3\u53f7:"},   //$NON-NLS-1$ //$NON-NLS-2$
                {"PROPERTY", "\u5c5e\u6027:"},   //$NON-NLS-1$ //$NON-NLS-2$
                {"LANGUAGE", "\u8bed\u8a00:"},   //$NON-NLS-1$ //$NON-NLS-2$

		{"TABLE_MNEMONIC", "T"},   //$NON-NLS-1$ //$NON-NLS-2$
                {"TEXT_MNEMONIC", "X"},   //$NON-NLS-1$ //$NON-NLS-2$

                {"NO_WARNING_TEXT", "\u6839\u672c\u4e0d"},   //$NON-NLS-1$ //$NON-NLS-2$
                {"WINDOW_WARNING_TEXT", "\u5728\u5bf9\u8bdd\u7a97\u53e3\u4e2d"},   //$NON-NLS-1$ //$NON-NLS-2$
                {"SEPERATE_WINDOW_TEXT", "\u5728\u5355\u72ec\u7684\u6587\u672c\u7a97\u53e3\u4e2d"},   //$NON-NLS-1$ //$NON-NLS-2$
                {"TEXT_WARNING_TEXT", "\u5728\u72b6\u6001\u7a97\u53e3\u4e2d"},   //$NON-NLS-1$ //$NON-NLS-2$

                {"NO_WARNING_MNEMONIC", "N"},    //$NON-NLS-1$ //$NON-NLS-2$ 
                {"WINDOW_WARNING_MNEMONIC", "W"},    //$NON-NLS-1$ //$NON-NLS-2$ 
                {"TEXT_WARNING_MNEMONIC", "A"},    //$NON-NLS-1$ //$NON-NLS-2$ 
                {"SEPERATE_WINDOW_MNEMONIC", "S"},    //$NON-NLS-1$ //$NON-NLS-2$ 

		{"OK", "\u786e\u5b9a"},   //$NON-NLS-1$ //$NON-NLS-2$
		{"APPLY", "\u5e94\u7528"},   //$NON-NLS-1$ //$NON-NLS-2$
		{"CLOSE", "\u5173\u95ed"},   //$NON-NLS-1$ //$NON-NLS-2$

		{"SELECT", "\u9009\u62e9"},   //$NON-NLS-1$ //$NON-NLS-2$
		{"TABLE", "\u8868"},   //$NON-NLS-1$ //$NON-NLS-2$
		{"SAVE", "\u4fdd\u5b58\u5230\u6587\u4ef6"},  //$NON-NLS-1$ //$NON-NLS-2$
		{"TEXT", "\u6587\u672c"},   //$NON-NLS-1$ //$NON-NLS-2$
		{"SAVE_MNEMONIC", "S"},   //$NON-NLS-1$ //$NON-NLS-2$
		{"CLOSE_MNEMONIC", "C"},   //$NON-NLS-1$ //$NON-NLS-2$
		{"APPLY_MNEMONIC", "A"},   //$NON-NLS-1$ //$NON-NLS-2$

		{"MAIN_WINDOW_TITLE", "jisql "},   //$NON-NLS-1$ //$NON-NLS-2$
		{"FILE_WINDOW_TITLE", "\u6587\u4ef6\u9009\u62e9\u6846"},   //$NON-NLS-1$ //$NON-NLS-2$
		{"LOGIN_WINDOW_TITLE", "jisql \u767b\u5f55"},   //$NON-NLS-1$ //$NON-NLS-2$
		{"ABOUT_WINDOW_TITLE", "\u7248\u672c\u4fe1\u606f"},   //$NON-NLS-1$ //$NON-NLS-2$
		{"PROC_WINDOW_TITLE", "\u5b58\u50a8\u8fc7\u7a0b"},   //$NON-NLS-1$ //$NON-NLS-2$
		{"TRIGGER_WINDOW_TITLE", "\u89e6\u53d1\u5668"},  //$NON-NLS-1$ //$NON-NLS-2$
		{"USERTAB_WINDOW_TITLE", "\u7528\u6237\u8868"},   //$NON-NLS-1$ //$NON-NLS-2$
		{"SYSTAB_WINDOW_TITLE", "\u7cfb\u7edf\u8868"},    //$NON-NLS-1$ //$NON-NLS-2$
		{"OPTIONS_WINDOW_TITLE", "jisql \u9009\u9879"},   //$NON-NLS-1$ //$NON-NLS-2$
		{"TREE_WINDOW_TITLE", "jisql \u6811"},  //$NON-NLS-1$ //$NON-NLS-2$
		{"IMAGE_WINDOW_TITLE", "\u8868\u4e2d\u7684\u56fe\u50cf"},  //$NON-NLS-1$//$NON-NLS-2$
                {"PROC_TEXT_TITLE", "\u6587\u672c"},   //$NON-NLS-1$ //$NON-NLS-2$
		{"HEX_WINDOW_TITLE", "\u8868\u4e2d\u56fe\u50cf\u5217\u7684 Hexdump"},   //$NON-NLS-1$//$NON-NLS-2$
		{"BATCH_WINDOW_TITLE", "\u81ea\u884c\u8fd0\u884c\u8be5\u6279?"},   //$NON-NLS-1$//$NON-NLS-2$
		{"HISTORY_WINDOW_TITLE", "jisql \u5386\u53f2\u7f13\u51b2\u533a"},   //$NON-NLS-1$ //$NON-NLS-2$


		{"USAGE1", "\u7528\u6cd5:jisql \n\t [-L {metal|system}] \t \u8bbe\u7f6e\u5916\u89c2\u4e0e\u611f\u53d7 \n\t [-Z <language>] \t {Deutsch|german} \u6216\u5176\u5b83\u8bed\u8a00 \n\t [-d] \t\t\t \u83b7\u53d6\u8c03\u8bd5\u4fe1\u606f\u8f93\u51fa \n\t [-v] \t\t\t \u83b7\u53d6\u7248\u672c\u53f7"}, //$NON-NLS-1$ //$NON-NLS-2$
		{"USAGE2", "\t [-U < Username>] \t \u6570\u636e\u5e93\u7528\u6237\u540d \n\t [-P < Password>] \t \u7528\u6237\u7684\u6570\u636e\u5e93\u53e3\u4ee4 \n\t [-C <PropertyFile>] \t \u7528\u5c5e\u6027\u6587\u4ef6\u4f5c\u4e3a\u767b\u5f55\u6570\u636e \n\t [-S <Hostname:Portnumber[?PropertyString]]> \t JDBC URL \u7684\u90e8\u5206 \n \u6216 \t [-S <URL>[?PropertyString]] \t\t\t\u5b8c\u6574\u7684 JDBC URL  \n \u6216 \t [-S <JNDI URL>[?PropertyString]] \t\t \u5b8c\u6574\u7684 JNDI URL \n\t [-M {single|multi}] \n\t\tsingle: \u6240\u6709\u8fde\u63a5\u7a97\u53e3\u4e2d\u4f7f\u7528\u4e00\u4e2a\u83dc\u5355 \n\t\tmulti: \u6bcf\u4e2a\u8fde\u63a5\u7a97\u53e3\u90fd\u4f7f\u7528\u5404\u81ea\u7684\u83dc\u5355"},   //$NON-NLS-1$ //$NON-NLS-2$

		{"CONNECT", "\u8fde\u63a5"},  //$NON-NLS-1$ //$NON-NLS-2$
		{"EXIT", "\u9000\u51fa"},  //$NON-NLS-1$ //$NON-NLS-2$
		{"SHOW_STACKTRACE", "\u663e\u793a\u5806\u6808\u8ddf\u8e2a"},   //$NON-NLS-1$ //$NON-NLS-2$
		{"SHOWPLAN", " \u663e\u793a\u67e5\u8be2\u7684\u5904\u7406\u8ba1\u5212 (showplan)"},   //$NON-NLS-1$ //$NON-NLS-2$
		{"NOEXEC", " \u7f16\u8bd1\u4f46\u4e0d\u6267\u884c\u67e5\u8be2 (noexec)"},   //$NON-NLS-1$ //$NON-NLS-2$
		{"STATISTIC_IO", " \u663e\u793a I/O \u7edf\u8ba1\u4fe1\u606f (statistics io)"},  //$NON-NLS-1$ //$NON-NLS-2$
		{"STATISTIC_TIME", " \u663e\u793a\u5b50\u67e5\u8be2\u9ad8\u901f\u7f13\u5b58\u4fe1\u606f (statistics subquerycache)"},   //$NON-NLS-1$ //$NON-NLS-2$
		{"STATISTIC_CACHE", " \u663e\u793a\u8bed\u6cd5\u5206\u6790\u3001\u7f16\u8bd1\u548c\u6267\u884c\u65f6\u95f4 (statistics time)"},   //$NON-NLS-1$ //$NON-NLS-2$
		{"ROWCOUNT", " \u8981\u8fd4\u56de\u7684\u6700\u5927\u884c\u6570 (rowcount)"}, //$NON-NLS-1$ //$NON-NLS-2$
		{"TEXTSIZE", " \u8981\u8fd4\u56de\u7684\u6587\u672c|\u56fe\u50cf\u5927\u5c0f\u9650\u5236 (textsize)"},   //$NON-NLS-1$ //$NON-NLS-2$
		{"ISOLATION_LEVEL", " \u8bbe\u7f6e\u4e8b\u52a1\u9694\u79bb\u7ea7\u522b (0 - 3)"},   //$NON-NLS-1$ //$NON-NLS-2$
		{"QUOTED_IDENTIFIER", " \u8bc6\u522b\u5206\u9694\u7684\u6807\u8bc6\u7b26 (quoted_identifier)"}, //$NON-NLS-1$ //$NON-NLS-2$
		{"ROWS_AFFECTED", " \u663e\u793a\u53d7\u5f71\u54cd\u7684\u884c\u6570"},  //$NON-NLS-1$ //$NON-NLS-2$
		{"CHAINED", " \u4f7f\u7528\u94fe\u63a5\u7684\u4e8b\u52a1 (chained)"},  //$NON-NLS-1$ //$NON-NLS-2$
		{"RESULTSET_OPTION", " \u663e\u793a\u7ed3\u679c\u96c6\u4e3a"},  //$NON-NLS-1$ //$NON-NLS-2$
		{"OBJECT_OPTION", " \u81ea\u52a8\u4ece DB Java \u5bf9\u8c61\u4e2d\u62bd\u53d6\u6570\u636e"},  //$NON-NLS-1$ //$NON-NLS-2$
		{"PRINT_METHOD_NAME", " DB \u5bf9\u8c61\u4e2d\u663e\u793a\u6570\u636e\u6240\u7528\u7684\u65b9\u6cd5"},  //$NON-NLS-1$ //$NON-NLS-2$
		{"FIELD_DELIMIT", " \u8f93\u51fa\u6587\u4ef6\u4e2d\u8981\u4f7f\u7528\u7684\u5b57\u6bb5\u5206\u9694\u7b26 (\u4ec5\u5bf9\u4e8e\u8868)"},   //$NON-NLS-1$ //$NON-NLS-2$
		{"COMMAND_DELIMIT", " \u5404\u6279\u4e2d\u8981\u4f7f\u7528\u7684\u547d\u4ee4\u5206\u9694\u7b26"},  //$NON-NLS-1$ //$NON-NLS-2$
		{"SHOW_BATCH", " \u662f\u5426\u5728\u201c\u8f93\u5165\u7a97\u53e3\u201d\u4e2d\u663e\u793a\u4ece\u6587\u4ef6\u4e2d\u8bfb\u53d6\u7684\u4e00\u6279?"},  //$NON-NLS-1$ //$NON-NLS-2$
		{"SHOW", " \u663e\u793a\u6587\u672c"},   //$NON-NLS-1$ //$NON-NLS-2$
		{"CANCEL_BATCH", " \u662f\u5426\u53d6\u6d88\u7b2c\u4e00\u4e2a\u5f02\u5e38\u4e2d\u7684\u6279?"},   //$NON-NLS-1$ //$NON-NLS-2$


		{"IMAGE_PICTURE", "\u5c06\u56fe\u50cf\u6570\u636e\u663e\u793a\u4e3a\u56fe\u753b"},  //$NON-NLS-1$ //$NON-NLS-2$
		{"IMAGE_HEX", "\u5c06\u56fe\u50cf\u6570\u636e\u663e\u793a\u4e3a\u5341\u516d\u8fdb\u5236\u6570\u636e"},  //$NON-NLS-1$ //$NON-NLS-2$
		{"IMAGE_SAVE", "\u5c06\u56fe\u50cf\u6570\u636e\u4fdd\u5b58\u5230\u6587\u4ef6"},  //$NON-NLS-1$ //$NON-NLS-2$
		{"DO_NOTHING", "\u53d6\u6d88"},   //$NON-NLS-1$ //$NON-NLS-2$
		{"IMAGE_CHECK", "\u68c0\u67e5\u8981\u5bf9\u56fe\u50cf\u6570\u636e\u8fdb\u884c\u4f55\u79cd\u64cd\u4f5c"},  //$NON-NLS-1$ //$NON-NLS-2$
		{"IMAGE_WHAT", "\u8981\u5bf9\u56fe\u50cf\u6570\u636e\u8fdb\u884c\u4f55\u79cd\u64cd\u4f5c?"},  //$NON-NLS-1$ //$NON-NLS-2$


		{"PRINT_CHECK", "\u9700\u8981 jdk1.2 \u4ee5\u4f7f\u7528\u6b64\u9009\u9879"},   //$NON-NLS-1$ //$NON-NLS-2$
		{"PRINT_WHAT", "\u662f\u5426\u8981\u4f7f\u7528\u4e0d\u5e26\u4efb\u4f55\u5b57\u7b26\u8f6c\u6362\u7684 ASCII \u6253\u5370\u529f\u80fd?"},   //$NON-NLS-1$ //$NON-NLS-2$
		{"PRINT_ASCII", "\u6253\u5370\uff0c\u4e0d\u8fdb\u884c\u5b57\u7b26\u8f6c\u6362"},   //$NON-NLS-1$ //$NON-NLS-2$

		{"FILE","\u6587\u4ef6"},  //$NON-NLS-1$ //$NON-NLS-2$
		{"FILE_SC", "F"},   //$NON-NLS-1$ //$NON-NLS-2$
		{"EDIT","\u7f16\u8f91"},  //$NON-NLS-1$ //$NON-NLS-2$
		{"EDIT_SC","E"},   //$NON-NLS-1$ //$NON-NLS-2$
		{"CONNECTION","\u8fde\u63a5"},  //$NON-NLS-1$ //$NON-NLS-2$
		{"CONNECTION_SC", "C"},   //$NON-NLS-1$ //$NON-NLS-2$
		{"QUERY", "\u67e5\u8be2"},  //$NON-NLS-1$ //$NON-NLS-2$
		{"QUERY_SC", "Q"},   //$NON-NLS-1$ //$NON-NLS-2$
		{"LIST", "\u5217\u8868"},  //$NON-NLS-1$ //$NON-NLS-2$
		{"LIST_SC","L"},   //$NON-NLS-1$ //$NON-NLS-2$
		{"OPTIONS", "\u9009\u9879"},  //$NON-NLS-1$ //$NON-NLS-2$
		{"OPTIONS_SC","O"},   //$NON-NLS-1$ //$NON-NLS-2$
		{"HELP","\u5e2e\u52a9"},  //$NON-NLS-1$ //$NON-NLS-2$
		{"HELP_SC", "H"},   //$NON-NLS-1$ //$NON-NLS-2$

		{"GO","\u6267\u884c"},  //$NON-NLS-1$ //$NON-NLS-2$
		{"GO_SC", "G"},   //$NON-NLS-1$ //$NON-NLS-2$
		{"HISTORY", " \u6253\u5f00\u201c\u5386\u53f2\u7a97\u53e3\u201d"},   //$NON-NLS-1$ //$NON-NLS-2$
		{"HISTORY_SC", "Y"},   //$NON-NLS-1$ //$NON-NLS-2$
		{"READ_BATCH", "\u8bfb\u53d6\u6279\u91cf\u6587\u4ef6"},   //$NON-NLS-1$ //$NON-NLS-2$
		{"READ_BATCH_SC", "R"},   //$NON-NLS-1$ //$NON-NLS-2$
		{"SAVE_INPUT", "\u5c06\u201c\u8f93\u5165\u7a97\u53e3\u201d\u7684\u5185\u5bb9\u4fdd\u5b58\u5230\u6587\u4ef6"},   //$NON-NLS-1$ //$NON-NLS-2$
		{"SAVE_INPUT_SC", "I"},   //$NON-NLS-1$ //$NON-NLS-2$
		{"SAVE_OUTPUT", "\u5c06\u8f93\u51fa\u7f13\u51b2\u533a\u5185\u5bb9\u4fdd\u5b58\u5230\u6587\u4ef6"},   //$NON-NLS-1$ //$NON-NLS-2$
		{"SAVE_OUTPUT_SC", "O"},   //$NON-NLS-1$ //$NON-NLS-2$
		{"SAVE_HISTORY", "\u5c06\u5386\u53f2\u7f13\u51b2\u533a\u5185\u5bb9\u4fdd\u5b58\u5230\u6587\u4ef6"},   //$NON-NLS-1$ //$NON-NLS-2$
		{"SAVE_HISTORY_SC", "H"},   //$NON-NLS-1$ //$NON-NLS-2$
		{"PRINT", "\u6309 ASCII \u6837\u5f0f\u6253\u5370\u7ed3\u679c\u96c6"},   //$NON-NLS-1$ //$NON-NLS-2$
		{"PRINT_SC", "A"},   //$NON-NLS-1$ //$NON-NLS-2$
		{"PRINT12", "\u6309 JTable \u6837\u5f0f\u6253\u5370\u7ed3\u679c\u96c6 (\u4ec5\u5bf9\u4e8e jdk1.2)"},   //$NON-NLS-1$ //$NON-NLS-2$
		{"PRINT12_SC","J"},   //$NON-NLS-1$ //$NON-NLS-2$
		{"QUIT","\u9000\u51fa"},  //$NON-NLS-1$ //$NON-NLS-2$
		{"QUIT_SC","X"},   //$NON-NLS-1$ //$NON-NLS-2$

		{"CUT", "\u526a\u5207"},  //$NON-NLS-1$ //$NON-NLS-2$
		{"CUT_SC", "T"},   //$NON-NLS-1$ //$NON-NLS-2$
		{"COPY", "\u590d\u5236"},  //$NON-NLS-1$ //$NON-NLS-2$
		{"COPY_SC", "C"},   //$NON-NLS-1$ //$NON-NLS-2$
		{"PASTE", "\u7c98\u8d34"},  //$NON-NLS-1$ //$NON-NLS-2$
		{"PASTE_SC", "P"},   //$NON-NLS-1$ //$NON-NLS-2$

		{"ANOTHER_SERVER", "\u5230\u4e0d\u540c\u7684\u670d\u52a1\u5668"},  //$NON-NLS-1$ //$NON-NLS-2$
		{"ANOTHER_SERVER_SC","D"},   //$NON-NLS-1$ //$NON-NLS-2$
		{"SAME_SERVER", "\u5230\u540c\u4e00\u670d\u52a1\u5668"},  //$NON-NLS-1$ //$NON-NLS-2$
		{"SAME_SERVER_SC","S"},   //$NON-NLS-1$ //$NON-NLS-2$
		{"CLOSE_CONNECTION", "\u5173\u95ed\u201c\u8fde\u63a5\u7a97\u53e3\u201d"},  //$NON-NLS-1$ //$NON-NLS-2$
		{"CLOSE_CONNECTION_SC", "C"},   //$NON-NLS-1$ //$NON-NLS-2$

		{"EXEC", "\u6267\u884c\u67e5\u8be2"},  //$NON-NLS-1$ //$NON-NLS-2$
		{"EXEC_SC", "E"},   //$NON-NLS-1$ //$NON-NLS-2$
		{"CANCEL", "\u53d6\u6d88\u67e5\u8be2"},  //$NON-NLS-1$ //$NON-NLS-2$
		{"CANCEL_SC", "C"},   //$NON-NLS-1$ //$NON-NLS-2$
		{"LIST_USER", "\u5217\u51fa\u7528\u6237\u8868"},  //$NON-NLS-1$ //$NON-NLS-2$
		{"LIST_USER_SC","U"},   //$NON-NLS-1$ //$NON-NLS-2$
		{"LIST_SYSTEM", "\u5217\u51fa\u7cfb\u7edf\u8868"},  //$NON-NLS-1$ //$NON-NLS-2$
		{"LIST_SYSTEM_SC", "S"},   //$NON-NLS-1$ //$NON-NLS-2$
		{"LIST_STORED", "\u5217\u51fa\u5b58\u50a8\u8fc7\u7a0b"},  //$NON-NLS-1$ //$NON-NLS-2$
		{"LIST_STORED_SC","P"},   //$NON-NLS-1$ //$NON-NLS-2$
		{"LIST_TRIGGER", "\u5217\u51fa\u89e6\u53d1\u5668"},  //$NON-NLS-1$ //$NON-NLS-2$
		{"LIST_TREIGGER_SC", "T"},   //$NON-NLS-1$ //$NON-NLS-2$

		{"OPTION", "\u6253\u5f00\u9009\u9879\u7a97\u53e3"},  //$NON-NLS-1$ //$NON-NLS-2$
		{"OPTION_SC","O"},   //$NON-NLS-1$ //$NON-NLS-2$

		{"HELP_WINDOW_TITLE", "\u201c\u5e2e\u52a9\u201d\u7a97\u53e3"},   //$NON-NLS-1$ //$NON-NLS-2$
		{"ABOUT", "\u5173\u4e8e"},  //$NON-NLS-1$ //$NON-NLS-2$
		{"ABOUT_SC", "A"},   //$NON-NLS-1$ //$NON-NLS-2$

		{"CLEAR", "\u6e05\u9664"},   //$NON-NLS-1$ //$NON-NLS-2$
		{"CLEAR_INPUT", "\u6e05\u9664\u8f93\u5165\u7a97\u53e3"},   //$NON-NLS-1$ //$NON-NLS-2$
		{"CLEAR_HISTORY", "\u6e05\u9664\u5386\u53f2\u7f13\u51b2\u533a"},   //$NON-NLS-1$ //$NON-NLS-2$
		{"CLEAR_STATUS", "\u6e05\u9664\u72b6\u6001\u7a97\u53e3"},   //$NON-NLS-1$ //$NON-NLS-2$
		{"CLEAR_SC","R"},   //$NON-NLS-1$ //$NON-NLS-2$
		{"CLEAR_INPUT_SC","I"},   //$NON-NLS-1$ //$NON-NLS-2$
		{"CLEAR_HISTORY_SC","H"},   //$NON-NLS-1$ //$NON-NLS-2$
		{"CLEAR_STATUS_SC","S"},   //$NON-NLS-1$ //$NON-NLS-2$

		{"FONT_LABEL", "\u8bbe\u7f6e\u5b57\u4f53"},   //$NON-NLS-1$ //$NON-NLS-2$
		{"TOOLTIP_DOWN", "\u5355\u51fb\u4ee5\u4ece\u5386\u53f2\u7f13\u51b2\u533a\u4e2d\u83b7\u53d6\u4e0b\u4e00\u4e2a\u8bed\u53e5"},   //$NON-NLS-1$ //$NON-NLS-2$
		{"TOOLTIP_UP", "\u5355\u51fb\u4ee5\u4ece\u5386\u53f2\u7f13\u51b2\u533a\u4e2d\u83b7\u53d6\u4e0a\u4e00\u4e2a\u8bed\u53e5"},   //$NON-NLS-1$ //$NON-NLS-2$
                {"TOOLTIP_WINDOW", "\u5355\u51fb\u4ee5\u6253\u5f00\u5386\u53f2\u7a97\u53e3"},   //$NON-NLS-1$ //$NON-NLS-2$


	};

	/**
	 * Returns the key/value table for this language.
	 */
	public Object[][] getContents()
	{
		// The same static array is returned on every call rather than a copy, so any change a
		// caller makes to it is seen by all later lookups.
		return CONTENTS;
	}
}
