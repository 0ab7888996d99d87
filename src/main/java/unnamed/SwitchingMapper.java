/*
 * Maps an input to a ListenableFuture in one of three ways chosen by kind, with payload cast to
 * the type each way needs. Kind 0 checks a status code and may trigger a refresh, kind 1 runs a
 * task on an executor, and any other kind adapts a supplied future.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzmk;

public final class SwitchingMapper implements ValueMapper2 {
    public final byte kind;
    public final Object payload;

    @Override
    public final ListenableFuture apply(Object input) {
        switch (this.kind) {
            case 0: {
                DeferredConfigLoader requestContext = (DeferredConfigLoader) this.payload;
                int errorCode = ((zzmk) input).statusCode;
                // Only these nine codes matter, and even then refresh runs only while the fetcher
                // is not ready; every code still gets an immediately completed void future.
                if (errorCode == 29501 || errorCode == 29537 || errorCode == 29538 || errorCode == 29539 || errorCode == 29540 || errorCode == 29541 || errorCode == 29542 || errorCode == 29543 || errorCode == 29544) {
                    if (!requestContext.fetcher.isReady()) {
                        requestContext.refresh();
                    }
                }

                return ActionDispatcher6.immediateVoidFuture();
            }
            case 1: {
                ConfigFetcher holder = (ConfigFetcher) this.payload;
                CallableTask task = new CallableTask(new AnalyticsTask(holder, (ProtoConfig) input));
                // The submitted task doubles as the returned future.
                holder.cacheStore.getExecutor().execute(task);
                return task;
            }
            default: {
                PhenotypeStorageConfig config = (PhenotypeStorageConfig) this.payload;
                return ActionDispatcher6.fromFuture((CompletionListenableFuture) config.storageInfoSupplier.get());
            }
        }
    }

    public SwitchingMapper(Object payload, byte kind) {
        super();
        this.kind = kind;
        this.payload = payload;
    }
}
