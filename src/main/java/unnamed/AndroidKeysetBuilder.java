package unnamed;

import com.google.firebase.installations.FirebaseInstallationsApi;
import com.google.firebase.remoteconfig.internal.ConfigFetchHttpClient;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.HashMap;
import java.util.Random;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

/**
 * R8-merged holder picked by the int kind of its constructor. Written so far: kind 0, the remote
 * config fetch handler RemoteConfigFactory.createFetchHandler fills in (installations, the
 * analytics interop, the executor, the shared Random, the fetched-config cache, the HTTP client,
 * the settings file and the custom request headers) and CanvasDelegate.fetchAndActivate reads.
 * Kind 2 is the realm configuration (see the constructor that takes a path). The crash-report
 * settings role is the fields from context on: ValueHolder9.then stores fetched settings in
 * settingsRef and completes the task in settingsTask, which report submission waits on. (The call
 * options builder is CallOptionsBuilder.)
 */
public final class AndroidKeysetBuilder {
    public final int kind;

    public FirebaseInstallationsApi installations;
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

    /** Kind 2: the realm file's path. */
    public Object keysetName;
    /** Kind 2: the schema, a LinkedHashMap from each model class to its companion (ClassMetadata). */
    public Object schemaProperties;
    /** Kind 2: the schema mediator that maps model classes to their schema entries. */
    public Object configManager;
    /** Kind 2: the initializer that fills a new native config from this one (TaggedFunction1 case 1). */
    public Object keyFactory;
    /** Kind 2: the realm's log. */
    public Object logger;

    /** Crash-report settings: the application context, whose preferences keep the instance id. */
    public Context context;
    /** Crash-report settings: the clock that dates fetched settings. */
    public ClockHolder clockHolder;
    /** Crash-report settings: the file the fetched settings JSON is cached in. */
    public FileHolder cacheFileHolder;
    /** Crash-report settings: the ids of this installation. */
    public InstallIds installIds;
    /** Crash-report settings: the current CrashSettings, null until settings are loaded. */
    public final AtomicReference settingsRef = new AtomicReference();
    /** Crash-report settings: the task completed with the first settings loaded. */
    public final AtomicReference settingsTask = new AtomicReference(new TaskCompletionSource());

    public AndroidKeysetBuilder(int kind) {
        this.kind = kind;
    }

    /**
     * Kind 2, the realm configuration: the file at path holding the classes of schema (model class to
     * companion, in the order given). The schema mode is automatic; no compaction hook or migration.
     */
    public AndroidKeysetBuilder(String path, java.util.LinkedHashMap schema, Object mediator, Object logger) {
        this.kind = 2;
        this.keysetName = path;
        this.schemaProperties = schema;
        this.configManager = mediator;
        this.logger = logger;
        this.keyFactory = new TaggedFunction1(this, SchemaMode.AUTOMATIC, null, null, (byte) 1);
    }

    /**
     * Kind 0: the fetch step run on the fetched-config cache's task, for the minimum fetch interval
     * in seconds and the custom headers (the step FetchTask kind 1 runs).
     */
    public Task build(Task cached, long interval, HashMap headers) {
        return new FetchTask(this, interval, headers).then(cached);
    }

    /** Crash-report settings: the settings in use, null until settings are loaded. */
    public CrashSettings getSettings() {
        return (CrashSettings) settingsRef.get();
    }
}
