package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.SparseArray;

/**
 * The measurement context's stored state: its SharedPreferences file and the values kept in it
 * (session timing and flag, the daily health monitor). Opened by initialize; ready from then on.
 */
public class HealthPrefsContext {
    public static final String PREFS_NAME = "com.google.android.gms.measurement.prefs";

    public final Object context;
    public final Object app;
    public boolean ready;
    private SharedPreferences preferences;
    /** Time of the last session activity, ms. */
    public final PreferenceLong lastSessionTime;
    /** Inactivity after which the next activity starts a new session, ms (default 30 min). */
    public final PreferenceLong sessionTimeout;
    public final PreferenceLong lastUpdateTime;
    public final PreferenceLong counter;
    public final PreferenceLong lastSessionStart;
    /** The session start again, under the name the engagement timer sets it by. */
    public final PreferenceLong sessionStartPref;
    /** Set when the next activity must start a session. */
    public final BooleanPreference sessionFlag;
    /** Id of the current session: its start time in whole seconds. */
    public final PreferenceLong sessionId;
    /** Referrer stored for the session-start referrer event, or none. */
    public final PreferenceString referrer;
    /** Counts and samples health events once a day. */
    public final RetryBackoff healthMonitor;
    /** Registered trigger URIs: uriSources and uriTimestamps, read back by getPending. */
    public final PreferenceBundle store;
    /** Default parameters of the events logged, sent to the service on request. */
    public final PreferenceBundle defaults;
    /** The user id and app version set by the app; cleared when analytics data is reset. */
    public final PreferenceString userId;
    public final PreferenceString appVersion;

    public HealthPrefsContext(AppContext context) {
        this.context = context;
        this.app = context;
        PrefsHolder holder = (PrefsHolder) this;
        this.lastSessionTime = new PreferenceLong(holder, "last_pause_time", 0L);
        this.sessionTimeout = new PreferenceLong(holder, "session_timeout", 1800000L);
        this.lastUpdateTime = new PreferenceLong(holder, "last_upload", 0L);
        this.counter = new PreferenceLong(holder, "last_upload_attempt", 0L);
        this.lastSessionStart = new PreferenceLong(holder, "session_start", 0L);
        this.sessionStartPref = lastSessionStart;
        this.sessionFlag = new BooleanPreference(holder, "start_new_session", true);
        this.sessionId = new PreferenceLong(holder, "session_id", 0L);
        this.referrer = new PreferenceString(holder, "session_referrer");
        this.healthMonitor = new RetryBackoff(this, 86400000L);
        this.store = new PreferenceBundle(holder, "trigger_uris");
        this.defaults = new PreferenceBundle(holder, "default_event_parameters");
        this.userId = new PreferenceString(holder, "user_id");
        this.appVersion = new PreferenceString(holder, "app_version");
    }

    /** Opens the preferences file; the state is ready from then on. */
    public synchronized void initialize() {
        if (preferences == null) {
            Context app = ((AppContext) context).application;
            preferences = app.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        }
        ready = true;
    }

    public final void checkReady() {
        if (!ready) {
            StateChecks.fail("Not initialized");
        }
    }

    public final synchronized SharedPreferences getPreferences() {
        if (preferences == null) {
            initialize();
        }
        return preferences;
    }

    public final SharedPreferences getPrefs() {
        return getPreferences();
    }

    /** The stored trigger URI registrations: time registered (Long) by source id. */
    public final SparseArray<Long> getPending() {
        Bundle bundle = this.store.get();
        int[] sources = bundle.getIntArray("uriSources");
        long[] timestamps = bundle.getLongArray("uriTimestamps");
        SparseArray<Long> pending = new SparseArray<>();
        if (sources != null && timestamps != null && sources.length == timestamps.length) {
            for (int i = 0; i < sources.length; i++) {
                pending.put(sources[i], timestamps[i]);
            }
        }
        return pending;
    }

    /** Sets whether the next activity starts a session. */
    public final void markSession(boolean start) {
        this.sessionFlag.setValue(start);
    }

    /** Whether more than the session timeout has passed between the last activity and now. */
    public final boolean isSessionExpired(long now) {
        return now - lastSessionTime.getValue() > sessionTimeout.getValue();
    }
}
