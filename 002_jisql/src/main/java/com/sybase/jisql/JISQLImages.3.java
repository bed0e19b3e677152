package com.sybase.jisql;

import java.awt.Image;

public final class JISQLImages {

    // Builds the 25x25 window icon from its packed character data.
    public static final Image getWindowImage()
    {
        char array[] = "".toCharArray();
        char rawData[][] = {
            array
        };
        return unpackImage(25, 25, 2527, rawData, 1940);
    }
}
