/*
 * Runs one of three screen and session jobs chosen by the mode byte, with untyped fields whose
 * meaning depends on the mode. Mode 0 updates the session key and entry on an AppMeasurementImpl;
 * mode 1 logs an event to an AnalyticsEventSink; any other mode, which the Bundle constructor sets
 * as 2, sends a screen_view event and reports the screen change.
 */
package unnamed;

import android.os.Bundle;

import java.util.Objects;

public final class ScreenViewTask implements Runnable {
    public final byte mode;
    public final Object params;
    public final Object previous;
    public final Object current;
    public final long timestamp;
    public final Object target;

    /**
     * The caller picks the mode and must pass values that match that mode's casts in run.
     */
    public ScreenViewTask(Object target, String params, String previous, Object current, long timestamp, byte mode) {
        this.mode = mode;
        this.params = params;
        this.previous = previous;
        this.current = current;
        this.timestamp = timestamp;
        this.target = target;
    }

    public ScreenViewTask(ScreenViewTracker tracker, Bundle bundle, CacheEntry previousScreen, CacheEntry currentScreen, long timestamp) {
        this.mode = (byte) 2;
        this.params = bundle;
        this.previous = previousScreen;
        this.current = currentScreen;
        this.timestamp = timestamp;
        Objects.requireNonNull(tracker);
        this.target = tracker;
    }

    @Override // java.lang.Runnable
    public final void run() {
        byte mode = this.mode;
        Object current = this.current;
        Object previous = this.previous;
        Object target = this.target;
        Object params = this.params;
        switch (mode) {
            case 0:
                String sessionKey = (String) previous;
                AppMeasurementImpl impl = ((AppMeasurementWrapper) target).impl;
                String entryName = (String) params;
                // A null entry name clears the session and adopts the new key only when no key is
                // set or it is unchanged; otherwise nothing changes after the flush.
                if (entryName == null) {
                    impl.getSessions().flush();
                    if (impl.sessionId == null || impl.sessionId.equals(sessionKey)) {
                        impl.sessionId = sessionKey;
                        impl.session = null;
                    }
                    return;
                }
                // Otherwise a new entry from current, the name and the timestamp always replaces
                // the key and session.
                CacheEntry entry = new CacheEntry((String) current, entryName, this.timestamp);
                impl.getSessions().flush();
                if (impl.sessionId != null) {
                    impl.sessionId.equals(sessionKey);
                }
                impl.sessionId = sessionKey;
                impl.session = entry;
                return;
            case 1:
                AnalyticsEventSink eventSink = (AnalyticsEventSink) target;
                String eventParam = (String) params;
                String eventPrevious = (String) previous;
                eventSink.logEvent(this.timestamp, current, eventParam, eventPrevious);
                return;
            default:
                Bundle bundle = (Bundle) params;
                // screen_name and screen_class are removed from the params before the event is
                // sent.
                bundle.remove("screen_name");
                bundle.remove("screen_class");
                ScreenViewTracker periodicReporter = (ScreenViewTracker) target;
                AppContext screenStateHandler = (AppContext) periodicReporter.context;
                Bundler uploader = screenStateHandler.bundler;
                AppContext.ensureInitialized(uploader);
                Bundle eventBundle = uploader.sendEvent("screen_view", bundle, null, false);
                // The bundle returned by sendEvent is passed on along with both screens and the
                // timestamp.
                periodicReporter.logScreenChange((CacheEntry) previous, (CacheEntry) current, this.timestamp, true, eventBundle);
                return;
        }
    }
}
