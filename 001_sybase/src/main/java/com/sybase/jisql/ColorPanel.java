/*
 * Shows a single localized NOT_IMPLEMENTED label, keeping the parent and a message handler built
 * from it.
 */
package com.sybase.jisql;

import javax.swing.JLabel;
import javax.swing.JPanel;

class ColorPanel 	extends JPanel {
   Jisql _parent;
   HandleMessages _messages;
	ColorPanel(Jisql parent) {
      _parent = parent;
      _messages = new HandleMessages(_parent);
	  	final JLabel showCaseLabel = new JLabel(_parent.getLocalized("NOT_IMPLEMENTED"));
        this.add(showCaseLabel);
	}
}
