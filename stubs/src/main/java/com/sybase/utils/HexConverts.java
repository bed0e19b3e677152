/*
 * Stand-in for the database driver: written from the calls of this project, backed by H2.
 * It is not the maker's driver; see stubs/ in the README.
 */
package com.sybase.utils;

/** Turns bytes into hexadecimal text. */
public class HexConverts {

    private static final char[] DIGITS = "0123456789abcdef".toCharArray();

    /** Two hex digits per byte, no prefix: {0x0a, (byte) 0xff} gives "0aff". */
    public static String hexConvert(byte[] bytes) {
        StringBuilder hex = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            hex.append(DIGITS[(b >> 4) & 0xf]).append(DIGITS[b & 0xf]);
        }
        return hex.toString();
    }
}
