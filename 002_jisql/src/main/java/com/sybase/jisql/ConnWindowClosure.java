package com.sybase.jisql;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
  * The window listener of a connection window. The window that opens or is activated becomes the
  * current window, on which every menu pick acts; closing the window closes it as
  * Connection > Close does.
  */
class ConnWindowClosure extends WindowAdapter {

  private ConnWindow _window;

  ConnWindowClosure(ConnWindow window) {
    _window = window;
  }

  public void windowOpened(WindowEvent e) {
    // Opening and activating a window both make it current, so menu picks act on the window
    // focused last.
    _window.activateThisWindow();
  }

  public void windowActivated(WindowEvent e) {
    _window.activateThisWindow();
  }

  public void windowClosing(WindowEvent e) {
    _window.closeFrame();
  }
}
