/*
 * Shows one check box per diagnostic option, set from the current window's state, and on Apply
 * sends executeDiags one OptionPanel.change value per box, comparing each box with its state at
 * the last Apply.
 */
package com.sybase.jisql;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Diagnostics: showplan, noexec and the statistics options, one check box per
 * Const.DIAG_OPTION_LABELS entry, in executeDiags' slot order.
 */
class DiagPanel extends JPanel {

    JCheckBox[] _switches;
    private boolean[] _was;

    DiagPanel() {
        ConnWindow window = Jisql._jisqlInst.getCurrentWindow();
        _was = new boolean[] {window.getShowplan(), window.getNoexec(), window.getStatIO(), window.getStatQuery(),
                              window.getStatTime()};
        _switches = new JCheckBox[_was.length];
        JPanel options = OptionPanel.form();
        for (int i = 0; i < _switches.length; i++) {
            _switches[i] = new JCheckBox("", _was[i]);
            options.add(new JLabel(OptionPanel.localize(Const.DIAG_OPTION_LABELS[i])));
            options.add(_switches[i]);
        }
        add(options);
        add(OptionPanel.buttonPanel(new Runnable() {
            public void run() {
                int[] changes = new int[_switches.length];
                for (int i = 0; i < _switches.length; i++) {
                    changes[i] = OptionPanel.change(_was[i], _switches[i].isSelected());
                    // Keeping the new state means a second Apply with no clicks in between
                    // compares equal values for every box.
                    _was[i] = _switches[i].isSelected();
                }
                Jisql._jisqlInst.getCurrentWindow().executeDiags(changes);
            }
        }));
    }
}
