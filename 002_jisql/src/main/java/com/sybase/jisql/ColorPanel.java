/*
 * Builds a font chooser from Jisql's font families and sizes, with the current family and size
 * preselected; Apply stores the chosen pair and calls setNewFont on each window in getAllWindows.
 */
package com.sybase.jisql;

import java.awt.Font;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * The font of the text areas and tables of every connection window.
 */
class ColorPanel extends JPanel {

    JComboBox _family;
    JComboBox _size;

    ColorPanel() {
        final Jisql jisql = Jisql._jisqlInst;
        Font font = jisql.getPropFont();
        _family = new JComboBox(jisql.getFonts());
        _family.setSelectedItem(font.getFamily());
        _size = new JComboBox();
        int[] sizes = jisql.getFontSizes();
        for (int i = 0; i < sizes.length; i++) {
            // Sizes are added as strings so that String.valueOf(font.getSize()) below matches an
            // item; a size missing from the list leaves the first item selected.
            _size.addItem(String.valueOf(sizes[i]));
        }
        _size.setSelectedItem(String.valueOf(font.getSize()));

        JPanel options = new JPanel();
        options.add(new JLabel(OptionPanel.localize("FONT_LABEL")));
        options.add(_family);
        options.add(_size);
        add(options);
        add(OptionPanel.buttonPanel(new Runnable() {
            public void run() {
                jisql.setPropFont(String.valueOf(_family.getSelectedItem()), String.valueOf(_size.getSelectedItem()));
                for (int i = 0; i < jisql.getAllWindows().size(); i++) {
                    ((ConnWindow) jisql.getAllWindows().elementAt(i)).setNewFont();
                }
            }
        }));
    }
}
