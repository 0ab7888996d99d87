package unnamed;

import androidx.collection.MutableIntObjectMap;

/**
 * The converters Color2.convert has built, keyed by source id | target id << 6.
 */
public final class ConverterCache {
    public static final MutableIntObjectMap<Object> cache = new MutableIntObjectMap<>();

    private ConverterCache() {
    }
}
