package unnamed;

/**
 * A Java collection class that Kotlin sees as two classes: its read-only and its mutable
 * counterpart (java.util.List: kotlin.collections.List and MutableList).
 */
public final class MutabilityEntry {
    public final ClassRef javaClass;
    public final ClassRef kotlinReadOnly;
    public final ClassRef kotlinMutable;

    public MutabilityEntry(ClassRef javaClass, ClassRef kotlinReadOnly, ClassRef kotlinMutable) {
        this.javaClass = javaClass;
        this.kotlinReadOnly = kotlinReadOnly;
        this.kotlinMutable = kotlinMutable;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MutabilityEntry)) {
            return false;
        }
        MutabilityEntry that = (MutabilityEntry) other;
        return javaClass.equals(that.javaClass) && kotlinReadOnly.equals(that.kotlinReadOnly) && kotlinMutable.equals(that.kotlinMutable);
    }

    @Override
    public final int hashCode() {
        return (javaClass.hashCode() * 31 + kotlinReadOnly.hashCode()) * 31 + kotlinMutable.hashCode();
    }

    @Override
    public final String toString() {
        return "PlatformMutabilityMapping(javaClass=" + javaClass + ", kotlinReadOnly=" + kotlinReadOnly + ", kotlinMutable=" + kotlinMutable + ')';
    }
}
