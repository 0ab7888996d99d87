package unnamed;

/**
 * Names of the Kotlin built-in classes and annotations that the descriptor code looks for.
 */
public final class Annotations {
    /** kotlin.Deprecated, the Kotlin form of java.lang.Deprecated. */
    public static final QualifiedName EMPTY = new QualifiedName("kotlin.Deprecated");
    /** The annotation a deprecation names its replacement with, and the enum of its levels. */
    public static final QualifiedName replaceWith = new QualifiedName("kotlin.ReplaceWith");
    public static final QualifiedName deprecationLevel = new QualifiedName("kotlin.DeprecationLevel");
    /** kotlin.annotation.Retention, the Kotlin form of java.lang.annotation.Retention. */
    public static final QualifiedName DEFAULT = new QualifiedName("kotlin.annotation.Retention");
    /** kotlin.annotation.Target, the Kotlin form of java.lang.annotation.Target. */
    public static final QualifiedName NONE = new QualifiedName("kotlin.annotation.Target");
    /** The enum whose entries are the retention values. */
    public static final QualifiedName retentionName = new QualifiedName("kotlin.annotation.AnnotationRetention");
    /** The enum whose entries are the annotation targets. */
    public static final QualifiedName annotationTarget = new QualifiedName("kotlin.annotation.AnnotationTarget");

    /** Type annotations the renderer leaves out. */
    public static final QualifiedName IMPORT = new QualifiedName("kotlin.ExtensionFunctionType");
    public static final QualifiedName NATIVE = new QualifiedName("kotlin.ContextFunctionTypeParams");
    /** The annotation a function type's parameter carries its name in. */
    public static final QualifiedName PARAMETER_NAME = new QualifiedName("kotlin.ParameterName");

    public static final QualifiedName collectionName = new QualifiedName("kotlin.collections.Collection");
    public static final QualifiedName COLLECTION = collectionName;
    public static final QualifiedName mapName = new QualifiedName("kotlin.collections.Map");
    public static final QualifiedName stringName = new QualifiedName("kotlin.String");
    public static final QualifiedName charArrayName = new QualifiedName("kotlin.CharArray");
    public static final QualifiedName intArrayName = new QualifiedName("kotlin.IntArray");

    /** Unsafe (unchecked) names of kotlin.Enum, kotlin.CharSequence and kotlin.Cloneable. */
    public static final ClassDescriptor classDescriptor = new ClassDescriptor("kotlin.Enum");
    public static final ClassDescriptor arrayDescriptor = new ClassDescriptor("kotlin.CharSequence");
    public static final ClassDescriptor builtIns = new ClassDescriptor("kotlin.Cloneable");

    public static final QualifiedName kClass = new QualifiedName("kotlin.reflect.KClass");
    public static final ClassRef kProperty = new ClassRef(new QualifiedName("kotlin.reflect"), Identifier.of("KProperty"));

    /**
     * The mutable collection interfaces. MutableIterable and MutableIterator take their element
     * type as out; the others are invariant. Each maps to the mutable form of its supertype:
     * MutableCollection to MutableIterable, MutableList and MutableSet to MutableCollection,
     * MutableListIterator to MutableIterator.
     */
    public static final QualifiedName READ_ONLY = new QualifiedName("kotlin.collections.MutableIterable");
    public static final QualifiedName PURELY_IMPLEMENTED = new QualifiedName("kotlin.collections.MutableIterator");
    public static final QualifiedName ITERABLE = new QualifiedName("kotlin.collections.MutableCollection");
    public static final QualifiedName COLLECTION_SUBTYPE = new QualifiedName("kotlin.collections.MutableList");
    public static final QualifiedName OTHER_COLLECTION_SUBTYPE = new QualifiedName("kotlin.collections.MutableSet");
    public static final QualifiedName ITERATOR_SUBTYPE = new QualifiedName("kotlin.collections.MutableListIterator");

    private Annotations() {
    }
}
