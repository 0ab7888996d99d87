package unnamed;

import com.google.android.gms.internal.measurement.zzaeh;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * A protobuf input over a stream, read in chunks of bufferSize. reader is the message reader bound
 * to it, and lastTag the tag that ended the last parse (0 at the end of the input).
 */
public final class ByteStreams {
    public final InputStream input;
    public final int bufferSize;
    public CodedReader reader;
    public int lastTag;

    public ByteStreams(InputStream input, int bufferSize) {
        this.input = input;
        this.bufferSize = bufferSize;
    }

    public static ByteStreams wrap(InputStream input, int bufferSize) {
        return new ByteStreams(input, bufferSize);
    }

    public final byte[] readRemaining() throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] chunk = new byte[bufferSize];
        int read;
        while ((read = input.read(chunk)) != -1) {
            out.write(chunk, 0, read);
        }
        return out.toByteArray();
    }

    public final void checkLastTag(int value) throws zzaeh {
        if (lastTag != value) {
            throw new zzaeh("Protocol message end-group tag did not match expected tag.");
        }
    }
}
