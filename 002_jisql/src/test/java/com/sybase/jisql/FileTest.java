/*
 * Exercises the file, history, edit, clear and list menus of one connection window. Each file
 * dialog, question and error dialog is answered from a helper thread started before the menu pick
 * that opens it. Every test gets a fresh window over a two-row table f1 and two aliases, and
 * results are read back from the written files, the input area, the clipboard or the table view.
 * Saved files land in the shared temporary directory under unique names.
 */
package com.sybase.jisql;

import static com.sybase.jisql.Fixture.*;
import static org.junit.Assert.*;

import java.awt.Frame;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.datatransfer.DataFlavor;
import java.io.File;
import java.nio.file.Files;
import java.sql.SQLWarning;
import java.util.List;
import java.util.concurrent.Future;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JTextArea;
import javax.swing.JTree;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** The file, history, edit, clear and list jobs of 2.0. */
public class FileTest extends Fixture {

  @Before
  public void start() throws Exception {
    // The database outlives single tests, so the table is dropped and rebuilt to hold exactly rows
    // 1 'a' and 2 'b'; the aliases twice and hello feed the stored-procedure list.
    open("drop table if exists f1; create table f1 (id int, name varchar(10)); "
                 + "insert into f1 values (1, 'a'); insert into f1 values (2, 'b'); "
                 + "create alias if not exists twice as 'int twice(int i) { return 2 * i; }'; "
                 + "create alias if not exists hello as 'String hello() { return \"hi\"; }'");
  }

  @After
  public void resetFileDialog() {
    // The list test switches to the Swing chooser, while chooseFile only answers the AWT file
    // dialog, so the default is restored after every test.
    FileIO.setFileIOType(Const.JAVA_AWT_FILEDIALOG);
  }

  private static File file(String name) {
    // The nanoTime suffix keeps files of different tests and runs apart in the shared directory.
    return new File(_dir, name + System.nanoTime());
  }

  private static List<String> lines(File file) throws Exception {
    // A save may finish after the menu pick returns, so this polls until the file has content; a
    // file that stays empty fails after 300 polls of 100 ms.
    waitFor(() -> file.length() > 0 ? file : null);
    return Files.readAllLines(file.toPath());
  }

  private static String clipboard() throws Exception {
    return (String) Toolkit.getDefaultToolkit().getSystemClipboard().getData(DataFlavor.stringFlavor);
  }

  @Test
  public void readBatchIntoTheInputOrRunItAsABatch() throws Exception {
    File batch = file("batch");
    Files.write(batch.toPath(), List.of("select name from f1 order by id"));
    Future<String> dialog = chooseFile(batch);
    menu(mainMenu(), "READ_BATCH");
    // Waiting for the chooser ensures the file was picked before the input is read.
    dialog.get();
    assertEquals("select name from f1 order by id\n", _input.getText());

    // With the batch no longer shown in the window, reading it asks whether to run it instead.
    _window.setShowBatchInWindow(false);
    edt(() -> _input.setText(""));
    dialog = chooseFile(batch);
    Future<String> question = press("Yes");
    menu(mainMenu(), "READ_BATCH");
    assertTrue(question.get().contains(Jisql._messages.getLocalized("RUN_BATCH")));
    // Polls until the run has filled the table; row 1 is 'b' because of the order by id, and the
    // input stays empty.
    waitFor(() -> _window.getTablePanel().getTableVector());
    assertEquals("b", _window.getTablePanel()._tableView.getValueAt(1, 0));
    assertEquals("", _input.getText());

    // run as Go runs it: the window can cancel it, and it stops at the first error
    Files.write(batch.toPath(), List.of("select * from nosuch", "go", "select name from f1 order by id"));
    dialog = chooseFile(batch);
    question = press("Yes");
    // The error dialog comes after the Yes answer, so both presses are queued before the pick.
    Future<String> error = press("OK");
    menu(mainMenu(), "READ_BATCH");
    question.get();
    assertTrue(error.get().contains(Jisql._messages.getLocalized("JED04")));
    waitForQuery(_window);
    assertNull(_window.getTablePanel().getTableVector());
    // Two history entries mean the statement after the failing one was not added as a third.
    assertEquals(2, _window.getHistoryVector().size());
  }

