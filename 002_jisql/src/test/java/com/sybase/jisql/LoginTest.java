package com.sybase.jisql;

import static com.sybase.jisql.Fixture.*;
import static org.junit.Assert.*;

import java.awt.Frame;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Future;

import javax.swing.JDialog;
import javax.swing.JPasswordField;
import javax.swing.JTextField;

import org.junit.After;
import org.junit.Test;

/**
 * The login dialog of 2.0. A class of its own: each connect registers one more driver, and a
 * wrong password is tried, and delayed by the server, once for each of them.
 */
public class LoginTest {

  @After
  public void close() {
    for (Frame f : Frame.getFrames()) {
      f.dispose();
    }
  }

  /** Answers the login dialog: fills user, password, host and port and presses Connect; the result is the fields shown. */
  private static Future<List<String>> logIn() {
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
      for (JTextField field : findAll(dialog, JTextField.class)) {
        shown.add(field.getText());
      }
      List<JTextField> fields = findAll(dialog, JTextField.class);
      edt(() -> {
        fields.get(0).setText("sa");
        fields.get(1).setText("pw");
        fields.get(2).setText("localhost");
        fields.get(3).setText(String.valueOf(_port));
      });
      edt(find(dialog, javax.swing.AbstractButton.class, Jisql._messages.getLocalized("CONNECT"))::doClick);
      return shown;
    });
  }

  @Test
  public void aWrongPasswordShowsTheLoginDialogAndALoginWritesThePropertyFile() throws Exception {
    File prp = propFile();
    Future<String> error = press("OK");
    Future<List<String>> login = logIn();
    String[] args = login();
    args[3] = "wrong";
    ConnWindow window = start(prp, args);
    assertTrue(error.get(), error.get().contains("Wrong user name or password"));
    assertEquals("", login.get().get(2));      // no property file yet
    assertFalse(window.connIsClosed());
    List<String> written = Files.readAllLines(prp.toPath());
    assertEquals(List.of("localhost", String.valueOf(_port), "sa"), written.subList(0, 3));
    close();

    login = logIn();
    window = start(prp);
    assertEquals(List.of("sa", "", "localhost", String.valueOf(_port)), login.get().subList(0, 4));
    assertFalse(window.connIsClosed());
  }
}
