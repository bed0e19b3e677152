/*
 * Supplies an English message table with one key-value pair through getContents.
 */
package com.sybase.jisql.resource;

public class Messages_en extends Messages
{
    private static final Object[][] CONTENTS = new Object[][] {
        {"dummy", ""}
    };

    public Object[][] getContents()
    {
        return CONTENTS;
    }
}
