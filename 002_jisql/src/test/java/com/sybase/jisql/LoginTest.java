package com.sybase.jisql;

import static com.sybase.jisql.Fixture.*;
import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

/**
 * The login dialog of 2.0. A class of its own: each connect registers one more driver, and a
 * wrong password is tried, and delayed by the server, once for each of them.
 */
public class LoginTest extends Fixture {

  @Test
  public void aWrongPasswordShowsTheLoginDialogAndALoginWritesThePropertyFile() throws Exception {
    File prp = propFile();
    // the dialog of a failed connect speaks the language of -Z
    Future<String> error = press("Aceptar");
    Future<List<String>> login = logIn();
    // login() fills indices 0 to 5. copyOf adds two slots for -Z es, and index 3 is the password.
    String[] args = java.util.Arrays.copyOf(login(), 8);
    args[3] = "wrong";
    args[6] = "-Z";
    args[7] = "es";
    ConnWindow window = start(prp, args);
    assertTrue(error.get(), error.get().contains("Wrong user name or password"));
    assertEquals("", login.get().get(2));      // no property file yet
    assertFalse(window.connIsClosed());
    List<String> written = Files.readAllLines(prp.toPath());
    // The property file begins with host, port and user. The password is not among them.
    assertEquals(List.of("localhost", String.valueOf(_port), "sa"), written.subList(0, 3));
    close();

    login = logIn();
    window = start(prp);
    // Started with no options, the dialog is filled from the property file, and the password stays
    // empty.
    assertEquals(List.of("sa", "", "localhost", String.valueOf(_port)), login.get().subList(0, 4));
    assertFalse(window.connIsClosed());

    // a password with '&' and '=' reaches the server whole
    window.getCurrentConnection().createStatement().execute("create user if not exists amp password 'a&b=c' admin");
    close();
    // This connect is given at most 60 seconds.
    window = later(() -> start(prp, "-U", "amp", "-P", "a&b=c", "-S", "localhost:" + _port)).get(60, TimeUnit.SECONDS);
    assertFalse(window.connIsClosed());
  }
}
