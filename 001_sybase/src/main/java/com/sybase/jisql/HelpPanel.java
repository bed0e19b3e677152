/*
 * Shows the HTML help pages in a read-only editor pane inside a window of its own, starting from
 * toc.html under HelpFiles/ in a folder named by the parent's _langShort. Activated links are
 * loaded by a PageLoader queued on the event thread, and the Close button disposes the window. Any
 * exception while building the window, including a missing contents page, goes to the parent's
 * error window, and the frame is then never shown, because show() is the last step of the try
 * block.
 */
package com.sybase.jisql;

import java.awt.BorderLayout;
import java.awt.Component;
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
import javax.swing.text.Document;

public class HelpPanel extends JFrame implements HyperlinkListener {

  Jisql _parent;
  JEditorPane _html;
  
  HandleMessages _messages = new HandleMessages(_parent);
  
  
  public HelpPanel(Jisql parentHandle)
	{
		super();
		this._parent = parentHandle;
		JPanel topPanel = new JPanel();
		setTitle(_parent.getLocalized("HELP_WINDOW_TITLE"));
		
		getContentPane().add(topPanel, BorderLayout.CENTER);
	    
	    try
	    {
          // The path is relative to the process's working directory; getAbsolutePath resolves it
          // so it can be written as a file: URL string.
          String tocLocation = new File("HelpFiles/" + _parent._langShort + "/toc.html").getAbsolutePath();
          
          String urlString = "file:" + tocLocation;
	      URL tocURL = new URL(urlString);
	      // JEditorPane(String) loads the page while it is being constructed, so a missing file
	      // throws an IOException here, which the catch below handles.
	      _html = new JEditorPane(urlString);
	      _html.setEditable(false);
	      _html.addHyperlinkListener(this);

	      JScrollPane scroller = new JScrollPane();
          JViewport vp = scroller.getViewport();
          vp.add(_html);
          getContentPane().add(scroller, BorderLayout.CENTER);
        
          JPanel buttonPanel = new JPanel();
          JButton closeButton = new JButton(_parent.getLocalized("CLOSE"));
          closeButton.setMnemonic(_parent.getLocalized("CLOSE_MNEMONIC").charAt(0));
          closeButton.addActionListener(_closeListener);
          buttonPanel.add(closeButton);
      	
          getContentPane().add(buttonPanel, BorderLayout.SOUTH);
          setSize(700, 500);
          show();
	    }
	    catch (Exception e)
	    {
          _parent.openErrorWindow(e, _parent.getLocalized("JEI03"));
        }
	}
    
    public void hyperlinkUpdate (HyperlinkEvent evt)
    {
      // Only clicks load a page; the events fired on entering or leaving a link are ignored.
      if (evt.getEventType() == HyperlinkEvent.EventType.ACTIVATED)
      {
        linkActivated(evt.getURL());
      }
    } // end of hyperlinkUpdate
    
  /*
   * Load the page specified by a URL in the editor pane. The current
   * cursor is kept and handed to a PageLoader, which is run later on
   * the event-dispatching thread.
   */
    public void linkActivated(URL u) {
      Cursor c = _html.getCursor();
      Cursor defaultCursor = Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR);
      _html.setCursor(defaultCursor);
      SwingUtilities.invokeLater(new PageLoader(u, c));
    }
    
    class PageLoader implements Runnable
    {
      URL _url;
      Cursor _cursor;
        
      PageLoader(URL u, Cursor c)
      {
        this._url = u;
        this._cursor = c;
      }
        
      public void run () {
        // A null URL loads nothing. Instead it puts back the cursor saved when the link was
        // activated and repaints the pane's container.
        if (_url == null)
        {
          _html.setCursor(_cursor);// restore the original cursor
          Component deadGlass = _html.getParent();
          deadGlass.repaint();
        }
        else
        {
          // The current document is kept so that a page which fails to load leaves the previous
          // page showing.
          Document doc = _html.getDocument();
          try {
            _html.setPage(_url);
          }
          catch (IOException ioe)
          {
            _html.setDocument(doc);
          }
        } // end of else--url is not null
      } // end of run()
    } // end of PageLoader class
    
    // Event listener to handle button press
    ActionListener _closeListener = new ActionListener()
    {
      public void actionPerformed(ActionEvent ev)
      {
        String command = ev.getActionCommand();
        if (command.equals(_parent.getLocalized("CLOSE")))
        {
          closeHelpPanel();
        }
      }
    }; // end of closeListener
    
    private void closeHelpPanel()
    {
      dispose();
    }


}  // end of HelpPanel.java
