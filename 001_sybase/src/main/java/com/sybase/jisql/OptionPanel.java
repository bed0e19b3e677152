package com.sybase.jisql;

import java.awt.BorderLayout;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;
import javax.swing.JTabbedPane;

/**
 * The Options window: one tab per Const.OPTION_PANELS entry, holding the input, output,
 * miscellaneous, database and colour panels in that order. Closing the window does what the
 * panels' Close buttons do.
 */
class OptionPanel extends JFrame {

  Jisql _parent;
  HandleMessages _messages;

  /**
   * Tab titles are taken from Const.OPTION_PANELS by index. Reordering the panels or that array
   * alone would mislabel the tabs.
   */
  OptionPanel(Jisql parent)
  {
    super(parent.getLocalized("OPTIONS_WINDOW_TITLE"));
    _parent = parent;
    _messages = new HandleMessages(_parent);

    JTabbedPane tabs = new JTabbedPane();
    tabs.addTab(_parent.getLocalized(Const.OPTION_PANELS[0]), new InputPanel(_parent));
    tabs.addTab(_parent.getLocalized(Const.OPTION_PANELS[1]), new OutputPanel(_parent));
    tabs.addTab(_parent.getLocalized(Const.OPTION_PANELS[2]), new MiscPanel(_parent));
    tabs.addTab(_parent.getLocalized(Const.OPTION_PANELS[3]), new DBOptionPanel(_parent));
    tabs.addTab(_parent.getLocalized(Const.OPTION_PANELS[4]), new ColorPanel(_parent));
    getContentPane().add(tabs, BorderLayout.CENTER);

    // Closing from the title bar goes through the parent rather than disposing here.
    addWindowListener(new WindowAdapter()
    {
      public void windowClosing(WindowEvent e)
      {
        _parent.closeOptionWindow();
      }
    });
    // pack sizes the frame to fit the tabs before it shows.
    pack();
    show();
  } // end of OptionPanel()

} // end of OptionPanel.java
