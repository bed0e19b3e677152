package com.sybase.jisql;

import java.util.Locale;
import java.util.ResourceBundle;

public class CommandLine {
  static Jisql				_parent;
  String        _server, _user, _pass, _lookAndFeel,_language;
  static HandleMessages     _messages;         // Instance of class handling messages

  CommandLine(Jisql parent) {
    _parent	=	parent;
    _server	=	null;
    _user	  = null;
    _pass	  =	"";
    _lookAndFeel =	"metal.MetalLookAndFeel";
    _language = Const.LANGUAGE[Const.ENGLISH][Const.LANG_JAVA_NAME];
    _messages = new HandleMessages(_parent);
  }

  /**
   * Only arguments starting with "-" are read, and only their second character decides the flag,
   * so "-Pxyz" acts as "-P". A flag that takes a value uses the next element; when none is left,
   * or a lone "-" has no second character, the IndexOutOfBoundsException prints usage and exits.
   */
  protected void getCmdLine(String[] args) {
    String  argument;
    int     i;

    for (i = 0; i < args.length; i++) {
      argument = args[i];
      if (argument.regionMatches(0, "-", 0, 1)) {
        try {
          switch (argument.charAt(1)) {
            case 'P':
              _pass = args[++i];
              break;

            case 'U':
              _user = args[++i];
              break;

            case 'S':
              _server = args[++i];
              break;

            // The program exits only when "-v" is the sole argument.
            case 'v':
              System.out.println(Const.JISQL_VERSION);
              if (args.length == 1) {
                System.exit(0);
              }
              break;

            case 'd':
              _parent._debug = true;
              break;

            // "system" selects Motif, "metal" keeps the default Metal look, and anything else
            // prints usage and exits.
            case 'L':
              if (args[++i].equalsIgnoreCase("system")) {
                _lookAndFeel = "motif.MotifLookAndFeel";
              }
              else if ((args[i].equalsIgnoreCase("metal"))) {
                break;
              }
            else {
                printUsage(_language);
            }
              break;


            // The value may be a display name or a Sybase name, case-insensitive; an unknown one
            // prints usage in English and exits.
            case 'Z':
              boolean langFound = false;
              _language = args[++i];
              for (int j = 0; j < Const.LANGUAGE.length; j++) {
                if ( (_language.equalsIgnoreCase(Const.LANGUAGE[j][Const.LANG_JAVA_NAME])) ||
                     (_language.equalsIgnoreCase(Const.LANGUAGE[j][Const.LANG_SYBASE_NAME]))) {
                   langFound = true;
                   break;
                }
              }
              if (langFound == false) {
                   printUsage(Const.LANGUAGE[Const.ENGLISH][Const.LANG_JAVA_NAME]);
              }
              break;

            case '#':
              _parent._noConnect = true;
              break;

            // The element after -C names the property file unless it starts with "-"; then it is
            // read as the next flag and the file is "<user.name>.prp".
            case 'C':
              if (((i + 1) < args.length) && (args[i + 1].charAt(0) != '-')) {
                _parent._propFile = args[++i];
              }
              else {
                _parent._propFile = System.getProperty("user.name") + ".prp";
                if (_parent._debug)
                  System.out.println("PropFile:" + _parent._propFile);
              }
              break;

            default:
              printUsage(_language);
          }
        }
        catch (IndexOutOfBoundsException e) {
          printUsage(_language);
        }
      }
    }
  }

  /**
   * Prints the two usage lines and always exits the JVM. A display name such as "Deutsch" becomes
   * its code "de"; any other value is used as the locale language as is, with the default locale's
   * country. A language without a bundle of its own gets the English base bundle.
   */
  protected static void printUsage(String language) {
    String pageLanguage = language;
    String line1,line2;
    // map the display name to its locale code
    for (int k = 0; k < Const.LANGUAGE.length; k++) {
        if (pageLanguage.equalsIgnoreCase(Const.LANGUAGE[k][Const.LANG_JAVA_NAME])) {
          pageLanguage = Const.LANGUAGE[k][1];
          break;
        }
    }

    ResourceBundle usageBundle = ResourceBundle.getBundle("com.sybase.jisql.resource.Messages",
                                                          new Locale(pageLanguage, Locale.getDefault().getCountry()),
                                                          ResourceBundle.Control.getNoFallbackControl(ResourceBundle.Control.FORMAT_DEFAULT));
    line1 = usageBundle.getString("USAGE1");
    line2 = usageBundle.getString("USAGE2");
    System.out.println(line1);
    System.out.println(line2);
    System.exit(0);
  }

}
