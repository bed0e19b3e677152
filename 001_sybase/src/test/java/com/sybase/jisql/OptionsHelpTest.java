/*
 * These tests drive the Options window and the Help and About menu items of a Jisql opened fresh
 * for each test, and read its fields to check what each action changed. Every component change and
 * button click goes through edt, and the main window is disposed after each test.
 */
package com.sybase.jisql;

import static com.sybase.jisql.Fixture.*;
import static org.junit.Assert.*;

import java.awt.Frame;
import java.awt.event.WindowEvent;
import java.util.concurrent.Future;

import javax.swing.AbstractButton;
import javax.swing.JCheckBox;
import javax.swing.JEditorPane;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** The Options window and the Help menu of 1.0. */
public class OptionsHelpTest {

  Jisql _jisql;

  @Before
  public void open() throws Exception
  {
    _jisql = Fixture.open();
  }

  @After
  public void close()
  {
    _jisql._window.dispose();
  }

  /**
   * Finds the panel's button by its localized APPLY text, so each option panel is expected to
   * carry its own Apply button.
   */
  private void apply(JPanel panel) throws Exception
  {
    edt(find(panel, AbstractButton.class, _jisql.getLocalized("APPLY"))::doClick);
  }

  @Test
  public void eachPanelAppliesWhatItNames() throws Exception
  {
    menu(_jisql, "OPTION");
    // The Options item stays disabled while the window is open, and closing the window re-enables
    // it: once by the Close button and once by a window-closing event.
    assertFalse(_jisql._optionItem.isEnabled());
    Frame options = frame(_jisql.getLocalized("OPTIONS_WINDOW_TITLE"));
    JTabbedPane tabs = find(options, JTabbedPane.class, null);
    // The tab titles must follow Const.OPTION_PANELS, and the code below takes tabs 0, 1 and 2 as
    // the input, output and misc panels.
    for (int i = 0; i < Const.OPTION_PANELS.length; i++)
      assertEquals(_jisql.getLocalized(Const.OPTION_PANELS[i]), tabs.getTitleAt(i));

    JPanel input = (JPanel) tabs.getComponentAt(0);
    edt(() -> {
      // The first text field is taken as the command delimiter, and clearing every check box
      // should switch off both batch flags checked after Apply.
      find(input, JTextField.class, null).setText("run");
      for (JCheckBox box : findAll(input, JCheckBox.class))
        box.setSelected(false);
    });
    apply(input);
    assertEquals("run", _jisql._commandDelimiter);
    assertFalse(_jisql._showBatchInWindow);
    assertFalse(_jisql._stopBatchOnError);

    OutputPanel output = (OutputPanel) tabs.getComponentAt(1);
    edt(() -> {
      output._textOutput.setSelected(true);
      output._delimitField.setText(",");
    });
    apply(output);
    assertEquals(Const.TEXT_OUTPUT, _jisql._outputPanelMode);
    assertEquals(",", _jisql._outputDelimiter);
    // With "run" as the delimiter this splits into two batches, select 1 and select 2, and in text
    // mode both rows reach the text panel.
    go(_jisql, "select 1\nrun\nselect 2\nrun");
    String text = _jisql._outputTextPanel._outputText.getText();
    assertTrue(text, text.contains("\n1 ") && text.contains("\n2 "));

    MiscPanel misc = (MiscPanel) tabs.getComponentAt(2);
    edt(() -> misc._textWarning.setSelected(true));
    apply(misc);
    assertEquals(Const.TEXT_WARNING, _jisql._warningMode);

    edt(find(misc, AbstractButton.class, _jisql.getLocalized("CLOSE"))::doClick);
    assertTrue(_jisql._optionItem.isEnabled());
    assertFalse(options.isShowing());

    menu(_jisql, "OPTION");
    Frame again = frame(_jisql.getLocalized("OPTIONS_WINDOW_TITLE"));
    // Closing the window by its frame, not by the Close button, must re-enable the menu item too.
    edt(() -> again.dispatchEvent(new WindowEvent(again, WindowEvent.WINDOW_CLOSING)));
    assertTrue(_jisql._optionItem.isEnabled());
    assertFalse(again.isShowing());
  }

  @Test
  public void helpOpensThePageAndAboutShowsTheDriverVersion() throws Exception
  {
    menu(_jisql, "HELP");
    Frame help = frame(_jisql.getLocalized("HELP_WINDOW_TITLE"));
    JEditorPane page = find(help, JEditorPane.class, null);
    // The page can still be loading, so this polls until its text holds "Read Batchfile".
    waitFor(() -> shows(page, "Read Batchfile") ? page : null);

    // The OK press is set up before the menu pick so that it is ready when the About dialog opens,
    // and it yields that dialog's text.
    Future<String> about = press("OK");
    menu(_jisql, "ABOUT");
    String shown = about.get();
    assertTrue(shown, shown.contains("Stand-in driver for jisql on H2"));
    assertTrue(shown, shown.contains("jisql 1.0 Beta"));
  }

  /** Whether the page, which loads on its own thread, shows the text yet. */
  private static boolean shows(javax.swing.JEditorPane page, String text) throws Exception
  {
    // The one-element array carries the text out of the lambda that runs on the event thread.
    String[] shown = new String[1];
    edt(() -> shown[0] = page.getText());
    return shown[0].contains(text);
  }
}
