/*
 * Tests the List menu's tree windows and the image cells of the table output. Setup creates a
 * table pics with an image column, an H2 alias twice and an H2 trigger pics_insert, then stores a
 * small PNG. selectInTree finds a tree window by its title and selects a table node or one of its
 * column nodes on the event thread. The Select or Show buttons are then clicked. clickImage starts
 * press on a helper thread before clicking an image cell, so the option or error dialog that
 * appears is answered.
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
import java.nio.file.Files;
import java.sql.PreparedStatement;
import java.util.concurrent.Future;

import javax.imageio.ImageIO;
import javax.swing.AbstractButton;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTree;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** The List menu's tree windows and the image cells of the table output of 1.0. */
public class ListImageTest {

  Jisql _jisql;
  byte[] _png;

  @Before
  public void open() throws Exception
  {
    _jisql = Fixture.open();
    sql(_jisql, "drop table if exists pics", "create table pics (id int, pic image)",
        "create alias if not exists twice as 'int twice(int i) { return 2 * i; }'",
        "create trigger if not exists pics_insert before insert on pics for each row as "
        + "'org.h2.api.Trigger create() { return new org.h2.api.Trigger() { public void fire("
        + "java.sql.Connection c, Object[] o, Object[] n) {} }; }'");
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    // A blank 4 by 3 RGB image is encoded as PNG, and its bytes are kept in _png to compare with
    // what is later read back.
    ImageIO.write(new BufferedImage(4, 3, BufferedImage.TYPE_INT_RGB), "png", bytes);
    _png = bytes.toByteArray();
    PreparedStatement insert = _jisql._conn.prepareStatement("insert into pics values (1, ?)");
    insert.setBytes(1, _png);
    insert.executeUpdate();
  }

  @After
  public void close()
  {
    _jisql._window.dispose();
  }

  /** The tree window of the title, with the child of the root named name selected (and its column). */
  private Frame selectInTree(String title, String name, int column) throws Exception
  {
    // The title is the TREE_WINDOW_TITLE text followed by the list title, which is how ListTables
    // names its frame.
    Frame frame = frame(_jisql.getLocalized("TREE_WINDOW_TITLE") + _jisql.getLocalized(title));
    JTree tree = find(frame, JTree.class, null);
    TreeNode root = (TreeNode) tree.getModel().getRoot();
    for (int i = 0; i < root.getChildCount(); i++)
    {
      TreeNode node = root.getChildAt(i);
      if (node.toString().equals(name))
      {
        TreePath path = new TreePath(new Object[] {root, node});
        // A negative column selects the table node alone, which selectItems turns into "select *".
        // Otherwise the column node is selected and yields "table.column".
        edt(() -> tree.setSelectionPath(column < 0 ? path : path.pathByAddingChild(node.getChildAt(column))));
        return frame;
      }
    }
    // Reached only when no child of the root has that name.
    throw new AssertionError(name + " is not listed");
  }

  @Test
  public void listedTablesBuildASelect() throws Exception
  {
    // without a connection nothing is listed and the window stays ready
    _jisql._noConnect = true;
    // With _noConnect set, LIST_USER opens no tree and must leave Go enabled.
    menu(_jisql, "LIST_USER");
    assertTrue(_jisql._goButton.isEnabled());
    _jisql._noConnect = false;

    menu(_jisql, "LIST_USER");
    Frame frame = selectInTree("USERTAB_WINDOW_TITLE", "pics", 0);
    edt(find(frame, AbstractButton.class, _jisql.getLocalized("SELECT"))::doClick);
    // Column node 0 of pics reads "id ..."; selectItems keeps the text before the first space and
    // prepends the table name, giving "pics.id".
    assertEquals(" select pics.id from pics\n", _jisql._inputText.getText());

    menu(_jisql, "LIST_SYSTEM");
    frame = selectInTree("SYSTAB_WINDOW_TITLE", "sysobjects", -1);
    edt(find(frame, AbstractButton.class, _jisql.getLocalized("SELECT"))::doClick);
    // endsWith is needed because the input still holds the first select.
    assertTrue(_jisql._inputText.getText().endsWith(" select * from sysobjects\n"));
  }

