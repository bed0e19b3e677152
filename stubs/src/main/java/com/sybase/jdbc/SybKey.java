/*
 * Stand-in for the database driver: written from the calls of this project, backed by H2.
 * It is not the maker's driver; see stubs/ in the README.
 */
package com.sybase.jdbc;

import java.util.Date;

/** A licence key handed to the driver by setKey. */
public interface SybKey {

    byte[] k1();

    String k2();

    Date k3();

    String k4();

    String k5();
}
