package unnamed;

/**
 * The class data finder of a runtime module (JavaClassDataFinder): the Kotlin class of that id on
 * the module's class loader, read through its metadata; null for a class that is not there or
 * carries no class metadata.
 */
public final class RuntimeClassDataFinder implements ClassDataSource {
    public final ConnectionFailedAdapter classFinder;
    public final DeserializedDescriptorResolver resolver;

    public RuntimeClassDataFinder(ConnectionFailedAdapter classFinder, DeserializedDescriptorResolver resolver) {
        this.classFinder = classFinder;
        this.resolver = resolver;
    }

    @Override
    public final ClassDataNode findClassData(ClassRef classId) {
        AppComponent found = this.classFinder.findKotlinClass(classId, BinaryVersionDefaults.INSTANCE);
        ClassKey4 kotlinClass = found != null ? (ClassKey4) found.kotlinClass : null;
        if (kotlinClass == null) {
            return null;
        }
        return this.resolver.findClassData(kotlinClass);
    }
}