  @Test
  public void saveInputOutputAndHistory() throws Exception {
    // The delimiter joins the columns of each saved row, so row 1 becomes 1;a.
    _window.setOutputDelimiter(";");
    go(_window, "select id, name from f1 order by id");
    File table = file("table");
    Future<String> dialog = chooseFile(table);
    menu(mainMenu(), "SAVE_OUTPUT");
    assertEquals(List.of("1;a", "2;b"), lines(table));

    File input = file("input");
    dialog = chooseFile(input);
    menu(mainMenu(), "SAVE_INPUT");
    assertEquals(List.of("select id, name from f1 order by id"), lines(input));

    _window.prepareOutputPanel(0);
    go(_window, "select name from f1 where id = 2");
    File text = file("text");
    dialog = chooseFile(text);
    menu(mainMenu(), "SAVE_OUTPUT");
    // In this output mode the value sits on the third line of the saved text, padded, hence the
    // trim.
    assertEquals("b", lines(text).get(2).trim());

    File history = file("history");
    dialog = chooseFile(history);
    menu(mainMenu(), "SAVE_HISTORY");
    assertEquals(List.of("select id, name from f1 order by id", "select name from f1 where id = 2"), lines(history));

    // an update shows no table: nothing to save
    _window.prepareOutputPanel(1);
    go(_window, "update f1 set name = name");
    File cleared = file("cleared");
    dialog = chooseFile(cleared);
    menu(mainMenu(), "SAVE_OUTPUT");
    // The file is expected to be empty, so lines() would only time out; waiting for the chooser is
    // enough here.
    dialog.get();
    assertEquals(List.of(), Files.readAllLines(cleared.toPath()));
  }

  @Test
  public void theErrorAndTheSeparateWarningWindowSaveTheirText() throws Exception {
    File trace = file("trace");
    // Started before go, since the error dialog, the stack trace window and its save chooser all
    // come up while the query runs; the steps run in order on one helper thread.
    Future<String> saved = later(() -> {
      press(Jisql._messages.getLocalized("SHOW_STACKTRACE")).get();
      Future<String> dialog = chooseFile(trace);
      press(Jisql._messages.getLocalized("SAVE")).get();
      return dialog.get();
    });
    go(_window, "select * from nosuch");
    saved.get();
    assertTrue(lines(trace).get(0).contains("nosuch"));

    _window.setWarningMode(Const.SEPERATE_WARNING);
    edt(() -> _window.printWarnings(new SQLWarning("look out", "01000", 7), "where"));
    // The warning window is found as any showing frame whose text area holds the warning text.
    Frame warnings = waitFor(() -> {
      for (Frame f : Frame.getFrames()) {
        if (f.isShowing() && find(f, JTextArea.class, null) != null && find(f, JTextArea.class, null).getText().contains("look out")) {
          return f;
        }
      }
      return null;
    });
    File warned = file("warned");
    Future<String> dialog = chooseFile(warned);
    edt(find(warnings, AbstractButton.class, Jisql._messages.getLocalized("SAVE"))::doClick);
    assertTrue(lines(warned).get(0).contains("look out"));
  }

  @Test
  public void historyButtonsAndTheHistoryWindow() throws Exception {
    AbstractButton up = field(_window, "_historyUp");
    AbstractButton down = field(_window, "_historyDown");
    go(_window, "select 1");
    go(_window, "select 2");
    go(_window, "select 3");
    // Up walks back from the newest entry, so one click shows select 2, and it disables at the
    // oldest entry.
    assertTrue(up.isEnabled());
    edt(up::doClick);
    assertEquals("select 2\n", _input.getText());
    edt(up::doClick);
    assertEquals("select 1\n", _input.getText());
    assertFalse(up.isEnabled());
    edt(down::doClick);
    assertEquals("select 2\n", _input.getText());

    AbstractButton open = field(_window, "_historyWindowButton");
    edt(open::doClick);
    // The open button stays disabled while the history window is open and comes back on Close.
    assertFalse(open.isEnabled());
    HistoryWindow history = _window.getHistoryWindow();
    JTextArea text = field(history, "_historyText");
    assertTrue(text.getText().contains("select 3"));
    go(_window, "select 4");
    // The window's text follows new queries without being reopened.
    assertTrue(text.getText().contains("select 4"));

    File saved = file("history");
    Future<String> dialog = chooseFile(saved);
    edt(find(history, AbstractButton.class, Jisql._messages.getLocalized("SAVE"))::doClick);
    assertTrue(lines(saved).contains("select 4"));

    // The first eight characters are select 1, since the history text starts with the oldest
    // entry.
    edt(() -> text.select(0, 8));
    menu(mainMenu(), "COPY");
    assertEquals("select 1", clipboard());

    menu(mainMenu(), "CLEAR_HISTORY");
    assertEquals(0, _window.getHistoryVector().size());
    assertFalse(text.getText().contains("select"));
    edt(find(history, AbstractButton.class, Jisql._messages.getLocalized("CLOSE"))::doClick);
    assertTrue(open.isEnabled());
  }

