/*
 * Supplies one locale's table of user-visible strings for the jisql program, keyed by message
 * codes and by interface identifiers for errors, warnings, labels, borders, window titles, menu
 * items, keyboard shortcuts and the command-line usage text. All of the data sits in a single
 * static two-column array that is built once when the class is initialized and is never rebuilt or
 * extended afterwards. The only entry point returns that array, so every instance and every caller
 * reads the same rows in the order they are written. Calls need no set-up order, because class
 * initialization always finishes before the first call can run.
 */
package com.sybase.jisql.resource;

/**
 * No constructor is declared, so Java supplies a public no-argument constructor, which reflective
 * loaders such as java.util.ResourceBundle.getBundle need to create the class by name. The _ja
 * suffix follows the naming that ResourceBundle uses to find a locale variant of a base bundle
 * named Messages. Instances hold no fields of their own, so any number of them can be made and all
 * of them return identical data.
 */
public class Messages_ja extends Messages
{

  /**
   * Each row is a {key, text} pair: column 0 is the lookup key and column 1 is the displayed text.
   * Keys match exactly, including any leading or trailing spaces, so a key with a stray space is a
   * different key. Texts also keep their padding spaces and trailing ": " separators because the
   * callers place them next to other labels or values. Entries ending in "_SC" or "_MNEMONIC" hold
   * a single Latin letter, so keyboard shortcuts stay the same whatever the language. Some keys
   * appear more than once: YES_SC has the same text both times. If this array feeds a
   * ListResourceBundle, rows are loaded in order into a map, so the later row wins. Texts with
   * "\n" are split into lines where they are displayed. USAGE1 and USAGE2 are built with "+" at
   * compile time and use "\t" for column alignment, so the tab count decides the
   * layout of the usage listing.
   */
  private static final Object[][] CONTENTS =
                                     {
                                     {"", ""}
                                   ,  {"JWC01", "\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u63a5\u7d9a\u6642\u306e\u8b66\u544a"}
                                   ,  {"JWD01", "\u6587\u5b9f\u884c\u6642\u306e\u8b66\u544a"}
                                   ,  {"JED01", "\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u540d\u691c\u7d22\u6642\u306e\u30a8\u30e9\u30fc"}
                                   ,  {"JED02", "'use database' \u5b9f\u884c\u6642\u306e\u4f8b\u5916"} 
                                   ,  {"JED03", "\u30b5\u30fc\u30d0\u30fb\u30d7\u30ed\u30d1\u30c6\u30a3\u8aad\u307f\u8fbc\u307f\u6642\u306e\u30a8\u30e9\u30fc"}
                                   ,  {"JED04", "\u6587\u5b9f\u884c\u6642\u306e\u30a8\u30e9\u30fc"}
                                   ,  {"JED05", "sysobject \u304b\u3089\u306e\u540d\u524d\u9078\u629e\u6642\u306e\u4f8b\u5916"}
                                   ,  {"JED06", "\u30c6\u30ad\u30b9\u30c8 (\u8aac\u660e) \u53d6\u5f97\u6642\u306e\u30a8\u30e9\u30fc"}
                                   ,  {"JED07", "\u30a4\u30e1\u30fc\u30b8\u30fb\u30c7\u30fc\u30bf\u8aad\u307f\u8fbc\u307f\u6642\u306e\u30a8\u30e9\u30fc"}
                                   ,  {"JED09", "\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u5185\u306e\u57fa\u672c\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u3067\u4f8b\u5916\u304c\u767a\u751f\u3057\u307e\u3057\u305f\u3002"}
                                   ,  {"JED10", "\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u30fb\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u5185\u3067\u3001\u6307\u5b9a\u3055\u308c\u305f\u30e1\u30bd\u30c3\u30c9\u304c\u898b\u3064\u304b\u308a\u307e\u305b\u3093\u3002"}
                                   ,  {"JED11", "\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u30fb\u30af\u30e9\u30b9\u304c CLASSPATH \u306b\u542b\u307e\u308c\u3066\u3044\u307e\u305b\u3093\u3002\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u30fb\u30af\u30e9\u30b9\u3092\u8ffd\u52a0\u3057\u3066\u3001jisql \u3092\u518d\u8d77\u52d5\u3057\u3066\u304f\u3060\u3055\u3044\u3002"}
                                   ,  {"JED12", "Transact-SQL \u6a5f\u80fd\u306f\u30b5\u30dd\u30fc\u30c8\u3055\u308c\u3066\u3044\u307e\u305b\u3093\u3002"}
                                   ,  {"JEC01", "\u30eb\u30c3\u30af\u30fb\u30a2\u30f3\u30c9\u30fb\u30d5\u30a3\u30fc\u30eb\u30fb\u30af\u30e9\u30b9\u304c\u898b\u3064\u304b\u308a\u307e\u305b\u3093\u3002"}
                                   ,  {"JEC02", "\u63a5\u7d9a\u89e3\u9664\u6642\u306e\u30a8\u30e9\u30fc"}
                                   ,  {"JEC03", "\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u63a5\u7d9a\u6642\u306e\u30a8\u30e9\u30fc"}
                                   ,  {"JEC04", "jConnect \u30c9\u30e9\u30a4\u30d0\u304c\u898b\u3064\u304b\u308a\u307e\u305b\u3093\u3002\njConnect 4.1 \u4ee5\u964d\u306e\u30c9\u30e9\u30a4\u30d0\u304c\u30a4\u30f3\u30b9\u30c8\u30fc\u30eb\u3055\u308c\u3066\u304a\u308a\u3001\nCLASSPATH \u304c\u6b63\u3057\u304f\u8a2d\u5b9a\u3055\u308c\u3066\u3044\u308b\u3053\u3068\u3092\u78ba\u8a8d\u3057\u3066\u304f\u3060\u3055\u3044\u3002"}
                                   ,  {"JEI01", "\u30c6\u30ad\u30b9\u30c8/\u30a4\u30e1\u30fc\u30b8\u307e\u305f\u306f\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u30fb\u30ab\u30e9\u30e0\u3078\u306e\u30a2\u30af\u30bb\u30b9\u306f\u3001\u30b8\u30e7\u30a4\u30f3\u3067\u30b5\u30dd\u30fc\u30c8\u3055\u308c\u3066\u3044\u307e\u305b\u3093\u3002"}
                                   ,  {"JEI02", "\u30b9\u30ec\u30c3\u30c9\u5b9f\u884c\u6642\u306e\u30a8\u30e9\u30fc"}
                                   ,  {"JEI03", "\u30d8\u30eb\u30d7\u30fb\u30d5\u30a1\u30a4\u30eb\u3078\u306e\u30a2\u30af\u30bb\u30b9\u6642\u306e\u30a8\u30e9\u30fc"}
                                   ,  {"JEI04", "\u30c6\u30fc\u30d6\u30eb\u6e96\u5099\u6642\u306e SQL \u4f8b\u5916"}
                                   ,  {"JEI05", "\u30c6\u30fc\u30d6\u30eb\u6e96\u5099\u6642\u306e\u4e00\u822c\u4f8b\u5916"}
                                   ,  {"JEI06", "\uff3b\u51fa\u529b\uff3d\u30a6\u30a3\u30f3\u30c9\u30a6\u306e\u30af\u30ea\u30fc\u30cb\u30f3\u30b0\u6642\u306e\u30a8\u30e9\u30fc"}
                                   ,  {"JEI07", "\u30a4\u30e1\u30fc\u30b8\u30fb\u30c7\u30fc\u30bf\u8aad\u307f\u8fbc\u307f\u6642\u306e I/O \u30a8\u30e9\u30fc"}
                                   ,  {"JEI08", "\u30a4\u30e1\u30fc\u30b8\u63cf\u753b\u6642\u306e\u30a8\u30e9\u30fc"}
                                   ,  {"JEI09", "\u30c6\u30ad\u30b9\u30c8\u51fa\u529b\u6e96\u5099\u6642\u306e SQL \u4f8b\u5916"}
                                   ,  {"JEI10", "\u30c6\u30ad\u30b9\u30c8\u51fa\u529b\u6e96\u5099\u6642\u306e\u4e00\u822c\u4f8b\u5916"}
                                   ,  {"JEI12", "jisql \u30e1\u30a4\u30f3\u30fb\u30a6\u30a3\u30f3\u30c9\u30a6\u304c\u521d\u671f\u5316\u3055\u308c\u308b\u307e\u3067\u3001\u30a6\u30a3\u30f3\u30c9\u30a6\u30fb\u30d5\u30ec\u30fc\u30e0\u3092\u958b\u304f\u3053\u3068\u304c\u3067\u304d\u307e\u305b\u3093\u3002"}
                                   ,  {"JEI13", "\u30d5\u30a1\u30a4\u30eb\u8aad\u307f\u8fbc\u307f\u6642\u306e\u5165\u529b\u30a8\u30e9\u30fc"}
                                   ,  {"JEI14", "\u30d5\u30a1\u30a4\u30eb\u66f8\u304d\u8fbc\u307f\u6642\u306e\u51fa\u529b\u30a8\u30e9\u30fc"}
                                   ,  {"JEI15", "\u5185\u90e8\u30b3\u30fc\u30c9\u30fb\u30a8\u30e9\u30fc\u3067\u3059\u3002\u30a8\u30b0\u30b6\u30f3\u30d7\u30eb\u88fd\u54c1\u306e\u4fdd\u5b88\u5951\u7d04\u3092\u7d50\u3093\u3067\u3044\u308b\u30b5\u30dd\u30fc\u30c8\u30fb\u30bb\u30f3\u30bf\u306b\u9023\u7d61\u3057\u3066\u304f\u3060\u3055\u3044\u3002"}
                                   ,  {"JEI16", "\u3053\u306e\u8a00\u8a9e\u306f\u73fe\u5728 jisql \u3067\u30b5\u30dd\u30fc\u30c8\u3055\u308c\u3066\u3044\u307e\u305b\u3093\u3002\u30c7\u30d5\u30a9\u30eb\u30c8\u8a00\u8a9e\u306e\u82f1\u8a9e\u3092\u4f7f\u7528\u3057\u307e\u3059\u3002"} 
                                   ,  {"JEI17", "\uff3b\u51fa\u529b\uff3d\u30a6\u30a3\u30f3\u30c9\u30a6\u306b\u30c6\u30fc\u30d6\u30eb\u304c\u3042\u308a\u307e\u305b\u3093\u3002\u51fa\u529b\u3059\u308b\u9805\u76ee\u304c\u3042\u308a\u307e\u305b\u3093\u3002"}
                                   ,  {"JEI18", "\u7121\u52b9\u306a\u30a8\u30f3\u30c8\u30ea\u3067\u3059\u3002\u6b63\u306e\u6574\u6570\u5024\u3092\u5165\u529b\u3057\u3066\u304f\u3060\u3055\u3044\u3002"}
                                   ,  {"JEI19", "\u63a5\u7d9a\u304c\u3059\u3079\u3066\u9589\u3058\u3089\u308c\u307e\u3057\u305f\u3002\u63a5\u7d9a\u3057\u76f4\u3057\u3066\u304b\u3089\u3001\u30b3\u30de\u30f3\u30c9\u3092\u518d\u9001\u4fe1\u3057\u3066\u304f\u3060\u3055\u3044\u3002"}
                                   ,  {"JEI20", "\u7121\u52b9\u306a JVM \u30c7\u30d5\u30a9\u30eb\u30c8\u8a00\u8a9e: "}
                                   ,  {"JEI21", "\u30b3\u30de\u30f3\u30c9\u30fb\u30e9\u30a4\u30f3\u3067\u7121\u52b9\u306a\u8a00\u8a9e\u304c\u6307\u5b9a\u3055\u308c\u307e\u3057\u305f: "}
                                   ,  {"JEI22", "\u30b5\u30dd\u30fc\u30c8\u3055\u308c\u3066\u3044\u308b\u8a00\u8a9e\u306f\u6b21\u306e\u3068\u304a\u308a\u3067\u3059: "}
                                   ,  {"YES", " \u306f\u3044 "}
                                   ,  {"YES_SC", "Y"}
                                   ,  {"ON", " \u30aa\u30f3 "}
                                   ,  {"OFF", " \u30aa\u30d5 "}   
                                   ,  {"YES_SC", "Y"}     
                                   ,  {"NO", " \u3044\u3044\u3048 "}
                                   ,  {"NO_SC", "N"}
                                   ,  {"SERVER_LABEL", "\u30b5\u30fc\u30d0: "}
                                   ,  {"DATABASE_LABEL", "\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9: "}
                                   ,  {"INIT_HOST", "\u672a\u63a5\u7d9a"}
                                   ,  {"COPYRIGHT", 
           "Example Corp\u3001\u793e\u5916\u79d8\nCopyright 1999 &copy; Example Corp. All Rights Reserved. \n\u516c\u958b\u3055\u308c\u3066\u3044\u306a\u3044\u6a29\u5229\u306f\u3001\u7c73\u56fd\u8457\u4f5c\u6a29\u6cd5\u306b\u3088\u3063\u3066\u4fdd\u8b77\u3055\u308c\u3066\u3044\u307e\u3059\u3002 \n\u3053\u306e\u30bd\u30d5\u30c8\u30a6\u30a7\u30a2\u306b\u306f\u3001Example Corp. \u306e\u6975\u79d8\u60c5\u5831\u304a\u3088\u3073 \u4f01\u696d\u79d8\u5bc6\u306b\u95a2\u3059\u308b\u60c5\u5831\u304c\u307e\u308c\u3066\u3044\u307e\u3059\u3002\n \u7c73\u56fd\u653f\u5e9c\u6a5f\u95a2\u306b\u3088\u308b\u3053\u306e\u30bd\u30d5\u30c8\u30a6\u30a7\u30a2\u3068\u305d\u306e\u95a2\u9023\u6587\u66f8\u306e\n\u4f7f\u7528\u3001\u8907\u88fd\u3001\u304a\u3088\u3073\u958b\u793a\u306f\u3001\u7c73\u56fd\u653f\u5e9c\u3068 Example Corp. \u3068\u306e\u9593\u3067\n\u7d50\u3070\u308c\u305f\u30e9\u30a4\u30bb\u30f3\u30b9\u5951\u7d04\u3001\u3053\u306e\u30bd\u30d5\u30c8\u30a6\u30a7\u30a2\u306e\u4f7f\u7528\u306b\n\u95a2\u3059\u308b\u653f\u5e9c\u5074\u6a29\u5229\u306b\u95a2\u3057\u305f\u66f8\u9762\u306b\u3088\u308b\u5951\u7d04\u3001\n\u304a\u3088\u3073 FAR 52.227-19 \u306a\u3069\u306e\u9069\u5fdc\u53ef\u80fd\u306a\u898f\u5b9a\u306b\u3088\u3063\u3066\n \u5236\u9650\u3055\u308c\u307e\u3059\u3002 \n\nExample Corp. 1 Example Way, Sampletown, USA"}
                                   ,  {"MASTER_DBNAME", "\u30de\u30b9\u30bf"}
                                   ,  {"COMMAND_DELIMITER", "\u5b9f\u884c  "}
                                   ,  {"NOT_IMPLEMENTED", "\u73fe\u5728\u3001\u5b9f\u88c5\u3055\u308c\u3066\u3044\u307e\u305b\u3093"}
                                   ,  {"EXEC_SUCCESS", "\u6587\u304c\u5b9f\u884c\u3055\u308c\u307e\u3057\u305f"}
                                   ,  {"RUN_BATCH", "\u30d0\u30c3\u30af\u30b0\u30e9\u30a6\u30f3\u30c9\u3067\u30d0\u30c3\u30c1\u3092\u5b9f\u884c\u3057\u307e\u3059\u304b?"}
                                   ,  {"IMAGE_TABLE_TEXT", "\u30a4\u30e1\u30fc\u30b8\u30fb\u30c7\u30fc\u30bf\u3067\u3059\u3002\u30af\u30ea\u30c3\u30af\u3057\u3066\u304f\u3060\u3055\u3044\u3002"}
                                   ,  {"OBJECT_TABLE_TEXT", "\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u30fb\u30c7\u30fc\u30bf\u3067\u3059\u3002\u30af\u30ea\u30c3\u30af\u3057\u3066\u304f\u3060\u3055\u3044\u3002"}
                                   ,  {"OBJECT_TEXT", "Java \u30aa\u30d6\u30b8\u30a7\u30af\u30c8"}
                                   ,  {"INPUT_BORDER", "\u5165\u529b\u30a6\u30a3\u30f3\u30c9\u30a6"}
                                   ,  {"HISTORY_BORDER", "\u5c65\u6b74\u30a6\u30a3\u30f3\u30c9\u30a6"}
                                   ,  {"HISTORY_BUFFER_BORDER", "\u5c65\u6b74\u30d0\u30c3\u30d5\u30a1"}
                                   ,  {"STATUS_BORDER", "\u30b9\u30c6\u30fc\u30bf\u30b9\u30fb\u30a6\u30a3\u30f3\u30c9\u30a6"}
                                   ,  {"HISTORY_LABEL", " \u5c65\u6b74\u5185\u306e\u6700\u5927\u6587\u6570 "}
                                   ,  {"WARNING_LABEL", "SQL \u8b66\u544a\u30e1\u30c3\u30bb\u30fc\u30b8\u3092\u8868\u793a  "}
                                   ,  {"TEXT_PANEL_NAME", "\u30c6\u30ad\u30b9\u30c8\u30fb\u30d1\u30cd\u30eb"}
                                   ,  {"TABLE_PANEL_NAME", "\u30c6\u30fc\u30d6\u30eb\u30fb\u30d1\u30cd\u30eb"}
                                   ,  {"OUTPUT_TABLE_BORDER ", "\u30c6\u30fc\u30d6\u30eb\u3092\u542b\u3080\u51fa\u529b\u30a6\u30a3\u30f3\u30c9\u30a6"}
                                   ,  {"OUTPUT_TEXT_BORDER", "\u30c6\u30ad\u30b9\u30c8\u3092\u542b\u3080\u51fa\u529b\u30a6\u30a3\u30f3\u30c9\u30a6"}
                                   ,  {"DATABASE_OPTION_BORDER", "\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u30fb\u30aa\u30d7\u30b7\u30e7\u30f3"}        
                                   ,  {"OUTPUT_OPTION_BORDER", "\u51fa\u529b\u30a6\u30a3\u30f3\u30c9\u30a6\u30fb\u30aa\u30d7\u30b7\u30e7\u30f3 "}
                                   ,  {"DIAG_OPTION_BORDER", "\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u8a3a\u65ad "}
                                   ,  {"INPUT_OPTION_BORDER", "\u5165\u529b\u30a6\u30a3\u30f3\u30c9\u30a6\u30fb\u30aa\u30d7\u30b7\u30e7\u30f3 "}
                                   ,  {"MISC_OPTION_BORDER", "\u305d\u306e\u4ed6"}
                                   ,  {"USERNAME", "\u30e6\u30fc\u30b6\u540d:"}
                                   ,  {"PASSWORD", "\u30d1\u30b9\u30ef\u30fc\u30c9:"}
                                   ,  {"HOSTNAME", "\u30db\u30b9\u30c8\u540d:"}
                                   ,  {"HOSTPORT", "\u30dd\u30fc\u30c8\u756a\u53f7:"}
                                   ,  {"PROPERTY", "\u30d7\u30ed\u30d1\u30c6\u30a3:"}
                                   ,  {"LANGUAGE", "\u8a00\u8a9e:"}     
                                   ,  {"TABLE_MNEMONIC", "T"}    
                                   ,  {"TEXT_MNEMONIC", "X"}
                                   ,  {"NO_WARNING_TEXT", "\u306a\u3057"}
                                   ,  {"WINDOW_WARNING_TEXT", "\u30c0\u30a4\u30a2\u30ed\u30b0\u30fb\u30a6\u30a3\u30f3\u30c9\u30a6\u5185 "}
                                   ,  {"SEPERATE_WINDOW_TEXT", "\u5225\u306e\u30c6\u30ad\u30b9\u30c8\u30fb\u30a6\u30a3\u30f3\u30c9\u30a6\u5185 "}
                                   ,  {"TEXT_WARNING_TEXT", "\u30b9\u30c6\u30fc\u30bf\u30b9\u30fb\u30a6\u30a3\u30f3\u30c9\u30a6\u5185 "}
                                   ,  {"NO_WARNING_MNEMONIC", "N"}
                                   ,  {"WINDOW_WARNING_MNEMONIC", "W"}
                                   ,  {"TEXT_WARNING_MNEMONIC", "A"}
                                   ,  {"SEPERATE_WINDOW_MNEMONIC", "S"}
                                   ,  {"OK", "OK"}
                                   ,  {"APPLY", "\u9069\u7528"}
                                   ,  {"CLOSE", "\u9589\u3058\u308b"}
                                   ,  {"SELECT", "\u9078\u629e"}
                                   ,  {"TABLE", "\u30c6\u30fc\u30d6\u30eb"}    
                                   ,  {"SAVE", "\u30d5\u30a1\u30a4\u30eb\u306b\u4fdd\u5b58"}
                                   ,  {"TEXT", "\u30c6\u30ad\u30b9\u30c8"}
                                   ,  {"SAVE_MNEMONIC", "S"}
                                   ,  {"CLOSE_MNEMONIC", "C"}    
                                   ,  {"APPLY_MNEMONIC", "A"}
                                   ,  {"MAIN_WINDOW_TITLE", "jisql "}
                                   ,  {"FILE_WINDOW_TITLE", "\u30d5\u30a1\u30a4\u30eb\u9078\u629e\u30dc\u30c3\u30af\u30b9"}    
                                   ,  {"LOGIN_WINDOW_TITLE", "jisql \u30ed\u30b0\u30a4\u30f3"}
                                   ,  {"ABOUT_WINDOW_TITLE", "\u30d0\u30fc\u30b8\u30e7\u30f3\u60c5\u5831"}
                                   ,  {"PROC_WINDOW_TITLE", "\u30b9\u30c8\u30a2\u30c9\u30fb\u30d7\u30ed\u30b7\u30fc\u30b8\u30e3"}
                                   ,  {"TRIGGER_WINDOW_TITLE", "\u30c8\u30ea\u30ac"}
                                   ,  {"USERTAB_WINDOW_TITLE", "\u30e6\u30fc\u30b6\u30fb\u30c6\u30fc\u30d6\u30eb"}
                                   ,  {"SYSTAB_WINDOW_TITLE", "\u30b7\u30b9\u30c6\u30e0\u30fb\u30c6\u30fc\u30d6\u30eb"}
                                   ,  {"OPTIONS_WINDOW_TITLE", "jisql \u30aa\u30d7\u30b7\u30e7\u30f3"}
                                   ,  {"TREE_WINDOW_TITLE", "\u306e jisql \u30c4\u30ea\u30fc "}
                                   ,  {"IMAGE_WINDOW_TITLE", "\u30c6\u30fc\u30d6\u30eb\u304b\u3089\u306e\u30a4\u30e1\u30fc\u30b8 "}
                                   ,  {"PROC_TEXT_TITLE", "\u306e\u30c6\u30ad\u30b9\u30c8 "}
                                   ,  {"HEX_WINDOW_TITLE", "\u30c6\u30fc\u30d6\u30eb\u306e\u30a4\u30e1\u30fc\u30b8\u30fb\u30ab\u30e9\u30e0\u306e 16 \u9032\u30c0\u30f3\u30d7 "}
                                   ,  {"BATCH_WINDOW_TITLE", "\u30d0\u30c3\u30af\u30b0\u30e9\u30a6\u30f3\u30c9\u3067\u30d0\u30c3\u30c1\u3092\u5b9f\u884c\u3057\u307e\u3059\u304b?"}
                                   ,  {"HISTORY_WINDOW_TITLE", "jisql \u5c65\u6b74\u30d0\u30c3\u30d5\u30a1"}
                                   ,  {"USAGE1", "\u4f7f\u7528\u72b6\u6cc1:" +
       "jisql \n" +
       "\t [-L {metal|system}] \t \u30eb\u30c3\u30af\u30fb\u30a2\u30f3\u30c9\u30fb\u30d5\u30a3\u30fc\u30eb\u306e\u8a2d\u5b9a \n" +       
       "\t [-Z <language>] \t {Deutsch|german} \u307e\u305f\u306f\u305d\u306e\u4ed6 \n" +
       "\t [-d] \t\t\t \u30c7\u30d0\u30c3\u30af\u51fa\u529b\u306e\u53d6\u5f97 \n" +
       "\t [-v] \t\t\t \u30d0\u30fc\u30b8\u30e7\u30f3\u756a\u53f7\u306e\u53d6\u5f97" }
                                   ,  {"USAGE2",
       "\t [-U <Username>] \t \u30ed\u30b0\u30a4\u30f3\u7528\u30e6\u30fc\u30b6\u540d \n" +
       "\t [-P <Password>] \t \u30e6\u30fc\u30b6\u306e\u30d1\u30b9\u30ef\u30fc\u30c9 \n" +
       "\t [-C <PropertyFile>] \t \u30d7\u30ed\u30d1\u30c6\u30a3\u30fb\u30d5\u30a1\u30a4\u30eb\u3092\u30ed\u30b0\u30a4\u30f3\u30fb\u30c7\u30fc\u30bf\u3068\u3057\u3066\u4f7f\u7528 \n" +
       "\t [-S <Hostname:Portnumber[?PropertyString]]> \t JDBC \u306e URL \u306e\u4e00\u90e8 \n" +
       " \u307e\u305f\u306f \t [-S <URL>[?PropertyString]] \t\t\t JDBC \u306e URL \n" + 
       " \u307e\u305f\u306f \t [-S <JNDI URL>[?PropertyString]] \t\t JNDI \u306e URL \n" +
       "\t [-M {single|multi}] \n" + 
       "\t\tsingle: \u3059\u3079\u3066\u306e\u63a5\u7d9a\u30a6\u30a3\u30f3\u30c9\u30a6\u3067\u5171\u901a\u306e\u30e1\u30cb\u30e5\u30fc\u3092\u4f7f\u7528 \n" +
       "\t\tmulti: \u63a5\u7d9a\u30a6\u30a3\u30f3\u30c9\u30a6\u3054\u3068\u306b\u72ec\u7acb\u3057\u305f\u30e1\u30cb\u30e5\u30fc\u3092\u4f7f\u7528"
                                   }
                                   ,  {"CONNECT", "\u63a5\u7d9a"}
                                   ,  {"EXIT", "\u7d42\u4e86"}
                                   ,  {"SHOW_STACKTRACE", "\u30b9\u30bf\u30c3\u30af\u30c8\u30ec\u30fc\u30b9\u306e\u8868\u793a"}
                                   ,  {"SHOWPLAN", " \u30af\u30a8\u30ea\u51e6\u7406\u30d7\u30e9\u30f3\u306e\u8868\u793a\uff08showplan\uff09   "}
                                   ,  {"NOEXEC", " \u30af\u30a8\u30ea\u306e\u30b3\u30f3\u30d1\u30a4\u30eb\uff08\u5b9f\u884c\u306f\u3057\u306a\u3044 - noexec\uff09   "}
                                   ,  {"STATISTIC_IO", " I/O \u7d71\u8a08\u306e\u8868\u793a\uff08statistics io\uff09 "}
                                   ,  {"STATISTIC_TIME", " \u30b5\u30d6\u30af\u30a8\u30ea\u30fb\u30ad\u30e3\u30c3\u30b7\u30e5\u60c5\u5831\u306e\u8868\u793a\uff08statistics subquerycache\uff09  "}
                                   ,  {"STATISTIC_CACHE", " \u89e3\u6790\u3001\u30b3\u30f3\u30d1\u30a4\u30eb\u3001\u5b9f\u884c\u6642\u9593\u306e\u8868\u793a\uff08statistics time\uff09 "}
                                   ,  {"ROWCOUNT", " \u8fd4\u3059\u30ed\u30fc\u306e\u6700\u5927\u6570\uff08rowcount\uff09    "}
                                   ,  {"TEXTSIZE", " \u8fd4\u3059\u30c6\u30ad\u30b9\u30c8/\u30a4\u30e1\u30fc\u30b8\u306e\u30b5\u30a4\u30ba\u306e\u5236\u9650\uff08textsize\uff09  "}
                                   ,  {"ISOLATION_LEVEL", " \u30c8\u30e9\u30f3\u30b6\u30af\u30b7\u30e7\u30f3\u72ec\u7acb\u6027\u30ec\u30d9\u30eb\uff080 - 3\uff09  "}
                                   ,  {"QUOTED_IDENTIFIER", " \u533a\u5207\u308a\u8b58\u5225\u5b50\u306e\u8a8d\u8b58\uff08quoted_identifier\uff09  "}
                                   ,  {"ROWS_AFFECTED", " \u5f71\u97ff\u3092\u53d7\u3051\u308b\u30ed\u30fc\u6570\u306e\u8868\u793a       "}
                                   ,  {"CHAINED", " \u9023\u9396\u30c8\u30e9\u30f3\u30b6\u30af\u30b7\u30e7\u30f3\u306e\u4f7f\u7528\uff08chained\uff09 "}
                                   ,  {"RESULTSET_OPTION", " \u7d50\u679c\u30bb\u30c3\u30c8\u306e\u8868\u793a\u65b9\u6cd5 "}
                                   ,  {"OBJECT_OPTION"," DB Java \u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u304b\u3089\u30c7\u30fc\u30bf\u3092\u81ea\u52d5\u7684\u306b\u62bd\u51fa "}
                                   ,  {"PRINT_METHOD_NAME"," DB \u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u5185\u3067\u306e\u30c7\u30fc\u30bf\u8868\u793a\u65b9\u6cd5 "}
                                   ,  {"FIELD_DELIMIT", " \u51fa\u529b\u30d5\u30a1\u30a4\u30eb\u5185\u306e\u30d5\u30a3\u30fc\u30eb\u30c9\u30fb\u30c7\u30ea\u30df\u30bf\uff08\u30c6\u30fc\u30d6\u30eb\u306e\u307f\uff09"}
                                   ,  {"COMMAND_DELIMIT", " \u30d0\u30c3\u30c1\u3067\u4f7f\u7528\u3059\u308b\u30b3\u30de\u30f3\u30c9\u30fb\u30c7\u30ea\u30df\u30bf"}   
                                   ,  {"SHOW_BATCH", " \u30d5\u30a1\u30a4\u30eb\u304b\u3089\u8aad\u307f\u8fbc\u3093\u3060\u30d0\u30c3\u30c1\u3092\u5165\u529b\u30a6\u30a3\u30f3\u30c9\u30a6\u306b\u8868\u793a\u3057\u307e\u3059\u304b?"}
                                   ,  {"SHOW", " \u30c6\u30ad\u30b9\u30c8\u306e\u8868\u793a"}
                                   ,  {"CANCEL_BATCH", " \u6700\u521d\u306e\u4f8b\u5916\u304c\u767a\u751f\u3057\u305f\u6642\u70b9\u3067\u30d0\u30c3\u30c1\u51e6\u7406\u3092\u30ad\u30e3\u30f3\u30bb\u30eb\u3057\u307e\u3059\u304b? "}
                                   ,  {"IMAGE_PICTURE", "\u30a4\u30e1\u30fc\u30b8\u30fb\u30c7\u30fc\u30bf\u3092\u30d4\u30af\u30c1\u30e3\u3068\u3057\u3066\u8868\u793a"}
                                   ,  {"IMAGE_HEX", "\u30a4\u30e1\u30fc\u30b8\u30fb\u30c7\u30fc\u30bf\u3092 16 \u9032\u30c7\u30fc\u30bf\u3068\u3057\u3066\u8868\u793a"}
                                   ,  {"IMAGE_SAVE", "\u30a4\u30e1\u30fc\u30b8\u30fb\u30c7\u30fc\u30bf\u3092\u30d5\u30a1\u30a4\u30eb\u306b\u4fdd\u5b58"}
                                   ,  {"DO_NOTHING", "\u30ad\u30e3\u30f3\u30bb\u30eb"}
                                   ,  {"IMAGE_CHECK", "\u30a4\u30e1\u30fc\u30b8\u30fb\u30c7\u30fc\u30bf\u306e\u51e6\u7406\u65b9\u6cd5\u3092\u9078\u629e\u3057\u3066\u304f\u3060\u3055\u3044"}
                                   ,  {"IMAGE_WHAT", "\u30a4\u30e1\u30fc\u30b8\u30fb\u30c7\u30fc\u30bf\u3092\u3069\u306e\u3088\u3046\u306b\u51e6\u7406\u3057\u307e\u3059\u304b?"}
                                   ,  {"PRINT_CHECK", "\u3053\u306e\u30aa\u30d7\u30b7\u30e7\u30f3\u3092\u4f7f\u7528\u3059\u308b\u306b\u306f\u3001jdkl1.2 \u304c\u5fc5\u8981\u3067\u3059"}
                                   ,  {"PRINT_WHAT", "\u901a\u5e38\u306eASCII \u51fa\u529b\u6a5f\u80fd\u3092\u4f7f\u7528\u3057\u307e\u3059\u304b?"}    
                                   ,  {"PRINT_ASCII", "\u901a\u5e38\u306e ASCII \u51fa\u529b"}    
                                   ,  {"FILE", "\u30d5\u30a1\u30a4\u30eb"}    
                                   ,  {"FILE_SC", "F"}
                                   ,  {"EDIT", "\u7de8\u96c6"}
                                   ,  {"EDIT_SC", "E"}
                                   ,  {"CONNECTION", "\u63a5\u7d9a"}
                                   ,  {"CONNECTION_SC", "C"}
                                   ,  {"QUERY", "\u30af\u30a8\u30ea"}
                                   ,  {"QUERY_SC", "Q"}
                                   ,  {"LIST", "\u4e00\u89a7"}
                                   ,  {"LIST_SC", "L"}
                                   ,  {"OPTIONS", "\u30aa\u30d7\u30b7\u30e7\u30f3"}
                                   ,  {"OPTIONS_SC", "O"}
                                   ,  {"HELP", "\u30d8\u30eb\u30d7"}
                                   ,  {"HELP_SC", "H"}
                                   ,  {"GO", "\u5b9f\u884c"}
                                   ,  {"GO_SC", "G"}
                                   ,  {"HISTORY", " \u5c65\u6b74\u30a6\u30a3\u30f3\u30c9\u30a6\u3092\u958b\u304f "}
                                   ,  {"HISTORY_SC", "Y"}
                                   ,  {"READ_BATCH", "\u30d0\u30c3\u30c1\u30fb\u30d5\u30a1\u30a4\u30eb\u306e\u8aad\u307f\u8fbc\u307f"}
                                   ,  {"READ_BATCH_SC", "R"}
                                   ,  {"SAVE_INPUT", "\u5165\u529b\u30a6\u30a3\u30f3\u30c9\u30a6\u306e\u5185\u5bb9\u3092\u30d5\u30a1\u30a4\u30eb\u306b\u4fdd\u5b58"}
                                   ,  {"SAVE_INPUT_SC", "I"}
                                   ,  {"SAVE_OUTPUT", "\u51fa\u529b\u30d0\u30c3\u30d5\u30a1\u306e\u5185\u5bb9\u3092\u30d5\u30a1\u30a4\u30eb\u306b\u4fdd\u5b58"}
                                   ,  {"SAVE_OUTPUT_SC", "O"}
                                   ,  {"SAVE_HISTORY", "\u5c65\u6b74\u30d0\u30c3\u30d5\u30a1\u306e\u5185\u5bb9\u3092\u30d5\u30a1\u30a4\u30eb\u306b\u4fdd\u5b58"}
                                   ,  {"SAVE_HISTORY_SC", "H"}
                                   ,  {"PRINT", "\u7d50\u679c\u30bb\u30c3\u30c8\u3092 ASCII \u30b9\u30bf\u30a4\u30eb\u3067\u5370\u5237"}
                                   ,  {"PRINT_SC", "A"}
                                   ,  {"PRINT12", "\u7d50\u679c\u30bb\u30c3\u30c8\u3092 JTable \u30b9\u30bf\u30a4\u30eb\u3067\u5370\u5237\uff08jdk1.2 \u306e\u307f\uff09"}
                                   ,  {"PRINT12_SC", "J"}
                                   ,  {"QUIT", "\u7d42\u4e86"}
                                   ,  {"QUIT_SC", "X"}
                                   ,  {"CUT", "\u5207\u308a\u53d6\u308a"}
                                   ,  {"CUT_SC", "T"}
                                   ,  {"COPY", "\u30b3\u30d4\u30fc"}
                                   ,  {"COPY_SC", "C"}
                                   ,  {"PASTE", "\u8cbc\u308a\u4ed8\u3051"}
                                   ,  {"PASTE_SC", "P"}   
                                   ,  {"ANOTHER_SERVER", "\u4ed6\u306e\u30b5\u30fc\u30d0\u3078"}
                                   ,  {"ANOTHER_SERVER_SC", "D"}
                                   ,  {"SAME_SERVER", "\u540c\u3058\u30b5\u30fc\u30d0\u30fc\u3078"}
                                   ,  {"SAME_SERVER_SC", "S"}
                                   ,  {"CLOSE_CONNECTION", "\u63a5\u7d9a\u30a6\u30a3\u30f3\u30c9\u30a6\u3092\u9589\u3058\u308b"}
                                   ,  {"CLOSE_CONNECTION_SC", "C"}    
                                   ,  {"EXEC", "\u30af\u30a8\u30ea\u306e\u5b9f\u884c"}
                                   ,  {"EXEC_SC", "E"}
                                   ,  {"CANCEL", "\u30af\u30a8\u30ea\u306e\u30ad\u30e3\u30f3\u30bb\u30eb"}
                                   ,  {"CANCEL_SC", "C"}
                                   ,  {"LIST_USER", "\u30e6\u30fc\u30b6\u30fb\u30c6\u30fc\u30d6\u30eb\u306e\u4e00\u89a7"}
                                   ,  {"LIST_USER_SC", "U"}
                                   ,  {"LIST_SYSTEM", "\u30b7\u30b9\u30c6\u30e0\u30fb\u30c6\u30fc\u30d6\u30eb\u306e\u4e00\u89a7"}
                                   ,  {"LIST_SYSTEM_SC", "S"}
                                   ,  {"LIST_STORED", "\u30b9\u30c8\u30a2\u30c9\u30fb\u30d7\u30ed\u30b7\u30fc\u30b8\u30e3\u306e\u4e00\u89a7"}
                                   ,  {"LIST_STORED_SC", "P"}
                                   ,  {"LIST_TRIGGER", "\u30c8\u30ea\u30ac\u306e\u4e00\u89a7"}
                                   ,  {"LIST_TREIGGER_SC", "T"}
                                   ,  {"OPTION", "\u30aa\u30d7\u30b7\u30e7\u30f3\u30fb\u30a6\u30a3\u30f3\u30c9\u30a6\u3092\u958b\u304f"}
                                   ,  {"OPTION_SC", "O"}     
                                   ,  {"HELP_WINDOW_TITLE", "\u30d8\u30eb\u30d7\u30fb\u30a6\u30a3\u30f3\u30c9\u30a6"}
                                   ,  {"ABOUT", "\u30d0\u30fc\u30b8\u30e7\u30f3\u60c5\u5831"}
                                   ,  {"ABOUT_SC", "A"}
                                   ,  {"CLEAR", "\u30af\u30ea\u30a2"}
                                   ,  {"CLEAR_INPUT", "\u5165\u529b\u30a6\u30a3\u30f3\u30c9\u30a6\u306e\u30af\u30ea\u30a2"}
                                   ,  {"CLEAR_HISTORY", "\u5c65\u6b74\u30d0\u30c3\u30d5\u30a1\u306e\u30af\u30ea\u30a2"}
                                   ,  {"CLEAR_STATUS", "\u30b9\u30c6\u30fc\u30bf\u30b9\u30fb\u30a6\u30a3\u30f3\u30c9\u30a6\u306e\u30af\u30ea\u30a2"}
                                   ,  {"CLEAR_SC", "R"}
                                   ,  {"CLEAR_INPUT_SC", "I"}     
                                   ,  {"CLEAR_HISTORY_SC", "H"}
                                   ,  {"CLEAR_STATUS_SC", "S"}
                                   ,  {"FONT_LABEL", "\u30d5\u30a9\u30f3\u30c8\u306e\u8a2d\u5b9a "}
                                   ,  {"TOOLTIP_DOWN", "\u5c65\u6b74\u30d0\u30c3\u30d5\u30a1\u304b\u3089\u6b21\u306e\u6587\u3092\u53d6\u5f97\u3057\u307e\u3059"}
                                   ,  {"TOOLTIP_UP", "\u5c65\u6b74\u30d0\u30c3\u30d5\u30a1\u304b\u3089\u524d\u306e\u6587\u3092\u53d6\u5f97\u3057\u307e\u3059"}
                                   ,  {"TOOLTIP_WINDOW", "\u5c65\u6b74\u30a6\u30a3\u30f3\u30c9\u30a6\u3092\u958b\u304d\u307e\u3059"}
                                   };  
 

  /**
   * Returns the table for whatever consumer Messages or its callers set up, with one {key, text}
   * row for each entry. For example, CONTENTS[1][0] is "JWC01" and CONTENTS[1][1] is the text
   * shown for it. The method does not sort the rows, check them for duplicates or filter them. Any
   * rule about which of two rows with the same key takes effect therefore belongs to the code that
   * reads this array, not to this method.
   */
  public Object[][] getContents()
    {
      // Hands out the static array itself, not a copy, so each call and each instance get the same
      // object. The final modifier only stops the field from being pointed at a different array.
      // It does not stop anyone from writing into the rows, so a caller that changed an element
      // would change the text for every later lookup in the process. Callers should treat the
      // result as read-only and copy it before changing anything.
      return CONTENTS;
    }

}