  @Test
  public void listedProceduresAndTriggersShowAndSaveTheirText() throws Exception
  {
    menu(_jisql, "LIST_STORED");
    Frame frame = selectInTree("PROC_WINDOW_TITLE", "twice", -1);
    edt(find(frame, AbstractButton.class, _jisql.getLocalized("SHOW"))::doClick);
    Frame text = frame(_jisql.getLocalized("PROC_TEXT_TITLE") + "twice");
    // The text is read from syscomments by showText and holds the alias body.
    assertTrue(find(text, JTextArea.class, null).getText().contains("return 2 * i;"));
    File saved = new File(_dir, "twice.sql");
    Future<String> dialog = chooseFile(saved);
    // Save opens the file dialog that chooseFile is waiting to answer.
    edt(find(text, AbstractButton.class, _jisql.getLocalized("SAVE"))::doClick);
    dialog.get();
    assertTrue(new String(Files.readAllBytes(saved.toPath())).contains("return 2 * i;"));

    menu(_jisql, "LIST_TRIGGER");
    frame = selectInTree("TRIGGER_WINDOW_TITLE", "pics_insert", -1);
    edt(find(frame, AbstractButton.class, _jisql.getLocalized("SHOW"))::doClick);
    text = frame(_jisql.getLocalized("PROC_TEXT_TITLE") + "pics_insert");
    assertTrue(find(text, JTextArea.class, null).getText().contains("BEFORE INSERT ON pics"));
  }

  /** Clicks the cell, answering the image question with the choice; the result is the question. */
  private String clickImage(int row, int column, String choice) throws Exception
  {
    JTable table = _jisql._outputTablePanel._tableView;
    // Only cells showing this text make TableResult react to a click.
    assertEquals("Image", table.getValueAt(row, column));
    Future<String> question = press(_jisql.getLocalized(choice));
    edt(() -> {
      _jisql._window.validate();          // the columns take their widths in the layout
      Rectangle cell = table.getCellRect(row, column, true);
      // The click lands 2 pixels inside the cell, so rowAtPoint and columnAtPoint resolve to this
      // row and column.
      table.dispatchEvent(new MouseEvent(table, MouseEvent.MOUSE_CLICKED, System.currentTimeMillis(), 0,
                                         cell.x + 2, cell.y + 2, 1, false));
    });
    return question.get();
  }

  @Test
  public void anImageCellShowsAPictureHexOrSavesTheData() throws Exception
  {
    go(_jisql, "select id, pic from pics");
    // The first option builds an ImageFrame titled with the table name from getTableName.
    String question = clickImage(0, 1, "IMAGE_PICTURE");
    assertTrue(question.contains(_jisql.getLocalized("IMAGE_WHAT")));
    ImageFrame picture = (ImageFrame) frame(_jisql.getLocalized("IMAGE_WINDOW_TITLE") + "pics");
    assertNotNull(picture._imageToDisplay);

    clickImage(0, 1, "IMAGE_HEX");
    Frame hex = frame(_jisql.getLocalized("HEX_WINDOW_TITLE") + "pics");
    // The first four bytes of every PNG file, shown as lowercase hex.
    assertTrue(find(hex, JTextArea.class, null).getText().startsWith("89504e47"));

    File saved = new File(_dir, "pic.png");
    Future<String> dialog = chooseFile(saved);
    clickImage(0, 1, "IMAGE_SAVE");
    dialog.get();
    // Polls until the whole image has been written, since the file can still be short when the
    // dialog returns.
    waitFor(() -> saved.length() == _png.length ? saved : null);
    assertArrayEquals(_png, Files.readAllBytes(saved.toPath()));
  }

  @Test
  public void anImageCellOfAJoinIsRefused() throws Exception
  {
    // A comma in FROM makes getTableName return null. The click therefore shows the JEI01 error
    // instead of the image question, and OK closes it.
    go(_jisql, "select a.pic from pics a, pics b");
    String error = clickImage(0, 0, "OK");
    assertTrue(error.contains(_jisql.getLocalized("JEI01")));
  }
}
