/*
 * Stand-in for the database driver: written from the calls of this project, backed by H2.
 * It is not the maker's driver; see stubs/ in the README.
 */
package com.sybase.jdbc;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import com.sybase.jdbcx.SybConnection;
import com.sybase.jdbcx.SybMessageHandler;

/**
 * One connection: the SybConnection handed to the programs, the T-SQL session state (rowcount,
 * textsize, chained mode and the options that are only remembered) and the T-SQL forms that the
 * driver answers itself: use, print, sp_jdbc_columns, sp_columns, set options and commit,
 * @@textsize, @@isolation, @@tranchained and db..table names. The rest goes to H2 as written.
 */
final class SybSession implements InvocationHandler {

    /** JDBC isolation levels by T-SQL level 0 to 3. */
    private static final int[] LEVELS = {
        Connection.TRANSACTION_READ_UNCOMMITTED, Connection.TRANSACTION_READ_COMMITTED,
        Connection.TRANSACTION_REPEATABLE_READ, Connection.TRANSACTION_SERIALIZABLE
    };

    private static final Pattern USE = Pattern.compile("(?is)use\\s+(\\S+)");
    private static final Pattern PRINT = Pattern.compile("(?is)print\\s*(.+)");
    private static final Pattern COLUMNS = Pattern.compile("(?is)(?:sp_jdbc_columns|sp_columns)\\s+(.+)");
    private static final Pattern DOTS = Pattern.compile("(\\w)\\.\\.(\\w)");

    final Connection _h2;
    final SybConnection _proxy;
    private SybMessageHandler _handler;
    private int _rowCount = 0;
    private int _textSize = 32768;
    private final Map<String, String> _remembered = new HashMap<>();

    private SybSession(Connection h2) {
        _h2 = h2;
        _proxy = (SybConnection) Proxy.newProxyInstance(SybSession.class.getClassLoader(),
                new Class<?>[] {SybConnection.class}, this);
    }

