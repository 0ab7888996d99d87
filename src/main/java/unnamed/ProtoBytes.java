package unnamed;

import java.nio.charset.Charset;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Helpers of the protobuf code: the UTF-8 charset and byte checks, argument checks, set copies.
 */
public final class ProtoBytes {
    public static final Charset UTF8 = Charset.forName("UTF-8");

    private ProtoBytes() {
    }

    /** Whether b is not a continuation byte (10xxxxxx), i.e. above 0xBF as a signed byte. */
    public static boolean isInvalidTrailingByte(byte b) {
        return b > (byte) 0xBF;
    }

    public static Object checkNotNull(Object value, String name) {
        if (value == null) {
            throw new NullPointerException(name);
        }
        return value;
    }

    /** A set of the items in iteration order, without repeats. */
    public static Set toSet(Iterable items) {
        LinkedHashSet set = new LinkedHashSet();
        for (Object item : items) {
            set.add(item);
        }
        return set;
    }
}
