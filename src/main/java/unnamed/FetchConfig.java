package unnamed;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.Executor;

/**
 * The remote config instance RemoteConfigFactory builds and caches under "firebase": the three
 * config caches (fetched, activated, defaults), the fetch handler, the value reader and the
 * settings file. CanvasDelegate's remote-config role (fetchAndActivate, loadRemoteConfigDefaults,
 * getBoolean/getDouble/getString) reads it.
 */
public final class FetchConfig {
    public final Context context;
    public final UserPropertyManager abTesting;
    public final Executor executor;
    public final CachedTaskLoader fetchedCache;
    public final CachedTaskLoader activatedStore;
    public final CachedTaskLoader defaultsCache;
    public final AndroidKeysetBuilder fetchHandler;
    public final RemoteConfigClient valueReader;
    public final PrefsStore settings;
    public final BackingStore realtime;
    public final SocketConnection rolloutsHandler;

    public FetchConfig(Context context, UserPropertyManager abTesting, Executor executor, CachedTaskLoader fetchedCache,
            CachedTaskLoader activatedStore, CachedTaskLoader defaultsCache, AndroidKeysetBuilder fetchHandler,
            RemoteConfigClient valueReader, PrefsStore settings, BackingStore realtime, SocketConnection rolloutsHandler) {
        this.context = context;
        this.abTesting = abTesting;
        this.executor = executor;
        this.fetchedCache = fetchedCache;
        this.activatedStore = activatedStore;
        this.defaultsCache = defaultsCache;
        this.fetchHandler = fetchHandler;
        this.valueReader = valueReader;
        this.settings = settings;
        this.realtime = realtime;
        this.rolloutsHandler = rolloutsHandler;
    }

    /**
     * Waits for the fetched and the activated config, then (SwitchingTaskCallback.then) stores the
     * fetched one as activated unless it is missing or as old as the active one. Resolves to
     * whether a new config was activated.
     */
    public Task activate() {
        Task fetched = this.fetchedCache.fetchTask();
        Task activated = this.activatedStore.fetchTask();
        return Tasks.whenAllComplete(fetched, activated)
                .continueWithTask(this.executor, new SwitchingTaskCallback(this, fetched, activated, (byte) 0));
    }

    /** Tells the real-time update listener whether the app went to the background. */
    public void update(boolean inBackground) {
        this.realtime.setBackgroundState(inBackground);
    }
}
