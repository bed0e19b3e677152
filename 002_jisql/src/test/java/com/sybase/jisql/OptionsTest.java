/*
 * Drives each tab of the Options window through the GUI and checks that applying it changes how
 * the main window behaves. The tabs cover the input command word, output format and object print
 * method, history size, warning and server-error modes, the file dialog type, database settings
 * read back from the connection, the font and diagnostics. Each test starts from table o1 with
 * three rows. panel opens the window through the menu and returns one tab's panel, and
 * applyAndClose presses that panel's Apply and Close. Widgets are changed inside edt calls, and
 * results are read from the window's getters, its table vector and its text and status areas.
 */
package com.sybase.jisql;

import static com.sybase.jisql.Fixture.*;
import static org.junit.Assert.*;

import java.awt.Frame;
import java.awt.event.WindowEvent;
import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.Future;

import javax.swing.AbstractButton;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;

import org.junit.Before;
import org.junit.Test;

/** The Options window of 2.0 and what each of its panels sets. */
public class OptionsTest extends Fixture {

  @Before
  public void start() throws Exception {
    // open gets one script with statements separated by semicolons that recreates o1 with ids 1 to
    // 3 and names a, b and c, so the queries below find known rows.
    open("drop table if exists o1; create table o1 (id int, name varchar(10)); "
                 + "insert into o1 values (1, 'a'); insert into o1 values (2, 'b'); insert into o1 values (3, 'c')");
  }

  /** Opens the Options window and returns the panel of the tab. */
  private JPanel panel(int tab) throws Exception {
    // The window is opened through the main menu on every call and then found by its localized
    // title, so a test may call panel again after an earlier applyAndClose has closed it.
    menu(mainMenu(), "OPTION");
    Frame options = frame(Jisql._messages.getLocalized("OPTIONS_WINDOW_TITLE"));
    JTabbedPane tabs = find(options, JTabbedPane.class, null);
    assertTrue(options.getWidth() <= 1024);
    // Ties the tab index to the order of Const.OPTION_PANELS: index 0 must carry the title of the
    // first key in that array, and so on.
    assertEquals(Jisql._messages.getLocalized(Const.OPTION_PANELS[tab]), tabs.getTitleAt(tab));
    return (JPanel) tabs.getComponentAt(tab);
  }

  /**
   * Clicks Apply and then Close, each on the event thread; both buttons are looked up by their
   * localized labels inside the given panel only, so each tab must hold its own pair.
   */
  private void applyAndClose(JPanel panel) throws Exception {
    edt(find(panel, AbstractButton.class, Jisql._messages.getLocalized("APPLY"))::doClick);
    edt(find(panel, AbstractButton.class, Jisql._messages.getLocalized("CLOSE"))::doClick);
  }