    static SybConnection open(Connection h2, String initSql) throws SQLException {
        SybSession session = new SybSession(h2);
        try (Statement stmt = h2.createStatement()) {
            for (String sql : SybServer.SETUP) {
                stmt.execute(sql);
            }
        }
        if (initSql != null && initSql.length() > 0) {
            session._proxy.createStatement().execute(initSql);
        }
        return session._proxy;
    }

    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        switch (method.getName()) {
            case "setSybMessageHandler":
                _handler = (SybMessageHandler) args[0];
                return null;
            case "getSybMessageHandler":
                return _handler;
            case "createStatement":
                return SybBatch.wrap(this, (Statement) call(_h2, method, args));
            case "prepareStatement":
            case "prepareCall":
                args[0] = rewrite((String) args[0]);
                return SybResult.wrap(this, call(_h2, method, args), method.getReturnType());
            case "setCatalog":
                use((String) args[0]);
                return null;
            case "getCatalog":
                return _h2.getSchema();
            case "equals":
                return proxy == args[0];
            case "hashCode":
                return System.identityHashCode(proxy);
            default:
                return call(_h2, method, args);
        }
    }

    /** Calls the method on H2's object, unwrapping what it throws. */
    static Object call(Object target, Method method, Object[] args) throws Throwable {
        try {
            return method.invoke(target, args);
        } catch (InvocationTargetException e) {
            throw e.getCause() instanceof SQLException ? plain((SQLException) e.getCause()) : e.getCause();
        }
    }

    /** A server error as the server reports it: its message, state, code and cause, not H2's own trace. */
    static SQLException plain(SQLException error) {
        return new SQLException(error.getMessage(), error.getSQLState(), error.getErrorCode(), error.getCause());
    }

    /** A server error: the message handler decides whether it is thrown, a warning or dropped. */
    void serverError(SybBatch batch, SQLException error) throws SQLException {
        error = plain(error);
        SQLException handled = _handler == null ? error : _handler.messageHandler(error);
        if (handled instanceof java.sql.SQLWarning) {
            batch.warn((java.sql.SQLWarning) handled);
        } else if (handled != null) {
            throw handled;
        }
    }

    /** Runs one statement of a batch, answering the T-SQL forms that H2 lacks itself. */
    void run(SybBatch batch, String sql) throws SQLException {
        Matcher m;
        if ((m = USE.matcher(sql)).matches()) {
            use(m.group(1));
        } else if ((m = PRINT.matcher(sql)).matches()) {
            batch.warn(new java.sql.SQLWarning(evaluate(m.group(1)), null, 0));
        } else if ((m = COLUMNS.matcher(sql)).matches()) {
            DatabaseMetaData meta = _h2.getMetaData();
            String escape = meta.getSearchStringEscape();
            String table = evaluate(m.group(1)).replace(escape, escape + escape)
                    .replace("%", escape + "%").replace("_", escape + "_");
            // the system tables live in master and answer in every database
            String schema = meta.getTables(null, _h2.getSchema(), table, null).next() ? _h2.getSchema() : "master";
            batch.result(meta.getColumns(null, schema, table, "%"));
        } else if (!setOptions(sql)) {
            Statement stmt = batch.open(_rowCount);
            if (stmt.execute(rewrite(sql))) {
                batch.result(stmt.getResultSet());
            } else {
                batch.count(stmt.getUpdateCount());
            }
            if (stmt.getWarnings() != null) {
                batch.warn(stmt.getWarnings());
            }
        }
    }

    /** use NAME and setCatalog: the database (H2 schema) must exist. */
    private void use(String name) throws SQLException {
        _h2.setSchema(name);
    }

    /** The value of a T-SQL expression, such as the text of print 'TEXT'. */
    private String evaluate(String expression) throws SQLException {
        try (Statement stmt = _h2.createStatement()) {
            ResultSet rs = stmt.executeQuery("SELECT " + rewrite(expression));
            rs.next();
            return rs.getString(1);
        }
    }

    /** Puts the session's values in place of @@textsize, @@isolation, @@tranchained, db.table for db..table. */
    private String rewrite(String sql) throws SQLException {
        int level = 0;
        while (LEVELS[level] != _h2.getTransactionIsolation() && level < LEVELS.length - 1) {
            level++;
        }
        return DOTS.matcher(sql).replaceAll("$1.$2")
                .replaceAll("(?i)@@textsize", String.valueOf(_textSize))
                .replaceAll("(?i)@@isolation", String.valueOf(level))
                .replaceAll("(?i)@@tranchained", _h2.getAutoCommit() ? "0" : "1");
    }

    /**
     * Carries out a statement made only of T-SQL set options and commit (set rowcount N, set
     * textsize N, set transaction isolation level 0..3, set chained|quoted_identifier|showplan|
     * noexec|statistics io|time|subquerycache on|off); false, and nothing done, for any other one.
     */
    private boolean setOptions(String sql) throws SQLException {
        String[] words = sql.trim().toLowerCase(Locale.ROOT).split("\\s+");
        List<String[]> options = new ArrayList<>();
        int i = 0;
        while (i < words.length) {
            String name;
            String value;
            if (words[i].equals("commit")) {
                options.add(new String[] {"commit", ""});
                i++;
                continue;
            } else if (!words[i].equals("set") || i + 2 >= words.length) {
                return false;
            } else if (words[i + 1].equals("transaction") && i + 4 < words.length
                    && words[i + 2].equals("isolation") && words[i + 3].equals("level")) {
                name = "isolation";
                value = words[i + 4];
                i += 5;
            } else if (words[i + 1].equals("statistics") && i + 3 < words.length) {
                name = "statistics " + words[i + 2];
                value = words[i + 3];
                i += 4;
            } else {
                name = words[i + 1];
                value = words[i + 2];
                i += 3;
            }
            boolean number = value.matches("\\d{1,9}");
            boolean onOff = value.equals("on") || value.equals("off");
            if (!(name.matches("rowcount|textsize") && number
                    || name.equals("isolation") && value.matches("[0-3]")
                    || name.matches("chained|quoted_identifier|showplan|noexec|statistics (io|time|subquerycache)") && onOff)) {
                return false;
            }
            options.add(new String[] {name, value});
        }
        for (String[] option : options) {
            switch (option[0]) {
                case "commit":
                    if (!_h2.getAutoCommit()) {
                        _h2.commit();
                    }
                    break;
                case "rowcount":
                    _rowCount = Integer.parseInt(option[1]);
                    break;
                case "textsize":
                    _textSize = Integer.parseInt(option[1]);
                    break;
                case "isolation":
                    _h2.setTransactionIsolation(LEVELS[Integer.parseInt(option[1])]);
                    break;
                case "chained":
                    _h2.setAutoCommit(option[1].equals("off"));
                    break;
                default:
                    // These options are only stored, so after set noexec on statements still run.
                    // The real server would compile them without executing them.
                    _remembered.put(option[0], option[1]);
            }
        }
        return true;
    }
}
