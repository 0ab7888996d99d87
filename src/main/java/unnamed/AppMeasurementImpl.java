package unnamed;

import android.os.Bundle;
import android.os.SystemClock;

import com.google.android.gms.measurement.internal.zzr;

import com.google.android.gms.common.util.Clock;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The measurement service side of the measurement context: it keeps the per-app consent settings
 * and the current screen session. Its parts are built on the context, scope.
 */
public class AppMeasurementImpl {
    /**
     * Wall time from System.currentTimeMillis, elapsed time from SystemClock.
     */
    static final Clock CLOCK = new Clock() {
        @Override
        public long currentTimeMillis() {
            return System.currentTimeMillis();
        }

        @Override
        public long elapsedRealtime() {
            return SystemClock.elapsedRealtime();
        }

        @Override
        public long nanoTime() {
            return System.nanoTime();
        }
    };

    public final Object scope;
    public String sessionId;
    public CacheEntry session;
    /** The local event store, opened on initialize. */
    public MeasurementStore eventStore;
    private boolean initialized;
    private AnalyticsEventSink sessions;
    private final Map<String, ConsentSettings> settingsByApp = new HashMap<>();
    private final Map<String, Bundle> parametersByApp = new HashMap<>();

    public AppMeasurementImpl(Object scope) {
        this.scope = scope;
    }

    /**
     * The events of the current screen session, built on scope at first use; they are handed on
     * before the session changes.
     */
    public final synchronized AnalyticsEventSink getSessions() {
        if (sessions == null) {
            sessions = new AnalyticsEventSink(scope);
        }
        return sessions;
    }

    public final Clock getClock() {
        return CLOCK;
    }

    public final synchronized void initialize() {
        if (initialized) {
            StateChecks.fail("Can't initialize twice");
            return;
        }
        initialized = true;
        eventStore = new MeasurementStore(scope);
    }

    public final synchronized void ensureInitialized() {
        if (!initialized) {
            StateChecks.fail("UploadController is not initialized");
        }
    }

    /**
     * The consent settings stored for an app; an app with none stored has the default settings.
     */
    public final synchronized ConsentSettings getSettings(String appId) {
        ConsentSettings settings = settingsByApp.get(appId);
        return settings != null ? settings : ConsentSettings.DEFAULT_SETTINGS;
    }

    public final synchronized void setSettings(String appId, ConsentSettings settings) {
        settingsByApp.put(appId, settings);
    }

    /**
     * Takes the parameters sent for an app (app id from its metadata) into the ones kept for it;
     * a null value removes that parameter. Returns the names taken.
     */
    public final synchronized List<String> transfer(Bundle params, zzr app) {
        String appId = app != null ? app.packageName : null;
        Bundle kept = parametersByApp.get(appId);
        if (kept == null) {
            kept = new Bundle();
            parametersByApp.put(appId, kept);
        }
        List<String> names = new ArrayList<>();
        if (params != null) {
            Bundle values = new Bundle(params);
            for (String key : params.keySet()) {
                if (params.get(key) == null) {
                    kept.remove(key);
                    values.remove(key);
                }
                names.add(key);
            }
            kept.putAll(values);
        }
        return names;
    }

    public final synchronized Bundle fetchRecords(String appId) {
        Bundle kept = parametersByApp.get(appId);
        return kept != null ? new Bundle(kept) : new Bundle();
    }

    /** The measurement settings of the context. */
    public final ConfigFlags2 getConfig() {
        return ((AppContext) scope).config;
    }

    /** The measurement context, which holds the logger. */
    public final AppContext getLogger() {
        return (AppContext) scope;
    }

    /**
     * The store's record of the app, made with a new app instance id on first use.
     */
    public final EventEntry fetchAppInstanceId(zzr app) {
        requireStore(eventStore);
        return eventStore.getOrCreateApp(app.packageName);
    }

    /**
     * A part of the service may be used once it has been created.
     */
    public static void checkComponent(Object component) {
        if (component == null) {
            StateChecks.fail("Component not created");
        }
    }

    public static void checkInitialized(Object component) { checkComponent(component); }
    public static void ensureInitialized(Object component) { checkComponent(component); }
    public static void requireStore(Object component) { checkComponent(component); }
}
