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
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.text.JTextComponent;

/**
 * Test helpers: the stand-in server in this JVM, a Jisql window behind the licence check, and the
 * dialogs that a user answers.
 */
class Fixture {

  static int _port;
  static File _dir;
  private static final ExecutorService HELPERS = Executors.newCachedThreadPool();

  static synchronized void startServer() throws Exception
  {
    // _dir also marks the server as started, so it starts once per JVM. The method is synchronized
    // so that parallel callers cannot start two.
    if (_dir != null)
      return;
    _dir = Files.createTempDirectory("jisql").toFile();
    // Port 0 yields a free port. The socket is closed so that the server can bind that port.
    ServerSocket socket = new ServerSocket(0);
    _port = socket.getLocalPort();
    socket.close();
    SybServer.start(_port, _dir.getPath());
  }

  /** A connection from an unkeyed stand-in driver: the licence lets no keyed driver connect. */
  static Connection connect() throws Exception
  {
    startServer();
    return new SybDriver().connect("jdbc:sybase:Tds:localhost:" + _port + "?user=sa&password=pw", new Properties());
  }

  /**
   * Jisql started with -# (no connect) and a property file of its own, then handed a connection,
   * as it holds one after a login.
   */
  static Jisql open(String... options) throws Exception
  {
    Connection conn = connect();
    // Each open gets its own property file, so saved logins do not carry over between tests.
    List<String> args = new ArrayList<>(List.of("-#", "-U", "sa", "-S", "localhost:" + _port,
                                                "-C", new File(_dir, "login" + System.nanoTime() + ".prp").getPath()));
    args.addAll(List.of(options));
    Jisql jisql = new Jisql(args.toArray(new String[0]));
    jisql._conn = conn;
    // _noConnect is cleared only after _conn is set, so the window acts as logged in.
    jisql._noConnect = false;
    return jisql;
  }

  /** The connection, keeping each statement that is made through it. */
  static Connection recording(Connection conn, List<Statement> made)
  {
    // Only Statements returned directly by a Connection method are recorded.
    return (Connection) Proxy.newProxyInstance(Connection.class.getClassLoader(), new Class<?>[] {Connection.class},
        (proxy, method, args) -> {
          try
          {
            Object result = method.invoke(conn, args);
            if (result instanceof Statement)
              made.add((Statement) result);
            return result;
          }
          catch (InvocationTargetException e)
          {
            // The cause is unwrapped so callers see the SQLException itself.
            throw e.getCause();
          }
        });
  }

  static void sql(Jisql jisql, String... statements) throws Exception
  {
    Statement stmt = jisql._conn.createStatement();
    for (String s : statements)
      stmt.execute(s);
    stmt.close();
  }

  /** Types the text into the input window, presses Go and waits for the query. */
  static void go(Jisql jisql, String text) throws Exception
  {
    edt(() -> {
      jisql._inputText.setText(text);
      jisql._goButton.doClick();
    });
    // edt returns right after the click, so the query thread is joined for up to 20 seconds.
    jisql._newQuery.join(20000);
  }

  /** Picks the menu item with the text of the key, through the window's action listener. */
  static void menu(Jisql jisql, String key) throws Exception
  {
    // The Go button's first listener also handles menu commands, which it tells apart by their
    // text.
    edt(() -> jisql._goButton.getActionListeners()[0].actionPerformed(
        new ActionEvent(jisql, ActionEvent.ACTION_PERFORMED, jisql.getLocalized(key))));
  }

  /** Runs a user's action on the event thread, as Swing does. */
  static void edt(Runnable action) throws Exception
  {
    // invokeAndWait throws when called on the event thread, so these helpers must run from test or
    // helper threads.
    EventQueue.invokeAndWait(action);
  }

  /**
   * Presses the button of the given text in the next dialog that shows, from another thread; the
   * result is the dialog's title and texts.
   */
  static Future<String> press(String button)
  {
    return HELPERS.submit(() -> {
      JDialog dialog = waitFor(() -> {
        for (Window w : Window.getWindows())
          if (w instanceof JDialog && w.isShowing() && find((JDialog) w, AbstractButton.class, button) != null)
            return (JDialog) w;
        return null;
      });
      // An option pane clears its value when its dialog's shown event comes; a press before that
      // would be lost.
      Thread.sleep(200);
      // The empty task waits until the events queued before it have run.
      EventQueue.invokeAndWait(() -> { });
      String texts = dialog.getTitle() + "\n" + texts(dialog);
      AbstractButton b = find(dialog, AbstractButton.class, button);
      EventQueue.invokeAndWait(b::doClick);
      return texts;
    });
  }

  /** Chooses the file in the next AWT file dialog that shows, from another thread. */
  static Future<String> chooseFile(File file)
  {
    return HELPERS.submit(() -> {
      FileDialog dialog = waitFor(() -> {
        for (Window w : Window.getWindows())
          if (w instanceof FileDialog && w.isShowing() && find(w, Button.class, null) != null)
            return (FileDialog) w;
        return null;
      });
      EventQueue.invokeAndWait(() -> {
        dialog.setDirectory(file.getParent() + File.separator);
        dialog.setFile(file.getName());
      });
      Button accept = find(dialog, Button.class, null);
      // invokeLater keeps this helper from waiting on whatever the accept action opens next.
      EventQueue.invokeLater(() -> accept.dispatchEvent(
          new ActionEvent(accept, ActionEvent.ACTION_PERFORMED, accept.getActionCommand())));
      return dialog.getTitle();
    });
  }

  /** The showing frame of the title. */
  static Frame frame(String title) throws Exception
  {
    return waitFor(() -> {
      for (Frame f : Frame.getFrames())
        if (f.isShowing() && title.equals(f.getTitle()))
          return f;
      return null;
    });
  }

  static <T> T waitFor(Callable<T> what) throws Exception
  {
    // The wait gives up after 300 polls of 100 ms, about 30 seconds.
    for (int i = 0; i < 300; i++)
    {
      T found = what.call();
      if (found != null)
        return found;
      Thread.sleep(100);
    }
    throw new AssertionError("not shown in time");
  }

  /** The first component of the type (and text, for buttons) inside the container. */
  static <T extends Component> T find(Container c, Class<T> type, String text)
  {
    for (Component child : c.getComponents())
    {
      // A non-null text matches only Swing buttons with exactly that text.
      if (type.isInstance(child) && (text == null || child instanceof AbstractButton
                                     && text.equals(((AbstractButton) child).getText())))
        return type.cast(child);
      if (child instanceof Container)
      {
        T found = find((Container) child, type, text);
        if (found != null)
          return found;
      }
    }
    return null;
  }

  /** All components of the type inside the container, in order. */
  static <T extends Component> List<T> findAll(Container c, Class<T> type)
  {
    List<T> all = new ArrayList<>();
    for (Component child : c.getComponents())
    {
      if (type.isInstance(child))
        all.add(type.cast(child));
      if (child instanceof Container)
        all.addAll(findAll((Container) child, type));
    }
    return all;
  }

  static String texts(Container c)
  {
    StringBuilder texts = new StringBuilder();
    // Labels and text components are collected at any depth, in component order.
    for (Component child : findAll(c, Component.class))
    {
      if (child instanceof JLabel)
        texts.append(((JLabel) child).getText()).append('\n');
      if (child instanceof JTextComponent)
        texts.append(((JTextComponent) child).getText()).append('\n');
    }
    return texts.toString();
  }
}
