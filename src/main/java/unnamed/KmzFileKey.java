/*
 * Cache key that identifies an entry by a File. Equality and hash code both delegate to that File,
 * so keys built from equal files match.
 */
package unnamed;

import java.io.File;

public final class KmzFileKey implements CacheKey2 {
    public final File file;

    public KmzFileKey(File file) {
        this.file = file;
    }

    @Override
    public final boolean equals(Object obj) {
        // Apart from identity, only another KmzFileKey with an equal file is equal.
        if (this != obj) {
            if (obj instanceof KmzFileKey) {
                KmzFileKey another = (KmzFileKey) obj;
                if (file.equals(another.file)) return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return file.hashCode();
    }

    @Override
    public final String toString() {
        return "Kmz(file=" + file + ")";
    }
}
