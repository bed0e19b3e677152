/*
 * Shows the current connection window's command history in a text area with Save and Close
 * buttons. The constructor takes the ConnWindow, the message catalog and the HistoryVector from
 * the running Jisql instance. It lists every entry one per line and shows itself at once. Save
 * hands the text area to FileIO, and Close notifies the ConnWindow before disposing. refresh
 * rebuilds the text from the vector, and cut, copy and getSelectedText act on the text area.
 */
package com.sybase.jisql;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.border.TitledBorder;

class HistoryWindow extends JFrame {

    private JTextArea _historyText;
    private ConnWindow _window;
    private HistoryVector _historyVector;
    final HandleMessages _messages;
    
    HistoryWindow() {
        final Jisql jisqlInst = Jisql._jisqlInst;
        _window = jisqlInst.getCurrentWindow();
        _messages = jisqlInst._messages;
        _historyVector = _window.getHistoryVector();
        ActionListener action = new ActionListener() {
            @Override
			public void actionPerformed(ActionEvent e) {
                // Both buttons share this listener and are told apart by their labels: only the
                // localized CLOSE text closes the window, and any other command saves.
                String actionCommand = e.getActionCommand();
                if (actionCommand.equals(_messages.getLocalized("CLOSE")))
                    closeFrame();
                else
                    saveToFile(_historyText);
            }
        };
        JPanel textPanel = new JPanel(new BorderLayout());
        
        _historyText = new JTextArea(5,30); 

        _historyText.setBorder(BorderFactory.createTitledBorder(null, localize("HISTORY_BORDER"),
                TitledBorder.LEFT, TitledBorder.TOP, null, Color.darkGray));
        _historyText.setBackground(Color.white);

        textPanel.add("Center", _historyText);        

        // Wrapping the text area in the scroll pane moves it out of textPanel, so the scroll pane
        // becomes the Center component.
        JScrollPane scrollPane = new JScrollPane(_historyText);
        textPanel.add("Center", scrollPane);
        JPanel buttonPanel = new JPanel();
        JButton closeButton = new JButton(_messages.getLocalized("CLOSE"));
        closeButton.addActionListener(action);
        JButton saveButton = new JButton(_messages.getLocalized("SAVE"));
        saveButton.addActionListener(action);
        buttonPanel.add(saveButton);
        buttonPanel.add(closeButton);
        textPanel.add("South",buttonPanel);
        populateWindow();
        setTitle(_messages.getLocalized("HISTORY_WINDOW_TITLE"));
        getContentPane().add(textPanel);
        setSize(500,300);
        show();
    }

    protected void saveToFile(JTextArea procText) {
        FileIO fh = new FileIO(this);

        fh.fileAccess(Const.SAVE_FILE, procText);
    }

    protected void closeFrame() {
        // The owning ConnWindow is told before this frame is disposed.
        _window.closeHistoryWindow();
        dispose();
    }

    protected String getSelectedText() {
        return _historyText.getSelectedText();
    }

    protected void cut() {
        _historyText.cut();
    }

    protected void copy() {
        _historyText.copy();
    }

    protected void refresh() {
        // Clearing first keeps repopulation from appending the entries a second time.
        _historyText.setText("");
        populateWindow();
    }

    private String localize(String in) {
        return _messages.getLocalized(in);
    }

    protected void populateWindow() {
        for (int i = 0; i < _historyVector.size(); i++)
            _historyText.append(_historyVector.elementAt(i) + "\n");
    }
}
