/*
 * Read-only Iterator whose behaviour is picked by kind. Kind 0 skips the first count elements of a
 * SkippingSequence's upstream, and 1 yields a serial descriptor's names in order. Kinds 2 to 5
 * wrap elements of byte, int, long or short arrays in UnsignedByte, IntValue, ColorComparator or
 * UShort. The shared position field is a remaining-skip count, a countdown or an array index,
 * depending on kind, and remove always throws.
 */
package unnamed;

import java.util.Iterator;

public final class CompositeIterator implements Iterator, ChunkedList {

    public final Object source;
    /**
     * Array kinds start at index 0 when built by the (data, kind) constructor, which leaves this
     * at its default.
     */
    public int position;
    public final byte kind;

    public CompositeIterator(SkippingSequence sequence) {
        this.kind = 0;
        this.source = sequence.upstream.iterator();
        this.position = sequence.count;
    }

    public CompositeIterator(PluginGeneratedSerialDescriptor entries) {
        this.kind = 1;
        this.source = entries;
        this.position = entries.elementsCount;
    }

    public CompositeIterator(Object data, byte kind) {
        this.kind = kind;
        this.source = data;
    }

    @Override
    public boolean hasNext() {
        // Kind 0 performs its pending skip here as well as in next, so whichever is called first
        // discards the elements. For example, count 2 over a, b, c drops a and b, leaves position
        // 0 and reports true for c.
        switch(this.kind) {
            case 0:
                Iterator iterator = (Iterator)this.source;
                int remaining = this.position;

                while(remaining > 0 && iterator.hasNext()) {
                    iterator.next();
                    --remaining;
                }

                this.position = remaining;
                return iterator.hasNext();
            case 1:
                // Kind 1 has elements left while the countdown is positive.
                return (int)this.position > 0;
            case 2:
                byte[] byteArray = (byte[]) this.source;
                return (int)this.position < byteArray.length;
            case 3:
                int[] intArray = (int[]) this.source;
                return (int)this.position < intArray.length;
            case 4:
                long[] longArray = (long[]) this.source;
                return (int)this.position < longArray.length;
            // Any kind other than 0 to 4 is treated as a short array.
            default:
                short[] shortArray = (short[]) this.source;
                return (int)this.position < shortArray.length;
        }
    }

    @Override
    public Object next() {
        switch(this.kind) {
            case 0:
                Iterator iterator = (Iterator)this.source;
                int remaining = this.position;

                while(remaining > 0 && iterator.hasNext()) {
                    iterator.next();
                    --remaining;
                }

                this.position = remaining;
                return iterator.next();
            case 1:
                PluginGeneratedSerialDescriptor values = (PluginGeneratedSerialDescriptor) this.source;
                int index = (int)this.position;
                this.position = index - 1;
                // Indexing by elementsCount minus the countdown walks forward: with 3 elements,
                // the countdown values 3, 2, 1 read names 0, 1, 2.
                return values.names[values.elementsCount - index];
            case 2:
                index = (int)this.position;
                byte[] array = (byte[]) this.source;
                if (index < array.length) {
                    this.position = index + 1;
                    return new UnsignedByte(array[index]);
                }
                // An index past the end is passed as text to ThrowHelper.throwNoSuchElement; the
                // null return is reached only if that call returns.
                ThrowHelper.throwNoSuchElement(String.valueOf(index));
                return null;
            case 3:
                index = (int)this.position;
                int[] intArray = (int[]) this.source;
                if (index < intArray.length) {
                    this.position = index + 1;
                    return new IntValue(intArray[index]);
                }

                ThrowHelper.throwNoSuchElement(String.valueOf(index));
                return null;
            case 4:
                index = (int)this.position;
                long[] longArray = (long[]) this.source;
                if (index < longArray.length) {
                    this.position = index + 1;
                    return new ColorComparator(longArray[index]);
                }
                ThrowHelper.throwNoSuchElement(String.valueOf(index));
                return null;
            default:
                short[] shortArray = (short[]) this.source;
                index = (int)this.position;
                if (index < shortArray.length) {
                    this.position = index + 1;
                    return new UShort(shortArray[index]);
                }
                ThrowHelper.throwNoSuchElement(String.valueOf(index));
                return null;
        }
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

}
