/*
 * Wraps a single source object and builds an Iterator from it according to a kind byte. Kind 0
 * casts the source to an int array, kind 1 to a Function2 handed to the Kotlin sequence iterator
 * builder, and kind 2 to an existing Iterator. Every other kind builds a FilteringIndexIterator
 * over this wrapper.
 */
package unnamed;

import java.util.Iterator;

import kotlin.jvm.functions.Function2;

public final class IterableSource implements IteratorProvider {
    public final byte kind;
    public final Object source;

    public IterableSource(Object obj, byte b) {
        this.kind = b;
        this.source = obj;
    }

    // kind selects how the wrapped source is turned into an iterator
    public final Iterator iterator() {
        byte b = this.kind;
        Object obj = this.source;
        switch (b) {
            case 0:
                int[] iArr = (int[]) obj;
                return new IntArrayIterator(iArr);
            case 1:
                return kotlin.sequences.SequencesKt.iterator((Function2) obj);
            case 2:
                // The stored iterator itself is returned, so repeated calls share one position
                // instead of restarting.
                return (Iterator) obj;
            default:
                return new FilteringIndexIterator(this);
        }
    }
}
