package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * UnknownFieldSet2 over one byte array, which it keeps without copying: whoever hands the array
 * over must not change it afterwards.
 */
public final class ArrayByteString extends UnknownFieldSet2 implements Iterable {
    public final byte[] bytes;

    public ArrayByteString(byte[] bytes) {
        this.bytes = bytes;
    }

    @Override
    public final int size() {
        return this.bytes.length;
    }

    @Override
    public final byte byteAt(int index) {
        return this.bytes[index];
    }

    @Override
    public final void copyTo(byte[] target, int sourceOffset, int targetOffset, int length) {
        System.arraycopy(this.bytes, sourceOffset, target, targetOffset, length);
    }

    /** The bytes in order, boxed. */
    @Override
    public final Iterator iterator() {
        return new Iterator() {
            private int position;

            @Override
            public boolean hasNext() {
                return this.position < ArrayByteString.this.bytes.length;
            }

            @Override
            public Object next() {
                if (this.position >= ArrayByteString.this.bytes.length) {
                    throw new NoSuchElementException();
                }
                return Byte.valueOf(ArrayByteString.this.bytes[this.position++]);
            }
        };
    }
}
