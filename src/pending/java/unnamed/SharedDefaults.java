package unnamed;

public abstract class SharedDefaults {
    public static final ImmutableSortedArrayMap sharedInstance;

    static {
        // DocumentKey is initialized before the shared instance is created.
        MultiComparator comparator = DocumentKey.COMPARATOR;
        sharedInstance = new ImmutableSortedArrayMap();
    }

    /** The argument type taken as it is, neither in nor out. */
    public static TypeArgument invariant(ListHolder2 type) {
        return new TypeArgument(type, kotlin.reflect.KVariance.INVARIANT);
    }
}
