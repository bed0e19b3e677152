/*
 * These tests cover running queries with Go and Cancel, the warning and error dialogs, the
 * database box, the history and the Edit and Clear menus, all against a table q1 holding (1,'a')
 * and (2,'b'). Each test opens a fresh Jisql, and fields such as _outputPanelMode are sometimes
 * set directly instead of through the options panels. Dialogs are answered by press calls that are
 * set up before the action that opens them.
 */
package com.sybase.jisql;

import static com.sybase.jisql.Fixture.*;
import static org.junit.Assert.*;

import java.awt.Toolkit;
import java.awt.datatransfer.DataFlavor;
import java.sql.SQLWarning;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Future;

import javax.swing.JTable;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** Go, Cancel, the database box, the history and the Edit and Clear menus of 1.0. */
public class QueryTest {

  Jisql _jisql;

  @Before
  public void open() throws Exception
  {
    _jisql = Fixture.open();
    // The table is dropped first so that a q1 left over from an earlier run does not make the
    // create fail.
    sql(_jisql, "drop table if exists q1", "create table q1 (id int, name varchar(10))",
        "insert into q1 values (1, 'a')", "insert into q1 values (2, 'b')");
  }

  @After
  public void close()
  {
    _jisql._window.dispose();
  }

  @Test
  public void goShowsASelectInTheTableAndKeepsItInTheHistory() throws Exception
  {
    List<Statement> made = new ArrayList<>();
    // The connection is wrapped so that each statement it creates is collected in made, which lets
    // the test check that Go closes its statement after reading the results.
    _jisql._conn = recording(_jisql._conn, made);
    go(_jisql, "select id, name from q1 order by id");
    assertTrue(made.get(0).isClosed());
    JTable table = _jisql._outputTablePanel._tableView;
    assertEquals(2, table.getRowCount());
    assertEquals("name", table.getColumnName(1));
    // With order by id, row 1 is (2,'b'), so column 1 of that row is "b".
    assertEquals("b", table.getValueAt(1, 1));
    assertTrue(_jisql._outputTablePanel.isShowing());
    assertEquals("select id, name from q1 order by id", _jisql._historyVector.lastElement());
  }

  @Test
  public void goInTextModePadsTheColumns() throws Exception
  {
    // The mode is set on the field directly, without the options panel, so that this Go writes to
    // the text panel.
    _jisql._outputPanelMode = Const.TEXT_OUTPUT;
    go(_jisql, "select name from q1 where id = 1");
    String text = _jisql._outputTextPanel._outputText.getText();
    assertTrue(text, text.startsWith("name"));
    // The value "a" is followed by a space of padding on its own line below the "name" header.
    assertTrue(text, text.contains("\na "));
    assertTrue(_jisql._outputTextPanel.isShowing());
  }

  @Test
  public void batchesSeparatedByGoGoToTextAndTheNextGoSwitchesBack() throws Exception
  {
    // The input stays in table mode, yet two batches split by "go" lines land in the text panel;
    // the next single-batch Go must switch the display back to the table.
    go(_jisql, "select name from q1 where id = 1\ngo\nselect name from q1 where id = 2\ngo");
    String text = _jisql._outputTextPanel._outputText.getText();
    assertTrue(text, text.contains("\na ") && text.contains("\nb "));
    assertTrue(_jisql._outputTextPanel.isShowing());

    go(_jisql, "select id from q1");
    assertTrue(_jisql._outputTablePanel.isShowing());
    assertEquals(2, _jisql._outputTablePanel._tableView.getRowCount());
  }

  @Test
  public void anUpdateAndPrintOutputReachTheStatusArea() throws Exception
  {
    go(_jisql, "update q1 set name = 'c' where id = 1");
    assertTrue(_jisql._statusText.getText().contains(_jisql.getLocalized("EXEC_SUCCESS")));
    go(_jisql, "print 'hello there'");
    assertTrue(_jisql._statusText.getText().contains("hello there\n"));
  }

  @Test
  public void warningsGoToADialogOrTheStatusAreaByTheWarningMode() throws Exception
  {
    Future<String> dialog = press("OK");
    _jisql._warningMode = Const.WINDOW_WARNING;
    // printWarnings is called on the event thread, where ExecQueryThread also calls it.
    edt(() -> _jisql.printWarnings(new SQLWarning("careful", "01000", 5), "where"));
    assertTrue(dialog.get().contains("careful"));

    _jisql._warningMode = Const.TEXT_WARNING;
    edt(() -> _jisql.printWarnings(new SQLWarning("careful too", "01000", 5), "where"));
    assertTrue(_jisql._statusText.getText().contains("careful too"));
  }

