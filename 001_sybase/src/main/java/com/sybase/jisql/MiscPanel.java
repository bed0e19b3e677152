/*
 * Builds the options panel that picks how warnings are reported: in a separate window, as text
 * output, or not at all. The three radio buttons are preselected from the parent's _warningMode
 * when the panel is built. Apply copies the current choice back into that field through
 * updateValues, and Close asks the parent to close the options window. The parent's _warningMode
 * is the only state the panel reads and writes; nothing else here changes the parent.
 */
package com.sybase.jisql;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.AbstractButton;
import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.border.TitledBorder;

/** 
* Defines the behavior if jConnect 
* shows warnings in a different window or in the 
* regular text window. 
*/
class MiscPanel extends JPanel {
    Jisql _parent;

    HandleMessages _messages;

    JRadioButton _winWarning;

    JRadioButton _textWarning;

    JRadioButton _noWarning;

    /**
     * Every mnemonic lookup takes charAt(0), so each localized mnemonic string must be non-empty,
     * or construction throws.
     */
    MiscPanel(Jisql jisql) {
	_parent = jisql;
	_messages = new HandleMessages(_parent);
	// Both buttons share this listener, which tells them apart by comparing the action command
	// with the localized APPLY and CLOSE texts. A JButton's action command defaults to its label,
	// so this works only while the two labels differ.
	ActionListener myActionListener = new ActionListener() {
	    public void actionPerformed(ActionEvent e) {
		String menu = e.getActionCommand();
		if(menu.equals(_parent.getLocalized("APPLY"))) {
		    // The two string arguments are ignored by updateValues; only the radio buttons matter.
		    updateValues("Test", "Test");
		}
		if(menu.equals(_parent.getLocalized("CLOSE"))) {
		    _parent.closeOptionWindow();
		}
	    }
	};
	setLayout(new BorderLayout());
	setBorder(BorderFactory.createTitledBorder(null,
						   _parent.getLocalized("MISC_OPTION_BORDER"),
						   TitledBorder.LEFT, TitledBorder.TOP,
						   Jisql._borderFont, Color.darkGray));
	JPanel optionPanel = new JPanel();
	optionPanel.setBorder(BorderFactory.createEtchedBorder());
	optionPanel.setLayout(new BoxLayout(optionPanel, BoxLayout.Y_AXIS));
	JPanel warningData = new JPanel(new BorderLayout());
	JLabel tempLabel = new JLabel(_parent.getLocalized(" WARNING_LABEL"));
	warningData.add("North", tempLabel);
	_winWarning = new JRadioButton(_parent.getLocalized("WINDOW_WARNING_TEXT"), true);
	_winWarning.setMnemonic(_parent.getLocalized("WINDOW_WARNING_MNEMONIC").charAt(0));
	_textWarning = new JRadioButton(_parent.getLocalized("TEXT_WARNING_TEXT"), false);
	_textWarning.setMnemonic(_parent.getLocalized("TEXT_WARNING_MNEMONIC").charAt(0));
	_noWarning = new JRadioButton(_parent.getLocalized("NO_WARNING_TEXT"), false);
	_noWarning.setMnemonic(_parent.getLocalized("NO_WARNING_MNEMONIC").charAt(0));
	// The group keeps at most one of the three buttons selected, so selecting one deselects the
	// others.
	ButtonGroup defaultGroup = new ButtonGroup();
	defaultGroup.add(_winWarning);
	defaultGroup.add(_textWarning);
	defaultGroup.add(_noWarning);
	JPanel warningMode = new JPanel();
	warningMode.add(_winWarning);
	warningMode.add(_textWarning);
	warningMode.add(_noWarning);
	warningData.add("Center", warningMode);
	// Warning mode codes: none, separate window, text output. Any other value keeps the
	// constructor default, window warnings.
	switch(_parent._warningMode) {
	case Const.NO_WARNING:
	    _noWarning.setSelected(true);
	    _winWarning.setSelected(false);
	    _textWarning.setSelected(false);
	    break;
	case Const.WINDOW_WARNING:
	    _noWarning.setSelected(false);
	    _winWarning.setSelected(true);
	    _textWarning.setSelected(false);
	    break;
	case Const.TEXT_WARNING:
	    _noWarning.setSelected(false);
	    _winWarning.setSelected(false);
	    _textWarning.setSelected(true);
	    break;
	default:
	    break;
	}
	optionPanel.add(warningData);
	JPanel buttonPanel = new JPanel();
	JButton applyButton = new JButton(_parent.getLocalized("APPLY"));
	applyButton.setMnemonic(_parent.getLocalized("APPLY_MNEMONIC").charAt(0));
	applyButton.addActionListener(myActionListener);
	AbstractButton closeButton = new JButton(_parent.getLocalized("CLOSE"));
	closeButton.addActionListener(myActionListener);
	closeButton.setMnemonic(_parent.getLocalized("CLOSE_MNEMONIC").charAt(0));
	buttonPanel.add(applyButton);
	buttonPanel.add(closeButton);
	add("Center", optionPanel);
	add("South", buttonPanel);
    }

    /**
    * Stores the selected warning mode in the parent.
    * The parameters are not used.
    */
    public void updateValues(String delimit, String showWindow) {
	// The checks run in order, and since the group allows one selection, at most one assignment
	// takes effect. With no button selected, _warningMode keeps its previous value.
	if(_winWarning.isSelected())
	    _parent._warningMode = Const.WINDOW_WARNING;
	if(_textWarning.isSelected())
	    _parent._warningMode = Const.TEXT_WARNING;
	if(_noWarning.isSelected())
	    _parent._warningMode = Const.NO_WARNING;
    }

}
