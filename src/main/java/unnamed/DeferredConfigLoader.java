/*
 * Loads a named configuration once, memoises the result, and can start a remote refresh. The
 * constructor resolves the name from the RequestKey and builds a ConfigFetcher for it. load
 * fetches under a lock, then uses the result's trigger and message to decide whether to cache the
 * payload or fall back to the default ProtoConfig, and queues LoaderTask work on the shared
 * executor. refresh issues an API write through the client, maps its result, and runs a
 * CallbackTask when the transform finishes.
 */
package unnamed;

import android.os.StrictMode;

import com.google.android.gms.tasks.Task;

public final class DeferredConfigLoader {

    public static final CallbackDispatcher DEFAULT_OPTIONS = new CallbackDispatcher();
    public static final RequestKey DEFAULT_CONFIG;
    public final ConstantsHolder4 dependencies;
    public final String name;
    public final boolean enabled;
    public final ImmutableHashSet kind;
    /**
     * Written only inside load's synchronized block; volatile so that the unsynchronised fast path
     * in load sees a fully published result.
     */
    public volatile LoadResult cachedResult;
    public final ProviderRegistry store;
    public final ConfigFetcher fetcher;

    static {
        final var lookup = ConfigMapper.noOpLookup;
        // reading SEED initialises ImmutableHashSet
        final int seed = ImmutableHashSet.SEED;
        DEFAULT_CONFIG =
                new RequestKey(
                        lookup, false, RegularImmutableSet2.EMPTY_SET);
    }

    public DeferredConfigLoader(
            final ConstantsHolder4 cacheStore,
            final RequestKey request) {
        cachedResult = null;
        store = new ProviderRegistry((byte) 5);
        dependencies = cacheStore;
        final var appContext = cacheStore.appContext;
        // The name is computed once per RequestKey and stored back in cachedKey, so later loaders
        // built from the same key reuse it.
        String name2 = request.cachedKey;
        if (name2 == null) {
            name2 = (String) request.descriptor.apply(appContext);
            request.cachedKey = name2;
        }
        name = name2;
        enabled = request.isNullable;
        kind = request.typeInfo;
        fetcher = new ConfigFetcher(cacheStore, name);
    }

    public final LoadResult load() {
        var cachedResult = this.cachedResult;
        if (cachedResult == null) {
            synchronized (this) {
                // Re-read under the lock so that two threads racing past the first null check
                // fetch only once.
                cachedResult = this.cachedResult;
                if (cachedResult == null) {
                    // Disk writes are permitted only during the fetch; the finally block restores
                    // the previous policy even if load throws.
                    final StrictMode.ThreadPolicy oldPolicy = StrictMode.allowThreadDiskWrites();
                    try {
                        cachedResult = fetcher.load();
                    } finally {
                        StrictMode.setThreadPolicy(oldPolicy);
                    }
                    final int trigger = ((TriggerBuilder) cachedResult.builder).trigger - 2;
                    // Builder trigger values 17 and 18 (15 and 16 after subtracting 2) skip all
                    // follow-up work, and the result is kept as fetched.
                    if (trigger != 15 && trigger != 16) {
                        var cacheStore2 = dependencies;
                        cacheStore2.storage.ensureOpen();
                        // state is true only when the loader is not enabled, fetching is not
                        // suppressed and the message is empty; in that case the fetched payload is
                        // replaced by the default config while the original builder is kept.
                        boolean state =
                                !enabled &&
                                        !fetcher.isFetchSuppressed() &&
                                        ((String) cachedResult.message).isEmpty();
                        if (!state) {
                            cacheStore2.getExecutor().execute(new LoaderTask(this, (byte) 2));
                            cacheStore2.cache.put((ByteString3) cachedResult.payload, kind, name);
                            if (fetcher.isFetchSuppressed()) {
                                cacheStore2.getExecutor().execute(new LoaderTask(this, (byte) 1));
                            }
                        } else {
                            cacheStore2.getExecutor().execute(new LoaderTask(this, (byte) 0));
                            final var builder = (TriggerBuilder) cachedResult.builder;
                            cachedResult = new LoadResult(ProtoConfig.getDefault(), builder);
                        }
                    }
                    // When enabled is true and the trigger is 17, the result is returned but not
                    // cached, so the next load fetches again.
                    if (!enabled || ((TriggerBuilder) cachedResult.builder).trigger != 17) {
                        this.cachedResult = cachedResult;
                    }
                }
            }
            return cachedResult;
        }
        return cachedResult;
    }

    public final void refresh() {
        final ConfigFetcher configFetcher = fetcher;
        final var cacheStore = configFetcher.cacheStore;
        final var api = (TaskBridge) cacheStore.clientSupplier.get();
        final var name = configFetcher.name;
        api.getClass();
        name.getClass();
        final var apiClient = api.client;
        final var builder = TaskApiCall.builder();
        builder.call = new BinderLogger((byte) 11, name, false);
        final var rpcTask = apiClient.doWrite(0, builder.build());
        final var invoker = new FallbackPrimitiveHolder((byte) 19);
        final Task<Object> chained = rpcTask.continueWith(InlineExecutor.INSTANCE, invoker);
        var future = TaskBridge.fromTask(chained);
        var mapper = ConfigMapper.configBuilder;
        final var executor = cacheStore.getExecutor();
        // reading NOT_STARTED initialises AbstractTransformFuture
        int notStarted = AbstractTransformFuture.INIT_MARKER;
        var valueTask = new ValueTask(future, mapper);
        // ValueTask applies configBuilder to the API result on the wrapped executor; the
        // SwitchingMapper transform then runs after it, and CallbackTask is notified once that
        // transform finishes.
        future.addListener(valueTask, BaseHost.wrap(executor, valueTask));
        var transform = new SwitchingMapper(configFetcher, (byte) 1);
        final var cacheStore2 = this.dependencies;
        final var executorService = cacheStore2.getExecutor();
        AbstractTransformFuture.create(valueTask, transform, executorService)
                .addListener(new CallbackTask(this, valueTask, (byte) 22), cacheStore2.getExecutor());
    }
}
