/*
 * Builds a driver object that carries a caller-supplied byte key and fixed licence texts. Its
 * constructor removes SybDriver instances already registered with DriverManager, passes itself to
 * setKey, then registers itself. The k1 to k5 methods return the key, the licensee name, a null
 * expiry date, the version text and a null nag text.
 */
package com.sybase.jdbc;

import java.sql.Driver;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.Date;
import java.util.Enumeration;

public class Key extends SybDriver implements SybKey {

  private byte _KEY[];

  private final static String LICENCEE=	"Jisql";
  private final static String VERSION=	"Unlicensed jConnect4.0 Driver. Only valid for use with Jisql";
  private final static String NAG=		null;
  private final static Date EXPIRES=	null;

  public Key(byte key[]) throws SQLException {

    _KEY=key;

    // ensure all previous SybDriver instances are deregistered
    Enumeration drivers=DriverManager.getDrivers();
    if (drivers!=null) {
      // Any exception ends the deregistration loop silently, and the registration below still
      // runs.
      try {
        while (drivers.hasMoreElements()) {
          Driver d=(java.sql.Driver)drivers.nextElement();
          if (d instanceof com.sybase.jdbc.SybDriver)
            DriverManager.deregisterDriver(d);
        }
      } catch (Exception e) { }
    }

    setKey(this);
    try {
      // Registration errors are swallowed, so the constructor can finish without this driver being
      // registered.
      DriverManager.registerDriver(this);
    } catch (Exception e) { }
  }

  public byte[] k1() {
    return _KEY;
  }

  public String k2() {
    return LICENCEE;
  }

  public Date k3() {
    return EXPIRES;
  }

  public String k4() {
    return VERSION;
  }

  public String k5() {
    return NAG;
  }
}
