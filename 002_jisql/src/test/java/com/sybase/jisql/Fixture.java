package com.sybase.jisql;

import com.sybase.jdbc.SybDriver;
import com.sybase.jdbc.SybServer;

import java.awt.Button;
import java.awt.Component;
import java.awt.Container;
import java.awt.EventQueue;
import java.awt.FileDialog;
import java.awt.Frame;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.io.File;
import java.lang.reflect.Field;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JPasswordField;
import javax.swing.JTextField;
import javax.swing.JLabel;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JTextArea;
import javax.swing.text.JTextComponent;

import org.junit.After;

/**
 * Test helpers: the stand-in server in this JVM, jisql 2.0 started as its main does, and the
 * dialogs that a user answers. The test classes extend it: each test's windows are closed after it.
 */
public class Fixture {

  ConnWindow _window;
  JTextArea _input;
  JTextArea _status;

  /** Starts jisql with the administrator's login, keeps its window and text areas and runs the SQL. */
  void open(String sql) throws Exception {
    _window = start(login());
    _input = field(_window, "_inputText");
    _status = field(_window, "_statusText");
    // One execute runs all the ';'-separated statements.
    _window.getCurrentConnection().createStatement().execute(sql);
  }

  @After
  public void close() {
    // Disposes every frame of the JVM, including the main menu and hidden frames, so the next test
    // starts with no windows.
    for (Frame f : Frame.getFrames()) {
      f.dispose();
    }
  }

  static int _port;
  static File _dir;
  private static final ExecutorService HELPERS = Executors.newCachedThreadPool();

  static synchronized void startServer() throws Exception {
    // The server and directory are shared by all tests in the JVM. A non-null _dir means it has
    // started, and synchronized keeps two callers from starting it twice.
    if (_dir != null) {
      return;
    }
    _dir = Files.createTempDirectory("jisql").toFile();
    // Port 0 lets the system pick a free port. The socket is closed so the server can bind that
    // port.
    ServerSocket socket = new ServerSocket(0);
    _port = socket.getLocalPort();
    socket.close();
    SybServer.start(_port, _dir.getPath());
    // the first login creates the database with this user and password
    new SybDriver().connect("jdbc:sybase:Tds:localhost:" + _port + "?user=sa&password=pw", null).close();
  }

  /** The login options of the stand-in server's administrator. */
  static String[] login() throws Exception {
    startServer();
    return new String[] {"-U", "sa", "-P", "pw", "-S", "localhost:" + _port};
  }

  /** A property file of the test's own. */
  static File propFile() throws Exception {
    startServer();
    return new File(_dir, "jisql" + System.nanoTime() + ".prp");
  }

  /** Starts jisql as its main does, with the property file, and returns the window it opens. */
  static ConnWindow start(File propFile, String... options) throws Exception {
    List<String> args = new ArrayList<>(List.of("-C", propFile.getPath()));
    args.addAll(List.of(options));
    Jisql.main(args.toArray(new String[0]));
    // main returns before its window exists, so this waits for it.
    return waitFor(() -> Jisql._jisqlInst.getCurrentWindow());
  }

  static ConnWindow start(String... options) throws Exception {
    return start(propFile(), options);
  }

  /** A private field of the window, such as its text areas. */
  @SuppressWarnings("unchecked")
  static <T> T field(Object owner, String name) throws Exception {
    Field field = owner.getClass().getDeclaredField(name);
    field.setAccessible(true);
    // The cast is unchecked: a field of another type fails with ClassCastException where the
    // caller uses it.
    return (T) field.get(owner);
  }

  /** Types the text into the input area, presses Go and waits for the query. */
  static void go(ConnWindow window, String text) throws Exception {
    JTextArea input = field(window, "_inputText");
    AbstractButton goButton = field(window, "_goButton");
    // Text and click run in one event-thread task, so Go reads the new text.
    edt(() -> {
      input.setText(text);
      goButton.doClick();
    });
    waitForQuery(window);
  }

  static void waitForQuery(ConnWindow window) throws Exception {
    // _newQuery is null when no query was started. Otherwise the join waits at most 20 s, and the
    // empty task then lets events queued by the query run.
    Thread query = field(window, "_newQuery");
    if (query != null) {
      query.join(20000);
    }
    edt(() -> { });
  }

  /** Picks the menu item of the key in the menu bar of the window (multi) or of the main menu (single). */
  static void menu(Frame frame, String key) throws Exception {
    JMenuBar bar = find(frame, JMenuBar.class, null);
    if (bar == null) {
      bar = ((javax.swing.JFrame) frame).getJMenuBar();
    }
    String text = Jisql._messages.getLocalized(key);
    for (int i = 0; i < bar.getMenuCount(); i++) {
      for (Component item : bar.getMenu(i).getMenuComponents()) {
        if (item instanceof JMenuItem && text.equals(((JMenuItem) item).getText())) {
          // Runs through invokeAndWait, so an exception from the click comes back as
          // InvocationTargetException.
          edt(((JMenuItem) item)::doClick);
          return;
        }
      }
    }
    throw new AssertionError("no menu item " + text);
  }

  /** The main menu window of the single menu style. */
  static Frame mainMenu() throws Exception {
    return frame(Jisql._messages.getLocalized("MAIN_WINDOW_TITLE"));
  }

  /** Runs a user's action on the event thread, as Swing does. */
  static void edt(Runnable action) throws Exception {
    EventQueue.invokeAndWait(action);
  }

