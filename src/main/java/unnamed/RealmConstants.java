package unnamed;

import io.github.xilinjia.krdb.internal.interop.realm_index_range_t;
import io.github.xilinjia.krdb.internal.interop.realmcJNI;

/**
 * Loads the native engine before the first native call: the callers read one of these fields
 * just before calling into realmcJNI, which runs this class's initializer once. Each field is 1
 * once the engine's class is loaded and initialized. Also holds the index-range array helpers of
 * the change sets.
 */
public final class RealmConstants {
    public static final int state;
    public static final int initState;
    public static final int libraryState;
    public static final int NATIVE_INIT;
    public static final int VERSION;
    public static final int version;
    public static final int FLAGS;
    public static final int DEFAULT_FLAGS;
    public static final int FREEZE_FLAGS;
    public static final int DEFAULT_SIZE;
    public static final int DEFAULT_VALUE;
    public static final int ISOLATION_MODE;
    public static final int MARKER;
    public static final int marker;
    public static final int NO_KEY;
    public static final int columnKey;
    public static final int valueFlag;

    static {
        int loaded;
        try {
            Class.forName(realmcJNI.class.getName(), true, RealmConstants.class.getClassLoader());
            loaded = 1;
        } catch (ClassNotFoundException e) {
            loaded = 0;
        }
        state = initState = libraryState = NATIVE_INIT = VERSION = version = loaded;
        FLAGS = DEFAULT_FLAGS = FREEZE_FLAGS = DEFAULT_SIZE = DEFAULT_VALUE = ISOLATION_MODE = loaded;
        MARKER = marker = NO_KEY = columnKey = valueFlag = loaded;
    }

    private RealmConstants() {
    }

    /** A native array of count index ranges, for realm_collection_changes_get_ranges to fill. */
    public static realm_index_range_t createIndexRangeArray(int count) {
        long pointer = realmcJNI.new_indexRangeArray(count);
        return pointer == 0 ? null : new realm_index_range_t(pointer, false);
    }

    /** The index range at index of a native array made by createIndexRangeArray. */
    public static realm_index_range_t indexRangeAt(realm_index_range_t ranges, int index) {
        return new realm_index_range_t(realmcJNI.indexRangeArray_getitem(ranges.swigCPtr, ranges, index), false);
    }
}
