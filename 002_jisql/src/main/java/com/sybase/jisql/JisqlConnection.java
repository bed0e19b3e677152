package com.sybase.jisql;

import com.sybase.jdbcx.SybDriver;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.DriverPropertyInfo;
import java.sql.SQLException;
import java.util.Properties;

import javax.swing.JOptionPane;
import javax.swing.JScrollPane;

/**
 * Acts as a repository for information about
 * the configuration parameters for connecting to
 * a Sybase server.
 */
public class JisqlConnection {
    private String _hostPort = "";
    private Connection _conn = null;
    private DriverPropertyInfo[] _dpi;
    private boolean _jndi = false;

    /**
     * Constructor for basic jConnection.
     */
    JisqlConnection() {
    }

    /**
     * Builds the URL, loads the first jConnect driver found and connects; on a SQLException the
     * error is shown and the stored connection is set to null, so callers must check
     * getConnection() for null.
     */
    protected void tryConnection(String hostPort, String user, String pass) {

        String url = createUrl(hostPort, user, pass);
        SybDriver d = null;
        ConnWindow window = Jisql._jisqlInst.getCurrentWindow();
        HandleMessages messages = Jisql._messages;
        Connection conn = null;

        // try the known jConnect driver classes in turn, exit if none is available
        try {
            d = (SybDriver)Class.forName("com.sybase.jdbc.SybDriver").newInstance();
        } catch (Exception ex) {
            try {
                d = (SybDriver)Class.forName("com.sybase.jdbc2.jdbc.SybDriver").newInstance();
            } catch (Exception ex2) {
                try {
                    d = (SybDriver)Class.forName("com.sybase.jdbc3.jdbc.SybDriver").newInstance();
                } catch (Exception ex3) {
                    openSpecialErrorWindow(messages.getLocalized("JEC03"), messages.getLocalized("JEC04"), null, false);
                    if (Jisql._jisqlInst.getDebugState()) {
                        ex3.printStackTrace();
                    }

                    // With no driver class loadable the application ends here, after the error
                    // dialog, with exit status 0.
                    System.exit(0);
                }
            }
        }

        //try now to build the right kind of connection
        try {
            if (d != null) {
                DriverManager.registerDriver(d);
            }

            // The user and password go to the driver as connection properties, outside the URL,
            // so an '&' or '=' in them stays theirs.
            conn = DriverManager.getConnection(url, user, pass);

            SQLException warn = conn.getWarnings();

            if (warn != null) {

                // Show the warning popup unless warnings are disabled in the
                // current window. When no window exists yet, the warning is
                // always shown.
                if (window != null && window.getWarningMode() != Const.NO_WARNING || window == null) {
                    openSpecialErrorWindow(messages.getLocalized("JWC01"), null, warn, true);
                }

                // Cleared so the same warnings are not reported again later on this connection.
                conn.clearWarnings();
            }

            if (conn != null) {
                Properties infoProp = new Properties();
                // Reads the driver's property list for this URL; getDriverVersion depends on it
                // and fails while it was never set.
                setDpi(d.getPropertyInfo(url, infoProp));
            }
        }
        // populate the error window
        catch (SQLException sqle) {
            openSpecialErrorWindow(messages.getLocalized("JEC03"), null, sqle, false);
        }

        _conn = conn;
    }

    /**
     * Gets the DriverPropertyInfo array
     */
    protected DriverPropertyInfo[] getDpi() {
        return _dpi;
    }

    /**
     * Sets Driver Property info for a connection.
     */
    private void setDpi(DriverPropertyInfo[] dpi) {
        _dpi = dpi;
    }

    /**
     * For SybDriver, there is a call that gives you version information.
     */
    protected String getDriverVersion() {
        String jConnectVer = "";

        // Returns an empty string when no VERSIONSTRING property is present.
        for (int i = 0; i < _dpi.length; i++) {
            if (_dpi[i].name.equals("VERSIONSTRING")) {
                jConnectVer = _dpi[i].value;
                break;
            }
        }

        return jConnectVer;
    }

    /**
     * Gets the live connection object.
     */
    protected Connection getConnection() {
        return _conn;
    }

    /**
     * Gets the HostPort connection string.
     */
    protected String getHostPort() {
        return _hostPort;
    }

    /**
     * Sets the HostPort connection string.
     */
    private void setHostPort(String hostPort) {
        _hostPort = hostPort;
    }

    /**
     * Creates a proper addressing url protocol string for DriverManager.
     */
    private String createUrl(String hostPort, String user, String pass) {
        String properties = "SqlInitString=set quoted_identifier off";
        HandleMessages messages = Jisql._messages;
        String url;
        int i;
        String server = hostPort;

        // Anything after '?' is treated as extra URL properties and put ahead of the
        // quoted_identifier setting, e.g. "host:5000?charset=utf8" gives
        // "charset=utf8&SqlInitString=set quoted_identifier off".
        if ((i = server.indexOf('?')) > -1) {
            properties = server.substring(i + 1) + "&" + properties;
            hostPort = server.substring(0, i);
        }

        if (hostPort.startsWith("jdbc:sybase")) {
            if (hostPort.indexOf("jndi") > -1) {
                _jndi = true;
                url = hostPort;
                setHostPort("JNDI");
            } else {
                _jndi = false;
                url = hostPort;
                // Drops the first 16 characters, the length of "jdbc:sybase:Tds:", so
                // "jdbc:sybase:Tds:host:5000" is stored as "host:5000".
                hostPort = hostPort.substring(16);
                setHostPort(hostPort);
            }
        } else {
            url = "jdbc:sybase:Tds:" + hostPort;
            setHostPort(hostPort);
        }

        if (!_jndi) {
            if ((properties != null) && (properties.length() > 0)) {
                url += "?" + properties;
            }
        }

        messages.printlnDebug("Url:" + url);
        return url;
    }

    /**
     * Open a slightly different error window for Connection related problems.
     */
    protected void openSpecialErrorWindow(String title, String msg, SQLException ex, boolean isWarning) {
        JScrollPane thisPane = new JScrollPane();
        String[] optionList = {Jisql._messages.getLocalized(Const.WARNING_PANEL_BUTTON[0])};
        int msgType;

        if (isWarning) {
            msgType = JOptionPane.WARNING_MESSAGE;
        } else {
            msgType = JOptionPane.ERROR_MESSAGE;
        }

        // When both a message and an exception are given, no dialog is shown.
        if (ex == null) {                       // just a message
            JOptionPane.showOptionDialog(thisPane, msg, title, JOptionPane.DEFAULT_OPTION, msgType, null, optionList,
                                         optionList[0]);
        } else if (msg == null) {               // just an exception
            StringBuffer chain = new StringBuffer();

            // Walks the whole getNextException chain, one line per exception.
            while (ex != null) {
                chain.append(ex.toString() + "\n");
                ex = ex.getNextException();
            }

            JOptionPane.showOptionDialog(thisPane, chain.toString(), title, JOptionPane.DEFAULT_OPTION, msgType, null,
                                         optionList, optionList[0]);
        }
    }

} // End JisqlConnection