  @Test
  public void editAndClearMenus() throws Exception {
    edt(() -> {
      _input.setText("select 42");
      // Offsets 7 to 9 cover 42, so Cut leaves select and a trailing space.
      _input.select(7, 9);
    });
    menu(mainMenu(), "CUT");
    assertEquals("select ", _input.getText());
    assertEquals("42", clipboard());
    edt(() -> _input.setCaretPosition(7));
    menu(mainMenu(), "PASTE");
    assertEquals("select 42", _input.getText());

    edt(() -> {
      _status.setText("status line");
      _status.select(0, 6);
    });
    menu(mainMenu(), "COPY");
    assertEquals("status", clipboard());

    edt(() -> _status.setText(""));
    go(_window, "select id, name from f1 order by id");
    // Copy with a selected row gives its cells joined by a tab.
    edt(() -> _window.getTablePanel()._tableView.setRowSelectionInterval(1, 1));
    menu(mainMenu(), "COPY");
    assertEquals("2\tb", clipboard());

    menu(mainMenu(), "CLEAR_INPUT");
    menu(mainMenu(), "CLEAR_STATUS");
    assertEquals("", _input.getText());
    assertEquals("", _status.getText());
  }

  /** The tree window of the title, with the child of the root named name selected (and its first column). */
  private Frame selectInTree(String title, String name, boolean column) throws Exception {
    // Tree frames are titled by this prefix followed by more text, so titles are matched by
    // prefix.
    String prefix = Jisql._messages.getLocalized("TREE_WINDOW_TITLE") + Jisql._messages.getLocalized(title);
    Frame frame = waitFor(() -> {
      for (Frame f : Frame.getFrames()) {
        if (f.isShowing() && f.getTitle().startsWith(prefix)) {
          return f;
        }
      }
      return null;
    });
    JTree tree = find(frame, JTree.class, null);
    TreeNode root = (TreeNode) tree.getModel().getRoot();
    // Only the root's direct children are searched, by their toString.
    for (int i = 0; i < root.getChildCount(); i++) {
      TreeNode node = root.getChildAt(i);
      if (node.toString().equals(name)) {
        TreePath path = new TreePath(new Object[] {root, node});
        // With column set, the node's first child, its first column, is selected instead.
        edt(() -> tree.setSelectionPath(column ? path.pathByAddingChild(node.getChildAt(0)) : path));
        return frame;
      }
    }
    throw new AssertionError(name + " is not listed");
  }

  @Test
  public void listsBuildASelectAndShowAndSaveTheText() throws Exception {
    menu(mainMenu(), "LIST_USER");
    Frame tables = selectInTree("USERTAB_WINDOW_TITLE", "f1", true);
    edt(find(tables, AbstractButton.class, Jisql._messages.getLocalized("SELECT"))::doClick);
    // Selecting table f1 and its first column makes Select append a qualified select of that
    // column to the input.
    assertTrue(_input.getText(), _input.getText().endsWith(" select f1.id from f1\n"));

    menu(mainMenu(), "LIST_SYSTEM");
    Frame system = selectInTree("SYSTAB_WINDOW_TITLE", "sysobjects", true);
    edt(find(system, AbstractButton.class, Jisql._messages.getLocalized("SELECT"))::doClick);
    assertTrue(_input.getText(), _input.getText().endsWith(" select sysobjects.name from sysobjects\n"));

    menu(mainMenu(), "LIST_STORED");
    Frame procs = selectInTree("PROC_WINDOW_TITLE", "hello", false);
    edt(find(procs, AbstractButton.class, Jisql._messages.getLocalized("SHOW"))::doClick);
    frame(Jisql._messages.getLocalized("PROC_TEXT_TITLE") + "hello");
    // The same procedure window is reused; choosing twice and pressing Show opens a second text
    // window that holds only that procedure's source.
    selectInTree("PROC_WINDOW_TITLE", "twice", false);
    edt(find(procs, AbstractButton.class, Jisql._messages.getLocalized("SHOW"))::doClick);
    Frame text = frame(Jisql._messages.getLocalized("PROC_TEXT_TITLE") + "twice");
    JTextArea procText = find(text, JTextArea.class, null);
    assertTrue(procText.getText().contains("return 2 * i;"));
    assertFalse(procText.getText().contains("hello"));

    // the Swing file chooser this time
    FileIO.setFileIOType(Const.JAVAX_SWING_JFILECHOOSER);
    File saved = file("twice");
    // Finds the showing JDialog containing a JFileChooser, picks the file on the event thread and
    // returns the dialog title for the check below.
    Future<Object> chooser = later(() -> {
      JDialog dialog = waitFor(() -> {
        for (Window w : Window.getWindows()) {
          if (w instanceof JDialog && w.isShowing() && find((JDialog) w, JFileChooser.class, null) != null) {
            return (JDialog) w;
          }
        }
        return null;
      });
      JFileChooser files = find(dialog, JFileChooser.class, null);
      edt(() -> {
        files.setSelectedFile(saved);
        files.approveSelection();
      });
      return files.getDialogTitle();
    });
    edt(find(text, AbstractButton.class, Jisql._messages.getLocalized("SAVE"))::doClick);
    assertEquals(Jisql._messages.getLocalized("FILE_WINDOW_TITLE"), chooser.get());
    assertTrue(String.join("\n", lines(saved)).contains("return 2 * i;"));
  }
}
