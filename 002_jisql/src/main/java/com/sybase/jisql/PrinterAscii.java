/*
 * Lays out and prints either a JTable or a block of text through an AWT PrintJob, adding a
 * report-name and date header, a page-number footer, and pagination both down and across pages.
 * run queues one print command, then printHardCopy opens the job, derives margins and font
 * metrics, and runs computeLayout. computeLayout gives each queued command a list of PagePrintInfo
 * records keyed by main page (the row of pages) and sub page (the column of pages). printHardCopy
 * then visits every page in that grid, drawing the header, each command that has a record for the
 * page, and the footer. The cursor _currentX/_currentY and the page totals are shared by all
 * commands, so each command continues where the previous one stopped.
 */
package com.sybase.jisql;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.PrintJob;
import java.awt.Toolkit;
import java.text.DateFormat;
import java.util.Date;
import java.util.Properties;
import java.util.TimeZone;
import java.util.Vector;

import javax.swing.JTable;

/*
 * Prints a table or a block of text to a printer. Provides
 * page layout with a header, a footer and automatic pagination.
 */


public class PrinterAscii implements Runnable {
  /**
   * Sentinels stored in a column-width array in place of pixel widths. VARIABLE_WIDTH means the
   * width is measured from the header and the cell text. REMAINING_WIDTH means the column shares
   * its page's leftover width. Both are negative, so they cannot clash with a real width.
   */
  protected static final int VARIABLE_WIDTH = -1;
  protected static final int REMAINING_WIDTH = -2;

  /**
   * Converted to dots by multiplying by the page resolution in computeGeneralSetup.
   */
  private int _margin = 1; //in inches

  /**
   * Stays null until printFinalized obtains a job; printHardCopy ends it in its finally block.
   */
  private PrintJob _pjJob;
  private FontMetrics _fmHeaderName;
  private FontMetrics _fmHeaderDate;
  private FontMetrics _fmFooter;

  /**
   * Printable-area origin in page dots; _xMax and _yMax are its far edges, all set by
   * computeGeneralSetup.
   */
  private int _x0;
  private int _y0;
  private int _xMax;
  private int _yMax;

  private int _width;
  private int _height;

  // ### layout ###
  private int _currentY = 0;
  /**
   * Layout cursor shared across commands. A text block that does not end in a newline leaves X at
   * the end of its last line, so the next text command continues on that line.
   */
  private int _currentX = 0;

  /**
   * Size of the page grid. computeLayout resets both to 1. Tall grows on each vertical overflow,
   * and wide becomes the largest page width of any table.
   */
  private int _totalPagesWide;
  private int _totalPagesTall;

  private Frame _frameParent = null;

  private String _reportName = "";
  private JTable _table = null;
  private String _text = null;

  /**
   * Queued TextPrint and TablePrint commands, laid out and drawn in insertion order.
   */
  private Vector printCommands   = new Vector();

  public PrinterAscii(Frame parent, String name, JTable table) {
    _frameParent = parent;
    _reportName = name;
    _table = table;
  }

  public PrinterAscii(Frame parent, String name, String text) {
    _frameParent = parent;
    _reportName = name;
    _text = text;
  }

  /**
   * Queues the single table or text command and prints it at once. Text is set in the table data
   * font.
   */
  public void run() {
    if (_table != null) {
      print(_table);
    } else {
      print(Const.TABLE_DATA, _text);
    }
    printHardCopy();
  }

  private void printFinalized() {
    // getPrintJob shows the platform print dialog and returns null when no job is available. In
    // that case layout is skipped, and on a fresh instance the page totals are still zero, so
    // printHardCopy draws nothing.
    Toolkit tk = _frameParent.getToolkit();

    Properties propPrint = new Properties();
    synchronized (propPrint) {
      _pjJob = tk.getPrintJob(_frameParent, "", propPrint);
    }

    if (_pjJob == null) {
      return;
    }

    computeGeneralSetup(tk);
    computeLayout();
  }

  /**
   * Example: a 612x792 page at 72 dpi with a 1-inch margin gives marginDots 72, _width 468,
   * _height 648, _x0 = _y0 = 72, _xMax 540 and _yMax 720. The header and footer are drawn outside
   * this box, inside the margins.
   */
  private void computeGeneralSetup(Toolkit tk) {
    Dimension pageSize = _pjJob.getPageDimension();
    int pageDPI = _pjJob.getPageResolution();
    int marginDots = pageDPI * _margin;
    _width = (pageSize.width - (marginDots * 2));
    _height = (pageSize.height - (marginDots * 2));
    _x0 = marginDots;
    _y0 = marginDots;
    _yMax = _y0 + _height;
    _xMax = _x0 + _width;

    _fmFooter = tk.getFontMetrics(Const.FOOTER);
    _fmHeaderName = tk.getFontMetrics(Const.HEADER_NAME);
    _fmHeaderDate = tk.getFontMetrics(Const.HEADER_DATE);
  }

