/*
 * Builds the database option panel: a titled column with one row per DB_OPTION_LABELS entry, each
 * pairing a localized label with an input widget, above a button row. A single listener serves
 * both buttons and picks the action by comparing the action command with localized texts. Close
 * hands control back to the parent through closeOptionWindow.
 */
package com.sybase.jisql;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.TitledBorder;

class DBOptionPanel 	extends JPanel {
    Jisql _parent;
    HandleMessages _messages;

    DBOptionPanel(Jisql parent) {
        _parent = parent;
        _messages = new HandleMessages(_parent);
        JPanel firstPanel, p;
        // A JButton's action command defaults to its label text, so each branch matches a button
        // by comparing that text with a localized string.
        ActionListener handleIt = new ActionListener() {
            public void actionPerformed(ActionEvent ae) {
                String buttonText = ae.getActionCommand();
                if (buttonText.equals(_parent.getLocalized("APPLY"))) {
                    updateValues("Test", "Test");
                }
                if (buttonText.equals(_parent.getLocalized("CLOSE"))) {
                    _parent.closeOptionWindow();
                }
            };
        };
        this.setLayout(new BorderLayout());
        this.setBorder(BorderFactory.createTitledBorder(null,
        parent.getLocalized("DATABASE_OPTION_BORDER"),
        TitledBorder.LEFT,
        TitledBorder.TOP,
        Jisql._borderFont,
        Color.darkGray));
        // Panel holding the option fields
        firstPanel = new JPanel();
        firstPanel.setBorder(BorderFactory.createEtchedBorder());
        firstPanel.setLayout(new BoxLayout(firstPanel, BoxLayout.Y_AXIS));
        JComponent field;
        // Rows follow the order of DB_OPTION_LABELS: indexes 0 and 1 get text fields and later
        // indexes get check boxes, so reordering that array changes which widget each option gets.
        for (int j = 0; j < Const.DB_OPTION_LABELS.length; j++) {
            p = new JPanel(new BorderLayout());
            p.add("West",
            new JLabel(_parent.getLocalized(Const.DB_OPTION_LABELS[j])));
            if (j == 0 || j == 1) {
                // Index 0 gets a 3-column field and index 1 a 6-column field.
                field = new JTextField(j == 0 ? 3 : 6);
                p.add("East", field);
                firstPanel.add(p);
            }
            else {
                // only the last option (CHAINED) starts checked
                field = new JCheckBox("", j == 3);
                p.add("East", field);
                firstPanel.add(p);
            }
        }
        this.add("North", firstPanel);
        p = new JPanel();
        JButton apply = new JButton(_parent.getLocalized("NOT_IMPLEMENTED"));
        // charAt(0) throws StringIndexOutOfBoundsException if the localized mnemonic is empty; the
        // same holds for the close mnemonic.
        apply.setMnemonic((_parent.getLocalized("APPLY_MNEMONIC")).charAt(0));
        apply.addActionListener(handleIt);
        // While disabled, the apply button fires no action events.
        apply.setEnabled(false);
        JButton close = new JButton(_parent.getLocalized("CLOSE"));
        close.setMnemonic((_parent.getLocalized("CLOSE_MNEMONIC")).charAt(0));
        close.addActionListener(handleIt);
        p.add(apply);
        p.add(close);
        this.add(BorderLayout.SOUTH, p);
    }

    public void updateValues(String panel, String action) {
    }
}
