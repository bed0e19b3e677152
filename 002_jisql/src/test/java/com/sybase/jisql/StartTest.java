/*
 * Checks how the program starts. Jisql and CheckEnvironment run as separate processes to test
 * their command-line options and exit codes. Windows started in-process test menu mode, look and
 * feel, the debug flag, initial input and each language. run returns the exit code, a newline and
 * the merged output, so tests check the code with startsWith. In-process starts pass the fixture's
 * login arguments and close each window before the next start.
 */
package com.sybase.jisql;

import static com.sybase.jisql.Fixture.*;
import static org.junit.Assert.*;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.JTextArea;
import javax.swing.UIManager;

import org.junit.Test;

/** The start of 2.0: its options, the login dialog and CheckEnvironment. */
public class StartTest extends Fixture {

  /** Runs a class of 2.0 as a program to its end; the result is its exit code and its output. */
  private static String run(String main, String... args) throws Exception {
    // The child runs the java binary under the current java.home with the tests' class path, so it
    // loads the same classes under test.
    List<String> command = new ArrayList<>(List.of(new File(System.getProperty("java.home"), "bin/java").getPath(),
                                                   "-cp", System.getProperty("java.class.path"), main));
    command.addAll(List.of(args));
    Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
    // All output is read before waitFor, so a child that fills the pipe cannot block; error output
    // is merged in by redirectErrorStream and decoded with the default charset.
    String out = new String(process.getInputStream().readAllBytes());
    return process.waitFor() + "\n" + out;
  }

  @Test
  public void versionUsageAndUnknownLanguage() throws Exception {
    // -v exits 0 and prints the version constant first; the unknown -x yields the usage text, and
    // an unknown -Z language lists the languages on offer, among them Español.
    assertTrue(run("com.sybase.jisql.Jisql", "-v").startsWith("0\n" + Const.JISQL_VERSION));
    String usage = run("com.sybase.jisql.Jisql", "-x");
    assertTrue(usage, usage.contains("Usage: jisql") && usage.contains("[-M {single|multi}]"));
    String language = run("com.sybase.jisql.Jisql", "-Z", "Klingon");
    assertTrue(language, language.contains("Invalid language on the command line:  Klingon"));
    assertTrue(language, language.contains("Deutsch, Espa\u00f1ol"));
  }

  @Test
  public void checkEnvironmentFindsTheDriverAndSwingAndTellsTheJavaVersion() throws Exception {
    // The driver check, swing and noopt exit 0. version exits 1 while -v still prints
    // java.version, and an unknown option exits 1 with the usage line.
    String driver = run("com.sybase.jisql.util.CheckEnvironment", "jconnect", "-v");
    assertTrue(driver, driver.startsWith("0\n") && driver.contains("looking for: com.sybase.jdbc.SybDriver"));
    assertTrue(run("com.sybase.jisql.util.CheckEnvironment", "swing").startsWith("0\n"));
    String version = run("com.sybase.jisql.util.CheckEnvironment", "version", "-v");
    assertTrue(version, version.startsWith("1\n") && version.contains("java.version == " + System.getProperty("java.version")));
    assertTrue(run("com.sybase.jisql.util.CheckEnvironment", "noopt").startsWith("0\n"));
    String usage = run("com.sybase.jisql.util.CheckEnvironment", "nonsense");
    assertTrue(usage, usage.startsWith("1\n") && usage.contains("CheckEnvironment {jconnect|swing|version|noopt} [-v]"));
  }

  @Test
  public void singleOrMultiMenuLookAndFeelDebugAndInput() throws Exception {
    List<String> args = new ArrayList<>(List.of(login()));
    // -M single gives the connection window no menu bar, though mainMenu still finds a menu. -L
    // metal selects the cross-platform look and feel, -d turns debug on, and the trailing words
    // become the input text select 1.
    args.addAll(List.of("-M", "single", "-L", "metal", "-d", "select", "1"));
    ConnWindow window = start(args.toArray(new String[0]));
    assertNull(window.getJMenuBar());
    assertNotNull(mainMenu());
    assertEquals("select 1", ((JTextArea) field(window, "_inputText")).getText());
    assertTrue(Jisql._jisqlInst.getDebugState());
    assertEquals(UIManager.getCrossPlatformLookAndFeelClassName(), UIManager.getLookAndFeel().getClass().getName());
    close();

    // -M multi puts the menu bar on the window, leaving out -d keeps debug off, and system selects
    // the system look and feel.
    args = new ArrayList<>(List.of(login()));
    args.addAll(List.of("-M", "multi", "-L", "system"));
    window = start(args.toArray(new String[0]));
    assertNotNull(window.getJMenuBar());
    assertFalse(Jisql._jisqlInst.getDebugState());
    assertEquals(UIManager.getSystemLookAndFeelClassName(), UIManager.getLookAndFeel().getClass().getName());
  }

  @Test
  public void eachLanguageGivesItsMenusAndEnglishWhereItHasNoText() throws Exception {
    // For each language, the first and last menus must show that locale bundle's FILE and HELP
    // texts. FILE_CHOOSER_LABEL still reads in English, and the title carries the fixture's port.
    for (Languages language : Const.LANGUAGE) {
      List<String> args = new ArrayList<>(List.of(login()));
      args.addAll(List.of("-M", "multi", "-Z", language.getJavaLocale(null)));
      ConnWindow window = start(args.toArray(new String[0]));
      ResourceBundle bundle = ResourceBundle.getBundle("com.sybase.jisql.resource.Messages",
                                                       new Locale(language.getJavaLocale(null)));
      assertEquals(bundle.getString("FILE"), window.getJMenuBar().getMenu(0).getText());
      assertEquals(bundle.getString("HELP"), window.getJMenuBar().getMenu(window.getJMenuBar().getMenuCount() - 1).getText());
      assertEquals(" File dialog to be used ", Jisql._messages.getLocalized("FILE_CHOOSER_LABEL"));
      assertEquals("jisql localhost:" + _port, window.getTitle());
      // the menu table's separator rows have a text too, and no text has lost a letter
      assertEquals("", bundle.getString(""));
      for (String key : java.util.Collections.list(bundle.getKeys())) {
        assertEquals(key, -1, String.valueOf(bundle.getObject(key)).indexOf('\ufffd'));
      }
      // Closed before the next language starts a new window.
      close();
    }
  }
}
