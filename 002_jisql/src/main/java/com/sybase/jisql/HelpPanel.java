package com.sybase.jisql;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.IOException;
import java.net.URL;

import javax.swing.JButton;
import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JViewport;
import javax.swing.SwingUtilities;
import javax.swing.event.HyperlinkEvent;
import javax.swing.event.HyperlinkListener;
import javax.swing.text.html.HTMLDocument;

/**
 * This class is the GUI component for main help for iSQL.  Language is set
 * in getLanguage.
 *
 * @see javax.swing.JEditorPane
 */
public class HelpPanel extends JFrame implements HyperlinkListener {
  /**
   * Shows the help pages; shared by the hyperlink handler and PageLoader, so it must be built
   * before links can be followed.
   */
  private JEditorPane _html;

  /**
   * A default constructor for iSQL that brings up a Help Landing Page for iSQL.
   */
  public HelpPanel() {
    HandleMessages messages = Jisql._messages;
    ActionListener action = new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        String command = e.getActionCommand();

        // A button's action command defaults to its label, so the command is compared against the
        // same localized CLOSE text used to create the button.
        if(command.equals(messages.getLocalized(messages.CLOSE)))
          closeHelpPanel();
      }
    };
    // Taken before the try so the catch block can report errors through the current connection
    // window.
    ConnWindow window = Jisql._jisqlInst.getCurrentWindow();
    JPanel helpPanel = new JPanel();

    setTitle(messages.getLocalized(messages.HELP_WINDOW_TITLE));
    getContentPane().add(helpPanel, BorderLayout.CENTER);
    try {
      String langShort = "";
      // If no language matches, langShort stays empty and the path has no language folder.
      for(int j = 0; j < Const.LANGUAGE.length; j++) {
        if(Const.LANGUAGE[j].recognizeLang(messages.getLanguage())) {
          langShort = Const.LANGUAGE[j].getJavaLocale(messages.getLanguage());
          break;
        }
      }
      // The path is relative to the working directory, so help loads only when the program starts
      // from the folder containing HelpFiles.
      File helpFile = new File("HelpFiles/" + langShort + "/toc.html");
      String urlString = helpFile.getAbsolutePath();
      urlString = "file:" + urlString;
      // rejects a malformed address before the pane is built
      new URL(urlString);
      _html = new JEditorPane(urlString);
      _html.setEditable(false);
      _html.addHyperlinkListener(this);
      JScrollPane scroller = new JScrollPane();
      JViewport vp = scroller.getViewport();
      vp.add(_html);
      getContentPane().add(scroller, BorderLayout.CENTER);
      JPanel buttonPanel = new JPanel();
      JButton closeButton = new JButton(messages.getLocalized(messages.CLOSE));

      // An empty mnemonic text makes charAt(0) throw, which the catch below reports as an error
      // window.
      closeButton.setMnemonic(messages.getLocalized(messages.CLOSE_MNEMONIC).charAt(0));
      closeButton.addActionListener(action);
      buttonPanel.add(closeButton);
      getContentPane().add(buttonPanel, BorderLayout.SOUTH);
      setSize(700, 500);
      show();
    } catch(Exception e) {
      // Any failure, from a missing help file to a bad mnemonic, shows error JEI03 instead of the
      // help window.
      window.openErrorWindow(e, messages.getLocalized(messages.JEI03));
    }
  }

  /**
   * This routine follows an activated hyperlink.
   *
   * @see java.net.URL
   * @param e - The current hyperlink
   */
  public void hyperlinkUpdate(HyperlinkEvent e) {
    // Only activation is handled; hover enter and exit events are ignored.
    if(e.getEventType() == HyperlinkEvent.EventType.ACTIVATED)
      linkActivated(e.getURL());
  }

  /**
   * This routine loads the page a hyperlink points to.
   *
   * @param url - The current url
   */
  public void linkActivated(URL url) {
    // The current cursor is saved so PageLoader can restore it later.
    Cursor cursor = _html.getCursor();
    Cursor waitCursor = Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR);

    _html.setCursor(waitCursor);
    // Loading is deferred to the event thread so this listener returns before the pane's page is
    // replaced.
    SwingUtilities.invokeLater(new PageLoader(url, cursor));
  }

  /**
   * This routine loads the html page and its hyperlinks.
   */
  class PageLoader implements Runnable {
    /**
     * A null URL means there is no page to load; run then only restores the saved cursor.
     */
    URL _url;
    Cursor _cursor;

    PageLoader(URL url, Cursor cursor) {
      _url = url;
      _cursor = cursor;
    }

    public void run() {
      if(_url == null) {       
        _html.setCursor(_cursor);

        //parent scroll pane
        Container con = _html.getParent();
        con.repaint();
      } else {
        // The current document is kept so that a failed load can put it back and the pane does not
        // stay blank.
        HTMLDocument doc = (HTMLDocument)_html.getDocument();
        _html.setContentType("text/html");
        try {
          _html.setPage(_url);
        } catch(IOException ioe) {
          _html.setDocument(doc);
        } finally {
          // runs once more with no address to restore the saved cursor
          _url = null;
          SwingUtilities.invokeLater(this);
        }
      }
    }
  }

  /**
   * This routine disposes of the help window.
   */
  private void closeHelpPanel() {
    dispose();
  }
}
