package unnamed;

/** Unchecked names of built-in classes the class deserializer treats apart. */
public final class ScopeKind {
    /** kotlin.Cloneable: shared by every class, so it is never deserialized from a class file. */
    public static final ClassDescriptor root = Annotations.builtIns;

    private ScopeKind() {
    }
}
