package unnamed;

/**
 * One package of a runtime module. Its scope finds a class by name: the Kotlin class of that name
 * on the class loader, deserialized from its metadata by the module's class deserializer; null
 * for a name without such a class.
 */
public final class RuntimePackageFragment extends ScopedDescriptor {
    public final RuntimePackageFragments provider;
    public final SelectorIndex scope;

    public RuntimePackageFragment(RuntimePackageFragments provider, QualifiedName fqName) {
        super(provider.module, fqName);
        this.provider = provider;
        this.scope = new MemberScopeBase() {
            @Override
            public NavigationContext getContributedClassifier(Identifier name, LookupLocation location) {
                return findClass(name);
            }
        };
    }

    @Override
    public final SelectorIndex protectedSource() {
        return this.scope;
    }

    /** The class of that name in this package, or null. */
    public final ResultData findClass(Identifier name) {
        ClassRef classId = new ClassRef(this.descriptor, name);
        ClassDataNode data = this.provider.classDataFinder.findClassData(classId);
        if (data == null) {
            return null;
        }
        return this.provider.resolver.getDeserialization().cookieJar.lookup(classId, (ClassData) data);
    }
}
