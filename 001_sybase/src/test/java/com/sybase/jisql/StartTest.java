/*
 * These tests check how Jisql starts: the version and usage options run in a separate JVM whose
 * output is read, while languages, look and feel, debug, the login dialog and its property file,
 * and the licence refusal are tested in this JVM. The login and licence tests start a server
 * first, and every window opened here is disposed before the test ends.
 */
package com.sybase.jisql;

import static com.sybase.jisql.Fixture.*;
import static org.junit.Assert.*;

import java.awt.Window;
import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.nio.file.Files;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Future;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JMenuBar;
import javax.swing.JTextField;
import javax.swing.UIManager;

import org.junit.Test;

/** The start of 1.0: its options, the login dialog and the licence check. */
public class StartTest {

  /** Starts 1.0 as a program and reads its output until it holds every text, or it ends. */
  private static String run(String[] texts, String... args) throws Exception
  {
    // The child JVM uses the same java binary and class path as the test, so it runs the same
    // build of Jisql.
    List<String> command = new java.util.ArrayList<>(List.of(
        new File(System.getProperty("java.home"), "bin/java").getPath(),
        "-cp", System.getProperty("java.class.path"), "com.sybase.jisql.Jisql"));
    command.addAll(List.of(args));
    Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
    StringBuilder out = new StringBuilder();
    try (BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream())))
    {
      // Reading stops as soon as the output holds every text, so a program that stays open, for
      // example showing a login dialog, does not block the test.
      for (String line; (line = reader.readLine()) != null; )
      {
        out.append(line).append('\n');
        boolean all = true;
        for (String text : texts)
          all &= out.indexOf(text) >= 0;
        if (all)
          break;
      }
    }
    finally
    {
      // The process is destroyed whether it has already ended or is still running.
      process.destroy();
    }
    return out.toString();
  }

  @Test
  public void versionAndUsage() throws Exception
  {
    // -v as the only argument prints the version and exits, so the output should hold
    // Const.JISQL_VERSION.
    String version = run(new String[] {"Build"}, "-v");
    assertTrue(version, version.contains(Const.JISQL_VERSION));
    // The unknown option -x prints the usage, which is read up to the line holding "-P
    // <Password>".
    String usage = run(new String[] {"-P <Password>"}, "-x");
    assertTrue(usage, usage.contains("Usage: jisql"));
    String language = run(new String[] {"-P <Password>"}, "-Z", "Klingon");
    assertTrue(language, language.contains("Usage: jisql"));
  }

  @Test
  public void germanTextsMetalLookAndDebug() throws Exception
  {
    // -C without a file leaves the next flag to be read
    Jisql jisql = open("-C", "-Z", "Deutsch", "-L", "metal", "-d");
    // The German texts show on the menus: "Datei" first and "Hilfe" at index 7, so the bar holds
    // at least eight menus.
    JMenuBar menus = find(jisql._window.getContentPane(), JMenuBar.class, null);
    assertEquals("Datei", menus.getMenu(0).getText());
    assertEquals("Hilfe", menus.getMenu(7).getText());
    assertEquals(" Historie", jisql._historyButton.getText());
    assertEquals(UIManager.getCrossPlatformLookAndFeelClassName(), UIManager.getLookAndFeel().getClass().getName());
    // _debug is static, so once -d sets it, it stays set for later tests in this JVM.
    assertTrue(Jisql._debug);
    jisql._window.dispose();

    jisql = open("-L", "system");
    assertEquals(UIManager.getSystemLookAndFeelClassName(), UIManager.getLookAndFeel().getClass().getName());
    jisql._window.dispose();

    // English is kept where the machine's language is German
    Locale machine = Locale.getDefault();
    // The default locale is restored in the finally block so that other tests see the machine's
    // own locale.
    Locale.setDefault(Locale.GERMANY);
    try
    {
      jisql = open("-Z", "English");
      assertEquals("Close", jisql.getLocalized("CLOSE"));
      jisql._window.dispose();
    }
    finally
    {
      Locale.setDefault(machine);
    }
  }

  @Test
  public void theLoginDialogFillsFromAndWritesThePropertyFile() throws Exception
  {
    startServer();
    File prp = new File(_dir, "login.prp");
    // The property file is read line by line as host, port, user, properties and language, the
    // same order in which it is written back below.
    Files.write(prp.toPath(), List.of("dbhost", "4100", "bob", "charset=utf8", "English"));
    // A background thread waits for a showing dialog that has a Connect button, records the text
    // of every field, changes the first field (the user) to "carl" and clicks Connect.
    Future<List<String>> login = java.util.concurrent.Executors.newSingleThreadExecutor().submit(() -> {
      JDialog dialog = waitFor(() -> {
        for (Window w : Window.getWindows())
          if (w instanceof JDialog && w.isShowing() && find((JDialog) w, AbstractButton.class, "Connect") != null)
            return (JDialog) w;
        return null;
      });
      List<JTextField> fields = findAll(dialog, JTextField.class);
      List<String> shown = new java.util.ArrayList<>();
      for (JTextField field : fields)
        shown.add(field.getText());
      edt(() -> fields.get(0).setText("carl"));
      AbstractButton connect = find(dialog, AbstractButton.class, "Connect");
      edt(connect::doClick);
      return shown;
    });
    Jisql jisql = new Jisql(new String[] {"-#", "-C", prp.getPath()});
    // The dialog lists its fields as user, password (empty), host, port and properties, which is a
    // different order from the file's.
    assertEquals(List.of("bob", "", "dbhost", "4100", "charset=utf8"), login.get());
    // Connecting rewrites the file with the changed user and keeps every other line.
    assertEquals(List.of("dbhost", "4100", "carl", "charset=utf8", "English"), Files.readAllLines(prp.toPath()));
    jisql._window.dispose();

    // a server without a port fills the host alone
    jisql = open("-S", "localhost");
    Future<String> shown = press("Do nothing");
    menu(jisql, "ANOTHER_SERVER");
    assertTrue(shown.get(), shown.get().contains("\nsa\n\nlocalhost\n\n"));
    jisql._window.dispose();
  }

  @Test
  public void theLicenceRefusesEveryConnect() throws Exception
  {
    startServer();
    // at the start: the error and the driver's message, then the login dialog
    String out = run(new String[] {"licence key is refused"}, "-U", "sa", "-P", "pw", "-S", "localhost:" + _port);
    assertTrue(out, out.contains("Error while connecting to the Database"));

    // Connection > Another Server: the error window, then the login dialog again
    Jisql jisql = open();
    // The three dialogs are answered in order: Connect in the login dialog, OK in the error
    // window, and Do nothing in the login dialog that opens again.
    Future<String[]> dialogs = java.util.concurrent.Executors.newSingleThreadExecutor().submit(() -> new String[] {
        press("Connect").get(), press("OK").get(), press("Do nothing").get()});
    menu(jisql, "ANOTHER_SERVER");
    String shown = dialogs.get()[1];
    assertTrue(shown, shown.contains(jisql.getLocalized("JEC03")) && shown.contains("licence key is refused"));
    assertTrue(dialogs.get()[2].contains(jisql.getLocalized("USERNAME")));
    jisql._window.dispose();
  }
}