  @Test
  public void inputAndOutputOptions() throws Exception {
    JPanel input = panel(0);
    // While the Options window is open, the first item of the menu at index 6 is disabled; it is
    // enabled again once the window closes, by Close here or by the window's close event in the
    // last test.
    assertFalse(menuEnabled());
    // The input panel's single text field is set to run; the query below has run on a line between
    // two selects and yields two tables, so a line with that word splits the input into batches.
    edt(() -> find(input, JTextField.class, null).setText("run"));
    applyAndClose(input);
    assertTrue(menuEnabled());
    go(_window, "select 1 from o1 where id = 1\nrun\nselect 2 from o1 where id = 1");
    assertEquals(2, _window.getTablePanel().getTableVector().size());

    // Tab 1: text output is switched on, and the second text field, set to a semicolon, is the
    // separator that later shows up in the saved file as 2;b.
    OutputPanel output = (OutputPanel) panel(1);
    List<JTextField> fields = findAll(output, JTextField.class);
    edt(() -> {
      output._textOutput.setSelected(true);
      fields.get(1).setText(";");
    });
    applyAndClose(output);
    go(_window, "select name from o1 where id = 3");
    assertTrue(_window.getTextPanel()._outputText.getText().contains("\nc "));

    // object data on: an object cell shows what the print method returns, a NULL shows null
    _window.getCurrentConnection().createStatement().execute(
        "drop table if exists objects; create table objects (o java_object); insert into objects values (null)");
    // The objects table now holds a NULL row and a StringBuilder row; with object data on and the
    // print method set to reverse in the first text field, the object cell reads tcejbo olleh.
    java.sql.PreparedStatement insert = _window.getCurrentConnection().prepareStatement("insert into objects values (?)");
    insert.setObject(1, new StringBuilder("hello object"));
    insert.execute();
    OutputPanel objects = (OutputPanel) panel(1);
    edt(() -> {
      find(objects, JCheckBox.class, null).setSelected(true);
      findAll(objects, JTextField.class).get(0).setText("reverse");
    });
    applyAndClose(objects);
    go(_window, "select o from objects");
    assertTrue(_window.getTextPanel()._outputText.getText(), _window.getTextPanel()._outputText.getText().contains("tcejbo olleh"));
    // a print method that the object lacks leaves the object's text in its cell
    _window.setPrintMethod("whisper");
    Future<String> missing = press("OK");
    go(_window, "select o, 'after' as a from objects");
    assertTrue(missing.get().contains(Jisql._messages.getLocalized("JED10")));
    String shown = _window.getTextPanel()._outputText.getText();
    assertTrue(shown, shown.matches("(?s).*\\bnull\\s+after.*" + Jisql._messages.getLocalized("OBJECT_TABLE_TEXT").trim() + "\\s+after.*"));
    // Leaves the text output chosen above, so the next select fills a table that SAVE_OUTPUT
    // writes out.
    _window.prepareOutputPanel(1);
    go(_window, "select id, name from o1 where id = 2");
    // System.nanoTime gives a fresh file name in the fixture directory. chooseFile is set up
    // before the menu so the file dialog gets this path, and waitFor polls until the file has
    // content. The file then holds one line, with no header, and the semicolon as separator.
    File saved = new File(_dir, "table" + System.nanoTime());
    Future<String> dialog = chooseFile(saved);
    menu(mainMenu(), "SAVE_OUTPUT");
    waitFor(() -> saved.length() > 0 ? saved : null);
    assertEquals(List.of("2;b"), Files.readAllLines(saved.toPath()));
  }

  /**
   * Returns the enabled state of the first component of the menu at index 6 of the main frame's
   * bar; the loop returns on its first pass, and an empty menu gives false.
   */
  private boolean menuEnabled() throws Exception {
    for (java.awt.Component item : ((javax.swing.JFrame) mainMenu()).getJMenuBar().getMenu(6).getMenuComponents()) {
      return item.isEnabled();
    }
    return false;
  }

  @Test
  public void historySizeWarningModesServerErrorsAndFileDialog() throws Exception {
    // Four single-statement runs fill the history; after the size is set to 2, only select 3 and
    // select 4 remain, oldest first.
    for (int i = 1; i <= 4; i++) {
      go(_window, "select " + i);
    }
    MiscPanel misc = (MiscPanel) panel(2);
    edt(() -> {
      find(misc, JTextField.class, null).setText("2");
      misc._warning[Const.TEXT_WARNING].setSelected(true);
      misc._serverErrors[Const.SRVERR_AS_SQLW].setSelected(true);
      misc._fileDialog[1].setSelected(true);
    });
    applyAndClose(misc);
    assertEquals(List.of("select 3", "select 4"), List.copyOf(_window.getHistoryVector()));
    assertEquals(Const.JAVAX_SWING_JFILECHOOSER, FileIO.getFileIOType());
    // FileIO keeps the type in static state, read and set through the class, so the AWT dialog
    // type is set back once the check has passed.
    FileIO.setFileIOType(Const.JAVA_AWT_FILEDIALOG);

    // a server error is now a warning in the status area, and the batch goes on
    go(_window, "select * from nosuch; select 5");
    // With SRVERR_AS_SQLW the failing select on nosuch is reported in the status area, and select
    // 5 in the same batch still fills the table.
    assertTrue(_status.getText(), _status.getText().contains("nosuch"));
    assertEquals("5", _window.getTablePanel()._tableView.getValueAt(0, 0));

    // a warning with a state goes where the warning mode says: the status area, then a dialog
    edt(() -> _window.printWarnings(new java.sql.SQLWarning("careful", "01000", 5), "where"));
    assertTrue(_status.getText().contains("careful"));
    _window.setWarningMode(Const.WINDOW_WARNING);
    Future<String> dialog = press("OK");
    edt(() -> _window.printWarnings(new java.sql.SQLWarning("more careful", "01000", 5), "where"));
    assertTrue(dialog.get().contains("more careful"));
  }

