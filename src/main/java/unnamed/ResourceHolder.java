package unnamed;

import java.io.Closeable;
import java.util.IdentityHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class ResourceHolder implements Closeable
{
    public Provider3 cacheProvider;
    public Provider3 fileProvider;
    public Provider3 sourceProvider;
    public Provider3 defaultProvider;
    public ServiceProvider2 scope;

    public ContextProvider lock;

    /**
     * Only the Repository from sourceProvider is closed. The other providers are not touched here.
     */
    @Override
    public final void close() {
        ((Repository) sourceProvider.get()).close();
    }

    /**
     * Shared resources: one live instance per resource while anyone holds it. An instance whose
     * last holder let go is closed a second later, unless it is taken again meanwhile.
     */
    public static final IdentityHashMap<ExecutorResource, SharedInstance> sharedInstances = new IdentityHashMap<>();
    public static ScheduledExecutorService destroyer;

    public static final class SharedInstance {
        public final Object instance;
        public int refcount;
        public ScheduledFuture destroyTask;

        public SharedInstance(Object instance) {
            this.instance = instance;
        }
    }

    /** The live instance of resource, made by it if there is none; the caller must release it. */
    public static synchronized Object get(ExecutorResource resource) {
        SharedInstance shared = sharedInstances.get(resource);
        if (shared == null) {
            shared = new SharedInstance(resource.create());
            sharedInstances.put(resource, shared);
        }
        if (shared.destroyTask != null) {
            shared.destroyTask.cancel(false);
            shared.destroyTask = null;
        }
        shared.refcount++;
        return shared.instance;
    }

    /** Lets go of instance, taken from get(resource); returns null for the caller to clear its field. */
    public static synchronized Object release(ExecutorResource resource, Object instance) {
        SharedInstance shared = sharedInstances.get(resource);
        if (shared == null) {
            throw new IllegalArgumentException("No cached instance found for " + resource);
        }
        Checks.checkArgument("Releasing the wrong instance", instance == shared.instance);
        if (shared.refcount <= 0) {
            throw new IllegalStateException("Refcount has already reached zero");
        }
        shared.refcount--;
        if (shared.refcount == 0) {
            if (destroyer == null) {
                destroyer = Executors.newSingleThreadScheduledExecutor(ThreadFactories.named("grpc-shared-destroyer-%d"));
            }
            shared.destroyTask = destroyer.schedule(() -> destroy(resource, shared), 1L, TimeUnit.SECONDS);
        }
        return null;
    }

    private static synchronized void destroy(ExecutorResource resource, SharedInstance shared) {
        // Taken again after the close was scheduled: it stays.
        if (shared.refcount != 0) {
            return;
        }
        try {
            resource.close(shared.instance);
        } finally {
            sharedInstances.remove(resource);
            if (sharedInstances.isEmpty()) {
                destroyer.shutdown();
                destroyer = null;
            }
        }
    }
}
