package com.sybase.jisql;

import java.awt.Image;
import java.awt.Toolkit;
import java.awt.image.MemoryImageSource;
import java.io.ByteArrayInputStream;
import java.io.ObjectInputStream;
import java.util.zip.GZIPInputStream;

public final class JISQLImages
{

    /*
     * Decodes embedded image data: the character chunks are joined into bytes, gunzipped,
     * and read back as a serialized int[] of pixels.
     */
    private static final Image unpackImage(int width, int height, int bytesNeeded, char userData[][], int userDataLength)
    {
        int index = 0;
        byte dataBuffer[] = new byte[userDataLength];
        for(int i = 0; i < userData.length; i++)
        {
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
            for(; bytesNeeded > 0 && bytesRead != -1; totalBytesRead += bytesRead)
            {
                bytesRead = gzis.read(inflatedBuffer, totalBytesRead, bytesNeeded);
                bytesNeeded -= bytesRead;
            }

            if(bytesNeeded != 0)
                return null;
            ByteArrayInputStream baos = new ByteArrayInputStream(inflatedBuffer);
            ObjectInputStream ois = new ObjectInputStream(baos);
            int rgb[] = (int[])ois.readObject();
            MemoryImageSource mis = new MemoryImageSource(width, height, rgb, 0, width);
            Image theImage = Toolkit.getDefaultToolkit().createImage(mis);
            return theImage;
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        return null;
    }

    public static final Image getDownImage()
    {
    	String s = "";
    	
    	char [] charData = s.toCharArray();
        char [][] userData = { charData };        
        return unpackImage(25, 25, 2527, userData, 1276);
    }


    public static final Image getJaguarImage()
    {
    	String s = "";
    	
    	char [] charData = s.toCharArray();
        char [][] userData = { charData };    	
        return unpackImage(140, 60, 33627, userData, 1004);
    }
}
