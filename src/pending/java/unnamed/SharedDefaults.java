package unnamed;

public abstract class SharedDefaults {
    public static final ImmutableSortedArrayMap sharedInstance;

    static {
        // DocumentKey is initialized before the shared instance is created.
        MultiComparator comparator = DocumentKey.COMPARATOR;
        sharedInstance = new ImmutableSortedArrayMap();
    }
}
