package unnamed;

import android.content.Context;

import com.google.firebase.FirebaseApp;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The app's handle on one Firebase app: its name, context and project options. It hands on to the
 * served FirebaseApp, which loads the options and owns the components; one handle is kept per app
 * name in instances.
 */
public class ClockSource {
    public static final Object LOCK = new Object();
    /** The handles by app name; guarded by LOCK. */
    public static final Map<String, ClockSource> instances = new HashMap<>();

    public final String name;
    public final Context context;
    /** The same application context, as the in-app messaging code reads it. */
    public final Context application;
    public final ProjectOptions options;
    public final String apiKey;
    /** Whether background changes reach the listeners (automatic resource management). */
    public final AtomicBoolean active = new AtomicBoolean();
    /** The background-state listeners (ClockListener), told when the app goes to the background. */
    public final List listeners = new CopyOnWriteArrayList();
    /** The provider of the heartbeat flusher that a background change runs; set with the listener. */
    public TaskHandler manager;
    private final FirebaseApp app;

    private ClockSource(FirebaseApp app) {
        this.app = app;
        this.name = app.getName();
        this.context = app.getApplicationContext();
        this.application = this.context;
        this.options = new ProjectOptions(app.getOptions());
        this.apiKey = this.options.apiKey;
    }

    private static ClockSource of(FirebaseApp app) {
        synchronized (LOCK) {
            ClockSource source = instances.get(app.getName());
            if (source == null) {
                source = new ClockSource(app);
                instances.put(source.name, source);
            }
            return source;
        }
    }

    /** The default app; throws IllegalStateException when it has not been initialized. */
    public static ClockSource getInstance() {
        return of(FirebaseApp.getInstance());
    }

    /** The app of this name; throws IllegalStateException when no such app is initialized. */
    public static ClockSource forName(String name) {
        return of(FirebaseApp.getInstance(name));
    }

    /** Sets up the default app from the project's resources; null when they name no project. */
    public static ClockSource initialize(Context context) {
        FirebaseApp app = FirebaseApp.initializeApp(context);
        return app == null ? null : of(app);
    }

    /** Throws IllegalStateException when the app has been deleted. */
    public void ensureInitialized() {
        app.getName();
    }

    public void checkReady() {
        ensureInitialized();
    }

    public void checkNotDeleted() {
        ensureInitialized();
    }

    public void checkState() {
        ensureInitialized();
    }

    public void initialize() {
        ensureInitialized();
    }

    public void load() {
        ensureInitialized();
    }

    public void prepare() {
        ensureInitialized();
    }

    /** The key under which this app's data is stored: app name and app id. */
    public String getClockSource() {
        return app.getPersistenceKey();
    }

    /** Whether data collection is on by default for this app. */
    public boolean isEnabled() {
        return app.isDataCollectionDefaultEnabled();
    }

    /** The app's component of this type. */
    public Object get(Class cls) {
        return app.get(cls);
    }
}
