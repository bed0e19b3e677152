/*
 * Drives the Connection, About and Quit menu items through the shared helpers. It checks that new
 * connections open windows of their own, that closing them greys the single menu, and that closing
 * the last window or quitting writes the property file and exits. Exit is caught by a security
 * manager installed only around the menu pick, so the JVM running the tests keeps going.
 */
package com.sybase.jisql;

import static com.sybase.jisql.Fixture.*;
import static org.junit.Assert.*;

import java.awt.Component;
import java.awt.Frame;
import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.nio.file.Files;
import java.security.Permission;
import java.util.List;
import java.util.concurrent.Future;

import javax.swing.JMenuBar;
import javax.swing.JMenuItem;

import org.junit.Test;

/** The Connection menu, Help > About and File > Quit of 2.0. */
public class ConnectionTest extends Fixture {

  /** Picks the menu item while System.exit only throws; the result is whether the program exited. */
  @SuppressWarnings("removal")
  private static boolean exits(Frame frame, String key) throws Exception {
    // Every permission check passes, so the program and the reset to null in the finally block
    // still run; only exit is turned into a SecurityException carrying the status.
    SecurityManager none = new SecurityManager() {
      public void checkPermission(Permission perm) {
      }

      public void checkExit(int status) {
        throw new SecurityException("exit " + status);
      }
    };
    System.setSecurityManager(none);
    try {
      menu(frame, key);
      return false;
    } catch (InvocationTargetException e) {
      // menu() clicks on the event thread through invokeAndWait, which wraps a thrown exception,
      // so an exit arrives as a SecurityException cause; any other cause counts as no exit.
      return e.getCause() instanceof SecurityException;
    } finally {
      System.setSecurityManager(null);
    }
  }

  private boolean menuItemEnabled(JMenuBar bar, String key) {
    for (int i = 0; i < bar.getMenuCount(); i++) {
      for (Component item : bar.getMenu(i).getMenuComponents()) {
        // Items are matched by their localized text, so key must be a message key; the first match
        // across all menus decides.
        if (item instanceof JMenuItem && Jisql._messages.getLocalized(key).equals(((JMenuItem) item).getText())) {
          return item.isEnabled();
        }
      }
    }
    throw new AssertionError(key);
  }

  @Test
  public void newAndReconnectOpenWindowsOfTheirOwnAndCloseGreysTheSingleMenu() throws Exception {
    ConnWindow first = start(login());
    menu(mainMenu(), "SAME_SERVER");
    // Polls until a second window is registered and takes the newest one, whose connection must be
    // a separate object.
    ConnWindow second = waitFor(() -> Jisql._jisqlInst.getNumConnWindows() == 2 ? (ConnWindow) Jisql._jisqlInst.getAllWindows().lastElement() : null);
    assertNotSame(first.getCurrentConnection(), second.getCurrentConnection());

    // the host and port of -S fill the login dialog
    Future<List<String>> login = logIn();
    // The login helper is started before the pick because it answers the dialog from another
    // thread while the pick waits on the event thread; fields 2 and 3 are host and port, taken
    // from -S.
    menu(mainMenu(), "ANOTHER_SERVER");
    assertEquals(List.of("localhost", String.valueOf(_port)), login.get().subList(2, 4));
    ConnWindow third = waitFor(() -> Jisql._jisqlInst.getNumConnWindows() == 3 ? (ConnWindow) Jisql._jisqlInst.getAllWindows().lastElement() : null);
    assertFalse(third.connIsClosed());
    // without a window manager the activation events come in any order: the user clicks the third
    edt(third::activateThisWindow);

    // Taken before the close so its state can still be checked once the window is gone.
    java.sql.Connection closed = third.getCurrentConnection();
    menu(mainMenu(), "CLOSE_CONNECTION");
    assertTrue(closed.isClosed());
    assertEquals(2, Jisql._jisqlInst.getNumConnWindows());
    edt(() -> first.closeFrame());
    edt(() -> second.closeFrame());
    assertEquals(0, Jisql._jisqlInst.getNumConnWindows());
    // With no connection window left, the Options and Exec items of the main menu are disabled.
    JMenuBar bar = mainMenu() instanceof javax.swing.JFrame ? ((javax.swing.JFrame) mainMenu()).getJMenuBar() : null;
    assertFalse(menuItemEnabled(bar, "OPTION"));
    assertFalse(menuItemEnabled(bar, "EXEC"));
  }

  @Test
  public void closingTheLastWindowOfTheMultiMenuStyleAndQuitWriteThePropertyFileAndExit() throws Exception {
    File prp = propFile();
    // With -M multi each connection window has its own menu bar, so the item is picked from the
    // window itself, and closing the only window ends the program.
    String[] args = {"-M", "multi"};
    ConnWindow window = start(prp, concat(login(), args));
    assertTrue(exits(window, "CLOSE_CONNECTION"));
    assertEquals("localhost", Files.readAllLines(prp.toPath()).get(0));
    close();

    prp.delete();
    window = start(prp, login());
    // The OK press is queued first to dismiss the About dialog; its title and texts serve as the
    // assertion message.
    Future<String> about = press("OK");
    menu(mainMenu(), "ABOUT");
    assertTrue(about.get(), about.get().contains("Stand-in driver for jisql on H2"));
    assertTrue(about.get(), about.get().contains(Const.JISQL_VERSION));
    assertTrue(exits(mainMenu(), "QUIT"));
    assertTrue(prp.exists());
  }

  private static String[] concat(String[] a, String[] b) {
    // copyOf pads with nulls up to the joined length, then b fills the tail: six login options
    // plus two give eight, with -M at index 6.
    String[] all = java.util.Arrays.copyOf(a, a.length + b.length);
    System.arraycopy(b, 0, all, a.length, b.length);
    return all;
  }
}