  /**
   * Must run after computeGeneralSetup, because every command is measured against _width, _y0 and
   * _yMax. Commands append their PagePrintInfo records in queue order while advancing the shared
   * cursor.
   */
  private void computeLayout() {
    _totalPagesWide = 1;
    _totalPagesTall = 1;

    int numCommands = printCommands.size();

    _currentY = _y0;
    _currentX = _x0;

    for (int i = 0; i < numCommands; i++) {
      Object o = printCommands.elementAt(i);

      if (o instanceof TextPrint) {
        computePrintSize(((TextPrint) o));
      } else if (o instanceof TablePrint) {
        computePrintSize(((TablePrint) o));
      }
    }
  }

  private void computePrintSize(TablePrint tp) {
    // Trims the cells in place, changing the TablePrint's own data. Widths are computed before
    // line counts because wrapping depends on the computed column widths.
    trimDataStrings(tp._data);
    computeColumnWidths(tp);
    computeNeededLines(tp);
  }

  /**
   * This algorithm works by simply taking all the text lines and dropping them
   * down the page, continuing on the next page when a page is full.
   */
  private void computePrintSize(TextPrint tp) {
    // Each slot is drawn as one line, and a trailing newline yields an empty last slot.
    String[] lines = breakStringByNewLine(tp._text);
    int lineHeight = tp._fontMetrics.getHeight();
    int lastCharacterNewLineOffset = 0;

    // Set to 1 when the text does not end in a newline, so its last line stays open. For "ab\ncd"
    // the lines are {"ab","cd"}: Y advances one line and X moves past "cd". For "ab\n" the lines
    // are {"ab",""}: Y advances two lines and X returns to _x0.
    if ((tp._text.length() > 0) && (tp._text.charAt(tp._text.length() - 1) != '\n'))
      lastCharacterNewLineOffset = 1;

    int currentLine = 0;

    while (currentLine < lines.length) {
      int remainingLineCount = lines.length - currentLine;
      // Integer division counts whole lines left above _yMax. Example: _yMax 720, _currentY 700
      // and lineHeight 15 give 1. If this is 0, the else branch records an empty page slice and
      // moves on to a new page.
      int linesRemainingOnPage = (_yMax - _currentY) / lineHeight;

      //drops rest of the page
      if (remainingLineCount <= linesRemainingOnPage) {
        // Everything left fits, so it all goes on the current page and the cursor stays on this
        // page.
        String[] currentPageLines = new String[remainingLineCount];

        for (int j = 0; j < remainingLineCount; j++) {
          currentPageLines[j] = lines[currentLine + j];
        }

        // Text never spans pages sideways, so the sub page is 1. The start X is the cursor, which
        // lets the first line continue earlier text.
        PagePrintInfo ppi = new PagePrintInfo(_totalPagesTall, 1, _currentX, _currentY);

        ppi.text = currentPageLines;
        ppi.lineHeight = lineHeight;
        tp.pages.addElement(ppi);
        _currentY += ((remainingLineCount - lastCharacterNewLineOffset) * lineHeight);
        currentLine += remainingLineCount;
      } else { //not enough room drop in what we can and move to the next page
        // Fills the page with what fits, then starts the next row of pages at the top-left of the
        // printable area.
        String[] currentPageLines = new String[linesRemainingOnPage];

        for (int j = 0; j < linesRemainingOnPage; j++) {
          currentPageLines[j] = lines[currentLine + j];
        }

        PagePrintInfo ppi = new PagePrintInfo(_totalPagesTall, 1, _currentX, _currentY);

        ppi.text = currentPageLines;
        ppi.lineHeight = lineHeight;
        tp.pages.addElement(ppi);
        currentLine += linesRemainingOnPage;
        _totalPagesTall++;
        _currentY = _y0;
        _currentX = _x0;
      }
    }

    // X stays at the end of an open last line, or returns to the margin after a trailing newline.
    if (lastCharacterNewLineOffset == 1)
      _currentX += tp._fontMetrics.stringWidth(lines[lines.length - 1]);
    else
      _currentX = _x0;
  }

  private void printFooter(Graphics g, String pageNumber) {
    // The baseline sits one footer-font height below the printable area, and the label is centred.
    // For example, _width 468 and a label 20 wide give x = _x0 + 224. A rule is drawn along the
    // bottom edge of the printable area.
    int y = _y0 + _height + _fmFooter.getHeight();
    int x = _x0;
    int stringwidth = _fmFooter.stringWidth(pageNumber);

    x = _x0 + ((_width - stringwidth) / 2);
    g.setFont(Const.FOOTER);
    g.setColor(Const.DEFAULT_TEXT_COLOR);
    g.drawString(pageNumber, x, y);
    y = _y0 + _height;
    g.drawLine(_x0, y, _x0 + _width, y);
  }

