package unnamed;

import android.os.Bundle;

import com.google.android.gms.measurement.internal.zzoh;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

/**
 * The measurement context's event sink: events and user properties logged by the app and by the
 * screen and ad trackers are kept in order until the service client takes them (flush), together
 * with the consent settings in force and the trigger-registration listeners.
 */
public class AnalyticsEventSink extends BaseHandle {
    /**
     * One logged event or property: origin ("app", "auto", "am", "fp"), name, parameters and the
     * wall time it was logged at.
     */
    public static final class Entry {
        public final String origin;
        public final String name;
        public final Bundle params;
        public final long timestamp;
        public final Object value;

        Entry(String origin, String name, Bundle params, long timestamp, Object value) {
            this.origin = origin;
            this.name = name;
            this.params = params;
            this.timestamp = timestamp;
            this.value = value;
        }
    }

    public final List<Entry> queuedEvents = new ArrayList<>();
    public final List<Entry> delivered = new ArrayList<>();
    /**
     * Trigger URIs waiting to be handed to the service, in the order they were queued.
     */
    public final List<zzoh> triggerUris = new CopyOnWriteArrayList<>();
    /**
     * The context's data-collection state; collection counts as on without one.
     */
    public BooleanSupplier collectionState;
    public boolean inProgress;
    public int attempts = 1;
    /** Reruns the trigger registration after a failed one; made on the first failure. */
    public RetryTimer retryTimer;
    public boolean sessionStopped;
    public ConsentSettings consentSettings = ConsentSettings.DEFAULT_SETTINGS;
    public long consentTimestamp;
    public boolean collectionEnabled = true;

    public AnalyticsEventSink(Object owner) {
        super(owner);
    }

    public final synchronized void logEvent(String origin, String name, Bundle params) {
        queuedEvents.add(new Entry(origin, name, params != null ? new Bundle(params) : new Bundle(), System.currentTimeMillis(), null));
    }

    /**
     * Logs a screen event of the given origin at the given time; the screen name goes in as
     * "_sn" and the previous screen as "_pn" when known.
     */
    public final synchronized void logEvent(long timestamp, Object origin, String name, String previous) {
        Bundle params = new Bundle();
        params.putString("_sn", name);
        if (previous != null) {
            params.putString("_pn", previous);
        }
        queuedEvents.add(new Entry(String.valueOf(origin), name, params, timestamp, null));
    }

    /**
     * Logs a named event at a wall time; a nonzero elapsed time goes in as "_elt".
     */
    public final synchronized void logEvent(long timestamp, long elapsedRealtime, Bundle params, String origin, String name) {
        Bundle copy = params != null ? new Bundle(params) : new Bundle();
        if (elapsedRealtime != 0L) {
            copy.putLong("_elt", elapsedRealtime);
        }
        queuedEvents.add(new Entry(origin, name, copy, timestamp, null));
    }

    public final void logErrorEvent(String origin, String name, Bundle params) {
        logEvent(origin, name, params);
    }

    /**
     * Sets a user property of the session (e.g. "_sid") at the given time.
     */
    public final synchronized void setSessionProperty(long timestamp, Object value, String origin, String name) {
        queuedEvents.add(new Entry(origin, name, null, timestamp, value));
    }

    /**
     * Marks a delivery as started: the entries logged so far are the ones the next flush hands on.
     */
    public final synchronized void begin() {
        inProgress = true;
    }

    /**
     * Hands the pending entries on and ends the delivery in progress.
     */
    public final synchronized void flush() {
        delivered.addAll(queuedEvents);
        queuedEvents.clear();
        inProgress = false;
    }

    public final synchronized void clear() {
        queuedEvents.clear();
        delivered.clear();
    }

    public final List<zzoh> getListeners() {
        return triggerUris;
    }

    public final List<zzoh> pending() {
        return triggerUris;
    }

    /**
     * Takes the context's data-collection state; with collection off the events not yet handed on
     * are dropped.
     */
    public final synchronized void applyDataCollection() {
        boolean enabled = collectionState == null || collectionState.getAsBoolean();
        collectionEnabled = enabled;
        if (!enabled) {
            queuedEvents.clear();
        }
    }

    /**
     * Takes the consent settings as the ones in force before they are dispatched.
     */
    public final synchronized void prepare(ConsentSettings settings) {
        consentSettings = settings != null ? settings : ConsentSettings.DEFAULT_SETTINGS;
    }

    /**
     * Records when the consent settings changed and whether collection stays enabled; turning it
     * off drops the events not yet handed on.
     */
    public final synchronized void dispatch(ConsentSettings settings, long timestamp, boolean enabled) {
        prepare(settings);
        consentTimestamp = timestamp;
        collectionEnabled = enabled;
        if (!enabled) {
            queuedEvents.clear();
        }
    }
}
