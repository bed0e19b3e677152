package com.sybase.jisql;

import java.awt.Color;
import java.awt.Container;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.print.PageFormat;
import java.awt.print.Printable;
import java.awt.print.PrinterException;
import java.awt.print.PrinterJob;

import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JViewport;
import javax.swing.RepaintManager;
import javax.swing.SwingUtilities;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableColumnModel;

/**
 * Prints a JTable across pages. A grid of row bands times column slices is laid out, and pages are
 * numbered row band by row band.
 */
public class Printer
  implements Printable, Runnable
{
  boolean _pageinfoCalculated = false;
  JTable _table;
  int[] _subTableSplit = null;
  int _subTableSplitSize = 0;
  int _totalNumPages = 0;
  int _prevPageIndex = 0;
  int _subPageIndex = 0;
  int _fontHeight = 0;
  double _heightOnFullPage;
  double _headerHeight;
  double _pageWidth;
  double _pageHeight;
  double _height;
  String _title;

  public Printer(JTable table, String title)
  {
    this._table = table;
    this._title = title;
  }
  private void print(final JTable table) {
    JFrame frame = new JFrame();
    final JTableHeader header = table.getTableHeader();
    // The table and its header are laid out in the frame for printing; afterwards they go back, in
    // that order, to the ends of the containers that held them.
    final Container tableParent = table.getParent();
    final Container headerParent = header.getParent();
    JScrollPane scrollpane = new JScrollPane(table);

    JViewport mainViewPort = scrollpane.getViewport();

    table.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
    table.sizeColumnsToFit(0);
    mainViewPort.add(table);

    RepaintManager repManager = RepaintManager.currentManager(frame);
    repManager.setDoubleBufferingEnabled(false);

    frame.getContentPane().add(scrollpane);
    frame.pack();

    // Synchronized so that one print job runs through this Printer at a time. The job is submitted
    // only when the print dialog is confirmed.
    synchronized (this) {
      PrinterJob pj = PrinterJob.getPrinterJob();
      pj.setJobName(this._title);
      pj.setPrintable(this);
      if (pj.printDialog()) {
        try {
          pj.print();
        } catch (PrinterException e) {
          ConnWindow connWindow = Jisql._jisqlInst.getCurrentWindow();
          connWindow.openErrorWindow(e, "");
        }
      }
    }
    repManager.setDoubleBufferingEnabled(true);
    frame.dispose();

    SwingUtilities.invokeLater(new Runnable() {
      public void run() {
        if (headerParent != null) {
          headerParent.add(header);
        }
        if (tableParent != null) {
          tableParent.add(table);
          tableParent.revalidate();
          tableParent.repaint();
        }
      }
    });
  }

  public void run()
  {
    print(this._table);
  }

  /**
   * The slice of a page follows from its index, so pages may be asked for in any order or again.
   */
  public int print(Graphics g, PageFormat pageFormat, int pageIndex)
    throws PrinterException
  {
    Graphics2D g2 = (Graphics2D)g;

    if (!this._pageinfoCalculated)
    {
      getPageInfo(g, pageFormat);
    }

    g2.setColor(Color.black);

    // NO_SUCH_PAGE ends the job.
    if (pageIndex >= this._totalNumPages) {
      return NO_SUCH_PAGE;
    }

    // the horizontal slice of the page
    if (this._prevPageIndex != pageIndex) {
      // _subTableSplitSize is the slice count plus one. For example, 3 slices give size 4, and
      // pages 0, 3, 6 print slice 0.
      this._subPageIndex = pageIndex % (this._subTableSplitSize - 1);
    }

    g2.translate(pageFormat.getImageableX(), pageFormat.getImageableY());

    // With 3 slices, pages 0 to 2 are row band 0 and pages 3 to 5 are row band 1.
    int rowIndex = pageIndex / (this._subTableSplitSize - 1);

    printTablePart(g2, pageFormat, rowIndex, this._subPageIndex);

    this._prevPageIndex = pageIndex;

    return PAGE_EXISTS;
  }

  private void getPageInfo(Graphics g, PageFormat pageFormat)
  {
    this._subTableSplit = null;
    this._subTableSplitSize = 0;
    this._subPageIndex = 0;
    this._prevPageIndex = 0;

    this._fontHeight = g.getFontMetrics().getHeight();

    JTableHeader header = this._table.getTableHeader();
    header.setReorderingAllowed(true);

    this._headerHeight = (header.getHeight() + this._table.getRowMargin());

    this._pageHeight = pageFormat.getImageableHeight();
    this._pageWidth = pageFormat.getImageableWidth();

    this._height = this._table.getHeight();

    double rowHeight = this._table.getRowHeight();

    // printable body height, rounded down to whole rows
    this._heightOnFullPage = ((int)(this._pageHeight - this._headerHeight - this._fontHeight * 2));
    // For example, a 700pt body with 16pt rows becomes 688pt, which is 43 whole rows, so no row is
    // split across pages.
    this._heightOnFullPage = (Math.floor(this._heightOnFullPage / rowHeight) * rowHeight);

    TableColumnModel tableColumnModel = header.getColumnModel();
    int columns = tableColumnModel.getColumnCount();
    // The column widths already hold this margin.
    int columnMargin = tableColumnModel.getColumnMargin();

    // x offsets where the table is split into page-wide slices
    int[] offsets = new int[columns + 1];

    int columnIndex = 0;
    offsets[0] = 0;
    int length = 0;
    this._subTableSplitSize = 0;

    while (columnIndex < columns) {
      int columnWidth = tableColumnModel.getColumn(columnIndex).getWidth();

      // A column that overflows the current slice starts the next one. The closed slice's width
      // excludes this column; a column wider than the page fills a slice of its own.
      if (length > 0 && length + columnWidth > this._pageWidth) {
        offsets[(this._subTableSplitSize + 1)] = (offsets[this._subTableSplitSize] + length);
        length = columnWidth;
        this._subTableSplitSize += 1;
      }
      else {
        length += columnWidth;
      }

      ++columnIndex;
    }

    if (length > 0) {
      offsets[(this._subTableSplitSize + 1)] = (offsets[this._subTableSplitSize] + length);
      this._subTableSplitSize += 1;
    }

    // Adds one more because offsets are slice boundaries: n slices need n+1 entries.
    this._subTableSplitSize += 1;

    this._subTableSplit = new int[this._subTableSplitSize];

    for (int i = 0; i < this._subTableSplitSize; ++i) {
      this._subTableSplit[i] = offsets[i];
    }

    this._totalNumPages = ((int)(this._height / this._heightOnFullPage));

    // A leftover shorter than one row does not get its own band.
    if (this._height % this._heightOnFullPage >= rowHeight) {
      this._totalNumPages += 1;
    }

    this._totalNumPages *= (this._subTableSplitSize - 1);
    this._pageinfoCalculated = true;
  }

  public void printTablePart(Graphics2D g2, PageFormat pageFormat, int rowIndex, int columnIndex)
  {
    String pageNumber = "Page: " + (rowIndex + 1);
    if (this._subTableSplitSize > 1) {
      pageNumber = pageNumber + "-" + (columnIndex + 1);
    }
    int pageLeft = this._subTableSplit[columnIndex];
    int pageRight = this._subTableSplit[(columnIndex + 1)];
    int pageWidth = pageRight - pageLeft;
    // The page label is drawn near the bottom margin, roughly centred on the printed part of the slice.
    g2.drawString(pageNumber, (int)Math.min(pageWidth, this._pageWidth) / 2 - 35, (int)(this._pageHeight - this._fontHeight));

    double clipHeight = Math.min(this._heightOnFullPage, this._height - rowIndex * this._heightOnFullPage);

    // Shifts left so the slice's left edge lands at the page origin. The clips below use table
    // coordinates.
    g2.translate(-this._subTableSplit[columnIndex], 0);

    g2.setClip(pageLeft, 0, pageWidth, (int)this._headerHeight);

    JTableHeader header = this._table.getTableHeader();
    header.paint(g2);

    g2.translate(0.0, this._headerHeight);

    // Shifts up by the rows already printed, so this band starts just below the header.
    g2.translate(0.0, -this._heightOnFullPage * rowIndex);

    g2.setClip(pageLeft, (int)this._heightOnFullPage * rowIndex, pageWidth, (int)clipHeight);

    this._table.paint(g2);

    double pageTop = this._heightOnFullPage * rowIndex - this._headerHeight;

    g2.drawRect(pageLeft, (int)pageTop, pageWidth, (int)(clipHeight + this._headerHeight));
  }
}
