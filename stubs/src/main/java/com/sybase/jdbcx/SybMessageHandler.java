/*
 * Stand-in for the database driver: written from the calls of this project, backed by H2.
 * It is not the maker's driver; see stubs/ in the README.
 */
package com.sybase.jdbcx;

import java.sql.SQLException;

/**
 * Gets each server error of a connection. What it returns is thrown, except an SQLWarning, which
 * is added to the statement's warnings; null drops the error.
 */
public interface SybMessageHandler {

    SQLException messageHandler(SQLException ex);
}
