package com.sybase.jisql;

import static java.nio.charset.StandardCharsets.ISO_8859_1;

import java.io.ByteArrayOutputStream;
import java.util.HexFormat;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.print.DocFlavor;
import javax.print.MultiDocPrintService;
import javax.print.PrintService;
import javax.print.PrintServiceLookup;
import javax.print.StreamPrintService;
import javax.print.StreamPrintServiceFactory;
import javax.print.attribute.AttributeSet;

/**
 * The printer of the tests: one print service that writes its jobs as PostScript into memory, so
 * that a test reads back what was printed. Registered in META-INF/services, so that the print
 * dialogs list it; where the machine has no printer, it is the default one.
 */
public class PostScriptPrinters extends PrintServiceLookup {

  /**
   * Every job appends to this one stream. Tests reset it to read only their own jobs.
   */
  static final ByteArrayOutputStream OUT = new ByteArrayOutputStream();
  private static StreamPrintService _service;

  static synchronized StreamPrintService service() {
    if (_service == null) {
      // Created once, so every lookup returns the same service under the same name.
      _service = StreamPrintServiceFactory.lookupStreamPrintServiceFactories(
          DocFlavor.SERVICE_FORMATTED.PAGEABLE, "application/postscript")[0].getPrintService(OUT);
    }
    return _service;
  }

  /** The number of jobs printed so far. */
  static int jobs() {
    // Each job ends with "%%EOF". With limit -1 the trailing empty piece is kept: 3 markers give 4
    // pieces, which is 3 jobs.
    return OUT.toString(ISO_8859_1).split("%%EOF", -1).length - 1;
  }

  /** The strings the jobs so far have drawn, a line each. */
  static String printed() {
    // Drawn text appears as lowercase hex strings in angle brackets. Each one is decoded as ISO
    // 8859-1.
    Matcher string = Pattern.compile("<([0-9a-f]+)>").matcher(OUT.toString(ISO_8859_1));
    StringBuilder printed = new StringBuilder();
    while (string.find()) {
      printed.append(new String(HexFormat.of().parseHex(string.group(1)), ISO_8859_1)).append('\n');
    }
    return printed.toString();
  }

  public PrintService[] getPrintServices(DocFlavor flavor, AttributeSet attributes) {
    return getPrintServices();
  }

  public PrintService[] getPrintServices() {
    return new PrintService[] {service()};
  }

  public MultiDocPrintService[] getMultiDocPrintServices(DocFlavor[] flavors, AttributeSet attributes) {
    return new MultiDocPrintService[0];
  }

  public PrintService getDefaultPrintService() {
    return service();
  }
}
