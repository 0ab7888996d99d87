/*
 * Uploader that checks connectivity and queues a serialized measurement batch as an HTTP POST task
 * on a network scheduler. uploadBatch parses the target from params.key, serializes the message,
 * takes headers from params.values and hands all of it to HttpPostTask. A URL that fails to parse
 * is logged against the app id instead of thrown. Both public methods call ensureSession first.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.net.MalformedURLException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.Collections;
import java.util.Map;

public final class BatchUploader extends BaseUploader {
    public final byte mode;

    public BatchUploader(AppMeasurementImpl appMeasurement, byte mode) {
        super(appMeasurement);
        this.mode = mode;
    }

    @Override
    public final void onDestroy() {
        var mode = this.mode;
    }

    private void validateSession() {}

    private void releaseResources() {}

    public boolean isNetworkAvailable() {
        ensureSession();
        // A missing service, or a SecurityException while reading the active network, leaves
        // activeNetworkInfo null, so the result is false.
        var connectivityManager = (ConnectivityManager)((AppContext) appContext).context.getSystemService("connectivity");

        NetworkInfo activeNetworkInfo = null;
        try {
            if (connectivityManager != null)
                activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        } catch (SecurityException unused) {
        }
        return (activeNetworkInfo != null && activeNetworkInfo.isConnected());
    }

    public void uploadBatch(String appId, RequestParams params, ItemMessage2 messageLite, TaskRunner3 taskRunner3) {
        var uri = params.key;
        var appContext = (AppContext) this.appContext;
        // Both calls run before URL parsing, so they happen even when the upload is then
        // abandoned.
        prepareUpload();
        ensureSession();
        try {
            var url = new URI(uri).toURL();
            guard.check();
            var data = messageLite.toByteArray();
            Map headers = params.values;
            // A request without a header map sends an empty map rather than passing null to the
            // task.
            if (headers == null) headers = Collections.EMPTY_MAP;
            var taskScheduler = appContext.taskScheduler;
            AppContext.ensureInitialized(taskScheduler);
            taskScheduler.postToNetwork(new HttpPostTask(this, appId, url, data, (Map) headers, taskRunner3));
        } catch (IllegalArgumentException | MalformedURLException | URISyntaxException unused) {
            var logger = appContext.logger;
            AppContext.ensureInitialized(logger);
            logger.error.report(Logger3.wrapString(appId), uri, "Failed to parse URL. Not uploading MeasurementBatch. appId");
        }
    }
}
