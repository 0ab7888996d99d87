package unnamed;

/** Unchecked names of built-in classes the class deserializer treats apart. */
public final class ScopeKind {
    /** kotlin.Cloneable: shared by every class, so it is never deserialized from a class file. */
    public static final ClassDescriptor root = Annotations.builtIns;
    /** kotlin.String, kotlin.Boolean and kotlin.Enum: with the number types, the classes whose companion objects KnownTypes lists. */
    public static final ClassDescriptor packageScope = new ClassDescriptor("kotlin.String");
    public static final ClassDescriptor memberScope = new ClassDescriptor("kotlin.Boolean");
    public static final ClassDescriptor classScope = Annotations.classDescriptor;

    private ScopeKind() {
    }
}
