package unnamed;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function0;

/** Annotations read on first use: compute gives their list, kept in the storage once made. */
public final class DeferredAnnotations implements ReadContext {
    public final LazyValue annotations;

    public DeferredAnnotations(LockBasedStorageManager storageManager, Function0 compute) {
        this.annotations = storageManager.createLazyValue(compute);
    }

    private List list() {
        return (List) this.annotations.invoke();
    }

    @Override
    public final boolean isEmpty() {
        return list().isEmpty();
    }

    @Override
    public final ComponentBindings find(QualifiedName name) {
        return ReadContext.findDefault(this, name);
    }

    @Override
    public final boolean contains(QualifiedName name) {
        return ReadContext.matchesDefault(this, name);
    }

    @Override
    public final Iterator iterator() {
        return list().iterator();
    }
}
