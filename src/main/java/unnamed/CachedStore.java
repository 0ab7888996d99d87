package unnamed;

import androidx.datastore.core.DataStore;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;

/**
 * A data store that hands reads and updates to the store it wraps; LazyFactory4 keeps one per
 * file so every holder of that file shares it.
 */
public final class CachedStore implements DataStore {
    public final DataStore delegate;

    public CachedStore(DataStore delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Flow getData() {
        return this.delegate.getData();
    }

    @Override
    public final Object updateData(Function2 transform, Continuation continuation) {
        return this.delegate.updateData(transform, continuation);
    }
}
