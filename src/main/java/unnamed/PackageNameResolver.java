package unnamed;

import android.content.Context;
import android.net.Uri;

/** Names of Phenotype config packages. */
public final class PackageNameResolver {
    private PackageNameResolver() {
    }

    /** The config package that holds the calling app's own flags of packageName: "packageName#app". */
    public static String getPackageNameForCaller(Context context, String packageName) {
        return packageName + "#" + context.getPackageName();
    }

    /**
     * The URI of the stored flag overrides of this process's config package. The Phenotype service
     * that names it is not part of this build, so there is none (null).
     */
    public static Uri getUri() {
        return null;
    }
}
