package com.sybase.jisql;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.TitledBorder;

/**
* Store the different variables that used for command input
* e.g. command delimiter, when to stop the script 
* 	
*/

class InputPanel extends JPanel {
    
    /**
     * Owning Jisql window; Apply writes the delimiter and batch flags straight into its fields.
     */
    Jisql _parent;
    HandleMessages _messages;
    
    /**
       Constructor, creates the main window for options of query input
      and set the different properties of this window e.g. layout, border...
      @param parent Jisql instance
     */
    InputPanel(Jisql parent) {
	_parent = parent;
	_messages = new HandleMessages(_parent);
	// Starts from the localized default delimiter rather than the parent's current
	// _commandDelimiter, so reopening the panel shows the default and not the value last applied.
	JTextField delimitText = new JTextField(_parent.getLocalized("COMMAND_DELIMITER"),4);
	// Both checkboxes start checked whatever the parent currently holds, so pressing Apply without
	// touching them sets both flags to true.
	JCheckBox showBatchInWindow = new JCheckBox("",true);
	JCheckBox stopOnError = new JCheckBox("",true);
	ActionListener myActionListener = new ActionListener() {
	    public void actionPerformed(ActionEvent e) {
		String command = e.getActionCommand();
		// Buttons are told apart by their localized labels, so the APPLY and CLOSE texts must
		// differ from each other.
		if(command.equals(_parent.getLocalized("APPLY"))) {
		    // The delimiter is trimmed before it is stored, so a delimiter made only of spaces
		    // becomes an empty string.
		    updateValues(delimitText.getText().trim(),
				 showBatchInWindow.isSelected(),
				 stopOnError.isSelected());
		}
		if(command.equals(_parent.getLocalized("CLOSE"))) parent.closeOptionWindow();
	    }
	};
	setLayout(new BorderLayout());
	setBorder(BorderFactory.createTitledBorder(null,
						   _parent.getLocalized("INPUT_OPTION_BORDER"),
						   TitledBorder.LEFT, TitledBorder.TOP,
						   Jisql._borderFont, Color.darkGray));
	JPanel optionPanel = new JPanel();
	optionPanel.setBorder(BorderFactory.createEtchedBorder());
	optionPanel.setLayout(new BoxLayout(optionPanel, BoxLayout.Y_AXIS));
	JPanel columnData = new JPanel(new BorderLayout());
	JLabel tempLabel = new JLabel(_parent.getLocalized(Const.INPUT_OPTION_LABELS[0]));
	columnData.add("West", tempLabel);
	columnData.add("East", delimitText);
	optionPanel.add(columnData);
	columnData = new JPanel(new BorderLayout());
	tempLabel = new JLabel(_parent.getLocalized(Const.INPUT_OPTION_LABELS[1]));
	columnData.add("West", tempLabel);
	columnData.add("East", showBatchInWindow);
	optionPanel.add(columnData);
	columnData = new JPanel(new BorderLayout());
	tempLabel = new JLabel(_parent.getLocalized(Const.INPUT_OPTION_LABELS[2]));
	columnData.add("West", tempLabel);
	columnData.add("East", stopOnError);
	optionPanel.add(columnData);
	add("North", optionPanel);
	JPanel buttonPanel = new JPanel();
	JButton applyButton = new JButton(_parent.getLocalized("APPLY"));
	// charAt(0) throws if the localized mnemonic is empty.
	applyButton.setMnemonic(_parent.getLocalized("APPLY_MNEMONIC").charAt(0));
	applyButton.addActionListener(myActionListener);
	JButton closeButton = new JButton(_parent.getLocalized("CLOSE"));
	closeButton.addActionListener(myActionListener);
	closeButton.setMnemonic(_parent.getLocalized("CLOSE_MNEMONIC").charAt(0));
	buttonPanel.add(applyButton);
	buttonPanel.add(closeButton);
	add("South", buttonPanel);
    }
    
    /**
    * Changes the settings and values of the options 
    * @param delimit defines the new delimiter for queries
    * @param showWindow defines the new behavior where the input of the scripts will be accepted
    * @param stopError defines the new behavior if the script continues after an error message or not.
    */
    public void updateValues(String delimit, boolean showWindow, boolean stopError) {
	// No check is made here; an empty or duplicate delimiter is stored as given.
	_parent._commandDelimiter = delimit;
	if(showWindow==true) {
	    _parent._showBatchInWindow=true;
	} else {_parent._showBatchInWindow=false;}
	if(stopError==true) {
	    _parent._stopBatchOnError = true;
	} else {_parent._stopBatchOnError = false;}
    }
    
}
