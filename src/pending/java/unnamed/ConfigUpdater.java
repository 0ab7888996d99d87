package unnamed;

import android.content.Context;

import com.google.firebase.installations.FirebaseInstallationsApi;

import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;

/**
 * Remote config's real-time update client. It would hold a stream to the config server open while
 * the app is in the foreground and update listeners are registered; the app registers none, so it
 * keeps only the listener set it shares with the handler and the background state it is told.
 */
public final class ConfigUpdater {
    public final Set listeners;
    public boolean inBackground;

    public ConfigUpdater(ClockSource app, FirebaseInstallationsApi installations, AndroidKeysetBuilder fetchHandler,
            CachedTaskLoader activatedCache, Context context, Set listeners, PrefsStore metadata,
            ScheduledExecutorService executor) {
        this.listeners = listeners;
    }

    public final synchronized void setInBackground(boolean inBackground) {
        this.inBackground = inBackground;
    }
}
