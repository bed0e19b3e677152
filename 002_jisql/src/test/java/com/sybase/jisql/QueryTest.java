/*
 * Runs queries through the main window's Go button, menu items and input text and checks the
 * results. Cases: one table per result set across batches, which text Go runs, text-mode output,
 * print output and row counts, error dialogs under the stop-on-error setting, Cancel during a long
 * query, and the database box. Each test starts from q1 with rows (1, a) and (2, b). sql runs
 * statements directly on the window's connection, outside the window's own query path. table
 * returns the i-th result table from the table panel.
 */
package com.sybase.jisql;

import static com.sybase.jisql.Fixture.*;
import static org.junit.Assert.*;

import java.awt.Frame;
import java.sql.Statement;
import java.util.Vector;
import java.util.concurrent.Future;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JTable;
import javax.swing.JTextArea;

import org.junit.Before;
import org.junit.Test;

/** Go, Cancel and the database box of 2.0. */
public class QueryTest extends Fixture {

  @Before
  public void start() throws Exception {
    open("drop table if exists q1; create table q1 (id int, name varchar(10)); "
         + "insert into q1 values (1, 'a'); insert into q1 values (2, 'b')");
  }

  private void sql(String... statements) throws Exception {
    Statement stmt = _window.getCurrentConnection().createStatement();
    for (String s : statements) {
      stmt.execute(s);
    }
  }

  private JTable table(int i) {
    return (JTable) _window.getTablePanel().getTableVector().elementAt(i);
  }

  @Test
  public void eachResultSetGetsATableOfItsOwnAndEachBatchRuns() throws Exception {
    // The semicolon separates statements within a batch and the go line starts a second batch,
    // giving three tables in all, yet the whole input is one history entry.
    go(_window, "select id from q1 order by id; select name from q1 where id = 2\ngo\nselect 3 from q1 where id = 1");
    Vector tables = _window.getTablePanel().getTableVector();
    assertEquals(3, tables.size());
    assertEquals(2, table(0).getRowCount());
    assertEquals("b", table(1).getValueAt(0, 0));
    assertEquals("3", table(2).getValueAt(0, 0));
    // After validate, each table is laid out at exactly its preferred width.
    edt(() -> _window.validate());
    for (int i = 0; i < tables.size(); i++) {
      assertEquals(table(i).getPreferredSize().width, table(i).getWidth());
    }
    assertEquals(1, _window.getHistoryVector().size());
  }

  @Test
  public void goRunsTheSelectionElseTheHistorySelectionElseTheInput() throws Exception {
    // Characters 9 to 17 of the input are select 2; Go runs only that, and the input is then left
    // holding just the selection.
    edt(() -> {
      _input.setText("select 1\nselect 2");
      _input.select(9, 17);
    });
    AbstractButton goButton = field(_window, "_goButton");
    edt(goButton::doClick);
    waitForQuery(_window);
    assertEquals("2", table(0).getValueAt(0, 0));
    assertEquals("select 2", _input.getText());

    // The history text begins with select 2 from the earlier run; selecting its first 8 characters
    // makes EXEC run that, so the table shows 2 even though the last input was select 4.
    go(_window, "select 4");
    AbstractButton historyButton = field(_window, "_historyWindowButton");
    edt(historyButton::doClick);
    JTextArea history = field(_window.getHistoryWindow(), "_historyText");
    edt(() -> history.select(0, 8));
    menu(mainMenu(), "EXEC");
    waitForQuery(_window);
    assertEquals("2", table(0).getValueAt(0, 0));
  }

  @Test
  public void textModePrintUpdatesAndRowsAffected() throws Exception {
    // In text output the column header name starts the text, and the row shows a followed by
    // padding; after prepareOutputPanel(1), print output goes to the status area instead.
    _window.prepareOutputPanel(0);
    go(_window, "select name from q1 where id = 1");
    String text = _window.getTextPanel()._outputText.getText();
    assertTrue(text, text.startsWith("name") && text.contains("\na "));

    go(_window, "print 'hello there'");
    assertTrue(text = _window.getTextPanel()._outputText.getText(), text.contains("hello there"));
    _window.prepareOutputPanel(1);
    go(_window, "print 'in the status'");
    assertTrue(_status.getText().contains("in the status"));

    // setRowsAffected makes the update report the success message and its count, 2 for both rows
    // of q1.
    _window.setRowsAffected(true);
    go(_window, "update q1 set name = 'c'");
    assertTrue(_status.getText(), _status.getText().contains(Jisql._messages.getLocalized("EXEC_SUCCESS")));
    assertTrue(_status.getText(), _status.getText().contains(": 2\n"));
  }

  @Test
  public void anErrorShowsJED04AndItsStackTraceAndStopsTheBatchIfAsked() throws Exception {
    // Two dialogs are answered in order: the error dialog with JED04 by the stack-trace button,
    // then the trace dialog naming nosuch by OK. Stop on error is on, so the batch after go never
    // runs and no table vector exists.
    Future<String[]> dialogs = later(() -> new String[] {
        press(Jisql._messages.getLocalized("SHOW_STACKTRACE")).get(), press("OK").get()});
    go(_window, "select * from nosuch\ngo\nselect 5");
    assertTrue(dialogs.get()[0].contains(Jisql._messages.getLocalized("JED04")));
    assertTrue(dialogs.get()[1].contains("nosuch"));
    assertNull(_window.getTablePanel().getTableVector());

    // With stop on error off, the error still shows one dialog, but select 5 in the next batch
    // runs.
    _window.setStopBatchOnError(false);
    Future<String> error = press("OK");
    go(_window, "select * from nosuch\ngo\nselect 5");
    error.get();
    assertEquals("5", table(0).getValueAt(0, 0));
  }

  @Test
  public void cancelStopsTheRunningStatement() throws Exception {
    AbstractButton goButton = field(_window, "_goButton");
    // The cross join of two 100000-row ranges runs long enough to be cancelled; waitFor polls
    // until Go is disabled, meaning the query is running. Cancel must end it within four seconds,
    // re-enable Go and leave no table, so the batch after go is skipped as well.
    edt(() -> {
      _input.setText("select count(*) from system_range(1, 100000) a, system_range(1, 100000) b\ngo\nselect 6");
      goButton.doClick();
    });
    waitFor(() -> goButton.isEnabled() ? null : "busy");
    long started = System.currentTimeMillis();
    menu(mainMenu(), "CANCEL");
    waitForQuery(_window);
    assertTrue(System.currentTimeMillis() - started < 4000);
    assertTrue(goButton.isEnabled());
    assertNull(_window.getTablePanel().getTableVector());
  }

  @Test
  public void theDatabaseBoxSwitchesTheDatabaseAndTheListFollows() throws Exception {
    // The schema is created on the current connection, and the window is then closed and started
    // again with the same login. Picking other in the box sets the connection's catalog, and the
    // user table list titled with other shows elsewhere as its first child.
    sql("create schema if not exists other", "create table if not exists other.elsewhere (x int)");
    close();
    _window = Fixture.start(login());
    JComboBox box = field(_window, "_choiceDB");
    edt(() -> box.setSelectedItem("other"));
    assertEquals("other", _window.getCurrentConnection().getCatalog());
    menu(mainMenu(), "LIST_USER");
    Frame list = frame(Jisql._messages.getLocalized("TREE_WINDOW_TITLE") + Jisql._messages.getLocalized("USERTAB_WINDOW_TITLE") + " other");
    javax.swing.JTree tree = find(list, javax.swing.JTree.class, null);
    assertEquals("elsewhere", tree.getModel().getChild(tree.getModel().getRoot(), 0).toString());
  }
}
