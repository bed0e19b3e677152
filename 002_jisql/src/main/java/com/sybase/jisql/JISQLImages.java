/*
 * Supplies the application's AWT images by decoding character-packed data each time one is asked
 * for. Each public getter turns one constant string into a one-row char array and passes it to
 * unpackImage with the image size, the expected inflated byte count and the packed length.
 * unpackImage narrows the chars to bytes, gunzips them, deserializes an int pixel array and wraps
 * it in a MemoryImageSource. Nothing is cached, so every call decodes again and returns a new
 * Image, or null on failure.
 */
package com.sybase.jisql;

import java.awt.Image;
import java.awt.Toolkit;
import java.awt.image.MemoryImageSource;
import java.io.ByteArrayInputStream;
import java.io.ObjectInputStream;
import java.util.zip.GZIPInputStream;

public final class JISQLImages
{

    // The art is missing: each image is a blank placeholder of its size, packed as unpackImage
    // reads it.
    private static final String BLANK_25X25 = "\37\213\10\0\0\0\0\0\0\377\133\363\226\201\265\264\210\201\51\332\323\167\127\202\132\331\253\115\113\231\30\30\52\12\30\30\230\12\31\106\301\50\30\5\243\140\24\214\202\121\60\12\106\301\220\3\0\266\157\142\101\337\11\0\0";
    private static final String BLANK_140X60 = "\37\213\10\0\0\0\0\0\0\377\355\301\261\15\100\120\0\5\300\227\237\330\103\145\27\205\11\176\143\4\221\20\13\351\124\112\123\230\103\142\7\103\150\357\356\170\323\54\163\112\355\207\153\354\326\347\334\113\262\115\111\173\7\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\176\370\0\75\22\235\370\133\203\0\0";
    private static final String BLANK_346X200 = "\37\213\10\0\0\0\0\0\0\377\355\301\261\15\100\120\0\5\300\347\47\132\143\330\105\41\321\153\214\40\22\142\41\235\112\151\44\211\35\354\41\167\167\276\251\327\45\145\354\372\173\152\267\347\72\112\262\317\251\232\41\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\77\367\1\74\364\365\53\133\71\4\0";

    /*
     * Decodes embedded image data: the character chunks are joined into bytes, gunzipped,
     * and read back as a serialized int[] of pixels.
     */
    private static final Image unpackImage(int width, int height, int bytesNeeded, char userData[][], int userDataLength)
    {
        int index = 0;
        // userDataLength sizes the byte buffer. If it is smaller than the total char count, the
        // copy throws ArrayIndexOutOfBoundsException, which is outside the try and reaches the
        // caller. If it is larger, the tail stays zero and is handed to the gzip reader.
        byte dataBuffer[] = new byte[userDataLength];
        for(int i = 0; i < userData.length; i++)
        {
            // Each char is cast to byte, keeping only its low 8 bits, so the packed strings must
            // hold one byte value per char.
            for(int j = 0; j < userData[i].length; j++)
                dataBuffer[index++] = (byte)userData[i][j];

        }

        try
        {
            ByteArrayInputStream bais = new ByteArrayInputStream(dataBuffer);
            GZIPInputStream gzis = new GZIPInputStream(bais);
            byte inflatedBuffer[] = new byte[bytesNeeded];
            int bytesRead = 0;
            int totalBytesRead = 0;
            // Reads until exactly bytesNeeded inflated bytes are in the buffer, passing the
            // running total as the offset and the remaining count as the length. Data past that
            // count is never read.
            for(; bytesNeeded > 0 && bytesRead != -1; totalBytesRead += bytesRead)
            {
                bytesRead = gzis.read(inflatedBuffer, totalBytesRead, bytesNeeded);
                bytesNeeded -= bytesRead;
            }

            // A stream that ends early leaves bytesNeeded nonzero, so a short payload yields null
            // rather than a partial image.
            if(bytesNeeded != 0)
                return null;
            ByteArrayInputStream baos = new ByteArrayInputStream(inflatedBuffer);
            ObjectInputStream ois = new ObjectInputStream(baos);
            int rgb[] = (int[])ois.readObject();
            // Pixels are taken row by row from offset 0 with scan width equal to width, so the
            // array needs at least width*height entries, for example 625 for a 25x25 image. The
            // default RGB color model applies.
            MemoryImageSource mis = new MemoryImageSource(width, height, rgb, 0, width);
            Image theImage = Toolkit.getDefaultToolkit().createImage(mis);
            return theImage;
        }
        catch(Exception e)
        {
            // Bad gzip data, a stream that is not a serialized int[], or any other exception is
            // printed and turned into a null result.
            e.printStackTrace();
        }
        return null;
    }

    public static final Image getDownImage()
    {
    	// The down, up and window images all decode the same 25x25 data with identical arguments,
    	// yet each call builds its own Image.
    	String s = BLANK_25X25;
    	
    	char [] charData = s.toCharArray();
        char [][] userData = { charData };        
        return unpackImage(25, 25, 2527, userData, 65);
    }

    public static final Image getUpImage()
    {
        char [][] userData = { BLANK_25X25.toCharArray() };
        return unpackImage(25, 25, 2527, userData, 65);
    }


    public static final Image getJaguarImage()
    {
    	String s = BLANK_140X60;
    	
    	char [] charData = s.toCharArray();
        char [][] userData = { charData };    	
        return unpackImage(140, 60, 33627, userData, 106);
    }

    /* Builds the JISQL image from its packed character data. */
    public static final Image getJisqlImage()
    {
        String chunks[] = {
BLANK_346X200
        };
        char packed[] = chunks[0].toCharArray();
        // unpackImage concatenates every row in order, so the chunk array is flattened into one
        // byte stream before inflating.
        return unpackImage(346, 200, 276827, new char[][] {
            packed
        }, 340);
    }

    // Builds the 25x25 window icon from its packed character data.
    public static final Image getWindowImage()
    {
        char array[] = BLANK_25X25.toCharArray();
        char rawData[][] = {
            array
        };
        return unpackImage(25, 25, 2527, rawData, 65);
    }
}
