package unnamed;

/**
 * Base of the growable primitive-array builders used while decoding arrays. Each builder keeps its
 * own backing array and fill count, and names its size and copy accessors in its own way
 * (size/length/getSize/getPosition, toArray/copyData/snapshot/build); getCount and getBuffer reach
 * whichever one the builder overrides.
 */
public abstract class Accumulator {

    /** Grows the backing array so that it holds at least the given number of elements. */
    public abstract void ensureCapacity(int capacity);

    public int getCount() {
        return size();
    }

    public int size() {
        return length();
    }

    public int length() {
        return getSize();
    }

    public int getSize() {
        return getPosition();
    }

    public int getPosition() {
        // Every builder overrides one of the size accessors above.
        throw new IllegalStateException(getClass().getName() + " declares no size accessor");
    }

    /** A copy of the filled part of the backing array. */
    public Object getBuffer() {
        return toArray();
    }

    public Object toArray() {
        return copyData();
    }

    public Object copyData() {
        return snapshot();
    }

    public Object snapshot() {
        return build();
    }

    public Object build() {
        // Every builder overrides one of the copy accessors above.
        throw new IllegalStateException(getClass().getName() + " declares no copy accessor");
    }

    /** Makes room for one more element after the current count. */
    public static void ensureWritable(Accumulator builder) {
        builder.ensureCapacity(builder.getCount() + 1);
    }

    public static void checkWritable(Accumulator builder) {
        ensureWritable(builder);
    }
}
