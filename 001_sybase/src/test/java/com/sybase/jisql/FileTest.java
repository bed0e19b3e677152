/*
 * Tests the File menu of a Jisql window opened by Fixture.open on a table f1 with the rows (1, a)
 * and (2, b). The tests cover reading a batch into the input or running it, saving the input and
 * the history, and exporting the output. Each test starts chooseFile on a helper thread before the
 * menu item is picked, so the chooser is already polling when the file dialog shows. dialog.get()
 * then waits for the choice before the test reads the written file.
 */
package com.sybase.jisql;

import static com.sybase.jisql.Fixture.*;
import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.Future;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** The File menu of 1.0, through its file dialog. */
public class FileTest {

  Jisql _jisql;

  @Before
  public void open() throws Exception
  {
    _jisql = Fixture.open();
    sql(_jisql, "drop table if exists f1", "create table f1 (id int, name varchar(10))",
        "insert into f1 values (1, 'a')", "insert into f1 values (2, 'b')");
  }

  @After
  public void close()
  {
    _jisql._window.dispose();
  }

  private File file(String name)
  {
    // The nanoTime suffix gives each call a new name in the shared temp directory, so nothing left
    // by an earlier test or run can be read back.
    return new File(_dir, name + System.nanoTime());
  }

  private List<String> lines(File file) throws Exception
  {
    // Polls until the file has content, failing after waitFor's 300 tries of 100 ms each.
    waitFor(() -> file.length() > 0 ? file : null);
    return Files.readAllLines(file.toPath());
  }

  @Test
  public void importReadsAFileIntoTheInput() throws Exception
  {
    File batch = file("batch");
    Files.write(batch.toPath(), List.of("select name from f1", "go"));
    Future<String> dialog = chooseFile(batch);
    menu(_jisql, "READ_BATCH");
    dialog.get();
    assertEquals("select name from f1\ngo\n", _jisql._inputText.getText());
  }

  @Test
  public void importRunsTheFileAsABatchWhenShowBatchIsOff() throws Exception
  {
    // With the batch not shown in the window, an import asks the RUN_BATCH question, which press
    // answers Yes.
    _jisql._showBatchInWindow = false;
    File batch = file("batch");
    Files.write(batch.toPath(), List.of("select name from f1 order by id"));
    Future<String> dialog = chooseFile(batch);
    Future<String> question = press("Yes");
    menu(_jisql, "READ_BATCH");
    dialog.get();
    assertTrue(question.get().contains(_jisql.getLocalized("RUN_BATCH")));
    // The batch runs outside go, which would otherwise join the query, so this polls until both
    // rows of f1 are in the table.
    waitFor(() -> _jisql._outputTablePanel._tableView.getRowCount() == 2 ? "shown" : null);
    assertEquals("b", _jisql._outputTablePanel._tableView.getValueAt(1, 0));
    // The input stays empty because the batch was run rather than copied into it.
    assertEquals("", _jisql._inputText.getText());
  }

  @Test
  public void dumpWritesTheInputAndSaveWritesTheHistory() throws Exception
  {
    go(_jisql, "select 1");
    File input = file("input");
    Future<String> dialog = chooseFile(input);
    menu(_jisql, "SAVE_INPUT");
    dialog.get();
    assertEquals(List.of("select 1"), lines(input));

    go(_jisql, "select 2");
    File history = file("history");
    dialog = chooseFile(history);
    menu(_jisql, "SAVE_HISTORY");
    dialog.get();
    assertEquals(List.of("select 1", "select 2"), lines(history));
  }

  @Test
  public void exportWritesTheTableWithTheDelimiterOrTheText() throws Exception
  {
    // Columns are joined by the delimiter, so the row (1, a) is exported as "1;a".
    _jisql._outputDelimiter = ";";
    go(_jisql, "select id, name from f1 order by id");
    File table = file("table");
    Future<String> dialog = chooseFile(table);
    menu(_jisql, "SAVE_OUTPUT");
    dialog.get();
    assertEquals(List.of("1;a", "2;b"), lines(table));

    // after a go batch in text, one run switches back; the run after it is normal again
    go(_jisql, "select 1\ngo\nselect 2\ngo");
    go(_jisql, "select 3");
    go(_jisql, "select id, name from f1 where id = 1");
    // The last history entry is the last run statement, so the export that follows belongs to it.
    assertEquals("select id, name from f1 where id = 1", _jisql._historyVector.lastElement());
    File after = file("after");
    dialog = chooseFile(after);
    menu(_jisql, "SAVE_OUTPUT");
    dialog.get();
    assertEquals(List.of("1;a"), lines(after));

    // in text mode a go batch leaves no switch back: the next run shows and exports its own text
    _jisql._outputPanelMode = Const.TEXT_OUTPUT;
    go(_jisql, "select 1\ngo\nselect 2\ngo");
    go(_jisql, "select name from f1 where id = 2");
    // In text mode the text panel is the one on screen, and SAVE_OUTPUT exports its text.
    assertTrue(_jisql._outputTextPanel.isShowing());
    File text = file("text");
    dialog = chooseFile(text);
    menu(_jisql, "SAVE_OUTPUT");
    dialog.get();
    // The first line is the column heading and the third line holds the value, both trimmed of
    // padding.
    assertEquals("name", lines(text).get(0).trim());
    assertEquals("b", lines(text).get(2).trim());
  }
}
