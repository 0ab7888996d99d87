/*
 * Abstract byte sink with a movable position, bounded slicing and copying of a length out to an
 * OutputStream. Subclasses supply storage and positioning. The base class supplies defaults: flush
 * and close do nothing, while write(ByteBuffer) and reset throw unless overridden.
 */
package unnamed;

import java.io.Closeable;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;

public abstract class BinaryWriter implements Closeable {
    public abstract BinaryWriter slice(int range);

    public boolean isWrapper() {
        // True only for ByteArrayReader subclasses, decided by runtime type.
        return this instanceof ByteArrayReader;
    }

    public abstract int position();

    public abstract void writeBytes(byte[] bytes, int start, int end);

    public abstract void setPosition(int newPosition);

    public abstract void writeTo(OutputStream dst, int length) throws IOException;

    public void write(ByteBuffer src) {
        throw new UnsupportedOperationException();
    }

    public void flush() {
    }

    @Override
    public void close() {
    }

    public final void ensureAvailable(int length) {
        // Throws when fewer than length bytes exist, checking total size rather than space left
        // after position.
        if (size() < length) {
            throw new IndexOutOfBoundsException();
        }
    }

    public abstract int size();

    public void reset() {
        throw new UnsupportedOperationException();
    }
}
