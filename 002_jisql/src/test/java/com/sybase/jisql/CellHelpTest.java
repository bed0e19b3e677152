/*
 * Tests table output end to end against a pics table that start fills with two rows before each
 * test. The tests run batches, then click cells on the event thread while helpers wait for the
 * modal dialog, file chooser or frame that the click opens. The image test checks the picture, hex
 * and save choices, and the error for a select over two tables; the object test checks each result
 * of calling the print method. A last test opens help in English and then in German.
 */
package com.sybase.jisql;

import static com.sybase.jisql.Fixture.*;
import static org.junit.Assert.*;

import java.awt.Frame;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.nio.file.Files;
import java.sql.PreparedStatement;
import java.util.concurrent.Future;

import javax.imageio.ImageIO;
import javax.swing.JEditorPane;
import javax.swing.JTable;
import javax.swing.JTextArea;

import org.junit.Before;
import org.junit.Test;

/** The image and object cells of the table output, and the help pages of 2.0. */
public class CellHelpTest extends Fixture {

  /** An object kept in the database; the class name of its copy in cell 2 is changed to one that does not exist. */
  public static class Kept implements Serializable {
    /**
     * Named as the print method, its "KEPT" has to appear in the dialog.
     */
    public String shout() {
      return "KEPT";
    }

    /**
     * Throws from inside the reflective call, so invoke raises InvocationTargetException and JED09
     * shows.
     */
    public String fail() {
      throw new IllegalStateException("failed");
    }
  }

  /**
   * A 4 by 3 PNG, kept to compare against the saved file byte for byte.
   */
  byte[] _png;

  @Before
  public void start() throws Exception {
    open("drop table if exists pics; create table pics (id int, pic image, o java_object)");
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    ImageIO.write(new BufferedImage(4, 3, BufferedImage.TYPE_INT_RGB), "png", bytes);
    _png = bytes.toByteArray();
    ByteArrayOutputStream object = new ByteArrayOutputStream();
    new ObjectOutputStream(object).writeObject(new Kept());
    // ISO-8859-1 maps each byte to one char and back, so only the class-name bytes change, and
    // "$Gone" has as many letters as "$Kept", so the name's length prefix in the stream stays
    // right.
    byte[] missing = new String(object.toByteArray(), "ISO-8859-1").replace("$Kept", "$Gone").getBytes("ISO-8859-1");
    PreparedStatement insert = _window.getCurrentConnection().prepareStatement("insert into pics values (?, ?, ?)");
    insert.setInt(1, 1);
    insert.setBytes(2, _png);
    insert.setObject(3, new Kept());
    // The prepared statement is reused: its parameters stay set, so row 2 keeps the PNG in column
    // 2 and gets the altered bytes in column 3.
    insert.execute();
    insert.setInt(1, 2);
    insert.setBytes(3, missing);
    insert.execute();
  }

  /** Clicks the cell of the last table, pressing the button of the dialog that opens; the result is its texts. */
  private String click(int row, int column, String button) throws Exception {
    // _tableView is the table setResultData added last, so clicks go to the last result set.
    JTable table = _window.getTablePanel()._tableView;
    // The wait for the dialog starts before the click, because the click opens a modal dialog and
    // does not return until it closes.
    Future<String> dialog = press(button);
    edt(() -> {
      // Lays out the newly added table so that the point of the click falls on the cell.
      _window.validate();
      Rectangle cell = table.getCellRect(row, column, true);
      // Clicks two pixels inside the cell's top-left corner.
      table.dispatchEvent(new MouseEvent(table, MouseEvent.MOUSE_CLICKED, System.currentTimeMillis(), 0,
                                         cell.x + 2, cell.y + 2, 1, false));
    });
    return dialog.get();
  }

