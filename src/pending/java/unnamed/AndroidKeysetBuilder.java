package unnamed;

import com.google.firebase.remoteconfig.internal.ConfigFetchHttpClient;

import java.util.HashMap;
import java.util.Random;
import java.util.concurrent.Executor;

/**
 * R8-merged holder picked by the int kind of its constructor. Written so far: kind 0, the remote
 * config fetch handler RemoteConfigFactory.createFetchHandler fills in (installations, the
 * analytics interop, the executor, the shared Random, the fetched-config cache, the HTTP client,
 * the settings file and the custom request headers) and CanvasDelegate.fetchAndActivate reads.
 * Its other roles (crash-report settings, call options builder, realm configuration) are not
 * written yet.
 */
public final class AndroidKeysetBuilder {
    public final int kind;

    public InstallationsApi installations;
    public TaskHandler defaultConfig;
    public Executor executor;
    public Random random;
    /** The fetched-config cache. */
    public CachedTaskLoader fetchTask;
    public ConfigFetchHttpClient client;
    /** The remote config settings file (minimum fetch interval, fetch timeout). */
    public PrefsStore prefs;
    /** Custom headers sent with each fetch. */
    public HashMap listeners;

    public AndroidKeysetBuilder(int kind) {
        this.kind = kind;
    }
}
