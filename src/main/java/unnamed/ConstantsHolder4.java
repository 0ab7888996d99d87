package unnamed;

import android.content.Context;

import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The process-wide phenotype flag context: the application context flags are read for and the
 * executor their background work runs on. instance is made once, under lock.
 */
public final class ConstantsHolder4 {
    public static final Object lock = new Object();
    /** The context given to PhenotypeContext.setContext; null until then. */
    public static final AtomicReference contextProvider = new AtomicReference();
    public static volatile ConstantsHolder4 instance;

    public final Context appContext;
    public volatile DelegatingScheduledExecutorService executor;
    /** The SnapshotStorage config snapshots are written to, made on first use. */
    public final Supplier4 future;
    /** The TaskBridge over the Phenotype API client, made on first use. */
    public final Supplier4 clientSupplier;
    /** The experiment tokens of the config packages loaded here, under both names loaders use. */
    public final ConfigTokenCache storage = new ConfigTokenCache();
    public final ConfigTokenCache cache = storage;

    public ConstantsHolder4(Context context) {
        this.appContext = context;
        this.future = Features.memoize(new ContextResolver(context, (byte) 4));
        this.clientSupplier = Features.memoize(new ContextResolver(context, (byte) 5));
    }

    /** Makes the shared instance from the set context when none exists yet. */
    public static void ensureInitialized() {
        if (instance != null) {
            return;
        }
        synchronized (lock) {
            if (instance == null) {
                Context context = (Context) contextProvider.get();
                if (context == null) {
                    throw new IllegalStateException("Must call PhenotypeContext.setContext() first");
                }
                instance = new ConstantsHolder4(context);
            }
        }
    }

    /** One background thread ("ProcessStablePhenotypeFlag"), started on first use. */
    public final DelegatingScheduledExecutorService getHelper() {
        DelegatingScheduledExecutorService current = this.executor;
        if (current == null) {
            synchronized (this) {
                current = this.executor;
                if (current == null) {
                    current = new DelegatingScheduledExecutorService(
                            Executors.newSingleThreadScheduledExecutor(NamedThreadFactory6.INSTANCE));
                    this.executor = current;
                }
            }
        }
        return current;
    }

    public final DelegatingScheduledExecutorService getExecutor() {
        return getHelper();
    }

    /** The name this context logs under. */
    public final String getName() {
        return ConstantsHolder4.class.getName();
    }
}