  /**
   * Presses the button of the given text in the next dialog that shows, from another thread; the
   * result is the dialog's title and texts.
   */
  static Future<String> press(String button) {
    // Submit this before the action that opens the dialog, because the test thread is blocked
    // until the dialog is answered.
    return HELPERS.submit(() -> {
      JDialog dialog = dialog(button);
      // An option pane clears its value when its dialog's shown event comes; a press before that
      // would be lost.
      Thread.sleep(200);
      // The empty task lets pending events run before the texts are read.
      EventQueue.invokeAndWait(() -> { });
      // The texts are read before the press, which closes the dialog.
      String texts = dialog.getTitle() + "\n" + texts(dialog);
      AbstractButton b = find(dialog, AbstractButton.class, button);
      EventQueue.invokeAndWait(b::doClick);
      return texts;
    });
  }

  /** Waits for the next showing dialog that has a button of the given text. */
  static JDialog dialog(String button) throws Exception {
    return waitFor(() -> {
      for (Window w : Window.getWindows()) {
        if (w instanceof JDialog && w.isShowing() && find((JDialog) w, AbstractButton.class, button) != null) {
          return (JDialog) w;
        }
      }
      return null;
    });
  }

  /** Runs the steps one after the other on a helper thread, while the test thread is blocked. */
  static <T> Future<T> later(Callable<T> steps) {
    return HELPERS.submit(steps);
  }

  /** Chooses the file in the next AWT file dialog that shows, from another thread. */
  static Future<String> chooseFile(File file) {
    return HELPERS.submit(() -> {
      FileDialog dialog = waitFor(() -> {
        for (Window w : Window.getWindows()) {
          // The dialog is taken only once it has the Button that is pressed below.
          if (w instanceof FileDialog && w.isShowing() && find(w, Button.class, null) != null) {
            return (FileDialog) w;
          }
        }
        return null;
      });
      EventQueue.invokeAndWait(() -> {
        // The directory is given with a trailing separator.
        dialog.setDirectory(file.getParent() + File.separator);
        dialog.setFile(file.getName());
      });
      Button accept = find(dialog, Button.class, null);
      // The press is queued without waiting for it, and the helper returns the title at once.
      EventQueue.invokeLater(() -> accept.dispatchEvent(
          new ActionEvent(accept, ActionEvent.ACTION_PERFORMED, accept.getActionCommand())));
      return dialog.getTitle();
    });
  }

  /** The showing frame of the title. */
  static Frame frame(String title) throws Exception {
    return waitFor(() -> {
      for (Frame f : Frame.getFrames()) {
        if (f.isShowing() && title.equals(f.getTitle())) {
          return f;
        }
      }
      return null;
    });
  }

  static <T> T waitFor(Callable<T> what) throws Exception {
    // 300 tries 100 ms apart give about 30 s before the test fails.
    for (int i = 0; i < 300; i++) {
      T found = what.call();
      if (found != null) {
        return found;
      }
      Thread.sleep(100);
    }
    throw new AssertionError("not shown in time");
  }

  /** The first component of the type (and text, for buttons) inside the container. */
  static <T extends Component> T find(Container c, Class<T> type, String text) {
    // The search is depth first and returns the first match. A non-null text matches only buttons
    // with exactly that text.
    for (Component child : c.getComponents()) {
      if (type.isInstance(child) && (text == null || child instanceof AbstractButton
                                     && text.equals(((AbstractButton) child).getText()))) {
        return type.cast(child);
      }
      if (child instanceof Container) {
        T found = find((Container) child, type, text);
        if (found != null) {
          return found;
        }
      }
    }
    return null;
  }

  /** All components of the type inside the container, in order. */
  static <T extends Component> List<T> findAll(Container c, Class<T> type) {
    List<T> all = new ArrayList<>();
    for (Component child : c.getComponents()) {
      if (type.isInstance(child)) {
        all.add(type.cast(child));
      }
      if (child instanceof Container) {
        all.addAll(findAll((Container) child, type));
      }
    }
    return all;
  }

  /** Answers the login dialog: fills user, password, host and port and presses Connect; the result is the fields shown. */
  static Future<List<String>> logIn() {
    return later(() -> {
      JDialog dialog = waitFor(() -> {
        for (java.awt.Window w : java.awt.Window.getWindows()) {
          if (w instanceof JDialog && w.isShowing() && find((JDialog) w, JPasswordField.class, null) != null) {
            return (JDialog) w;
          }
        }
        return null;
      });
      List<String> shown = new ArrayList<>();
      // The fields are read before they are filled, so the result shows what the dialog offered.
      for (JTextField field : findAll(dialog, JTextField.class)) {
        shown.add(field.getText());
      }
      List<JTextField> fields = findAll(dialog, JTextField.class);
      edt(() -> {
        // The JPasswordField is a JTextField too, so the fields run user, password, host, port.
        fields.get(0).setText("sa");
        fields.get(1).setText("pw");
        fields.get(2).setText("localhost");
        fields.get(3).setText(String.valueOf(_port));
      });
      edt(find(dialog, javax.swing.AbstractButton.class, Jisql._messages.getLocalized("CONNECT"))::doClick);
      return shown;
    });
  }

  static String texts(Container c) {
    StringBuilder texts = new StringBuilder();
    // Labels and text components, one text per line in component order.
    for (Component child : findAll(c, Component.class)) {
      if (child instanceof JLabel) {
        texts.append(((JLabel) child).getText()).append('\n');
      }
      if (child instanceof JTextComponent) {
        texts.append(((JTextComponent) child).getText()).append('\n');
      }
    }
    return texts.toString();
  }
}
