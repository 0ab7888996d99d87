package unnamed;

/** The datastore protobuf runtime's list-field schemas; lite and full lists are both protobuf lists here. */
public final class ValueCacheHolders {
    public static final ValueCacheUtil LITE_CACHE = new ValueCacheUtil();
    public static final ValueCacheUtil FULL_CACHE = LITE_CACHE;
}
