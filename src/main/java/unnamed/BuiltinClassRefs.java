package unnamed;

/**
 * Class ids that stand for themselves in the reflected model: void, which has no Kotlin class,
 * is the id of java.lang.Void.
 */
public abstract class BuiltinClassRefs {
    public static final ClassRef voidRef = ClassIds.topLevel(new QualifiedName("java.lang.Void"));
}
