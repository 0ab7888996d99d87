/*
 * Decides whether a map may be opened and finds its file. checkSubscription compares the map's
 * paywall flag with the user's access state, and may mark the user subscribed or start a refresh.
 * findMapFile resolves the map's full file name inside the maps directory and returns it only if
 * it can be read. checkMapSize records a size mismatch in crash keys and analytics, then reports
 * whether that map is blocked. Refusals are shown to the user as long toasts.
 */
package unnamed;

import android.content.Context;
import android.widget.Toast;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.ralbemex.ralbemex.R;
import com.ralbemex.ralbemex.store.MapInfo;

import java.io.File;

public final class MapFileHelper {
    public final Context context;
    public final MapViewModel2 subscriptionStore;
    public final MutableValueHolder userStore;

    public MapFileHelper(Context context, MapViewModel2 subscriptionStore, MutableValueHolder userStore) {
        // The getClass() calls make a null store fail with NullPointerException; context is not
        // checked.
        subscriptionStore.getClass();
        userStore.getClass();
        this.context = context;
        this.subscriptionStore = subscriptionStore;
        this.userStore = userStore;
    }

    public final boolean checkSubscription(MapInfo mapInfo) {
        boolean paywallRequired = mapInfo.subsFlag == 1;
        boolean hasSubscription = this.userStore.getValue().isSubscriptionActive;
        // A map whose subsFlag is not 1, or a user with an active subscription, passes straight
        // through.
        if (!paywallRequired || hasSubscription) {
            return true;
        }
        // If the repository checked recently, the user is marked subscribed and access is granted
        // without a refresh.
        if (this.subscriptionStore.repository.isRecentlyChecked()) {
            this.userStore.setValue(true);
            return true;
        }
        // Otherwise refresh(false) is called, the subscription-needed message is shown, and access
        // is denied.
        this.subscriptionStore.refresh(false);
        Toast.makeText(this.context, R.string.subs_need, Toast.LENGTH_LONG).show();
        return false;
    }

    public final File findMapFile(MapInfo mapInfo) {
        String str;
        String str2;
        mapInfo.getClass();
        File mapsDir = AppPaths.getMapsDir(this.context);
        // A missing maps directory, or a null or blank id, file name or extension, yields null
        // before any file is touched.
        if (mapsDir == null || (str = mapInfo.mapId) == null || TextChecks.isBlank(str) || (str2 = mapInfo.fileName) == null || TextChecks.isBlank(str2) || (str2 = mapInfo.fileExt) == null || TextChecks.isBlank(str2)) {
            return null;
        }
        File file = new File(mapsDir, mapInfo.getFulFileName());
        // The path must exist, be a regular file and be readable; anything else yields null.
        if (!file.exists() || !file.isFile() || !file.canRead()) {
            return null;
        }
        return file;
    }

    public final boolean checkMapSize(MapInfo mapInfo, long j) {
        // An acceptable size returns false at once, and nothing is logged.
        if (!MapSizeCheck.isWrongSize(mapInfo.isOwn, mapInfo.fileSize, j)) {
            return false;
        }
        LogRouter logRouter = LogRouter.getInstance();
        logRouter.setCustomKey("wrong_map_size_id", mapInfo.mapId);
        logRouter.core.setCustomKey("wrong_map_size", Long.toString(j));
        FirebaseAnalytics analytics = Analytics.firebaseAnalytics;
        // If analytics is uninitialized, un3.synchronized_ is called and the method ends in a
        // throw.
        if (analytics == null) {
            un3.synchronized_("firebaseAnalytics");
            throw null;
        }
        analytics.setUserProperty("wrong_map_size", "1");
        String mapId = mapInfo.mapId;
        FirebaseAnalytics analyticsForId = Analytics.firebaseAnalytics;
        if (analyticsForId == null) {
            un3.synchronized_("firebaseAnalytics");
            throw null;
        }
        analyticsForId.setUserProperty("wrong_map_size_id", mapId);
        String str = mapInfo.mapId;
        boolean z = true;
        MapAccessState state = this.userStore.getValue();
        // Only a map listed in restrictedMapIds while shouldCheckFileSize is set counts as blocked
        // and gets a toast; other mismatches are logged but return false.
        if (!state.shouldCheckFileSize || !CollectionUtils.contains((Iterable) state.restrictedMapIds, str)) {
            z = false;
        }
        if (z) {
            Toast.makeText(this.context, R.string.err_general, Toast.LENGTH_LONG).show();
        }
        return z;
    }
}