  @Test
  public void anErrorShowsItsStackTraceAndSavesIt() throws Exception
  {
    java.io.File trace = new java.io.File(_dir, "trace.txt");
    // A second thread answers the dialogs in order: it presses the error window's Show-stacktrace
    // button, sets up the file chooser to pick trace, then presses Save in the stack window, and
    // returns the error text, the stack text and the chooser's result.
    Future<String[]> dialogs = java.util.concurrent.Executors.newSingleThreadExecutor().submit(() -> {
      String error = press(_jisql.getLocalized("SHOW_STACKTRACE")).get();
      Future<String> file = chooseFile(trace);
      String stack = press(_jisql.getLocalized("SAVE")).get();
      return new String[] {error, stack, file.get()};
    });
    // The missing table nosuch makes execution fail, which opens the error window whose text holds
    // JED04.
    go(_jisql, "select * from nosuch");
    assertTrue(dialogs.get()[0].contains(_jisql.getLocalized("JED04")));
    assertTrue(dialogs.get()[1].contains("nosuch"));
    // Polls, since the file may still be empty when the dialogs close.
    waitFor(() -> trace.length() > 0 ? trace : null);
    assertTrue(new String(java.nio.file.Files.readAllBytes(trace.toPath())).contains("SQLException"));
  }

  @Test
  public void cancelStopsARunningQuery() throws Exception
  {
    // Binds an SQL function sleep to Thread.sleep, so that the query below runs for about two
    // seconds and can be cancelled while it runs.
    sql(_jisql, "create alias if not exists sleep for \"java.lang.Thread.sleep\"");
    edt(() -> {
      _jisql._inputText.setText("select 7 from dual where sleep(2000) is null");
      _jisql._goButton.doClick();
    });
    // Go is disabled while the query runs, so a disabled button means the query has started.
    waitFor(() -> _jisql._goButton.isEnabled() ? null : "busy");
    menu(_jisql, "CANCEL");
    // The ten-second limit makes a cancel that fails end the test instead of hanging it.
    _jisql._newQuery.join(10000);
    assertFalse(_jisql._newQuery.isAlive());
    // the stopped query never shows its row
    assertEquals(0, _jisql._outputTablePanel._tableView.getRowCount());
  }

  @Test
  public void theDatabaseBoxSwitchesTheDatabase() throws Exception
  {
    sql(_jisql, "create schema if not exists other");
    edt(() -> {
      _jisql._choiceDB.addItem("other");
      _jisql._choiceDB.setSelectedItem("other");
    });
    // Choosing a database in the box changes the connection's catalog and records "use other" as
    // the last history entry.
    assertEquals("other", _jisql._conn.getCatalog());
    assertEquals("use other", _jisql._historyVector.lastElement());
  }

  @Test
  public void theHistoryIsShownReadOnlyAndGetLineTakesALineBack() throws Exception
  {
    go(_jisql, "select 1");
    go(_jisql, "select 2");
    // The first click shows the history read-only, one statement per line; the second click, with
    // "select 1" (characters 0 to 8) selected, puts just that line back into an editable input.
    edt(() -> _jisql._historyButton.doClick());
    assertFalse(_jisql._inputText.isEditable());
    assertEquals("select 1\nselect 2\n", _jisql._inputText.getText());
    edt(() -> {
      _jisql._inputText.select(0, 8);
      _jisql._historyButton.doClick();
    });
    assertTrue(_jisql._inputText.isEditable());
    assertEquals("select 1", _jisql._inputText.getText());
  }

  @Test
  public void editAndClearMenus() throws Exception
  {
    edt(() -> {
      _jisql._inputText.setText("select 42");
      // Characters 7 to 9 of "select 42" are "42", which Cut removes and leaves on the system
      // clipboard.
      _jisql._inputText.select(7, 9);
    });
    menu(_jisql, "CUT");
    assertEquals("select ", _jisql._inputText.getText());
    assertEquals("42", Toolkit.getDefaultToolkit().getSystemClipboard().getData(DataFlavor.stringFlavor));
    // The caret goes to 7, the end of "select ", so Paste restores the full text.
    edt(() -> _jisql._inputText.setCaretPosition(7));
    menu(_jisql, "PASTE");
    assertEquals("select 42", _jisql._inputText.getText());
    edt(() -> {
      _jisql._statusText.setText("status line");
      _jisql._statusText.select(0, 6);
    });
    menu(_jisql, "COPY");
    assertEquals("status", Toolkit.getDefaultToolkit().getSystemClipboard().getData(DataFlavor.stringFlavor));

    // A history entry is added so that Clear History has something to remove.
    _jisql._historyVector.addElement("select 1");
    menu(_jisql, "CLEAR_INPUT");
    menu(_jisql, "CLEAR_HISTORY");
    menu(_jisql, "CLEAR_STATUS");
    assertEquals("", _jisql._inputText.getText());
    assertEquals("", _jisql._statusText.getText());
    assertTrue(_jisql._historyVector.isEmpty());
  }
}
