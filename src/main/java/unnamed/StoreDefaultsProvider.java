package unnamed;

import android.util.Log;

import kotlin.jvm.functions.Function1;

/**
 * What a DataStoreHolder's store replaces an unreadable file with (its corruption handler's
 * producer): the failure is logged and the store starts over from empty preferences.
 */
public final class StoreDefaultsProvider implements Function1 {
    public final DataStoreHolder holder;

    public StoreDefaultsProvider(DataStoreHolder holder) {
        this.holder = holder;
    }

    @Override
    public final Object invoke(Object failure) {
        Log.w("DataStoreHolder", "Error reading the data store file " + this.holder.fileName + ", starting from empty data", (Throwable) failure);
        return new Scope2(true);
    }
}