  @Test
  public void anImageCellShowsAPictureHexOrSavesTheData() throws Exception {
    // the cell reads its own table's select, not the first of the batch
    go(_window, "select id from pics; select id, pic from pics where id = 1");
    // The picture choice opens a frame titled with the table name that getTableName takes from the
    // second select.
    String question = click(0, 1, Jisql._messages.getLocalized("IMAGE_PICTURE"));
    assertTrue(question.contains(Jisql._messages.getLocalized("IMAGE_WHAT")));
    frame(Jisql._messages.getLocalized("IMAGE_WINDOW_TITLE") + "pics");

    click(0, 1, Jisql._messages.getLocalized("IMAGE_HEX"));
    Frame hex = frame(Jisql._messages.getLocalized("HEX_WINDOW_TITLE") + "pics");
    // The hex of a PNG starts with the format's signature bytes.
    assertTrue(find(hex, JTextArea.class, null).getText().trim().startsWith("89504e47"));

    File saved = new File(_dir, "pic" + System.nanoTime() + ".png");
    // The chooser is answered with the file before the click opens it.
    Future<String> file = chooseFile(saved);
    click(0, 1, Jisql._messages.getLocalized("IMAGE_SAVE"));
    file.get();
    // Waits until the file is as long as the PNG, since it may be written after the dialog closes.
    waitFor(() -> saved.length() == _png.length ? saved : null);
    assertArrayEquals(_png, Files.readAllBytes(saved.toPath()));

    // Two tables after FROM give no table name, so the JEI01 error shows instead of the choice.
    go(_window, "select a.pic from pics a, pics b where a.id = 1");
    assertTrue(click(0, 0, "OK").contains(Jisql._messages.getLocalized("JEI01")));
  }

  @Test
  public void anObjectCellShowsThePrintMethodOrTellsWhatFailed() throws Exception {
    // Ordered by id, so row 0 holds the real object and row 1 the altered one.
    go(_window, "select id, o from pics order by id");
    _window.setPrintMethod("shout");
    assertTrue(click(0, 1, "OK").contains("KEPT"));
    // No such method, so NoSuchMethodException gives JED10.
    _window.setPrintMethod("whisper");
    assertTrue(click(0, 1, "OK").contains(Jisql._messages.getLocalized("JED10")));
    _window.setPrintMethod("fail");
    assertTrue(click(0, 1, "OK").contains(Jisql._messages.getLocalized("JED09")));
    // The class of row 2's object cannot be found, so the read fails with that as its cause and
    // JED11 shows.
    assertTrue(click(1, 1, "OK").contains(Jisql._messages.getLocalized("JED11")));
  }

  @Test
  public void helpOpensThePageOfTheLanguage() throws Exception {
    Frame menus = mainMenu();
    menu(menus, "HELP");
    Frame help = frame(Jisql._messages.getLocalized("HELP_WINDOW_TITLE"));
    JEditorPane page = find(help, JEditorPane.class, null);
    waitFor(() -> shows(page, "Read Batchfile") ? page : null);
    help.dispose();

    // in German, the help that the menu opens is the German page
    Jisql._messages.setLanguage("Deutsch");
    Frame hilfe;
    try {
      // Opens help directly on the event thread, as the menu would, now that the language is
      // German.
      edt(() -> new HelpPanel());
      hilfe = frame(Jisql._messages.getLocalized("HELP_WINDOW_TITLE"));
    } finally {
      // Switched back even if the frame is not found, so later tests see English texts.
      Jisql._messages.setLanguage("English");
    }
    JEditorPane seite = find(hilfe, JEditorPane.class, null);
    waitFor(() -> shows(seite, "Anweisungsdatei einlesen") ? seite : null);
  }

  /** Whether the page, which loads on its own thread, shows the text yet. */
  private static boolean shows(javax.swing.JEditorPane page, String text) throws Exception {
    // A one-element array lets the lambda on the event thread hand the text back.
    String[] shown = new String[1];
    edt(() -> shown[0] = page.getText());
    return shown[0].contains(text);
  }
}
