package com.sybase.jisql;

import static com.sybase.jisql.Fixture.*;
import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static org.junit.Assert.*;

import java.util.concurrent.Future;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFormattedTextField;
import javax.swing.JTable;

import org.junit.Before;
import org.junit.Test;

/** File > Print in ASCII and JTable style, to the tests' PostScript printer. */
public class PrintTest extends Fixture {

  @Before
  public void start() throws Exception {
    // The wide note column is wider than a page; the empty note is a cell with no line.
    open("drop table if exists pr; create table pr (id int, name varchar(10), note varchar(80));"
        + " insert into pr values (1, 'alpha', 'first row'), (2, 'beta', '')");
    // Resetting the stream means jobs() and printed() count only this test's output.
    PostScriptPrinters.OUT.reset();
  }

  /**
   * Picks the menu item, chooses the tests' printer in each print dialog in turn, presses Print and
   * returns what the jobs printed.
   */
  private String print(String key, int jobs) throws Exception {
    menu(mainMenu(), key);
    // There is one print dialog per job. Each job must finish before the next dialog is handled.
    for (int i = 1; i <= jobs; i++) {
      JDialog dialog = dialog("Print");
      JComboBox<?> printers = find(dialog, JComboBox.class, null);
      // The printer is chosen by name, since the machine may list other printers too.
      edt(() -> printers.setSelectedItem(PostScriptPrinters.service().getName()));
      edt(find(dialog, AbstractButton.class, "Print")::doClick);
      int printed = i;
      waitFor(() -> PostScriptPrinters.jobs() >= printed ? true : null);
    }
    return PostScriptPrinters.printed();
  }

  private JTable table(int i) {
    return (JTable) _window.getTablePanel().getTableVector().elementAt(i);
  }

  /** The strings drawn may be pieces of the texts, down to single letters. */
  private static void assertPrinted(String printed, String... texts) {
    for (String text : texts) {
      // Line breaks are removed so that a text drawn in pieces still matches.
      assertTrue(text + " in\n" + printed, printed.replace("\n", "").contains(text));
    }
  }

  @Test
  public void asciiStylePrintsEachTableAndTheText() throws Exception {
    go(_window, "select id, name, note from pr order by id; select note from pr where id = 1");
    // Two tables give two jobs. ASCII style heads each table "ResultSet n".
    assertPrinted(print("PRINT", 2), "ResultSet 0", "ResultSet 1", "id", "name", "note", "alpha", "beta", "first row");

    // a last row that moves to a page of its own, and words cut to the page width, print whole
    go(_window, "select name || repeat(char(10), 29) || name as tall from pr order by id;"
        + " select repeat('abcdefghij', 12) || ' ' || repeat('klmnopqrst', 12) as wide");
    // 29 line feeds make the tall cell 30 lines, which pushes the second row to a page of its own.
    // The 120-letter words are wider than a page.
    PostScriptPrinters.OUT.reset();
    assertPrinted(print("PRINT", 2), "beta", "abcdefghij".repeat(12), "klmnopqrst".repeat(12));

    _window.prepareOutputPanel(0);
    go(_window, "select name from pr order by id");
    PostScriptPrinters.OUT.reset();
    String printed = print("PRINT", 1);
    // Text mode: every line of the output text must appear in the print.
    for (String line : _window.getTextPanel()._outputText.getText().split("\n")) {
      assertPrinted(printed, line);
    }
  }

  @Test
  public void jtableStylePrintsEachTableAndGivesItBackToTheWindow() throws Exception {
    go(_window, "select id, name, note from pr order by id; select note from pr where id = 1");
    assertPrinted(print("PRINT12", 2), "id", "name", "note", "alpha", "beta", "first row");
    // Each page, also the page of a column wider than a page, draws its label ("Page:" in hex)
    // inside the page's clip.
    String[] pages = PostScriptPrinters.OUT.toString(ISO_8859_1).split("%%Page:");
    // Splitting at "%%Page:" gives one piece more than there are pages, so 4 pieces means 3 pages.
    assertEquals(4, pages.length);
    for (int i = 1; i < pages.length; i++) {
      Matcher label = Pattern.compile("\n([\\d.]+) 0\\.0 L\n[\\s\\S]*?<506167653a[0-9a-f]*> ([\\d.]+) ([\\d.]+) ").matcher(pages[i]);
      assertTrue(pages[i], label.find());
      // The two numbers after the label must sum to no more than the first number of the L line
      // before it.
      assertTrue(label.group(), Double.parseDouble(label.group(2)) + Double.parseDouble(label.group(3)) <= Double.parseDouble(label.group(1)));
    }
    // After printing, both tables are shown in the window again.
    waitFor(() -> table(0).isShowing() && table(1).isShowing() ? true : null);

    // Cancel prints nothing.
    PostScriptPrinters.OUT.reset();
    menu(mainMenu(), "PRINT12");
    // Each table has its own dialog, so Cancel is pressed twice.
    press("Cancel").get();
    press("Cancel").get();
    waitFor(() -> table(0).isShowing() && table(1).isShowing() ? true : null);
    assertEquals(0, PostScriptPrinters.jobs());

    // pages from the third on: the third page is the first slice of the second band of rows
    _window.getCurrentConnection().createStatement().execute("insert into pr select \"X\", 'n', 'm' from system_range(3, 90)");
    go(_window, "select id, name, note from pr");
    menu(mainMenu(), "PRINT12");
    JDialog dialog = dialog("Print");
    JComboBox<?> printers = find(dialog, JComboBox.class, null);
    java.util.List<JFormattedTextField> range = findAll(dialog, JFormattedTextField.class);
    edt(() -> {
      printers.setSelectedItem(PostScriptPrinters.service().getName());
      find(dialog, AbstractButton.class, "Pages").doClick();
      range.get(0).setValue(3);
      // postActionEvent commits the value set in the formatted field before Print is pressed.
      range.get(0).postActionEvent();
    });
    edt(find(dialog, AbstractButton.class, "Print")::doClick);
    waitFor(() -> PostScriptPrinters.jobs() >= 1 ? true : null);
    assertTrue(PostScriptPrinters.printed().startsWith("Page: 2-1\n"));
  }

  @Test
  public void nothingToPrintIsJEI17InBothModes() throws Exception {
    // No query has run yet, so there is nothing to print in either mode.
    Future<String> error = press("OK");
    menu(mainMenu(), "PRINT12");
    assertTrue(error.get().contains(Jisql._messages.getLocalized("JEI17")));

    _window.prepareOutputPanel(0);
    error = press("OK");
    menu(mainMenu(), "PRINT");
    assertTrue(error.get().contains(Jisql._messages.getLocalized("JEI17")));
  }
}
