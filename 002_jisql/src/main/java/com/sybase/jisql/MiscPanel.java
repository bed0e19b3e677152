/*
 * Builds three radio-button groups and a history-size field, filled from the current window and
 * from FileIO's static dialog type, each label on its own row above its field. Apply checks the
 * history size with OptionPanel.wholeNumber before it sets anything. In each group the index of
 * the selected button is the value stored, so the order of the keys has to match the numbering of
 * the modes they set. The file-dialog choice is static, so it holds for every later FileIO, not
 * just the current window.
 */
package com.sybase.jisql;

import java.awt.GridLayout;

import javax.swing.AbstractButton;
import javax.swing.ButtonGroup;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;

/**
 * Miscellaneous options: the size of the history, where warnings show, whether server errors are
 * errors or warnings, and which file dialog opens.
 */
class MiscPanel extends JPanel {

    /**
     * Kept as fields so that Apply's Runnable can read which button of each group is selected.
     */
    JRadioButton[] _warning;
    JRadioButton[] _serverErrors;
    JRadioButton[] _fileDialog;

    MiscPanel() {
        ConnWindow window = Jisql._jisqlInst.getCurrentWindow();
        // Shows the buffer size of the current window's history.
        final JTextField history = new JTextField(String.valueOf(window.getHistoryVector().getHistBufferSize()), 4);
        // indexed by Const NO_WARNING, WINDOW_WARNING, TEXT_WARNING, SEPERATE_WARNING
        _warning = group(new String[] {"NO_WARNING", "WINDOW_WARNING", "TEXT_WARNING", "SEPERATE_WINDOW"},
                         window.getWarningMode());
        // indexed by Const SRVERR_AS_SQLE, SRVERR_AS_SQLW
        _serverErrors = group(new String[] {"HANDLE_AS_SQLE", "HANDLE_AS_SQLW"}, window.getSrvErrHandlingMode());
        // Final so that Apply can map the selected index back to its type string; its order
        // matches _fileDialog.
        final String[] fileTypes = {Const.JAVA_AWT_FILEDIALOG, Const.JAVAX_SWING_JFILECHOOSER};
        // These two buttons show the Const strings themselves, not localized, and have no
        // mnemonic.
        _fileDialog = new JRadioButton[] {new JRadioButton(fileTypes[0]), new JRadioButton(fileTypes[1])};
        ButtonGroup files = new ButtonGroup();
        for (int i = 0; i < fileTypes.length; i++) {
            files.add(_fileDialog[i]);
            // A button is selected only when its string equals the current type; if neither
            // matches, none is, and Apply then stores index 0, the AWT dialog.
            _fileDialog[i].setSelected(fileTypes[i].equals(FileIO.getFileIOType()));
        }

        // each label above its field, so that the widest row of radio buttons sets the width
        JPanel options = new JPanel(new GridLayout(0, 1));
        options.add(new JLabel(OptionPanel.localize("HISTORY_LABEL")));
        options.add(history);
        options.add(new JLabel(OptionPanel.localize("WARNING_LABEL")));
        options.add(row(_warning));
        options.add(new JLabel(OptionPanel.localize("MSG_HANDLING_LABEL")));
        options.add(row(_serverErrors));
        options.add(new JLabel(OptionPanel.localize("FILE_CHOOSER_LABEL")));
        options.add(row(_fileDialog));
        add(options);
        add(OptionPanel.buttonPanel(new Runnable() {
            public void run() {
                // With Integer.MAX_VALUE as the limit, only a negative or non-numeric entry fails:
                // "-3" or "ten" shows JEI18 and gives -1.
                int size = OptionPanel.wholeNumber(history.getText(), Integer.MAX_VALUE);
                // Returning before any setter means a bad size leaves every option of this tab as
                // it was.
                if (size < 0) {
                    return;
                }
                ConnWindow current = Jisql._jisqlInst.getCurrentWindow();
                current.getHistoryVector().setHistBufferSize(size);
                current.setWarningMode(selected(_warning));
                current.setSrvErrHandlingMode(selected(_serverErrors));
                // Static, so it changes the dialog of every later FileIO.
                FileIO.setFileIOType(fileTypes[selected(_fileDialog)]);
            }
        }));
    }

    /** Radio buttons of the keys' _TEXT and _MNEMONIC texts, the one at index selected. */
    private static JRadioButton[] group(String[] keys, int selected) {
        JRadioButton[] buttons = new JRadioButton[keys.length];
        ButtonGroup group = new ButtonGroup();
        for (int i = 0; i < keys.length; i++) {
            // Only the button whose index equals selected starts selected, so a mode outside the
            // range of keys leaves the group with none.
            buttons[i] = new JRadioButton(OptionPanel.localize(keys[i] + "_TEXT"), i == selected);
            // The mnemonic is the first character of the localized _MNEMONIC text.
            buttons[i].setMnemonic(OptionPanel.localize(keys[i] + "_MNEMONIC").charAt(0));
            group.add(buttons[i]);
        }
        return buttons;
    }

    private static JPanel row(AbstractButton[] buttons) {
        JPanel row = new JPanel();
        for (int i = 0; i < buttons.length; i++) {
            row.add(buttons[i]);
        }
        return row;
    }

    /**
     * Gives the index of the first selected button, or 0 when none is.
     */
    private static int selected(AbstractButton[] buttons) {
        for (int i = 0; i < buttons.length; i++) {
            if (buttons[i].isSelected()) {
                return i;
            }
        }
        return 0;
    }
}
