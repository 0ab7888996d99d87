package unnamed;

import java.io.ByteArrayInputStream;
import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

/**
 * A log file of elements, each a 4-byte length and its bytes. New elements go at the end and the
 * oldest is dropped from the front. sizeBytes counts the length fields too.
 */
public final class RotatingWriter implements Closeable {
    public final RandomAccessFile file;
    public int used;

    public RotatingWriter(File logFile) throws IOException {
        this.file = new RandomAccessFile(logFile, "rw");
        this.used = (int) file.length();
    }

    public final void append(byte[] data) throws IOException {
        file.seek(used);
        file.writeInt(data.length);
        file.write(data);
        used += 4 + data.length;
    }

    public final boolean isEmpty() {
        return used == 0;
    }

    public final int sizeBytes() {
        return used;
    }

    /** Moves the rest of the file over the first element. */
    public final void dropOldest() throws IOException {
        file.seek(0);
        int from = (int) Math.min(4L + Math.max(file.readInt(), 0), used);
        byte[] rest = new byte[used - from];
        file.seek(from);
        file.readFully(rest);
        file.seek(0);
        file.write(rest);
        file.setLength(rest.length);
        used = rest.length;
    }

    /** Hands each element, oldest first, to reader as a stream of its bytes. */
    public final void readInto(ChunkReader reader) throws IOException {
        int position = 0;
        while (position < used) {
            file.seek(position);
            int length = file.readInt();
            byte[] data = new byte[length];
            file.readFully(data);
            reader.writeField(new ByteArrayInputStream(data), length);
            position += 4 + length;
        }
    }

    @Override
    public final void close() throws IOException {
        file.close();
    }
}