  private void printHeader(Graphics g) {
    // ### format date ###
    DateFormat df = DateFormat.getDateTimeInstance(DateFormat.LONG, DateFormat.SHORT);

    df.setTimeZone(TimeZone.getDefault());

    String reportDate = df.format(new Date());

    // ### do header stuff ###
    int headerY = _y0 - 1;
    g.setFont(Const.HEADER_NAME);
    g.setColor(Const.DEFAULT_TEXT_COLOR);
    g.drawString(_reportName, _x0, headerY);
    g.setFont(Const.HEADER_DATE);

    int w = _fmHeaderDate.stringWidth(reportDate);

    g.drawString(reportDate, _x0 + _width - w, headerY);
    g.drawLine(_x0, headerY, _x0 + _width, headerY);
  }

  /**
   * Linear scan over the command's records. Returns the first record matching both the page row
   * and the page column, or null when the command does not appear on that page.
   */
  private PagePrintInfo isPrintCommandOnPage(PrintCommand pc, int mainPage, int subPage) {
    int numPagesCommandOn = pc.pages.size();
    PagePrintInfo ppi     = null;

    for (int i = 0; i < numPagesCommandOn; i++) {
      ppi = (PagePrintInfo) pc.pages.elementAt(i);
      if (ppi.mainPage == mainPage && ppi.subPage == subPage) {
        return ppi;
      }
    }

    return null;
  }

  protected void print(JTable table) {
    TablePrint tp = new TablePrint(table);

    printCommands.addElement(tp);
  }

  protected void print(Font f, String text) {
    TextPrint tp = new TextPrint(f, text);

    printCommands.addElement(tp);
  }

  /**
   * Only the first line starts at the record's X, to continue text left open by an earlier
   * command. Later lines start at the left margin. Baselines fall one line height apart, starting
   * one line below startScreenY.
   */
  private void printTextPrintCommand(TextPrint tp, PagePrintInfo ppi, Graphics g) {
    g.setFont(tp._font);
    g.setColor(tp._textColor);


    int fontHeight = ppi.lineHeight;

    for (int i = 0; i < ppi.text.length; i++) {
      int x = _x0;

      if (i == 0) {
        x = ppi.startScreenX;
      }

      // Null slots are replaced in place with an empty string before drawing.
      if (ppi.text[i] == null)
        ppi.text[i] = "";

      g.drawString(ppi.text[i], x, ppi.startScreenY + (fontHeight * (i + 1)));
    }
  }

  public void printHardCopy() {
    try {
      printFinalized();

      int numPrintCommands = printCommands.size();

      // Pages are emitted row by row, and each row holds _totalPagesWide pages. Each getGraphics
      // call begins a new physical page, and dispose finishes it.
      for (int y = 1; y <= _totalPagesTall; y++) {
        for (int x = 1; x <= _totalPagesWide; x++) {
          //create the graphics engine for the page
          Graphics g = _pjJob.getGraphics();

          printHeader(g);

          for (int i = 0; i < numPrintCommands; i++) {
            PrintCommand pc = (PrintCommand) printCommands.elementAt(i);

            PagePrintInfo ppi = isPrintCommandOnPage(pc, y, x);

            if (ppi != null) {
              if (pc instanceof TextPrint) {
                printTextPrintCommand((TextPrint) pc, ppi, g);
              } else if (pc instanceof TablePrint) {
                // Table parts are drawn in this order: headings, cell text, then grid lines.
                printTableColumnHeadings((TablePrint) pc, ppi, g);
                printTableText((TablePrint) pc, ppi, g);
                printTableLines((TablePrint) pc, ppi, g);
              }
            }
          } //end for commands loop

          //handle multi-dim
          if (_totalPagesWide > 1) {
            // Grids wider than one page number their pages as "row - column", e.g. "2 - 3".
            printFooter(g, y + " - " + x);
          } else {
            printFooter(g, Integer.toString(y));
          }

          g.dispose();
        }
      }
    } finally {
      // Ends the job even if layout or drawing throws.
      if (_pjJob != null) {
        _pjJob.end();
      }
    }
  }

  /**
   * One slot per newline plus one, blank lines kept in place: "a\n\nb" gives {"a", "", "b"}, and a
   * trailing newline leaves an empty last slot.
   */
  private static String [] breakStringByNewLine(String s) {
    // A lone newline would otherwise give {"", ""}; it becomes one empty line instead.
    if (s.equals("\n")) {
      String[] oneEmptyLine = {""};
      return oneEmptyLine;
    }

    // The limit of -1 keeps trailing empty strings, so "a\n" gives {"a",""} and "" gives {""}.
    String []results = s.split("\n", -1);

    return results;
  }

