/*
 * Supplies package fragments by qualified name and keeps the created fragments in a memoized
 * function. That function is backed by a concurrent map and by the context's lock-based storage.
 * select and addTo both go through getOrCreatePackageFragment. select returns the fragment's
 * lazily computed list. contains always answers false, whatever the name.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.jvm.functions.Function1;

public final class LazyPackageFragmentProvider implements CollectionSource {
    public final MemoizedFunction packageFragments;
    public final SocketConnection storageManager;

    public LazyPackageFragmentProvider(ClassDescriptorHolder context) {
        this.storageManager = new SocketConnection(context, ResolverDefaults.EMPTY,
                new NullLazy((byte) 1));
        LockBasedStorageManager storage = (LockBasedStorageManager) context.storage;
        // The backing ConcurrentHashMap has initial capacity 3, load factor 1.0 and concurrency
        // level 2.
        this.packageFragments = new MemoizedFunction(storage, new ConcurrentHashMap<>(3, 1.0f, 2),
                new DefaultKeys2((byte) 13), (byte) 0);
    }

    @Override
    public final Collection select(QualifiedName fqName, Function1 nameFilter) {
        List result = (List) getOrCreatePackageFragment(fqName).lazyValue.invoke();
        // A null lazy value becomes the shared empty list, so callers get an empty collection
        // instead of null.
        return result == null ? EmptyList.INSTANCE : result;
    }

    @Override
    public final boolean contains(QualifiedName qualifiedName) {
        return false;
    }

    @Override
    public final void addTo(QualifiedName qualifiedName, ArrayList arrayList) {
        // Adds the fragment itself, not its contents, so one name adds exactly one element.
        arrayList.add(getOrCreatePackageFragment(qualifiedName));
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("LazyJavaPackageFragmentProvider of module ");
        sb.append(((ClassDescriptorHolder) this.storageManager.components).module);
        return sb.toString();
    }

    public final LazyPackageFragment getOrCreatePackageFragment(QualifiedName qualifiedName) {
        PackageReference packageReference = new PackageReference(qualifiedName);
        // The deferred computation captures this provider and the package reference, so the
        // fragment can be built lazily when the memoized function needs it.
        DeferredComputation2 deferredComputation2 = new DeferredComputation2(this, packageReference, (byte) 4);
        // The memoized function creates the fragment on first request for this name
        Object invoke = this.packageFragments.invoke(new KeyedFactory(qualifiedName, deferredComputation2));
        // A null result is reported and then ends in a NullPointerException, so the cast below
        // sees only non-null values.
        if (invoke == null) {
            ClassNullChecks.reportNull(3);
            throw null;
        }
        return (LazyPackageFragment) invoke;
    }
}
