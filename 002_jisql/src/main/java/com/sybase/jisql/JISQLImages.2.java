package com.sybase.jisql;

import java.awt.Image;

public final class JISQLImages
{

    /* Builds the JISQL image from its packed character data. */
    public static final Image getJisqlImage()
    {
        String chunks[] = {
""
        };
        char packed[] = chunks[0].toCharArray();
        return unpackImage(346, 200, 276827, new char[][] {
            packed
        }, 15829);
    }
}