  /**
   * Word-wraps one line into pieces for the given pixel width. A piece grows to the furthest space
   * whose prefix is strictly narrower than the width, and the space itself is dropped. A single
   * word too wide is split mid-word. Example with 10-dot characters and width 50, "aa bb cc" (80
   * wide): the space at 2 gives "aa" (20 < 50), but the space at 5 gives "aa bb" (50, not < 50),
   * so "aa" is emitted. The remainder "bb cc" is 50 <= 50 and is emitted whole, giving {"aa","bb
   * cc"}.
   */
  public static String[] fitStringInWidth(String s, FontMetrics fm, int width) {
    if (fm.stringWidth(s) <= width) {
      String[] result = {s};
      return result;
    }

    Vector v = new Vector();

    boolean stringNotPlaced = false;
    int maxPosition         = s.length();
    int grabPosition        = 0;
    int lastGrabPosition    = 0;
    int currentPosition     = 0;

    while (currentPosition < maxPosition) {
      grabPosition      = currentPosition;
      lastGrabPosition  = grabPosition;
      stringNotPlaced   = true;

      // break out since there is no need to go any further
      if (fm.stringWidth(s.substring(currentPosition)) <= width) {
        v.addElement(s.substring(currentPosition));
        break;
      }

      while (stringNotPlaced) {
        // Searches from just past the last accepted space for the next break candidate.
        grabPosition = s.indexOf(' ', lastGrabPosition + 1);

        if (grabPosition > -1) { // found that next space
          if (fm.stringWidth(s.substring(currentPosition, grabPosition)) < width) {
            lastGrabPosition = grabPosition;

            continue;
          } else {
            //didn't fit, grab last spot if exists and try again

            //if there is space to grab
            if (lastGrabPosition > currentPosition) {
              // Cuts at the last space that fitted; the next piece starts after that space.
              v.addElement(s.substring(currentPosition, lastGrabPosition));
              currentPosition = lastGrabPosition + 1;
              stringNotPlaced = false;

              continue;
            } else {
              // No space fitted, so the first word is split mid-word. With 10-dot characters and
              // width 50, j = 5 reaches 50, so cut = 4 and a 4-character piece is emitted.
              // Math.max keeps at least one character per piece, so the loop always advances.
              for (int j = currentPosition + 1; (j < grabPosition) && stringNotPlaced; j++) {
                if (fm.stringWidth(s.substring(currentPosition, j)) >= width) {
                  // the next piece starts with the character that did not fit; a piece holds at
                  // least one character
                  int cut = Math.max(j - 1, currentPosition + 1);
                  v.addElement(s.substring(currentPosition, cut));
                  stringNotPlaced = false;
                  currentPosition = cut;
                }
              }

              // check to see if we could fit any of this guy in - if not make room
              if (stringNotPlaced) {
                v.addElement(s.substring(currentPosition));
                stringNotPlaced = false;
                currentPosition = maxPosition;
              }

              continue;
            }
          }
        } else { //didn't find that next space, grab last spot if space exists and break;
          //if there is space to grab
          if (lastGrabPosition != currentPosition) {
            v.addElement(s.substring(currentPosition, lastGrabPosition));
            stringNotPlaced = false;
            currentPosition = lastGrabPosition + 1;

            continue;
          } else {
            for (int j = currentPosition + 1; (j < maxPosition) && stringNotPlaced; j++) {
              if (fm.stringWidth(s.substring(currentPosition, j)) >= width) {
                int cut = Math.max(j - 1, currentPosition + 1);
                v.addElement(s.substring(currentPosition, cut));
                stringNotPlaced = false;
                currentPosition = cut;
              }
            }

            if (stringNotPlaced) {
              v.addElement(s.substring(currentPosition));

              //end loop
              stringNotPlaced = false;
              currentPosition = maxPosition;
            }

            break;
          }
        }
      } //while not placed
    } //end while loop

    String[] results = new String[v.size()];

    for (int i = 0; i < v.size(); i++) {
      results[i] = v.elementAt(i).toString();
    }

    return results;
  }

  private static void trimDataStrings(String[][] data) {
    for (int i = 0; i < data.length; i++) {
      for (int j = 0; j < data[i].length; j++) {
        data[i][j] = data[i][j].trim();
      }
    }
  }

  private static void trimDataStrings(String[] data) {
    for (int i = 0; i < data.length; i++) {
      data[i] = data[i].trim();
    }
  }

