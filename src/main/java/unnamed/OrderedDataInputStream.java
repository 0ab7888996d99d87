package unnamed;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Reads numbers from a byte array in byteOrder; a read past the end throws EOFException.
 */
public final class OrderedDataInputStream extends InputStream {
    public final DataInputStream in;
    public ByteOrder byteOrder = ByteOrder.BIG_ENDIAN;

    public OrderedDataInputStream(byte[] bytes) {
        this.in = new DataInputStream(new ByteArrayInputStream(bytes));
    }

    public final ByteBuffer readBytes(int n) throws IOException {
        byte[] buf = new byte[n];
        this.in.readFully(buf);
        return ByteBuffer.wrap(buf).order(this.byteOrder);
    }

    @Override
    public final int read() throws IOException {
        return this.in.read();
    }

    public final short readShort() throws IOException {
        return readBytes(2).getShort();
    }

    public final int readUnsignedShort() throws IOException {
        return readShort() & 0xFFFF;
    }

    public final int readInt() throws IOException {
        return readBytes(4).getInt();
    }

    public final float readFloat() throws IOException {
        return readBytes(4).getFloat();
    }

    public final double readDouble() throws IOException {
        return readBytes(8).getDouble();
    }

    @Override
    public final void close() throws IOException {
        this.in.close();
    }
}
