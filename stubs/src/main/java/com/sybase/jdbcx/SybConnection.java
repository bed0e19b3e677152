/*
 * Stand-in for the database driver: written from the calls of this project, backed by H2.
 * It is not the maker's driver; see stubs/ in the README.
 */
package com.sybase.jdbcx;

import java.sql.Connection;

/** Every connection that the stand-in driver returns; it carries a message handler. */
public interface SybConnection extends Connection {

    void setSybMessageHandler(SybMessageHandler handler);

    SybMessageHandler getSybMessageHandler();
}