  /**
   * First pass: VARIABLE_WIDTH columns take the widest of the header and every trimmed cell line.
   * Fixed widths are raised to at least the header width. REMAINING_WIDTH stays a sentinel, and
   * every width is capped at _width. Second pass: columns go left to right onto sub pages, each
   * taking its width plus line thickness plus 4 dots of padding.
   */
  private void computeColumnWidths(TablePrint tp) {
    //copy dimension over
    tp._computedColumnWidths = new int[tp._columnWidths.length];

    for (int i = 0; i < tp._computedColumnWidths.length; i++) {
      if (tp._columnWidths[i] == VARIABLE_WIDTH) {
        int max = tp._headerFontMetrics.stringWidth(tp._columnNames[i]);

        for (int j = 0; j < tp._data.length; j++) {
          if (tp._data[j][i].indexOf('\n') > -1) {
            String[] lines = breakStringByNewLine(tp._data[j][i]);

            trimDataStrings(lines);

            for (int k = 0; k < lines.length; k++) {
              max = Math.max(max, tp._dataFontMetrics.stringWidth(lines[k]));
            }
          } else {
            max = Math.max(max, tp._dataFontMetrics.stringWidth(tp._data[j][i]));
          }
        }

        tp._computedColumnWidths[i] = max;
      } else if (tp._columnWidths[i] == REMAINING_WIDTH) {
        tp._computedColumnWidths[i] = REMAINING_WIDTH;
      } else {
        tp._computedColumnWidths[i] = Math.max(tp._columnWidths[i], tp._headerFontMetrics.stringWidth(tp._columnNames[i]));
      }

      if (tp._computedColumnWidths[i] > _width) {
        tp._computedColumnWidths[i] = _width;
      }
    }

    tp._columnPageNumber = new int[tp._columnWidths.length];
    tp._columnStartX     = new int[tp._columnWidths.length];
    tp._columnEndX       = new int[tp._columnWidths.length];

    int pos                        = 0;
    int page                       = 1;
    int x                          = _x0;
    int startColumnNumber          = -1;
    int endColumnNumber            = -1;
    int countRemainingWidthColumns = 0;

    for (int i = 0; i < tp._columnWidths.length; i++) {
      // The column would overflow, so the finished page is closed and a new sub page starts. A
      // width capped at _width never overflows at pos 0, so every sub page gets at least one
      // column.
      if (pos + tp._computedColumnWidths[i] > _width) {
        //deal with space allocation by making all columns of unknown width same amount of space
        if (countRemainingWidthColumns > 0) {
          // Leftover width is split evenly, with any remainder dropped. Example: 200 dots left and
          // two REMAINING_WIDTH columns give 100 each. Each such column's end moves right by 100,
          // and the starts and ends of the columns after it shift too.
          int space = ((_width - pos) / countRemainingWidthColumns);

          for (int j = startColumnNumber; j <= endColumnNumber; j++) {
            if (tp._computedColumnWidths[j] == REMAINING_WIDTH) {
              tp._computedColumnWidths[j] = space;

              //update rest columns to new beginnings and endings
              for (int k = j; k <= endColumnNumber; k++) {
                if (k > j) {
                  tp._columnStartX[k] += space; //shift x over by space * difference
                }

                tp._columnEndX[k] += space;
              }
            }
          }
        }

        countRemainingWidthColumns = 0;
        startColumnNumber          = -1;
        endColumnNumber            = -1;
        pos                        = 0;
        x                          = _x0;
        page++;
      }

      if (startColumnNumber == -1) {
        startColumnNumber = i;
      }

      endColumnNumber = i;

      // A REMAINING_WIDTH column reserves only the padding for now and gets its real width when
      // its page is closed.
      if (tp._computedColumnWidths[i] == REMAINING_WIDTH) {
        countRemainingWidthColumns++;
        tp._columnPageNumber[i] = page;
        tp._columnStartX[i]     = x;
        tp._columnEndX[i]       = x + tp._lineThickness + 4;
        pos                     += (tp._computedColumnWidths[i] + tp._lineThickness + 4);
        x                       += (tp._computedColumnWidths[i] + tp._lineThickness + 4);
      } else {
        tp._columnPageNumber[i] = page;
        tp._columnStartX[i]     = x;
        tp._columnEndX[i]       = x + tp._computedColumnWidths[i] + tp._lineThickness + 4;
        pos                     += (tp._computedColumnWidths[i] + tp._lineThickness + 4);
        x                       += (tp._computedColumnWidths[i] + tp._lineThickness + 4);
      }
    }

    //handle if from the last column back remaining columns exist with unallocated space
    if (countRemainingWidthColumns > 0) {
      int space = ((_width - pos) / countRemainingWidthColumns);

      for (int j = startColumnNumber; j <= endColumnNumber; j++) {
        if (tp._computedColumnWidths[j] == REMAINING_WIDTH) {
          tp._computedColumnWidths[j] = space;

          //update rest columns to new beginnings and endings
          for (int k = j; k <= endColumnNumber; k++) {
            if (k > j) {
              tp._columnStartX[k] += space; //shift x over by space * difference
            }

            tp._columnEndX[k] += space;
          }
        }
      }
    }

    // The grid is as wide as the widest table.
    if (page > _totalPagesWide) {
      _totalPagesWide = page;
    }

    tp._tablePageWidth = page;
  }

