/*
 * Two constructors; the one taking a Configuration delegates to the flag-only one.
 */
package unnamed;

import android.content.res.Configuration;

public final class ConfigFlags {
    public ConfigFlags(boolean isScreenHdr) {
    }

    public ConfigFlags(boolean isScreenHdr, Configuration config) {
        this(isScreenHdr);
    }
}
