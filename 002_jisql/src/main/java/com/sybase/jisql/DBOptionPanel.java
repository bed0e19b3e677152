/*
 * Shows the current window's server settings, three as number fields and three as check boxes, and
 * on Apply sends the numbers through the window's setters and the check boxes as changes to
 * executeSettings.
 */
package com.sybase.jisql;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Database options: rowcount, textsize and isolation level, rows affected, chained mode and quoted
 * identifiers. The values shown are the server's when the panel opens (getSettings).
 */
class DBOptionPanel extends JPanel {

    JTextField[] _numbers;
    JCheckBox[] _switches;
    private boolean[] _was;

    DBOptionPanel() {
        ConnWindow window = Jisql._jisqlInst.getCurrentWindow();
        // getSettings runs before the getters, so the fields show the values read from the server.
        window.getSettings();
        String rowCount = window.getRowCount();
        // A null or empty rowcount is shown as "0".
        _numbers = new JTextField[] {new JTextField(rowCount == null || rowCount.length() == 0 ? "0" : rowCount, 6),
                                     new JTextField(window.getTextSize(), 6), new JTextField(window.getIsolation(), 2)};
        // executeSettings' slots: rows affected, chained, quoted identifier
        _was = new boolean[] {window.getRowsAffected(), window.getChainedMode(), window.getQuotedIdentifier()};
        _switches = new JCheckBox[_was.length];

        JPanel options = OptionPanel.form();
        // The first three labels go with the number fields and the rest with check boxes, so
        // DB_OPTION_LABELS must have exactly three plus _was.length entries.
        for (int i = 0; i < Const.DB_OPTION_LABELS.length; i++) {
            options.add(new JLabel(OptionPanel.localize(Const.DB_OPTION_LABELS[i])));
            if (i < _numbers.length) {
                options.add(_numbers[i]);
            } else {
                _switches[i - _numbers.length] = new JCheckBox("", _was[i - _numbers.length]);
                options.add(_switches[i - _numbers.length]);
            }
        }
        add(options);
        add(OptionPanel.buttonPanel(new Runnable() {
            public void run() {
                apply();
            }
        }));
    }

    private void apply() {
        // A negative result from any field makes each following field -1 and ends apply at the
        // isolation check, so nothing is sent unless all three fields are valid; isolation is
        // limited to 3.
        int rowCount = OptionPanel.wholeNumber(_numbers[0].getText(), Integer.MAX_VALUE);
        int textSize = rowCount < 0 ? -1 : OptionPanel.wholeNumber(_numbers[1].getText(), Integer.MAX_VALUE);
        int isolation = textSize < 0 ? -1 : OptionPanel.wholeNumber(_numbers[2].getText(), 3);
        if (isolation < 0) {
            return;
        }
        ConnWindow window = Jisql._jisqlInst.getCurrentWindow();
        window.setRowCount(String.valueOf(rowCount));
        window.setTextSize(String.valueOf(textSize));
        window.setIsolation(String.valueOf(isolation));
        int[] changes = new int[_switches.length];
        for (int i = 0; i < _switches.length; i++) {
            changes[i] = OptionPanel.change(_was[i], _switches[i].isSelected());
            // _was takes the new state, so the next Apply sends only what has changed since this
            // one.
            _was[i] = _switches[i].isSelected();
        }
        window.executeSettings(changes);
    }
}
