/*
 * Pops up a 300 by 300 window that draws one image at its top-left corner. setImage stores the
 * image and title and shows the frame. paint reports any drawing failure through the current
 * ConnWindow's error window.
 */
package com.sybase.jisql;

import java.awt.Graphics;
import java.awt.Image;

import javax.swing.JFrame;

//
// ImageFrame is a pop up window for displaying binary streams as images in jisql.
//

class ImageFrame extends JFrame {

	private Image _imageToDisplay;

	ImageFrame() {
		setSize(300,300);
	}

	protected void setImage(Image newImage, String title) {
		_imageToDisplay = newImage;

		setTitle(title);
		show();
		repaint();
		show();
	}

	@Override
	public void update(Graphics g) {
		paint(g);
	}

	@Override
	public void paint(Graphics g) {
		try {
			g.drawImage(_imageToDisplay,0,0,this);
		} catch (Exception e) {
			final ConnWindow window = Jisql._jisqlInst.getCurrentWindow();
			window.openErrorWindow(e, localize("JEI08"));
		}
	}

	private String localize(String in) {
		return Jisql._messages.getLocalized(in);
	}

}
