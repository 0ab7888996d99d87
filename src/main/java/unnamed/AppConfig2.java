package unnamed;

import android.content.Context;

import com.google.android.gms.tasks.Tasks;
import com.google.firebase.installations.FirebaseInstallationsApi;
import com.google.firebase.installations.InstallationTokenResult;

import java.util.concurrent.TimeUnit;

/**
 * The crash reporter's id source: the package that installed the app (reported as the source id)
 * and the Firebase installation id with its auth token, fetched for each report that lacks them.
 */
public final class AppConfig2 {
    /** How long each installations call may block the reporter's worker. */
    public static final long TIMEOUT_MILLIS = 10000L;

    public final Context context;
    public final FirebaseInstallationsApi installations;
    public String sourceId;

    public AppConfig2(Context context, FirebaseInstallationsApi installations) {
        this.context = context;
        this.installations = installations;
    }

    /** The installer's package name, read once; null when the app was not installed by a store. */
    public final synchronized String getSourceId() {
        if (this.sourceId == null) {
            String installer = this.context.getPackageManager().getInstallerPackageName(this.context.getPackageName());
            this.sourceId = installer == null ? "" : installer;
        }
        return this.sourceId.isEmpty() ? null : this.sourceId;
    }

    /**
     * Blocks for the installation id, and for its auth token too when withToken is set. A call
     * that fails or times out leaves its part null.
     */
    public final InstallationIds fetchInstallIds(boolean withToken) {
        BackingStore.assertInitialized();
        String authToken = null;
        if (withToken) {
            try {
                authToken = ((InstallationTokenResult) Tasks.await(this.installations.getToken(false), TIMEOUT_MILLIS, TimeUnit.MILLISECONDS)).getToken();
            } catch (Exception e) {
                // The report goes without a token.
            }
        }
        String installId = null;
        try {
            installId = (String) Tasks.await(this.installations.getId(), TIMEOUT_MILLIS, TimeUnit.MILLISECONDS);
        } catch (Exception e) {
            // The report goes without an installation id.
        }
        return new InstallationIds(installId, authToken);
    }
}
