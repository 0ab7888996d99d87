package unnamed;

import android.content.Context;

/**
 * The transport's registry of delivery back-ends: the application context and the factory of the
 * per-back-end creation contexts. The scheduler and the uploader are given it.
 */
public final class LocalStore {
    public final Context context;
    public final BackingStore creationContextFactory;

    public LocalStore(Context context, BackingStore creationContextFactory) {
        this.context = context;
        this.creationContextFactory = creationContextFactory;
    }
}