  @Test
  public void databaseOptionsGoToTheServerAndABadNumberShowsJEI18() throws Exception {
    // Tab 3's first two number fields start at 0 and 32768. A row limit of 2 makes a select over
    // o1's three rows return two. getSettings is called before the getters so that the text size
    // 1000, isolation 3 and chained mode set here are what they return.
    DBOptionPanel db = (DBOptionPanel) panel(3);
    assertEquals("0", db._numbers[0].getText());
    assertEquals("32768", db._numbers[1].getText());
    edt(() -> {
      db._numbers[0].setText("2");
      db._numbers[1].setText("1000");
      db._numbers[2].setText("3");
      db._switches[1].setSelected(true);
    });
    edt(find(db, AbstractButton.class, Jisql._messages.getLocalized("APPLY"))::doClick);
    go(_window, "select id from o1");
    assertEquals(2, _window.getTablePanel()._tableView.getRowCount());
    _window.getSettings();
    assertEquals("1000", _window.getTextSize());
    assertEquals("3", _window.getIsolation());
    assertTrue(_window.getChainedMode());
    // A second Apply that only puts the row limit back to 0 leaves chained mode on.
    edt(() -> db._numbers[0].setText("0"));
    edt(find(db, AbstractButton.class, Jisql._messages.getLocalized("APPLY"))::doClick);
    _window.getSettings();
    assertTrue(_window.getChainedMode());

    // Isolation 4 is refused: Apply shows a JEI18 dialog, and the isolation read back stays 3.
    edt(() -> db._numbers[2].setText("4"));
    Future<String> error = press("OK");
    edt(find(db, AbstractButton.class, Jisql._messages.getLocalized("APPLY"))::doClick);
    assertTrue(error.get().contains(Jisql._messages.getLocalized("JEI18")));
    assertEquals("3", _window.getIsolation());
  }

  @Test
  public void theFontChangesEveryWindowAndDiagnosticsReachTheServer() throws Exception {
    go(_window, "select 1");
    ColorPanel colors = (ColorPanel) panel(4);
    // Size 20 reaches the input area, the status area and the existing table at once; a table
    // built by a later query also gets it, with a row height equal to that font's line height.
    edt(() -> colors._size.setSelectedItem("20"));
    edt(find(colors, AbstractButton.class, Jisql._messages.getLocalized("APPLY"))::doClick);
    assertEquals(20, ((JTextArea) field(_window, "_inputText")).getFont().getSize());
    assertEquals(20, _status.getFont().getSize());
    assertEquals(20, _window.getTablePanel()._tableView.getFont().getSize());
    go(_window, "select 2");
    JTable table = _window.getTablePanel()._tableView;
    assertEquals(20, table.getFont().getSize());
    assertEquals(table.getFontMetrics(table.getFont()).getHeight(), table.getRowHeight());

    // This test applied without closing, so the window is still open and tab 5 is taken from it
    // directly; its first switch turns showplan on, and the window's close event then re-enables
    // the menu.
    Frame options = frame(Jisql._messages.getLocalized("OPTIONS_WINDOW_TITLE"));
    DiagPanel diag = (DiagPanel) find(options, JTabbedPane.class, null).getComponentAt(5);
    edt(() -> diag._switches[0].setSelected(true));
    edt(find(diag, AbstractButton.class, Jisql._messages.getLocalized("APPLY"))::doClick);
    assertTrue(_window.getShowplan());
    edt(() -> options.dispatchEvent(new WindowEvent(options, WindowEvent.WINDOW_CLOSING)));
    assertTrue(menuEnabled());
  }
}
