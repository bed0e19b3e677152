/*
 * Stand-in for the database driver: written from the calls of this project, backed by H2.
 * It is not the maker's driver; see stubs/ in the README.
 */
package com.sybase.jdbc;

import java.io.File;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import org.h2.tools.Server;

/**
 * The stand-in database server: H2 as a TCP server, started by stubs/server [port]. It creates
 * the database at the first login, whose user and password it then checks. Databases are H2
 * schemas; the schema master holds the system tables (views over H2's INFORMATION_SCHEMA) and
 * the functions db_name() and object_id(name) that SETUP creates and that H2 calls here.
 */
public class SybServer {

    /** Run by the driver at every connect; creates what is missing. */
    static final String[] SETUP = {
        "CREATE SCHEMA IF NOT EXISTS master",
        "SET SCHEMA_SEARCH_PATH master",
        "CREATE ALIAS IF NOT EXISTS master.db_name FOR \"com.sybase.jdbc.SybServer.dbName\"",
        "CREATE ALIAS IF NOT EXISTS master.object_id FOR \"com.sybase.jdbc.SybServer.objectId\"",
        "CREATE VIEW IF NOT EXISTS master.sysdatabases AS SELECT CAST(SCHEMA_NAME AS VARCHAR(255)) name"
            + " FROM INFORMATION_SCHEMA.SCHEMATA WHERE SCHEMA_NAME <> 'INFORMATION_SCHEMA'",
        "CREATE VIEW IF NOT EXISTS master.sysobjects AS SELECT CAST(name AS VARCHAR(255)) name,"
            + " ORA_HASH(sch || '.' || name) id, CAST(type AS VARCHAR(2)) type FROM ("
            + " SELECT TABLE_SCHEMA sch, TABLE_NAME name, CASE TABLE_TYPE WHEN 'VIEW' THEN 'V' ELSE 'U' END type"
            + " FROM INFORMATION_SCHEMA.TABLES WHERE TABLE_SCHEMA = CURRENT_SCHEMA"
            + " AND NOT (TABLE_SCHEMA = 'master' AND TABLE_TYPE = 'VIEW')"
            + " UNION SELECT TABLE_SCHEMA, TABLE_NAME, 'S' FROM INFORMATION_SCHEMA.TABLES"
            + " WHERE TABLE_SCHEMA = 'master' AND TABLE_TYPE = 'VIEW'"
            + " UNION SELECT ROUTINE_SCHEMA, ROUTINE_NAME, 'P' FROM INFORMATION_SCHEMA.ROUTINES"
            + " WHERE ROUTINE_SCHEMA = CURRENT_SCHEMA AND ROUTINE_SCHEMA <> 'master'"
            + " UNION SELECT TRIGGER_SCHEMA, TRIGGER_NAME, 'TR' FROM INFORMATION_SCHEMA.TRIGGERS"
            + " WHERE TRIGGER_SCHEMA = CURRENT_SCHEMA) o",
        "CREATE VIEW IF NOT EXISTS master.syscomments AS SELECT ORA_HASH(sch || '.' || name) id,"
            + " 1 number, 1 colid, 0 colid2, text FROM ("
            + " SELECT TABLE_SCHEMA sch, TABLE_NAME name, 'CREATE VIEW ' || TABLE_NAME || ' AS ' || VIEW_DEFINITION text"
            + " FROM INFORMATION_SCHEMA.VIEWS"
            + " UNION SELECT ROUTINE_SCHEMA, ROUTINE_NAME, 'CREATE ALIAS ' || ROUTINE_NAME"
            + " || COALESCE(' AS ' || ROUTINE_DEFINITION, ' FOR \"' || EXTERNAL_NAME || '\"') FROM INFORMATION_SCHEMA.ROUTINES"
            + " UNION SELECT TRIGGER_SCHEMA, TRIGGER_NAME, 'CREATE TRIGGER ' || TRIGGER_NAME || ' ' || ACTION_TIMING"
            + " || ' ' || EVENT_MANIPULATION || ' ON ' || EVENT_OBJECT_TABLE || ' FOR EACH ' || ACTION_ORIENTATION"
            + " || COALESCE(' CALL \"' || JAVA_CLASS || '\"', '') FROM INFORMATION_SCHEMA.TRIGGERS) o"
    };

    /** stubs/server [port]: serves the database in the folder data beside it (port 4100 by default). */
    public static void main(String[] args) throws SQLException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 4100;
        File folder = new File("data");
        start(port, folder.getPath());
        System.out.println("Stand-in database server on port " + port + ", data in " + folder.getAbsolutePath());
    }

    /** Starts the TCP server on the port, keeping the database in the folder. */
    public static Server start(int port, String folder) throws SQLException {
        return Server.createTcpServer("-tcpPort", String.valueOf(port), "-ifNotExists", "-baseDir", folder).start();
    }

    /** db_name(): the current database. */
    public static String dbName(Connection conn) throws SQLException {
        return conn.getSchema();
    }

    /** object_id(name): the id of the object of that name in the current database, else null. */
    public static Long objectId(Connection conn, String name) throws SQLException {
        try (PreparedStatement stmt = conn.prepareStatement("SELECT id FROM sysobjects WHERE name = ?")) {
            stmt.setString(1, name);
            ResultSet rs = stmt.executeQuery();
            return rs.next() ? rs.getLong(1) : null;
        }
    }
}
