/*
 * Pairs a package list with an application info; both arguments are null-checked, but only the
 * list is kept.
 */
package unnamed;

import android.content.pm.ApplicationInfo;

import java.util.List;

public final class ApplicationInfoHolder {
    public final List packages;

    public ApplicationInfoHolder(ApplicationInfo applicationInfo, List packages) {
        applicationInfo.getClass();
        packages.getClass();
        this.packages = packages;
    }
}
