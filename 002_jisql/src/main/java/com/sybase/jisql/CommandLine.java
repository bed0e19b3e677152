package com.sybase.jisql;

import java.util.Properties;

/**
  * Reads the command line into the properties that Jisql reads: USER (-U), PASSWORD (-P),
  * SERVER (-S), LANGUAGE (-Z), LOOK_AND_FEEL (-L), MENUSTYLE (-M), DEBUG (-d) and INPUT, the text
  * left after the options. -C names the property file, -v prints the version.
  */
class CommandLine {

  CommandLine() {
  }

  /**
    * Only the second character of an option counts, so "-Uname" acts as "-U". A missing value,
    * an unknown option or a wrong value of -L or -M prints the usage and exits.
    */
  protected Properties handleCmdLine(String[] args) {
    Properties props = new Properties();
    StringBuffer input = new StringBuffer();

    try {
      for (int i = 0; i < args.length; i++) {
        String arg = args[i];
        // A lone "-" or any argument without a leading dash counts as input text, joined to the
        // rest with single spaces.
        if (!arg.startsWith("-") || arg.length() < 2) {
          // SQL text for the input area of the first window
          input.append(input.length() > 0 ? " " : "").append(arg);
          continue;
        }
        switch (arg.charAt(1)) {
          case 'U':
            // ++i takes the next argument as the value. After the last argument it throws, and the
            // catch below prints the usage.
            props.put("USER", args[++i]);
            break;
          case 'P':
            props.put("PASSWORD", args[++i]);
            break;
          case 'S':
            // host:port[?properties], also kept in the parts that the login dialog shows
            String server = args[++i];
            props.put("SERVER", server);
            int query = server.indexOf('?');
            String hostPort = query < 0 ? server : server.substring(0, query);
            // Only the last colon splits host from port. For example, "db:5000?charset=utf8" gives
            // HOSTNAME "db", PORT "5000" and PROPERTIES "charset=utf8". Without a colon, PORT is
            // empty.
            int colon = hostPort.lastIndexOf(':');
            props.put("HOSTNAME", colon < 0 ? hostPort : hostPort.substring(0, colon));
            props.put("PORT", colon < 0 ? "" : hostPort.substring(colon + 1));
            props.put("PROPERTIES", query < 0 ? "" : server.substring(query + 1));
            break;
          case 'Z':
            props.put("LANGUAGE", checkLanguage(args[++i]));
            break;
          case 'L':
            props.put("LOOK_AND_FEEL", checkValue(args[++i], "metal", "system"));
            break;
          case 'M':
            props.put("MENUSTYLE", checkValue(args[++i], "single", "multi"));
            break;
          case 'd':
            props.put("DEBUG", "true");
            break;
          case 'C':
            // The file is set on the running instance, not in the returned properties, so
            // Jisql._jisqlInst must exist before this runs.
            Jisql._jisqlInst.setPropFile(args[++i]);
            break;
          case 'v':
            System.out.println(Const.JISQL_VERSION);
            // as the only argument, -v just prints the version
            if (args.length == 1) {
              System.exit(0);
            }
            break;
          default:
            printUsage();
        }
      }
    } catch (ArrayIndexOutOfBoundsException e) {
      printUsage();
    }

    if (input.length() > 0) {
      props.put("INPUT", input.toString());
    }
    return props;
  }

  /**
    * @return  the language, if Const.LANGUAGE recognizes it; otherwise it prints JEI21 with it and
    *          JEI22 with the supported languages and exits.
    */
  private String checkLanguage(String language) {
    StringBuffer languages = new StringBuffer();
    for (int i = 0; i < Const.LANGUAGE.length; i++) {
      if (Const.LANGUAGE[i].recognizeLang(language)) {
        return language;
      }
      // The list only grows until a match is found, so it holds every language exactly when none
      // matches.
      languages.append(i > 0 ? ", " : "").append(Const.LANGUAGE[i].getPrettyLocale(null));
    }
    Jisql._messages.println("JEI21", language);
    Jisql._messages.println("JEI22", languages.toString());
    System.exit(0);
    // This line is not reached, since System.exit does not return. The compiler still needs the
    // return.
    return null;
  }

  /**
    * @return  the value in lower case, if it is one of the two; otherwise prints the usage and exits.
    */
  private String checkValue(String value, String one, String other) {
    if (!value.equalsIgnoreCase(one) && !value.equalsIgnoreCase(other)) {
      printUsage();
    }
    // A rejected value never gets here, because printUsage exits.
    return value.toLowerCase();
  }

  private void printUsage() {
    Jisql._messages.println("USAGE1");
    Jisql._messages.println("USAGE2");
    System.exit(0);
  }
}
