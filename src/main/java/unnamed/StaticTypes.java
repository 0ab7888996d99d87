package unnamed;

/**
 * Checks on the reflected types (ListHolder2) that the value-class callers make: nullability, the
 * underlying type of a value class and whether a type's classifier is a value class.
 */
public final class StaticTypes {
    private StaticTypes() {
    }

    public static boolean isNullable(ListHolder2 type) {
        return type.isLoading();
    }

    /**
     * The underlying type of a value class type, read from the class's metadata and resolved
     * against the class's own type parameters; null when the classifier is not a class with one.
     */
    public static ListHolder2 underlyingType(ListHolder2 type) {
        HeaderInfo classifier = type.getHeader();
        if (!(classifier instanceof TypeResolver)) {
            return null;
        }
        TypeResolver kClass = (TypeResolver) classifier;
        ClassModel model = kClass.getProto();
        if (model == null || model.parent == null) {
            return null;
        }
        // The decoder keeps the class's type parameters in the model's annotations list.
        ClassLoader classLoader = kClass.getJClass().getClassLoader();
        LayerNode typeParameters = CacheUtils.createTypeProjections(model.annotations, null, kClass, classLoader);
        return Hashing.toTypeProjection(model.parent, classLoader, typeParameters, null, 8);
    }

    /** Whether the type's classifier is a value (inline) class, nullable or not. */
    public static boolean isInlineClassType(ListHolder2 type) {
        HeaderInfo classifier = type.getHeader();
        return classifier instanceof ClassifierInfo && ((ClassifierInfo) classifier).isInline();
    }
}
