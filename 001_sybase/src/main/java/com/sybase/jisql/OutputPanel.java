package com.sybase.jisql;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.border.TitledBorder;

/**
  Display the different options for the output. E.g. should the result of a query displayed 
  in a table or in plain text, and which delimiter is used.

 */  

class OutputPanel extends JPanel {
    /**
     * Owning Jisql window; Apply writes the output mode and delimiter into it and rebuilds its
     * output panel.
     */
    Jisql _parent;
    JRadioButton _textOutput;
    JRadioButton _tableOutput;
    JTextField _delimitField;
    HandleMessages _messages;

/**
  Constructor.
  creates the flat window and reads the needed localized texts
  to create the complete gui.
     */

    OutputPanel(Jisql source) {
	_parent = source;
	_messages = new HandleMessages(_parent);
	// Action listener that applies the options or closes the window
	ActionListener myActionListener = new ActionListener() {
	    public void actionPerformed(ActionEvent e) {
		String menu = e.getActionCommand();
		if(menu.equals(_parent.getLocalized("APPLY"))) {
		    updateValues();
		}
		if(menu.equals(_parent.getLocalized("CLOSE"))) {
		    source.closeOptionWindow();
		}
	    }
	};
	setLayout(new BorderLayout());
	setBorder(BorderFactory.createTitledBorder(null, 
						   _parent.getLocalized("OUTPUT_OPTION_BORDER"),
						   TitledBorder.LEFT, TitledBorder.TOP,
						   Jisql._borderFont, Color.darkGray));
	JPanel gridPanel = new JPanel();
	gridPanel.setBorder(BorderFactory.createEtchedBorder());
	gridPanel.setLayout(new BoxLayout(gridPanel, BoxLayout.Y_AXIS));
	// The Text button is preselected when the mode is anything but table output.
	boolean tableSelected = _parent._outputPanelMode == Const.TABLE_OUTPUT;
	JPanel textLabel = new JPanel();
	textLabel.add("West", new JLabel(_parent.getLocalized(Const.OUTPUT_OPTION_LABELS[0])));
	JPanel radioButtonPanel = new JPanel();
	_textOutput = new JRadioButton(_parent.getLocalized("TEXT"), !tableSelected);
	_textOutput.setMnemonic(_parent.getLocalized("TEXT_MNEMONIC").charAt(0));
	_tableOutput = new JRadioButton(_parent.getLocalized("TABLE"), tableSelected);
	_tableOutput.setMnemonic(_parent.getLocalized("TABLE_MNEMONIC").charAt(0));
	ButtonGroup defaultGroup = new ButtonGroup();
	defaultGroup.add(_textOutput);
	defaultGroup.add(_tableOutput);
	radioButtonPanel.add(_textOutput);
	radioButtonPanel.add(_tableOutput);
	// The BoxLayout ignores the "West" and "East" hints; the two rows just stack vertically.
	gridPanel.add("West",textLabel);
	gridPanel.add("East",radioButtonPanel);
	JPanel columnData = new JPanel(new BorderLayout());
	JLabel tempLabel = new JLabel(_parent.getLocalized(Const.OUTPUT_OPTION_LABELS[1]));
	columnData.add("West", tempLabel);
	// Shows the delimiter currently in use so that Apply without edits keeps it.
	_delimitField = new JTextField(_parent._outputDelimiter,2);
	columnData.add("East", _delimitField);
	gridPanel.add(columnData);
	add("North", gridPanel);
	JPanel buttonPanel = new JPanel();
	JButton applyButton = new JButton(_parent.getLocalized("APPLY"));
	applyButton.setMnemonic(_parent.getLocalized("APPLY_MNEMONIC").charAt(0));
	applyButton.addActionListener(myActionListener);
	JButton closeButton = new JButton(_parent.getLocalized("CLOSE"));
	closeButton.setMnemonic(_parent.getLocalized("CLOSE_MNEMONIC").charAt(0));
	closeButton.addActionListener(myActionListener);
	buttonPanel.add(applyButton);
	buttonPanel.add(closeButton);
	add("South", buttonPanel);
    }
    
    /**
     * Stores text or table mode and rebuilds the parent's output panel to match. The mode
     * is set before prepareOutputPanel is called, in case that call reads it.
     */
    public void updateValues() {
	if(_textOutput.isSelected()) {
	    _parent._outputPanelMode = Const.TEXT_OUTPUT;
	    if(Jisql._debug == true)        
		System.out.println("OutputPanelMode changed to Text");
	    _parent.prepareOutputPanel(Const.TEXT_OUTPUT);
	} else {
	    _parent._outputPanelMode=Const.TABLE_OUTPUT;
	    if(Jisql._debug == true)
		System.out.println("OutputPanelMode changed to Table");
	    _parent.prepareOutputPanel(Const.TABLE_OUTPUT);
	}
	// An explicit user choice cancels any pending automatic switch back.
	_parent._haveToSwitchBack = false;
	// The delimiter is stored untrimmed, spaces included.
	_parent._outputDelimiter = _delimitField.getText();
	// Re-lays out the rebuilt output panel so the change appears at once.
	_parent._outputPanel.validate();
    }
    
}
