package unnamed;

import android.view.View;
import android.view.autofill.AutofillId;

/**
 * Base of the index key writers (each value kind written so that byte order follows value order)
 * and of member descriptions; plus index checks with their messages.
 */
public abstract class AbstractKeyWriter {

    public void writeString(String value) {
        throw new UnsupportedOperationException(getClass().getSimpleName() + " writes no keys");
    }

    public void writeLong(long value) {
        throw new UnsupportedOperationException(getClass().getSimpleName() + " writes no keys");
    }

    public void writeDouble(double value) {
        throw new UnsupportedOperationException(getClass().getSimpleName() + " writes no keys");
    }

    public void writeList(ByteString4 value) {
        throw new UnsupportedOperationException(getClass().getSimpleName() + " writes no keys");
    }

    public void writeTerminator() {
        throw new UnsupportedOperationException(getClass().getSimpleName() + " writes no keys");
    }

    /** A readable description of the member. */
    public String describe() {
        return getSignature();
    }

    /** The member's JVM signature; by default its class name. */
    public String getSignature() {
        return getClass().getName();
    }

    /**
     * The annotations of both, first's before second's; an empty side gives the other unchanged
     * (kotlin-reflect composeAnnotations).
     */
    public static ReadContext mergeKeys(ReadContext first, ReadContext second) {
        if (first.isEmpty()) {
            return second;
        }
        if (second.isEmpty()) {
            return first;
        }
        return new MatcherList(new ReadContext[]{first, second});
    }

    // --- index checks

    public static AutofillId autofillIdOf(View view) {
        return view.getAutofillId();
    }

    /** Fails unless 0 <= index < size. */
    public static void checkElementIndex(int index, int size) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException(indexMessage(index, size, "index"));
        }
    }

    public static void checkIndex(int index, int size) {
        checkElementIndex(index, size);
    }

    /** Fails unless 0 <= fromIndex <= toIndex <= size. */
    public static void checkFromToIndex(int fromIndex, int toIndex, int size) {
        if (fromIndex < 0 || toIndex > size) {
            throw new IndexOutOfBoundsException("fromIndex: " + fromIndex + ", toIndex: " + toIndex + ", size: " + size);
        }
        if (fromIndex > toIndex) {
            throw new IllegalArgumentException("fromIndex: " + fromIndex + " > toIndex: " + toIndex);
        }
    }

    public static void checkRange(int fromIndex, int toIndex, int size) {
        checkFromToIndex(fromIndex, toIndex, size);
    }

    /** The message for an element index outside [0, size). */
    public static String indexMessage(int index, int size, String desc) {
        if (index < 0) {
            return desc + " (" + index + ") must not be negative";
        }
        return desc + " (" + index + ") must be less than size (" + size + ")";
    }

    /** The message for a position outside [0, size]. */
    public static String badPositionIndex(int index, int size, String desc) {
        if (index < 0) {
            return desc + " (" + index + ") must not be negative";
        }
        return desc + " (" + index + ") must not be greater than size (" + size + ")";
    }
}
