/*
 * Builds a form of three label and field rows filled from the current window's settings, and below
 * it the Apply and Close buttons of OptionPanel. Apply copies the fields back to whichever window
 * is current when it is clicked, which need not be the window that filled them.
 */
package com.sybase.jisql;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Input options: the command delimiter, whether a batch read from a file shows in the input area,
 * and whether a batch stops at its first error.
 */
class InputPanel extends JPanel {

    InputPanel() {
        ConnWindow window = Jisql._jisqlInst.getCurrentWindow();
        // The field is four columns wide, but any length of text is taken.
        final JTextField delimiter = new JTextField(window.getCommandDelimiter(), 4);
        final JCheckBox showBatch = new JCheckBox("", window.getShowBatchInWindow());
        final JCheckBox stopOnError = new JCheckBox("", window.getStopBatchOnError());

        JPanel options = OptionPanel.form();
        options.add(new JLabel(OptionPanel.localize(Const.INPUT_OPTION_LABELS[0])));
        options.add(delimiter);
        options.add(new JLabel(OptionPanel.localize(Const.INPUT_OPTION_LABELS[1])));
        options.add(showBatch);
        options.add(new JLabel(OptionPanel.localize(Const.INPUT_OPTION_LABELS[2])));
        options.add(stopOnError);
        add(options);
        add(OptionPanel.buttonPanel(new Runnable() {
            public void run() {
                // Looked up again at Apply, so the values go to the window that is current at the
                // click.
                ConnWindow current = Jisql._jisqlInst.getCurrentWindow();
                // Surrounding spaces are cut, so " ; " sets ";", and a field of only spaces sets
                // an empty delimiter.
                current.setCommandDelimiter(delimiter.getText().trim());
                current.setShowBatchInWindow(showBatch.isSelected());
                current.setStopBatchOnError(stopOnError.isSelected());
            }
        }));
    }
}
