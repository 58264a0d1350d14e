/*
 * Round-trips three messages, the last one empty, through one deflater and inflater for each
 * context-takeover setting, reusing both across messages as a stream would.
 */
package app.compression;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import okio.Buffer;
import org.junit.Test;

public class RawDeflaterTest {

    @Test
    public void messagesComeBackTheSameWithAndWithoutContextTakeover() {
        for (boolean noContextTakeover : new boolean[] {false, true}) {
            RawDeflater deflater = new RawDeflater(noContextTakeover);
            RawInflater inflater = new RawInflater(noContextTakeover);
            for (String message : new String[] {"Happy birthday, happy birthday!", "Happy birthday again", ""}) {
                // compress and decompress work on this buffer in place, so it holds the compressed
                // bytes first and then the restored text.
                Buffer buffer = new Buffer().writeUtf8(message);
                deflater.compress(buffer);
                // An empty message is not checked for a change in its bytes.
                if (!message.isEmpty()) {
                    assertNotEquals(message, buffer.snapshot().utf8());
                }
                assertEquals(false, buffer.snapshot().endsWith(DeflateTrailer.INSTANCE.trailer()));
                inflater.decompress(buffer);
                assertEquals(message, buffer.readUtf8());
            }
            deflater.close();
            inflater.close();
        }
    }
}
