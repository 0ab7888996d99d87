package unnamed;

import android.content.Context;

/**
 * The two versions of a module a version policy (ViewFactory) chooses between: the one bundled
 * with the app and the one Google Play services offers.
 */
public interface VersionChecker {
    int getMinTinkVersion(Context context, String moduleId);

    int getMaxTinkVersion(Context context, String moduleId, boolean forceStaging);
}
