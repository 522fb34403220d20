package app.network;

import java.io.IOException;
import java.io.InputStream;

/**
 * Exposes at most len bytes of in, starting offset bytes in; remaining counts what may still be
 * read.
 */
public class BoundedInputStream extends InputStream {
    public InputStream in;
    public int remaining;
    
    public BoundedInputStream(InputStream in, int offset, int len) throws IOException {
        this.in = in;
        // skip to the start offset, then allow at most len bytes
        while (offset > 0) {
            // skip may move fewer bytes than asked, so it repeats until the whole offset is
            // consumed. It also gives 0 at the end of in, which a read of -1 tells apart.
            long skipped = in.skip(offset);
            if (skipped == 0 && in.read() == -1) {
                break;
            }
            offset -= skipped == 0 ? 1 : skipped;
        }
        remaining = len;
    }

    @Override
    public int available() throws IOException {
        int available = in.available();
        // Never reports more than the bound; e.g. 100 available with remaining 10 gives 10.
        if (available <= remaining) {
            return available;
        }
        return remaining;
    }

    @Override
    public void close() throws IOException {
        in.close();
    }

    @Override
    public int read() throws IOException {
        if (remaining == 0) {
            return -1; // end of stream bound is reached
        }
        // The bound is charged before reading, even if in.read then returns -1.
        remaining--;
        return in.read();
    }

    @Override
    public int read(byte[] b) throws IOException {
        return read(b, 0, b.length);
    }

    @Override
    public int read(byte[] b, int off, int len) throws IOException {
        if (remaining == 0) {
            return -1; // end of stream bound is reached
        }

        // The request is capped to the bound: len 64 with remaining 10 reads at most 10 bytes.
        int avail = len > remaining ? remaining : len;

        int read = in.read(b, off, avail);

        // End of the underlying stream leaves remaining unchanged.
        if (read == -1) {
            return -1;
        } else {
            remaining -= read;
            return read;
        }
    }

    @Override
    public long skip(long n) throws IOException {
        // n is truncated to int; zero or negative skips nothing.
        int asInt = (int) n;
        if (asInt <= 0) {
            return 0;
        }
        if (asInt > remaining) {
            asInt = remaining; // don't skip more than the pre-defined amount
        }
        remaining -= asInt;
        // Returns the clamped count: with remaining 5, skip(8) returns 5 and leaves remaining 0,
        // less what the end of in cut short.
        long skipped = asInt;
        // Loops because in.skip may skip fewer bytes than asked, until it gives 0 at the end of in.
        while (asInt > 0) {
            long step = in.skip(asInt);
            if (step == 0 && in.read() == -1) {
                break;
            }
            asInt -= step == 0 ? 1 : step;
        }
        return skipped - asInt;
    }
}
