/*
 * Checks that BoundedInputStream exposes only len bytes, starting offset bytes into its source,
 * through read, available and skip, including windows that run past the source's end.
 */
package app.network;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;

import org.junit.Test;

public class BoundedInputStreamTest {

    static BoundedInputStream window(int offset, int len) throws Exception {
        // Every window is cut from the ten ASCII digits, so byte n is the character for n.
        return new BoundedInputStream(new ByteArrayInputStream("0123456789".getBytes(StandardCharsets.US_ASCII)), offset, len);
    }

    @Test
    public void readsOnlyTheWindowAfterTheOffset() throws Exception {
        // Offset 2 and length 5 cover 2 to 6, so after '2' a nine-byte read stops at the four
        // bytes left.
        BoundedInputStream in = window(2, 5);
        assertEquals(5, in.available());
        assertEquals('2', in.read());
        byte[] buf = new byte[10];
        assertEquals(4, in.read(buf, 1, 9));
        assertEquals("3456", new String(buf, 1, 4, StandardCharsets.US_ASCII));
        assertEquals(0, in.available());
        assertEquals(-1, in.read());
        assertEquals(-1, in.read(buf));
    }

    @Test
    public void skipsOnlyWithinTheWindow() throws Exception {
        // Offset 1 and length 6 cover 1 to 6. A negative skip moves nothing, and skipping 3 passes
        // 1 to 3. After '4' is read, a skip of 8 is cut to the 2 bytes left.
        BoundedInputStream in = window(1, 6);
        assertEquals(0, in.skip(-4));
        assertEquals(3, in.skip(3));
        assertEquals('4', in.read());
        assertEquals(2, in.skip(8));
        assertEquals(-1, in.read());
        assertEquals(0, in.skip(1));
    }

    /**
     * The timeout makes a read that blocks at the source's end fail rather than stall the run.
     */
    @Test(timeout = 5000)
    public void windowPastTheEndStopsAtTheEnd() throws Exception {
        // Offset 7 and length 5 ask for 7 to 11, but the source ends after 9, so three bytes
        // exist.
        BoundedInputStream in = window(7, 5);
        assertEquals(3, in.available());
        assertEquals(3, in.read(new byte[8]));
        assertEquals(-1, in.read(new byte[8]));
        // an offset or a skip past the end of the stream stops there
        assertEquals(-1, window(12, 5).read());
        assertEquals(3, window(7, 5).skip(5));
    }
}
