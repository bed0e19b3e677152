package com.sybase.jisql;

import java.awt.Graphics;
import java.awt.Image;

import javax.swing.JFrame;

class ImageFrame extends JFrame {

  Image _imageToDisplay;
  Jisql _parent;
  
  HandleMessages _messages = new HandleMessages(_parent);
  
  ImageFrame(Jisql parentHandle)
  {
    super();
    resize (300,300);
    _parent = parentHandle;
  } // end of ImageFrame
  
  public void setImage (Image imageName, String imageCaption)
  {
    _imageToDisplay = imageName;
    setTitle(imageCaption);
    show();
    repaint();
    show();
  } // end of setImage()
  
  
  // Paint without clearing the background first, to reduce flicker
  public void update(Graphics g)
  {
    paint(g);
  } // end of update()

  
  public void paint(Graphics g)
  {
    try {
      // Passing this as the ImageObserver makes the frame repaint as more of the image becomes
      // available.
      g.drawImage(_imageToDisplay, 0, 0, this);
    }
    catch (Exception e)
    {
      _parent.openErrorWindow(e, _parent.getLocalized("JEI08"));
    }
    
  } // end of paint()
  
} // end of ImageFrame.java
