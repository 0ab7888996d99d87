package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.jvm.functions.Function1;

/**
 * The package fragments of a runtime module: one per package, made on first use. A class loader
 * cannot list its packages, so every package may hold classes (none is empty) and none has known
 * sub-packages; the classes of a package are found by name (RuntimePackageFragment).
 */
public final class RuntimePackageFragments implements CollectionSource {
    public final DataRepository module;
    public final ConnectionFailedAdapter classFinder;
    public final DeserializedDescriptorResolver resolver;
    /** Finds the class data of the loader's Kotlin classes. */
    public final RuntimeClassDataFinder classDataFinder;
    private final ConcurrentHashMap fragments = new ConcurrentHashMap();

    public RuntimePackageFragments(DataRepository module, ConnectionFailedAdapter classFinder, DeserializedDescriptorResolver resolver) {
        this.module = module;
        this.classFinder = classFinder;
        this.resolver = resolver;
        this.classDataFinder = new RuntimeClassDataFinder(classFinder, resolver);
    }

    /** The fragment of that package, made once. */
    public final RuntimePackageFragment getFragment(QualifiedName fqName) {
        Object fragment = this.fragments.get(fqName);
        if (fragment == null) {
            RuntimePackageFragment created = new RuntimePackageFragment(this, fqName);
            fragment = this.fragments.putIfAbsent(fqName, created);
            if (fragment == null) {
                fragment = created;
            }
        }
        return (RuntimePackageFragment) fragment;
    }

    @Override
    public final void addTo(QualifiedName name, ArrayList list) {
        list.add(getFragment(name));
    }

    /** Whether the package is empty: never known to be. */
    @Override
    public final boolean contains(QualifiedName name) {
        return false;
    }

    /** The sub-packages: a class loader lists none. */
    @Override
    public final Collection select(QualifiedName name, Function1 filter) {
        return new ArrayList();
    }
}
