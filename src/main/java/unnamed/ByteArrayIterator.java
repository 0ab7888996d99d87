/*
 * Iterates the bytes of a ByteString4 in order, with hasNext and nextByte sharing one index
 * cursor. The size is read once at construction, so valid indices run from 0 to size-1, and a read
 * past the end goes to the no-such-element helper.
 */
package unnamed;

public final class ByteArrayIterator extends ListIteratorProvider {
    public final ByteString4 items;
    public int index = 0;
    public final int size;

    public ByteArrayIterator(ByteString4 byteString) {
        super((byte) 0);
        this.items = byteString;
        this.size = byteString.size();
    }

    @Override
    public final byte nextByte() {
        int i = this.index;
        if (i >= this.size) {
            FirestoreErrorMapper.throwNoSuchElement();
            return (byte) 0;
        }
        this.index = i + 1;
        return this.items.internalByteAt(i);
    }

    @Override
    public final boolean hasNext() {
        return this.index < this.size;
    }
}
