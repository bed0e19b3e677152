package com.sybase.jisql;

import com.sybase.jdbcx.SybMessageHandler;

import java.sql.SQLException;
import java.sql.SQLWarning;

/**
 * Message handler for server messages which can turn
 * server errors into warnings, depending on the error
 * handling mode.
 */
public class JisqlMessageHandler implements SybMessageHandler {

    private int _srvErrHandlingMode = Const.SRVERR_AS_SQLE;

    public JisqlMessageHandler() {
    }

    /**
     * Intercepts the server error message.
     *
     * @param ex - the exception reported by the server.
     * @return A warning with the same message when errors are shown as
     *         warnings, otherwise the exception itself.
     */
    public SQLException messageHandler(SQLException ex) {
        // SRVERR_AS_SQLW turns every server error into a warning that keeps only the message text; SQL
        // state and error code are not carried over. Any other mode returns the exception
        // unchanged.
        if (_srvErrHandlingMode == Const.SRVERR_AS_SQLW) {
            return new SQLWarning(ex.getMessage());
        } else {
            return ex;
        }
    }

    /**
     * Sets the error handling mode..
     *
     * @param mode - Integer containing the type of error handling to do
     *               0=display error, 1=display warning
     */
    public void setErrHandlingMode(int mode) {
        // Values other than 0 and 1 act like 0.
        _srvErrHandlingMode = mode;
    }

    /**
     * Gets the error handling mode..
     *
     * @return Integer containing the type of error handling to do
     *         0=display error, 1=display warning
     */
    public int getErrHandlingMode() {
        return _srvErrHandlingMode;
    }

}   // End JisqlMessageHandler
