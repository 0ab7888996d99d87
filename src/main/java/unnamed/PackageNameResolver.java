package unnamed;

import android.content.Context;

/** Names of Phenotype config packages. */
public final class PackageNameResolver {
    private PackageNameResolver() {
    }

    /** The config package that holds the calling app's own flags of packageName: "packageName#app". */
    public static String getPackageNameForCaller(Context context, String packageName) {
        return packageName + "#" + context.getPackageName();
    }
}
