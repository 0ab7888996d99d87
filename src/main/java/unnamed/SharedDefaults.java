package unnamed;

public abstract class SharedDefaults {
    public static final ImmutableSortedArrayMap sharedInstance;

    static {
        // DocumentKey is initialized before the shared instance is created.
        MultiComparator comparator = DocumentKey.COMPARATOR;
        sharedInstance = new ImmutableSortedArrayMap();
    }

    /** Structural equality: a new value equal to the current one is no change. */
    public static final SharedDefaults POLICY = new StructuralEqualityPolicy();

    /** No annotations. */
    public static final AnnotationSet EMPTY_ANNOTATIONS = new AnnotationSet() {
        @Override
        public java.util.Iterator iterator() {
            return java.util.Collections.emptyIterator();
        }

        @Override
        public String toString() {
            return "EMPTY";
        }
    };

    private static final class StructuralEqualityPolicy extends SharedDefaults implements androidx.compose.runtime.SnapshotMutationPolicy {
        @Override
        public boolean equivalent(Object a, Object b) {
            return java.util.Objects.equals(a, b);
        }

        /** Writes from two snapshots are not merged. */
        @Override
        public Object merge(Object previous, Object current, Object applied) {
            return null;
        }

        @Override
        public String toString() {
            return "StructuralEqualityPolicy";
        }
    }

    /** The scopes that can hold members: null scopes and the empty scope are left out. */
    public static CompactList nonEmptyScopes(java.util.List scopes) {
        CompactList result = new CompactList();
        for (Object scope : scopes) {
            if (scope != null && scope != EmptyLookupScope.INSTANCE) {
                result.add(scope);
            }
        }
        return result;
    }

    /** The argument type taken as it is, neither in nor out. */
    public static TypeArgument invariant(ListHolder2 type) {
        return new TypeArgument(type, kotlin.reflect.KVariance.INVARIANT);
    }
}
