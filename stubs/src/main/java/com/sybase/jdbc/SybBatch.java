/*
 * Stand-in for the database driver: written from the calls of this project, backed by H2.
 * It is not the maker's driver; see stubs/ in the README.
 */
package com.sybase.jdbc;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.SQLWarning;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;

/**
 * A Statement of the stand-in: it runs a batch of statements separated by semicolons, one after
 * the other, and hands their result sets and update counts on through getResultSet,
 * getUpdateCount and getMoreResults, as a server returns the results of a batch. print output and
 * the errors that the message handler turns into warnings are its warnings.
 */
final class SybBatch implements InvocationHandler {

    private final SybSession _session;
    private final Statement _target;
    private final List<Object> _results = new ArrayList<>();
    private final List<Statement> _opened = new ArrayList<>();
    private int _position;
    private SQLWarning _warnings;
    private volatile Statement _running;

    private SybBatch(SybSession session, Statement target) {
        _session = session;
        _target = target;
    }

    static Statement wrap(SybSession session, Statement target) {
        return (Statement) Proxy.newProxyInstance(SybBatch.class.getClassLoader(),
                new Class<?>[] {Statement.class}, new SybBatch(session, target));
    }

    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        switch (method.getName()) {
            case "execute":
                return execute(proxy, (String) args[0]);
            case "executeQuery":
                if (!execute(proxy, (String) args[0])) {
                    throw new SQLException("The statement returned no result set.", "JZ0R2");
                }
                return _results.get(0);
            case "executeUpdate":
                execute(proxy, (String) args[0]);
                return _results.isEmpty() || !(_results.get(0) instanceof Integer) ? 0 : _results.get(0);
            case "getResultSet":
                return current() instanceof ResultSet ? current() : null;
            case "getUpdateCount":
                return current() instanceof Integer ? current() : -1;
            case "getMoreResults":
                if (current() instanceof ResultSet) {
                    ((ResultSet) current()).close();
                }
                _position++;
                return current() instanceof ResultSet;
            case "getWarnings":
                return _warnings;
            case "clearWarnings":
                _warnings = null;
                return null;
            case "cancel":
                Statement running = _running;
                if (running != null) {
                    running.cancel();
                }
                return null;
            case "close":
                closeOpened();
                _target.close();
                return null;
            case "getConnection":
                return _session._proxy;
            case "equals":
                return proxy == args[0];
            case "hashCode":
                return System.identityHashCode(proxy);
            default:
                return SybSession.call(_target, method, args);
        }
    }

    /** Runs each statement of the batch; true when the first result is a result set. */
    private boolean execute(Object proxy, String sql) throws SQLException {
        closeOpened();
        _results.clear();
        _position = 0;
        for (String statement : split(sql)) {
            try {
                _session.run(this, statement);
            } catch (SQLException e) {
                _session.serverError(this, e);
            } finally {
                _running = null;
            }
        }
        return current() instanceof ResultSet;
    }

    /** Splits at semicolons outside quotes; empty statements are dropped. */
    static List<String> split(String sql) {
        List<String> statements = new ArrayList<>();
        StringBuilder statement = new StringBuilder();
        char quote = 0;
        for (char c : (sql + ";").toCharArray()) {
            if (quote != 0) {
                quote = c == quote ? 0 : quote;
            } else if (c == '\'' || c == '"') {
                quote = c;
            } else if (c == ';') {
                if (statement.toString().trim().length() > 0) {
                    statements.add(statement.toString().trim());
                }
                statement.setLength(0);
                continue;
            }
            statement.append(c);
        }
        return statements;
    }

    private Object current() {
        return _position < _results.size() ? _results.get(_position) : null;
    }

    /** A new H2 statement for one statement of the batch, limited to rowCount rows (0: all). */
    Statement open(int rowCount) throws SQLException {
        Statement stmt = _session._h2.createStatement();
        stmt.setMaxRows(rowCount);
        _opened.add(stmt);
        _running = stmt;
        return stmt;
    }

    void result(ResultSet rs) {
        _results.add(SybResult.wrap(_session, rs, ResultSet.class));
    }

    void count(int count) {
        if (count >= 0) {
            _results.add(count);
        }
    }

    void warn(SQLWarning warning) {
        if (_warnings == null) {
            _warnings = warning;
        } else {
            _warnings.setNextWarning(warning);
        }
    }

    private void closeOpened() throws SQLException {
        for (Statement stmt : _opened) {
            stmt.close();
        }
        _opened.clear();
    }
}
