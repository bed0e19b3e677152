/*
 * Stand-in for the database driver: written from the calls of this project, backed by H2.
 * It is not the maker's driver; see stubs/ in the README.
 */
package com.sybase.jdbc;

import java.sql.Connection;
import java.sql.DriverPropertyInfo;
import java.sql.SQLException;
import java.sql.SQLFeatureNotSupportedException;
import java.util.Properties;
import java.util.logging.Logger;

import org.h2.engine.Constants;

/**
 * Accepts jdbc:sybase:Tds:host:port?name=value&amp;... URLs and connects with H2's client to the
 * stand-in server (stubs/server) at host:port. Properties: user, password, SqlInitString (run
 * after connecting), LANGUAGE (accepted). A driver that was given a licence key refuses every
 * connect, as no key can be validated here.
 */
public class SybDriver implements com.sybase.jdbcx.SybDriver {

    private static final String PREFIX = "jdbc:sybase:Tds:";

    private SybKey _key;

    public SybDriver() {
    }

    public void setKey(SybKey key) {
        _key = key;
    }

    public boolean acceptsURL(String url) {
        return url != null && url.startsWith(PREFIX);
    }

    public Connection connect(String url, Properties info) throws SQLException {
        if (!acceptsURL(url)) {
            return null;
        }
        if (_key != null) {
            throw new SQLException("The licence key is refused: this driver can validate no licence key.", "JZ00L");
        }
        Properties props = new Properties();
        if (info != null) {
            props.putAll(info);
        }
        String address = url.substring(PREFIX.length());
        int query = address.indexOf('?');
        if (query >= 0) {
            for (String pair : address.substring(query + 1).split("&")) {
                int equals = pair.indexOf('=');
                if (equals > 0) {
                    props.setProperty(pair.substring(0, equals), pair.substring(equals + 1));
                }
            }
            address = address.substring(0, query);
        }
        if (address.indexOf(':') < 0) {
            throw new SQLException("The server address must be host:port, not " + address, "JZ006");
        }
        // Only user and password go to H2, and LANGUAGE is ignored, whereas the real driver sets
        // the session's language from it.
        Properties login = new Properties();
        login.setProperty("user", props.getProperty("user", ""));
        login.setProperty("password", props.getProperty("password", ""));
        try {
            Connection h2 = new org.h2.Driver().connect("jdbc:h2:tcp://" + address + "/./jisql;DATABASE_TO_UPPER=FALSE", login);
            return SybSession.open(h2, props.getProperty("SqlInitString"));
        } catch (SQLException e) {
            throw SybSession.plain(e);
        }
    }

    public DriverPropertyInfo[] getPropertyInfo(String url, Properties info) {
        return new DriverPropertyInfo[] {
            new DriverPropertyInfo("VERSIONSTRING", "Stand-in driver for jisql on H2 " + Constants.FULL_VERSION)
        };
    }

    public int getMajorVersion() {
        return 1;
    }

    public int getMinorVersion() {
        return 0;
    }

    public boolean jdbcCompliant() {
        return false;
    }

    public Logger getParentLogger() throws SQLFeatureNotSupportedException {
        throw new SQLFeatureNotSupportedException();
    }
}
