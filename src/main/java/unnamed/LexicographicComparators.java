/*
 * Chooses a byte-array comparator once at class load: the first constant of a nested
 * UnsafeComparator enum if it can be loaded, otherwise UnsignedBytesComparator.
 */
package unnamed;

import java.util.Comparator;
import java.util.Objects;

public abstract class LexicographicComparators {
    public static final Comparator comparator;

    static {
        Comparator comparator2;
        String name = LexicographicComparators.class.getName().concat("$UnsafeComparator");
        try {
            Object[] enumConstants = Class.forName(name).getEnumConstants();
            Objects.requireNonNull(enumConstants);
            comparator2 = (Comparator) enumConstants[0];
        } catch (Throwable th) {
            comparator2 = UnsignedBytesComparator.INSTANCE;
        }
        comparator = comparator2;
    }
}