  /**
   * First pass: each row needs the largest wrapped line count of its cells, and at least 1. Second
   * pass: rows are placed down the page. The column header height is counted before the first row
   * and again on each new page. Each row takes its lines times the line height plus line spacing.
   * A table with no rows produces no page records and draws nothing.
   */
  private void computeNeededLines(TablePrint tp) {
    int numberRows = tp._data.length;

    tp._linesPerRow   = new int[numberRows];
    tp._rowPageNumber = new int[numberRows];
    tp._rowStartY     = new int[numberRows];
    tp._rowEndY       = new int[numberRows];

    for (int i = 0; i < numberRows; i++) {
      int neededLines = 1;

      for (int j = 0; j < tp._computedColumnWidths.length; j++) {
        int localNeededLines = 0;

        String[] lines = breakStringByNewLine(tp._data[i][j]);

        for (int line = 0; line < lines.length; line++) {
          String[] pieces = fitStringInWidth(lines[line], tp._dataFontMetrics, tp._computedColumnWidths[j]);

          localNeededLines += pieces.length;
        }

        neededLines = Math.max(neededLines, localNeededLines);
      }

      tp._linesPerRow[i] = neededLines;
    }

    // Matches what printTableColumnHeadings draws: the heading font height, the separator
    // thickness and a 1-dot gap.
    int headerHeight               = tp._headerFontMetrics.getHeight() + tp._separatorLineThickness + 1;
    int singleLineHeight           = tp._dataFontMetrics.getHeight();
    int lineSpacing                = tp._lineThickness + 4;
    int singleLineHeightWithLineSpacing = singleLineHeight + lineSpacing;

    int startingPageY        = _currentY;
    int startingRowNumber    = 0;
    boolean unassignedDataPage = false;

    for (int i = 0; i < numberRows; i++) {
      if (i == 0) {
        _currentY += headerHeight;
      }

      // The fit test counts text lines only, not the spacing. Example: _yMax 720, _currentY 600
      // and line height 12 give 10 lines. A 3-line row fits and moves Y to 600 + 36 + 5 with
      // thickness 1.
      int linesRemainingOnPage = (_yMax - _currentY) / singleLineHeight;

      if (tp._linesPerRow[i] <= linesRemainingOnPage) { //fits on page
        tp._rowPageNumber[i] = _totalPagesTall;
        tp._rowStartY[i]     = _currentY;
        _currentY            += (tp._linesPerRow[i] * singleLineHeight) + lineSpacing;
        tp._rowEndY[i]       = _currentY;
        unassignedDataPage   = true;
      } else {
        // Rows already on this page are recorded first. When the very first row does not fit,
        // nothing is recorded and the table starts on a fresh page.
        if ((i - 1) >= startingRowNumber) {	//go back to previous page

          /*
           * for each page add a PagePrintInfo to the tp vector with records through the current row belonging to that page
           * add current page y offset
           * headerOffsetY
           */
          for (int subPage = 1; subPage <= tp._tablePageWidth; subPage++) {
            // One record per sub page, covering the same rows but that sub page's columns.
            PagePrintInfo ppi = new PagePrintInfo(_totalPagesTall, subPage, _x0, startingPageY);

            ppi.startTableRow    = startingRowNumber;
            ppi.endTableRow      = i - 1;

            // Columns were assigned to sub pages left to right, so the matching columns form one
            // contiguous range.
            int colStart        = Integer.MAX_VALUE;
            int colEnd          = Integer.MIN_VALUE;

            for (int col = 0; col < tp._columnPageNumber.length; col++) {
              if (tp._columnPageNumber[col] == subPage) {
                colStart      = Math.min(colStart, col);
                colEnd        = Math.max(colEnd, col);
              }
            }

            ppi.startTableColumn  = colStart;
            ppi.endTableColumn    = colEnd;
            tp.pages.addElement(ppi);
          }

          unassignedDataPage = false;
        }

        startingRowNumber = i;
        _totalPagesTall++;
        _currentY          = _y0;
        startingPageY     = _currentY;
        tp._rowPageNumber[i] = _totalPagesTall;
        _currentY            += headerHeight;
        tp._rowStartY[i]     = _currentY;
        _currentY            += (tp._linesPerRow[i] * singleLineHeight) + lineSpacing;
        tp._rowEndY[i]       = _currentY;
        unassignedDataPage   = true;
      }
    }

    // The last page's rows have not yet been recorded, because only an overflow records a page.
    if (unassignedDataPage) { //handle orphan end rows
      for (int subPage = 1; subPage <= tp._tablePageWidth; subPage++) {
        PagePrintInfo ppi = new PagePrintInfo(_totalPagesTall, subPage, _x0, startingPageY);

        ppi.startTableRow  = startingRowNumber;
        ppi.endTableRow    = tp._data.length - 1;

        int colStart         = Integer.MAX_VALUE;
        int colEnd           = Integer.MIN_VALUE;

        for (int col = 0; col < tp._columnPageNumber.length; col++) {
          if (tp._columnPageNumber[col] == subPage) {
            colStart      = Math.min(colStart, col);
            colEnd        = Math.max(colEnd, col);
          }
        }

        ppi.startTableColumn  = colStart;
        ppi.endTableColumn    = colEnd;
        tp.pages.addElement(ppi);
      }
    }
  }

