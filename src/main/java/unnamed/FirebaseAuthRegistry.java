/*
 * Stores a FirebaseAuth under the key "default" in a ConcurrentHashMap and serves uid lookups,
 * access-token requests and token listeners through it. getAuth returns a stored instance without
 * locking and otherwise falls back to the synchronized getOrCreateAuth, which builds the instance
 * from the container, the uid provider and the executors. fromContainer looks up the registry
 * itself in a ClockSource.
 */
package unnamed;

import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public final class FirebaseAuthRegistry implements AuthTokenProvider {
    public final ConcurrentHashMap instances;
    public final ScheduledExecutorService scheduler;
    public final Executor backgroundExecutor;
    public final TaskHandler uidProvider;
    public final ClockSource componentContainer;
    public final Executor liteExecutor;
    public final Executor uiExecutor;
    public final TaskHandler tokenProvider;
    public final Executor blockingExecutor;

    public FirebaseAuthRegistry(ClockSource componentContainer, TaskHandler uidProvider, TaskHandler tokenProvider, Executor blockingExecutor, Executor liteExecutor, Executor backgroundExecutor, ScheduledExecutorService scheduler, Executor uiExecutor) {
        instances = new ConcurrentHashMap();

        this.componentContainer = componentContainer;
        this.uidProvider = uidProvider;
        this.tokenProvider = tokenProvider;
        this.blockingExecutor = blockingExecutor;
        this.liteExecutor = liteExecutor;
        this.backgroundExecutor = backgroundExecutor;
        this.scheduler = scheduler;
        this.uiExecutor = uiExecutor;
    }

    public static FirebaseAuthRegistry fromContainer(ClockSource component) {
        return (FirebaseAuthRegistry) component.get(FirebaseAuthRegistry.class);
    }

    public final synchronized FirebaseAuth getOrCreateAuth() {
        if (instances.containsKey("default")) {
            FirebaseAuth instance = (FirebaseAuth) instances.get("default");
            // A key that is present with a null value is removed, so a fresh instance is built
            // below.
            if (instance == null) {
                instances.remove("default");
            } else {
                return instance;
            }
        }

        // An entry under any other key means an instance already exists, so creation fails with
        // IllegalStateException.
        if (!instances.isEmpty()) {
            throw new IllegalStateException("FirebaseAuth instance has already been instantiated with different configuration.");
        }

        FirebaseAuth impl = new FirebaseAuth(componentContainer, uidProvider, liteExecutor, backgroundExecutor, scheduler, uiExecutor);

        instances.put("default", impl);
        return impl;
    }

    /**
     * getToken returns the uid of the current auth; access tokens come from requestToken.
     */
    @Override
    public final String getToken() {
        return getAuth().getUid();
    }

    public final FirebaseAuth getAuth() {
        if (instances.isEmpty()) {
            return getOrCreateAuth();
        } else {
            // Returns whichever stored value the iterator yields first; when only the "default"
            // entry exists, that is the one instance.
            return (FirebaseAuth) instances.values().iterator().next();
        }
    }

    @Override
    public final void setListener(PlatformHolder listener) {
        getAuth().addIdTokenListener(listener);
    }

    @Override
    public final Task requestToken(boolean forceRefresh) {
        return getAuth().getAccessToken(forceRefresh);
    }
}
