package unnamed;

/**
 * Class ids made from other names: a top-level class from its fully qualified name, and the class
 * id of a Java class.
 */
public final class ClassIds {
    private ClassIds() {
    }

    /** The id of the top-level class a fully qualified name names: its package and short name. */
    public static ClassRef topLevel(QualifiedName fqName) {
        return new ClassRef(fqName.parent(), fqName.name.shortName());
    }

    public static ClassRef of(Class type) {
        return ReflectionTypes.classIdOf(type);
    }
}