  /**
   * Draws this sub page's column names one heading-font height below the record's top. Separator
   * lines follow, one dot each, running from the left margin to the rightmost column end.
   */
  private void printTableColumnHeadings(TablePrint tp, PagePrintInfo ppi, Graphics g) {
    g.setFont(tp._columnHeadingFont);
    g.setColor(tp._textColor);

    int fontHeight = tp._headerFontMetrics.getHeight();
    int xEnd       = Integer.MIN_VALUE;

    for (int i = ppi.startTableColumn; i <= ppi.endTableColumn; i++) {
      g.drawString(tp._columnNames[i], tp._columnStartX[i], ppi.startScreenY + fontHeight);
      xEnd = Math.max(xEnd, tp._columnEndX[i]);
    }

    ppi.headerOffsetY = fontHeight;

    if (tp._separatorLineThickness > 0) {
      g.setColor(tp._separatorLineColor);

      for (int i = 0; i < tp._separatorLineThickness; i++) {
        int y = ppi.startScreenY + fontHeight + 1 + i;

        g.drawLine(_x0, y, xEnd, y);
      }

      ppi.headerOffsetY += tp._separatorLineThickness + 1;
    }
  }

  /**
   * Wraps each cell exactly as computeNeededLines did, so the pieces drawn match the row's
   * reserved line count. Each piece's baseline is one font height below the last, starting from
   * the row's top.
   */
  private void printTableText(TablePrint tp, PagePrintInfo ppi, Graphics g) {
    g.setFont(tp._dataFont);
    g.setColor(tp._textColor);

    int fontHeight = tp._dataFontMetrics.getHeight();

    //iterate through the rows assigned to this printing page
    for (int i = ppi.startTableRow; i <= ppi.endTableRow; i++) {
      //iterate through the columns for this column page
      for (int j = ppi.startTableColumn; j <= ppi.endTableColumn; j++) {
        int x = tp._columnStartX[j];
        int y = tp._rowStartY[i];

        String[] lines = breakStringByNewLine(tp._data[i][j]);

        for (int line = 0; line < lines.length; line++) {
          String[] pieces = fitStringInWidth(lines[line], tp._dataFontMetrics, tp._computedColumnWidths[j]);

          for (int piece = 0; piece < pieces.length; piece++) {
            y += fontHeight;
            g.drawString(pieces[piece], x, y);
          }
        }
      }
    }
  }

  /**
   * Draws nothing when the line thickness is 0. Vertical rules go only between adjacent columns on
   * this sub page and span its rows. Horizontal rules go only between rows and span its columns.
   */
  private void printTableLines(TablePrint tp, PagePrintInfo ppi, Graphics g) {
    if (tp._lineThickness == 0) {
      return;
    }

    g.setColor(tp._lineColor);

    int y0 = Integer.MAX_VALUE;
    int y1 = Integer.MIN_VALUE;

    for (int i = ppi.startTableRow; i <= ppi.endTableRow; i++) {
      y0 = Math.min(y0, tp._rowStartY[i]);
      y1 = Math.max(y1, tp._rowEndY[i]);
    }

    //draw up and down lines
    //remember: must offset first column
    for (int j = ppi.startTableColumn + 1; j <= ppi.endTableColumn; j++) {
      // The rule sits in the 4-dot padding before the column, 2 dots from the text on each side.
      int x = tp._columnStartX[j] - tp._lineThickness - 2;

      for (int n = 0; n < tp._lineThickness; n++) {
        g.drawLine(x + n, y0, x + n, y1);
      }
    }

    int x0 = Integer.MAX_VALUE;
    int x1 = Integer.MIN_VALUE;

    for (int i = ppi.startTableColumn; i <= ppi.endTableColumn; i++) {
      x0 = Math.min(x0, tp._columnStartX[i]);
      x1 = Math.max(x1, tp._columnEndX[i]);
    }

    //draw left and right lines
    //remember: must offset first line
    for (int j = ppi.startTableRow + 1; j <= ppi.endTableRow; j++) {
      // Each row starts where the previous row's spacing ends, so the rule lies in that spacing
      // just above the row.
      int y = tp._rowStartY[j] - tp._lineThickness;

      for (int n = 0; n < tp._lineThickness; n++) {
        g.drawLine(x0, y + n, x1, y + n);
      }
    }
  }

