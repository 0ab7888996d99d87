/*
 * Keeps the install referrer in the runtime's stored preferences and answers questions about it. A
 * positive save timestamp is what marks a referrer as stored, and expiry builds on that check.
 * Storing must happen on the worker thread. Network replies are passed unchanged to the runtime
 * through onComplete.
 */
package unnamed;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import java.util.Map;

// Stores the install referrer URL with the time it was saved and checks
// whether the Play Store can provide it and whether it has expired.
public final class InstallReferrerTracker implements NetworkCallback {
    public final AnalyticsRuntime runtime;

    public InstallReferrerTracker(RuntimeHolder holder) {
        runtime = holder.runtime;
    }

    public boolean hasReferrerExpired() {
        if (hasStoredReferrer()) {
            AnalyticsRuntime runtime = this.runtime;
            long currentTimeMillis = System.currentTimeMillis();
            StoredPreferences preferences = runtime.preferences;
            AnalyticsRuntime.checkInitialized(preferences);
            // The referrer counts as expired when the time since it was saved exceeds the
            // configured install-referrer timeout. With no stored referrer, the result is false.
            if (currentTimeMillis - preferences.referrerTimestamp.get() > runtime.config.getLong(null, ConfigFlags.INSTALL_REFERRER_TIMEOUT)) {
                return true;
            }
        }
        return false;
    }

    public boolean hasStoredReferrer() {
        StoredPreferences preferences = runtime.preferences;
        AnalyticsRuntime.checkInitialized(preferences);
        // A timestamp of zero or less means no referrer has been saved.
        return preferences.referrerTimestamp.get() > 0L;
    }

    public boolean isInstallReferrerSupported() {
        AnalyticsRuntime runtime = this.runtime;
        int versionCode;
        try {
            versionCode = PackageInfoLookup.from(runtime.context).getPackageInfo(128, "com.android.vending").versionCode;
        } catch (Exception e) {
            Logger3 logger = runtime.logger;
            AnalyticsRuntime.checkReady(logger);
            logger.error.logWithValue(e, "Failed to retrieve Play Store version for Install Referrer");
            // A failed Play Store lookup is logged and treated as unsupported rather than thrown.
            return false;
        }
        return versionCode >= 80837300;
    }

    @Override
    public void onComplete(String url, int status, Throwable error, byte[] body, Map headers) {
        runtime.handleReferrerResponse(status, error, body);
    }

    public void storeReferrer(String path, Bundle params) {
        AnalyticsRuntime runtime = this.runtime;
        WorkerScheduler scheduler = runtime.scheduler;
        StoredPreferences preferences = runtime.preferences;
        AnalyticsRuntime.checkReady(scheduler);
        // The scheduler's worker-thread check is a precondition for writing preferences.
        scheduler.checkOnWorkerThread();
        if (!runtime.isReferrerBlocked()) {
            String referrerUrl;
            // An empty bundle yields no URL, so the stored URL and timestamp keep their old
            // values.
            if (params.isEmpty()) {
                referrerUrl = null;
            } else {
                Uri.Builder builder = new Uri.Builder();
                builder.path(path);
                // Each key becomes a query parameter. For example, path "p" with {a: "1"} builds
                // "p?a=1".
                for (String key : params.keySet()) {
                    builder.appendQueryParameter(key, params.getString(key));
                }
                referrerUrl = builder.build().toString();
            }
            if (!TextUtils.isEmpty(referrerUrl)) {
                AnalyticsRuntime.checkInitialized(preferences);
                // The URL is written before the timestamp, and only the timestamp decides whether
                // a referrer counts as stored.
                preferences.referrerUrl.set(referrerUrl);
                ReferrerTimestamp referrerTimestamp = preferences.referrerTimestamp;
                referrerTimestamp.set(System.currentTimeMillis());
            }
        }
    }

    public InstallReferrerTracker(AnalyticsRuntime runtime) {
        this.runtime = runtime;
    }
}
