/*
 * Stand-in for the database driver: written from the calls of this project, backed by H2.
 * It is not the maker's driver; see stubs/ in the README.
 */
package com.sybase.jdbcx;

import java.sql.Driver;

/** The driver type that the programs cast the driver class to. */
public interface SybDriver extends Driver {
}
