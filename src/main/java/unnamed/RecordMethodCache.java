package unnamed;

/**
 * The Class methods for sealed classes and records (isSealed, getPermittedSubclasses, isRecord,
 * getRecordComponents, in that order in a kind 10 LayoutStateHolder), looked up once on first use;
 * null until then. On a runtime without them the holder holds four nulls.
 */
public final class RecordMethodCache {
    public static volatile LayoutStateHolder methods;

    private RecordMethodCache() {
    }
}
