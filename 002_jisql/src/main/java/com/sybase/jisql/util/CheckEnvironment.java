/*
 * Checks the running JVM from the command line and reports the result through the process exit
 * status. main reads the option in the first argument and dispatches to a class lookup for
 * jConnect or Swing, a check of the java.version property, or an immediate success. Diagnostic
 * lines go to standard output only when verbose mode is on, while usage errors always go to
 * standard error. Loggers and the verbose flag are static, so main must set _verbose before any
 * check runs.
 */
package com.sybase.jisql.util;

import java.io.PrintStream;

/**
* CheckEnvironment checks for the presence of jConnect or Swing in the classpath.
* It also returns the current Java Version.
* The return codes are:
* <p>0 - moniker found in classpath</p>
* <p>1 - moniker not found in classpath or error</p>
* <p>2- Java Version 2 (1.2, 1.3 or 1.4)</p>
*/
public class CheckEnvironment
{
	private static String JCONNECT_OPT = "jconnect";
	private static String SWING_OPT = "swing";
	private static String VERSION_OPT = "version";
	private static String NOOPT_OPT = "noopt";
	private static String VERBOSE_OPT = "-v";
	private static String USAGE = "CheckEnvironment {jconnect|swing|version|noopt} [-v]";

	private static int SUCCESS = 0;
	private static int FAILURE = 1;

	private static int VERSION_1 = 1;
	private static int VERSION_2 = 2;
	private static int VERSION_DEFAULT = VERSION_1;

	private static String JAVA2_VERSION = "1.2";
	private static String JAVA3_VERSION = "1.3";
	private static String JAVA4_VERSION = "1.4";

	private static String JCONNECT_CLASS = "com.sybase.jdbc.SybDriver";
	private static String JCONNECT5_CLASS = "com.sybase.jdbc2.jdbc.SybDriver";
	private static String JCONNECT6_CLASS = "com.sybase.jdbc3.jdbc.SybDriver";
	private static String SWING_CLASS = "javax.swing.border.BevelBorder";

	private static String JAVA_VERSION_PROPERTY = "java.version";

	private static PrintStream _err = System.err;
	private static PrintStream _out = System.out;
	private static boolean _verbose = false;
	private static CheckEnvironment _checkInst;

	CheckEnvironment()
	{
	}

	/**
	* Main entry point
	*/
	public static void main(String args[])
	{
		// Starts as FAILURE so an unmatched or missing option can never leave a success code
		// behind.
		int retcode = FAILURE;
		boolean displayUsage = false;
		_checkInst = new CheckEnvironment();

		if (args.length >= 1)
		{
			// Verbose is honoured only with exactly two arguments, so "swing -v x" runs quietly
			// and any extra arguments are ignored.
			if ((args.length == 2) && (args[1].equalsIgnoreCase(VERBOSE_OPT)))
			{
				_verbose = true;
			}

			// Option names match case-insensitively, so "JConnect" selects the same check.
			if (args[0].equalsIgnoreCase(JCONNECT_OPT))
			{
				retcode = _checkInst.checkForjConnect();
			}
			else if (args[0].equalsIgnoreCase(SWING_OPT))
			{
				retcode = _checkInst.checkForSwing();
			}
			else if (args[0].equalsIgnoreCase(VERSION_OPT))
			{
				retcode = _checkInst.getJavaVersion();
			}
			else if (args[0].equalsIgnoreCase(NOOPT_OPT))
			{
				retcode = SUCCESS;
			}
			else
			{
				displayUsage = true;
			}
		}
		else
		{
			displayUsage = true;
		}

		if (displayUsage)
		{
			_checkInst.logError(USAGE);
			retcode = FAILURE;
		}

		// Goes through the verbose-gated println, so it appears only with -v.
		_checkInst.println("exit code: " + retcode);

		// Callers such as shell scripts read the outcome from the exit status, since nothing is
		// printed by default.
		System.exit(retcode);
	}

	private int checkForjConnect()
	{
		println("checking for jConnect");
		boolean found = false;

		try
		{
			println("looking for: " + JCONNECT_CLASS);
			// Driver names are tried from oldest to newest, and the first class that loads stops
			// the search.
			Class.forName(JCONNECT_CLASS);
			found = true;
		}
		catch (ClassNotFoundException cnfe)
		{
			println("jConnect 4.x not found");

			try
			{
				println("looking for: " + JCONNECT5_CLASS);
				Class.forName(JCONNECT5_CLASS);
				found = true;
			}
			catch (ClassNotFoundException cnfe5)
			{
				println("jConnect 5.x not found");

				try
				{
					println("looking for: " + JCONNECT6_CLASS);
					Class.forName(JCONNECT6_CLASS);
					found = true;
				}
				catch (ClassNotFoundException cnfe6)
				{
					println("jConnect not found");
				}
			}
		}
		return found ? SUCCESS : FAILURE;
	}

	private int checkForSwing()
	{
		println("checking for Swing");
		boolean found = false;

		try
		{
			println("looking for: " + SWING_CLASS);
			Class.forName(SWING_CLASS);
			found = true;
			println("found Swing");
		}
		catch (ClassNotFoundException cnfe)
		{
			println("Swing not found");
		}
		return found ? SUCCESS : FAILURE;
	}

	private int getJavaVersion()
	{
		println("determining Java version");
		boolean isJava2 = false;
		String javaVersion = System.getProperty(JAVA_VERSION_PROPERTY);
		println(JAVA_VERSION_PROPERTY + " == " + javaVersion);

		// A prefix match such as "1.4.2_05" on "1.4" gives 2, while "1.8.0" gives 1, the same
		// number as FAILURE.
		if (javaVersion.startsWith(JAVA2_VERSION)
				|| javaVersion.startsWith(JAVA3_VERSION)
				|| javaVersion.startsWith(JAVA4_VERSION))
		{
			isJava2 = true;
		}

		return isJava2 ? VERSION_2 : VERSION_1;
	}

	private void println(String msg)
	{
		// Messages are dropped unless verbose mode is on or if the stream is null.
		if (_verbose && (_out != null))
			_out.println(msg);
	}

	private void logError(String errorText)
	{
		// Unlike println, this ignores the verbose flag, so usage text always reaches standard
		// error.
		if (_err != null)
		{
			_err.println(errorText);
		}
	}
}
