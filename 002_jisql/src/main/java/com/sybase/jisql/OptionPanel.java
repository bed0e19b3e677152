package com.sybase.jisql;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JFrame;
import javax.swing.JTabbedPane;

/**
 * The Options window: one tab per Const.OPTION_PANELS entry. Each panel shows the values of the
 * current window when it opens and sets them with Apply. Close, and closing the window, call
 * Jisql.closeOptionWindow, which enables the Options item again.
 */
class OptionPanel extends JFrame {

    OptionPanel() {
        super(localize("OPTIONS_WINDOW_TITLE"));
        JTabbedPane tabs = new JTabbedPane();
        // Tab i is labelled with Const.OPTION_PANELS[i], so this order must match that array.
        JPanel panels[] = {new InputPanel(), new OutputPanel(), new MiscPanel(), new DBOptionPanel(),
                           new ColorPanel(), new DiagPanel()};
        for (int i = 0; i < panels.length; i++) {
            // the Apply and Close buttons go below the options
            panels[i].setLayout(new BoxLayout(panels[i], BoxLayout.Y_AXIS));
            tabs.addTab(localize(Const.OPTION_PANELS[i]), panels[i]);
        }
        getContentPane().add(tabs);
        addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent e) {
                // Same call as the Close button, so both ways of closing end the same way.
                Jisql._jisqlInst.closeOptionWindow();
            }
        });
        pack();
        show();
    }

    /**
     * @return  a panel of labels and their fields, added in turn: a label starts a row, its field
     *          follows it, and each column is as wide as its widest entry
     */
    static JPanel form() {
        return new JPanel(new GridBagLayout()) {
            // Every add passes through here and the caller's constraints are ignored. The place
            // comes from how many components are already in the panel: the fifth add (count 4)
            // lands in column 0, row 2.
            protected void addImpl(Component component, Object constraints, int index) {
                GridBagConstraints place = new GridBagConstraints();
                place.gridx = getComponentCount() % 2;
                place.gridy = getComponentCount() / 2;
                place.anchor = GridBagConstraints.WEST;
                // Only the field column stretches across; labels keep their own width.
                place.fill = place.gridx == 1 ? GridBagConstraints.HORIZONTAL : GridBagConstraints.NONE;
                // 2 pixels above and below each entry, 4 to the left and right.
                place.insets = new Insets(2, 4, 2, 4);
                super.addImpl(component, place, index);
            }
        };
    }

    /**
     * The Apply and Close buttons of a panel; Apply runs the panel's apply.
     */
    static JPanel buttonPanel(final Runnable apply) {
        JPanel buttons = new JPanel();
        JButton applyButton = new JButton(localize("APPLY"));
        // The mnemonic is the first character of its localized text, which must not be empty.
        applyButton.setMnemonic(localize("APPLY_MNEMONIC").charAt(0));
        applyButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                apply.run();
            }
        });
        JButton closeButton = new JButton(localize("CLOSE"));
        closeButton.setMnemonic(localize("CLOSE_MNEMONIC").charAt(0));
        closeButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                Jisql._jisqlInst.closeOptionWindow();
            }
        });
        buttons.add(applyButton);
        buttons.add(closeButton);
        return buttons;
    }

    /**
     * @return  the text as a whole number from 0 to max, or -1 after showing JEI18
     */
    static int wholeNumber(String text, int max) {
        try {
            // Spaces around the number are allowed. Negative numbers, non-numbers and values
            // beyond the int range all end at JEI18.
            int value = Integer.parseInt(text.trim());
            if (value >= 0 && value <= max) {
                return value;
            }
        } catch (NumberFormatException e) {
            // shown below
        }
        // No exception is passed, so only the message shows.
        Jisql._jisqlInst.getCurrentWindow().openErrorWindow(null, localize("JEI18"));
        return -1;
    }

    /**
     * @return  0 when the check box is as it was, 1 when it was switched on, 2 when switched off
     */
    static int change(boolean was, boolean is) {
        // Example: change(false, true) is 1 and change(true, false) is 2.
        return was == is ? 0 : (is ? 1 : 2);
    }

    static String localize(String in) {
        return Jisql._messages.getLocalized(in);
    }
}
