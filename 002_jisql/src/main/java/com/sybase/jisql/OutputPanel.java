/*
 * Builds a form of four options from the current window: a text or table radio pair, an
 * object-data check box, a print-method field and a delimiter field. Apply writes all four back to
 * the window that is current at the click. The delimiter set here is the one FileIO puts between
 * the cells of a saved table, and the print method is the name TableResult calls by reflection on
 * an object cell.
 */
package com.sybase.jisql;

import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;

/**
 * Output options: result sets as text or tables, the data of Java objects, the method that shows
 * an object, and the field delimiter of a saved table.
 */
class OutputPanel extends JPanel {

    /**
     * Fields so that Apply can tell which of the two is selected.
     */
    JRadioButton _textOutput;
    JRadioButton _tableOutput;

    OutputPanel() {
        ConnWindow window = Jisql._jisqlInst.getCurrentWindow();
        _textOutput = new JRadioButton(OptionPanel.localize("TEXT"), window.getDisplayMode() == Const.TEXT_OUTPUT);
        _textOutput.setMnemonic(OptionPanel.localize("TEXT_MNEMONIC").charAt(0));
        // Any display mode other than Const.TEXT_OUTPUT selects Table.
        _tableOutput = new JRadioButton(OptionPanel.localize("TABLE"), window.getDisplayMode() != Const.TEXT_OUTPUT);
        _tableOutput.setMnemonic(OptionPanel.localize("TABLE_MNEMONIC").charAt(0));
        ButtonGroup group = new ButtonGroup();
        group.add(_textOutput);
        group.add(_tableOutput);
        JPanel modes = new JPanel();
        modes.add(_textOutput);
        modes.add(_tableOutput);
        // The check box has no text; the form label before it names it.
        final JCheckBox objectData = new JCheckBox("", window.getObjectMode());
        final JTextField printMethod = new JTextField(window.getPrintMethod(), 10);
        final JTextField delimiter = new JTextField(window.getOutputDelimiter(), 4);

        JPanel options = OptionPanel.form();
        options.add(new JLabel(OptionPanel.localize(Const.OUTPUT_OPTION_LABELS[0])));
        options.add(modes);
        options.add(new JLabel(OptionPanel.localize(Const.OUTPUT_OPTION_LABELS[1])));
        options.add(objectData);
        options.add(new JLabel(OptionPanel.localize(Const.OUTPUT_OPTION_LABELS[2])));
        options.add(printMethod);
        options.add(new JLabel(OptionPanel.localize(Const.OUTPUT_OPTION_LABELS[3])));
        options.add(delimiter);
        add(options);
        add(OptionPanel.buttonPanel(new Runnable() {
            public void run() {
                ConnWindow current = Jisql._jisqlInst.getCurrentWindow();
                // Passes 0 when Text is selected and 1 when Table is.
                current.prepareOutputPanel(_textOutput.isSelected() ? 0 : 1);
                current.setObjectMode(objectData.isSelected());
                // The method name is trimmed, since TableResult looks it up by exact name.
                current.setPrintMethod(printMethod.getText().trim());
                // Not trimmed, so a delimiter of a single space or tab is kept as typed.
                current.setOutputDelimiter(delimiter.getText());
            }
        }));
    }
}
