package unnamed;

/**
 * Throw helpers: each throws with the message, so the callers' following return is never reached.
 */
public class Logger2 {

    // ---- IllegalStateException

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    public static void failState(String message) {
        fail(message);
    }

    public static void warn(String message) {
        fail(message);
    }

    public static void logWarning(String message) {
        fail(message);
    }

    public static void failWithCause(String message, Throwable cause) {
        throw new IllegalStateException(message, cause);
    }

    // ---- IllegalArgumentException

    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void error(String message) {
        illegalArgument(message);
    }

    public static void failArgument(String message) {
        illegalArgument(message);
    }

    public static void log(String message) {
        illegalArgument(message);
    }

    public static void logError(String message) {
        illegalArgument(message);
    }

    public static void logIllegalArgument(String message) {
        illegalArgument(message);
    }

    public static void reportTooLarge(String message) {
        illegalArgument(message);
    }

    public static void throwNull(String message) {
        illegalArgument(message);
    }

    // ---- NullPointerException

    public static void nullPointer(String message) {
        throw new NullPointerException(message);
    }

    public static void failNull(String message) {
        nullPointer(message);
    }

    public static void failMissingView(String message) {
        nullPointer(message);
    }

    public static void logNullError(String message) {
        nullPointer(message);
    }

    public static void report(String message) {
        nullPointer(message);
    }

    public static void reportNull(String message) {
        nullPointer(message);
    }

    public static void reportNullElement(String message) {
        nullPointer(message);
    }

    // ---- others

    /** After a call that never returns normally, as one that did return. */
    public static void reset() {
        throw new kotlin.KotlinNothingValueException();
    }

    public static void unsupported(String message) {
        throw new UnsupportedOperationException(message);
    }

    /** A number text too long to parse: the message, the start of the text, then the ellipsis. */
    public static void logWithPrefix(String head, String ellipsis, String message) {
        throw new NumberFormatException(message + head + ellipsis);
    }

    /** An int that orders as value does in Float.compare (its bits, with the negatives' flipped). */
    public static Integer sortKey(float value) {
        int bits = Float.floatToIntBits(value);
        return Integer.valueOf(bits ^ ((bits >> 31) & 0x7fffffff));
    }

    // ---- an instance as a list of item intervals (lazy list content)

    /** Items covered by all intervals so far. */
    public int intervalsSize;
    /** The intervals (SlotEntry), in index order. */
    public final java.util.ArrayList intervals = new java.util.ArrayList();

    public Logger2() {
    }

    /** Appends size items described by value after the ones added so far; an empty interval is dropped. */
    public final void addInterval(int size, Object value) {
        if (size < 0) {
            illegalArgument("size should be >=0, but was " + size);
        }
        if (size == 0) {
            return;
        }
        SlotEntry interval = new SlotEntry();
        interval.offset = this.intervalsSize;
        interval.size = size;
        interval.action = value;
        this.intervals.add(interval);
        this.intervalsSize += size;
    }

    /** The interval that holds the item at index. */
    public final SlotEntry lookup(int index) {
        if (index < 0 || index >= this.intervalsSize) {
            throw new IndexOutOfBoundsException("Index " + index + ", size " + this.intervalsSize);
        }
        int low = 0;
        int high = this.intervals.size() - 1;
        while (low < high) {
            int middle = (low + high + 1) >>> 1;
            if (((SlotEntry) this.intervals.get(middle)).offset <= index) {
                low = middle;
            } else {
                high = middle - 1;
            }
        }
        return (SlotEntry) this.intervals.get(low);
    }

    // ---- an instance as the image engine's decode-job factory (glide's Engine.DecodeJobFactory)

    /** The pool the decode jobs come from and go back to (a ByteBufferSource factory pool). */
    public Object pool;
    /** The disk cache provider each decode job is made with. */
    public Object diskCacheProvider;
    /** How many decode jobs were handed out: each job's order among the others. */
    public int creationCount;

    /** The decode-job factory; ResourceEngine sets its pool and disk cache provider after. */
    public Logger2(int unused, int unused2) {
    }

    // ---- an instance as the keys of the items near the visible ones (lazy list key index map)

    /** The keys of the items from keysStart on; null outside the range the map was made for. */
    public Object[] keys;
    public int keysStart;
    public java.util.HashMap keyIndex;

    /** Keys of content's items in range (cut to the item count), and the index of each key. */
    public Logger2(kotlin.ranges.IntRange range, IntervalContent content) {
        int last = Math.min(range.getLast(), content.getItemCount() - 1);
        int first = range.getFirst();
        if (last < first) {
            this.keys = new Object[0];
            this.keysStart = 0;
            this.keyIndex = new java.util.HashMap();
            return;
        }
        this.keys = new Object[last - first + 1];
        this.keysStart = first;
        this.keyIndex = new java.util.HashMap();
        for (int index = first; index <= last; index++) {
            Object key = content.getKey(index);
            this.keys[index - first] = key;
            this.keyIndex.put(key, Integer.valueOf(index));
        }
    }

    /** The index of the item with key, or -1 when the key is not near the visible items. */
    public final int getIndex(Object key) {
        Object index = this.keyIndex.get(key);
        return index == null ? -1 : ((Integer) index).intValue();
    }
}
