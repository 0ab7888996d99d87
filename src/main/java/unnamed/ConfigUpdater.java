package unnamed;

import android.content.Context;

import com.google.firebase.installations.FirebaseInstallationsApi;

import org.json.JSONObject;

import java.io.BufferedOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Remote config's real-time update client. It would hold a stream to the config server open while
 * the app is in the foreground and update listeners are registered; the app registers none. It
 * keeps the listener set it shares with the handler, the background state it is told, and what
 * the stream request is built from (getUrl, attachListener).
 */
public final class ConfigUpdater {
    public final Set listeners;
    public boolean inBackground;
    public final ClockSource app;
    public final Context context;
    public final PrefsStore metadata;
    /** The installations the stream request's id and token come from. */
    public final Object holder;
    public final ScheduledExecutorService executor;
    /** The stream's backoff: failed attempts and when the next may start. */
    public final RealtimeBackoff store = new RealtimeBackoff();
    /** Set while a connection attempt runs. */
    public boolean pending;

    public ConfigUpdater(ClockSource app, FirebaseInstallationsApi installations, AndroidKeysetBuilder fetchHandler,
            CachedTaskLoader activatedCache, Context context, Set listeners, PrefsStore metadata,
            ScheduledExecutorService executor) {
        this.listeners = listeners;
        this.app = app;
        this.context = context;
        this.metadata = metadata;
        this.holder = installations;
        this.executor = executor;
    }

    /** A connection is tried only for registered listeners, in the foreground, with none running. */
    public final synchronized boolean shouldRun() {
        return !this.listeners.isEmpty() && !this.pending && !this.inBackground;
    }

    /** Frees the attempt and starts it again once the stored backoff ends. */
    public final synchronized void retry() {
        this.pending = false;
        long delay = Math.max(0L, ((Date) this.store.getCurrent().data).getTime() - System.currentTimeMillis());
        this.executor.schedule(new DispatchRunnable6(this, (byte) 3), delay, TimeUnit.MILLISECONDS);
    }

    /** The update stream of the project's default ("firebase") namespace. */
    public final String getUrl() {
        return "https://firebaseremoteconfigrealtime.googleapis.com/v1/projects/" + app.options.projectNumber + "/namespaces/firebase:streamFetchInvalidations";
    }

    /**
     * Makes connection a POST for the update stream: the installation's auth token, the API key
     * and the package go in headers, and a JSON body names the project, the namespace, the last
     * template version seen, the app and the installation.
     */
    public final void attachListener(HttpURLConnection connection, String installationId, String token) throws IOException {
        connection.setRequestMethod("POST");
        connection.setRequestProperty("X-Goog-Firebase-Installations-Auth", token);
        connection.setRequestProperty("X-Goog-Api-Key", app.options.apiKey);
        connection.setRequestProperty("X-Android-Package", context.getPackageName());
        connection.setRequestProperty("X-Accept-Response-Streaming", "true");
        connection.setRequestProperty("Content-Type", "application/json");
        connection.setRequestProperty("Accept", "application/json");
        Map<String, Object> body = new HashMap<>();
        body.put("project", app.options.projectNumber);
        body.put("namespace", "firebase");
        body.put("lastKnownVersionNumber", Long.toString(metadata.preferences.getLong("last_template_version", 0L)));
        body.put("appId", app.options.applicationId);
        body.put("appInstanceId", installationId);
        byte[] bytes = new JSONObject(body).toString().getBytes("utf-8");
        connection.setDoOutput(true);
        OutputStream out = new BufferedOutputStream(connection.getOutputStream());
        out.write(bytes);
        out.flush();
        out.close();
    }

    public final synchronized void setInBackground(boolean inBackground) {
        this.inBackground = inBackground;
    }
}
