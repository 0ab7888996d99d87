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

    /**
     * The class id written as "a/b/C.D": package a.b and class C.D; isLocal marks a local class,
     * whose relative name is kept whole.
     */
    public static ClassRef create(String qualifiedName, boolean isLocal) {
        int slash = qualifiedName.lastIndexOf('/');
        String packageName = slash < 0 ? "" : qualifiedName.substring(0, slash).replace('/', '.');
        String className = qualifiedName.substring(slash + 1);
        return new ClassRef(new QualifiedName(packageName), new QualifiedName(className), isLocal);
    }

    public static ClassRef of(Class type) {
        return ReflectionTypes.classIdOf(type);
    }
}