  /**
   * One placement of a command on one page of the grid. Tables use the row and column ranges; text
   * uses text and lineHeight.
   */
  class PagePrintInfo {
    protected int mainPage         = 1;
    protected int subPage          = 1;
    protected int startScreenX      = 0;
    protected int startScreenY      = 0;

    protected int startTableRow     = 0;
    protected int startTableColumn  = 0;
    protected int endTableRow       = 0;
    protected int endTableColumn    = 0;
    protected int numRowsOnPage     = 0;
    protected int headerOffsetY     = 0;

    protected String[] text;    //for text only
    protected int lineHeight;   //text only

    /**
     * Access: protected
     */
    protected PagePrintInfo(int mainPage, int subPage, int startScreenX, int startScreenY) {
      this.mainPage     = mainPage;
      this.subPage      = subPage;
      this.startScreenX = startScreenX;
      this.startScreenY = startScreenY;
    }
  }

  /**
   * pages is filled during layout and read by isPrintCommandOnPage when drawing.
   */
  class PrintCommand {
    public Vector pages = new Vector();
  }

  /**
   * Copies the JTable's names and cells at construction, so later model changes are not printed.
   * Every cell is cast to String, and every column starts as VARIABLE_WIDTH. Metrics come from the
   * default toolkit rather than the print job.
   */
  class TablePrint extends PrintCommand {
    protected Color _textColor                 = Const.DEFAULT_TEXT_COLOR;
    protected Color _lineColor                 = Const.DEFAULT_TABLE_LINE_COLOR;
    protected Color _separatorLineColor        = _textColor;
    protected int _lineThickness             = 1;
    protected int _separatorLineThickness    = 1;
    protected Font _dataFont         = Const.TABLE_DATA;
    protected Font _columnHeadingFont = Const.TABLE_COLUMN;

    protected String[][] _data;
    protected String[] _columnNames;
    protected int[] _columnWidths;
    protected FontMetrics _dataFontMetrics;
    protected FontMetrics _headerFontMetrics;
    protected int _tablePageWidth;	//total pages of this table
    protected int[] _computedColumnWidths;  //column width in pixels
    protected int[] _columnPageNumber;
    protected int[] _columnStartX;          //start absolute pixels for a column with offset for lines
    protected int[] _columnEndX;            //end absolute pixels for a column with offset for lines
    protected int[] _linesPerRow;
    protected int[] _rowPageNumber;
    protected int[] _rowStartY;    //relative to new y reset point
    protected int[] _rowEndY;

    /**
     *Access: protected
     */
    protected TablePrint(JTable table) {
      String[][] data   = new String[table.getRowCount()][table.getColumnCount()];
      String[] columnNames = new String[table.getColumnCount()];
      int[] columnWidths   = new int[table.getColumnCount()];
      //build meta-data
      for (int j = 0; j < table.getColumnCount(); j++) {
        columnNames[j] = table.getColumnName(j);
        columnWidths[j] = VARIABLE_WIDTH;
      }

      for (int i = 0; i < table.getRowCount(); i++) {
        for (int j = 0; j < table.getColumnCount(); j++) {
          data[i][j] = (String) table.getValueAt(i, j);
        }
      }

      _data            = data;
      _columnNames     = columnNames;
      _columnWidths    = columnWidths;
      _dataFontMetrics   = Toolkit.getDefaultToolkit().getFontMetrics(_dataFont);
      _headerFontMetrics = Toolkit.getDefaultToolkit().getFontMetrics(_columnHeadingFont);
    }
  }

  /**
   * Holds one text block, its font and the metrics used to measure its lines during layout.
   */
  protected class TextPrint extends PrintCommand {
    protected Color _textColor = Const.DEFAULT_TEXT_COLOR;
    protected Color _lineColor = Const.DEFAULT_TABLE_LINE_COLOR;
    public Font _font;
    public FontMetrics _fontMetrics;
    public String _text;

    public TextPrint(Font f, String s) {
      super();
      _font         = f;
      _text         = s;
      _fontMetrics  = Toolkit.getDefaultToolkit().getFontMetrics(f);
    }
  }
}
