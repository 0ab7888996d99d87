/*
 * KeyValueStore that forwards contains, get, asMap and getOrPut unchanged to a StringKeyRegistry
 * and returns its results, with no caching or checks of its own.
 */
package unnamed;

import java.util.Map;

import kotlin.jvm.functions.Function0;

public final class DelegatingStore implements KeyValueStore {
    public final StringKeyRegistry delegate;
    public final StoreOptions options;

    @Override
    public final boolean contains(Object obj) {
        return this.delegate.contains(obj);
    }

    public DelegatingStore(StringKeyRegistry delegate, StoreOptions storeOptions) {
        this.delegate = delegate;
        this.options = storeOptions;
    }

    @Override
    public final Object get(String str) {
        return this.delegate.get(str);
    }

    @Override
    public final Map asMap() {
        return this.delegate.asMap();
    }

    @Override
    public final ByteBufferSource getOrPut(String str, Function0 function0) {
        return this.delegate.getOrPut(str, function0);
    }
}
