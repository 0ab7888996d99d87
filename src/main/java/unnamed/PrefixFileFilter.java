/*
 * Filters file names by a prefix that kind chooses: "aqs." for 0, ".ae" for 1, and "event" for any
 * other kind. The directory argument is ignored.
 */
package unnamed;

import java.io.File;
import java.io.FilenameFilter;

public final class PrefixFileFilter implements FilenameFilter {
    public final byte kind;

    public PrefixFileFilter(byte kind) {
        this.kind = kind;
    }

    @Override
    public final boolean accept(File dir, String name) {
        switch (kind) {
            case 0:
                return name.startsWith("aqs.");
            case 1:
                return name.startsWith(".ae");
            default:
                return name.startsWith("event");
        }
    }
}
