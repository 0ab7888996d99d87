/*
 * Value object holding an enabled flag and a list of allowed installer package names. The
 * constructor always sets the list to one fixed package, so two instances differ only by the flag.
 */
package unnamed;

import java.util.List;

public final class InstallerCheck extends CacheUtils {
    public final boolean enabled;
    public final List allowedInstallers;

    public InstallerCheck(boolean enabled) {
        super();
        List list = CollectionUtils3.listOf("com.android.vending");
        this.enabled = enabled;
        this.allowedInstallers = list;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InstallerCheck)) {
            return false;
        }
        InstallerCheck installerCheck = (InstallerCheck)obj;
        return this.enabled == installerCheck.enabled && this.allowedInstallers.equals(installerCheck.allowedInstallers);
    }

    @Override
    public final int hashCode() {
        // Adds the list hash to 31 times the flag hash; it uses the same two fields that equals
        // compares, so equal instances hash alike.
        return this.allowedInstallers.hashCode() + (Boolean.hashCode(this.enabled) * 0x1F);
    }

    @Override
    public final String toString() {
        return "InstallerCheck(enabled=" + this.enabled + ", allowedInstallers=" + this.allowedInstallers + ")";
    }
}
