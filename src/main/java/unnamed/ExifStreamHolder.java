package unnamed;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Byte-buffer helpers of the image loader: files mapped into buffers, streams read into buffers
 * and buffers written to files.
 */
public final class ExifStreamHolder {
    private static final int BUFFER_SIZE = 16384;

    /** One reusable 16 KiB read buffer, taken while a stream is read and put back after. */
    public static final AtomicReference pool = new AtomicReference();

    private ExifStreamHolder() {
    }

    /** Maps file read-only into memory and loads it. */
    public static ByteBuffer open(File file) throws IOException {
        long length = file.length();
        if (length > Integer.MAX_VALUE) {
            throw new IOException("File too large to map into memory");
        }
        if (length == 0) {
            throw new IOException("File unsuitable for memory mapping");
        }
        try (RandomAccessFile raf = new RandomAccessFile(file, "r"); FileChannel channel = raf.getChannel()) {
            MappedByteBuffer mapped = channel.map(FileChannel.MapMode.READ_ONLY, 0, length);
            return mapped.load();
        }
    }

    /** Writes the whole buffer to file; the buffer's position is 0 afterwards. */
    public static void writeToFile(ByteBuffer buffer, File file) throws IOException {
        buffer.position(0);
        try (RandomAccessFile raf = new RandomAccessFile(file, "rw"); FileChannel channel = raf.getChannel()) {
            channel.write(buffer);
            channel.force(false);
        } finally {
            buffer.position(0);
        }
    }

    /** A buffer just filled with put calls, made ready for reading from its start. */
    public static ByteBuffer finish(ByteBuffer buffer) {
        buffer.rewind();
        return buffer;
    }

    /**
     * Reads the rest of stream into one buffer: on the heap when heap is set, direct otherwise
     * (the choice ByteBufferImageDecoder's pooled path makes too).
     */
    public static ByteBuffer readToBuffer(InputStream stream, boolean heap) throws IOException {
        byte[] chunk = (byte[]) pool.getAndSet(null);
        if (chunk == null) {
            chunk = new byte[BUFFER_SIZE];
        }
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream(BUFFER_SIZE);
        try {
            int read;
            while ((read = stream.read(chunk)) >= 0) {
                out.write(chunk, 0, read);
            }
        } finally {
            pool.set(chunk);
        }
        byte[] bytes = out.toByteArray();
        ByteBuffer result = heap ? ByteBuffer.allocate(bytes.length) : ByteBuffer.allocateDirect(bytes.length);
        result.put(bytes);
        return finish(result);
    }

    /** The same as readToBuffer, as the stream decoders call it. */
    public static ByteBuffer wrap(InputStream stream, boolean heap) throws IOException {
        return readToBuffer(stream, heap);
    }
}
