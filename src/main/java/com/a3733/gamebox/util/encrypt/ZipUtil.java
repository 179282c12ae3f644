/*
 * Converts between strings and raw deflate data with no zlib header or checksum, because both the
 * Deflater and the Inflater are created with nowrap true. compressToBytes encodes the string as
 * UTF-8 and deflates it at level 8. decompressToString inflates in 1 KB steps and decodes the
 * result as UTF-8, so each method undoes the other.
 */
package com.a3733.gamebox.util.encrypt;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.zip.DataFormatException;
import java.util.zip.Deflater;
import java.util.zip.Inflater;

/**
 * 压缩
 */
public class ZipUtil {

    public static String decompressToString(byte[] readBuf) {
        Inflater inflater;
        inflater = new Inflater(true);
        inflater.reset();
        inflater.setInput(readBuf);
        ByteArrayOutputStream bos = new ByteArrayOutputStream(readBuf.length);
        byte[] out2 = null;
        try {
            byte[] buf = new byte[1024];
            // finished becomes true only at the end-of-stream marker; no output while the inflater
            // still needs input means the data stopped early, and that is raised as an error
            // instead of looping forever.
            while (!inflater.finished()) {
                int count = inflater.inflate(buf);
                if (count == 0 && inflater.needsInput()) {
                    throw new DataFormatException("unexpected end of deflate data");
                }
                bos.write(buf, 0, count);
            }
            out2 = bos.toByteArray();
            try {
                bos.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                bos.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // end frees the inflater's native memory; the inflater cannot be used after this.
        inflater.end();
        return new String(out2, Charset.forName("UTF-8"));
    }

    public static byte[] compressToBytes(String string) {
        byte[] buf = string.getBytes(Charset.forName("UTF-8"));
        byte[] out = null;
        Deflater deflater = null;
        deflater = new Deflater(8, true);

        deflater.reset();
        deflater.setInput(buf);
        // finish must come before the loop, because without it the deflater never reports finished
        // and the loop would not end.
        deflater.finish();

        ByteArrayOutputStream bos = new ByteArrayOutputStream(buf.length);
        try {
            byte[] chunk = new byte[1024];
            while (!deflater.finished()) {
                int count = deflater.deflate(chunk);
                bos.write(chunk, 0, count);
            }
            out = bos.toByteArray();
            try {
                bos.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        } finally {
            try {
                bos.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        deflater.end();
        return out;
    }
}
