/*
 * Stand-in for the database driver: written from the calls of this project, backed by H2.
 * It is not the maker's driver; see stubs/ in the README.
 */
package com.sybase.jdbc;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.sql.Blob;
import java.sql.Clob;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.Types;

/**
 * Wraps H2's prepared statements, result sets and their metadata. Image and text columns (H2's
 * BINARY LARGE OBJECT, CHARACTER LARGE OBJECT and CHARACTER VARYING without a length, which H2
 * makes of IMAGE and TEXT) are LONGVARBINARY and LONGVARCHAR, as the server's image and text
 * types are; getObject gives their bytes and text. A display size is at most 255, the server's
 * longest varchar.
 */
final class SybResult implements InvocationHandler {

    private static final int MAX_DISPLAY = 255;
    private static final int UNBOUNDED = 1000000000;

    private final SybSession _session;
    private final Object _target;

    private SybResult(SybSession session, Object target) {
        _session = session;
        _target = target;
    }

    static Object wrap(SybSession session, Object target, Class<?> type) {
        if (target == null) {
            return null;
        }
        return Proxy.newProxyInstance(SybResult.class.getClassLoader(), new Class<?>[] {type},
                new SybResult(session, target));
    }

    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        Object result = SybSession.call(_target, method, args);
        switch (method.getName()) {
            case "getConnection":
                return _session._proxy;
            case "getColumnType":
                ResultSetMetaData meta = (ResultSetMetaData) _target;
                int type = (Integer) result;
                if (type == Types.BLOB) {
                    return Types.LONGVARBINARY;
                }
                boolean text = type == Types.VARCHAR && meta.getPrecision((Integer) args[0]) >= UNBOUNDED;
                return type == Types.CLOB || text ? Types.LONGVARCHAR : type;
            case "getColumnDisplaySize":
                return Math.min((Integer) result, MAX_DISPLAY);
            case "getObject":
                if (result instanceof Blob) {
                    return ((Blob) result).getBytes(1, (int) ((Blob) result).length());
                }
                return result instanceof Clob ? ((Clob) result).getSubString(1, (int) ((Clob) result).length()) : result;
            default:
                Class<?> returned = method.getReturnType();
                boolean wrapped = returned == ResultSet.class || returned == ResultSetMetaData.class;
                return wrapped ? wrap(_session, result, returned) : result;
        }
    }
}
