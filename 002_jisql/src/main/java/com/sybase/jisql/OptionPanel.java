package com.sybase.jisql;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;

/**
 * The Options window. Closing it calls Jisql.closeOptionWindow, which enables the Options item
 * again.
 */
class OptionPanel extends JFrame {

    OptionPanel() {
        super(Jisql._messages.getLocalized("OPTIONS_WINDOW_TITLE"));
        addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent e) {
                Jisql._jisqlInst.closeOptionWindow();
            }
        });
        setSize(400, 300);
        show();
    }
}
