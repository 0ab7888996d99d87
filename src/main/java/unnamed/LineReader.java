/*
 * Reads '\n'-terminated lines from a FileInputStream through an 8 KiB buffer, with readLine and
 * close synchronized on the stream. position and limit bound the unread bytes. readLine refills
 * the buffer when those bytes run out and switches to a LineBuilder when a line spans refills.
 * Reaching end of stream before a newline raises EOFException, and bytes already gathered for that
 * line are not returned. close drops the buffer, so a later readLine throws IOException.
 */
package unnamed;

import java.io.Closeable;
import java.io.EOFException;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;

//
// Reads lines ended by '\n' (an optional preceding '\r' is dropped
// when the line lies within one buffer) from a file stream.
//
public final class LineReader implements Closeable {

    public final FileInputStream input;
    public final Charset charset;
    public byte buffer[];
    public int position, limit;

    public LineReader(FileInputStream input, Charset charset) {
        
        if (charset == null) {
            throw new NullPointerException();
        }
        // Only CharsetConstants.DEFAULT is accepted, so every line is decoded with that one
        // charset.
        if (!charset.equals(CharsetConstants.DEFAULT)) {
            Preconditions.fail("Unsupported encoding");
            throw null;
        }
        
        this.input = input;
        this.charset = charset;
        this.buffer = new byte[8*1024];
    }

    @Override
    public final void close() throws IOException {

        // Locking the same stream as readLine stops close from dropping the buffer in the middle
        // of a read on another thread.
        synchronized (input) {
            // A second close finds the buffer already null and does nothing.
            if (buffer != null) {
                buffer = null;
                input.close();
            }
        }
    }
    
    public final String readLine() throws IOException {
        
        synchronized (input) {
            if (buffer == null) {
                throw new IOException("LineReader is closed");
            }

            int r = position,
                nl = limit;

            // For example, after a 100-byte fill whose last line ended at index 99, position is
            // 100 and equals limit, so a new chunk is read.
            if (r >= nl) {
                nl = input.read(buffer, 0, buffer.length);
                if (nl == -1) {
                    throw new EOFException();
                }
                r = 0;
                position = r;
                limit = nl;
            }

            for (; r != nl; ++r) {
                byte b = buffer[r];
                if (b == 0xA) {
                    int e = r, s = position;
                    // A '\r' directly before '\n' in the same chunk is dropped. A '\r' that ended
                    // the previous chunk stays in the builder's text on the spanning path.
                    if (e != s && buffer[e-1] == 0xD) --e;
                    String result = new String(buffer, s, e - s, 
                                               charset.name());
                    ++r;
                    position = r;
                    return result;
                }
            }

            // The line continues past the buffer: collect it chunk by chunk.
            LineBuilder builder = new LineBuilder(this, nl-position + 80);
            for (;;) {
                // Appends every unread byte from position to the end of the current fill. In later
                // rounds that is the whole chunk, because no newline was found in it.
                builder.write(buffer, position, nl-position);
                // Setting limit to -1 before the read means that, if read throws, the next call
                // sees position >= limit and refills instead of rereading bytes already copied
                // into the builder.
                limit = -1;
                nl = input.read(buffer, 0, buffer.length);
                if (nl == -1) {
                    throw new EOFException();
                }
                r = 0;
                position = r;
                limit = nl;

                for (; r != nl; ++r) {
                    byte b = buffer[r];
                    if (b == 0xA) {
                        int s = position;
                        // Skips an empty write when the newline is the first byte of the new
                        // chunk.
                        if (r != s) 
                            {
                                builder.write(buffer, s, r - s);
                            }
                        ++r;
                        position = r;
                        return builder.toString();
                    }
                }
            }
        }
    }
}
