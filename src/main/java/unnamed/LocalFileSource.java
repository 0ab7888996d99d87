/*
 * Identifies item content by a local File, with equality, hash and text all taken from that file.
 */
package unnamed;

import java.io.File;

public final class LocalFileSource implements ItemContent {
    public final File file;

    public LocalFileSource(File file) {
        this.file = file;
    }

    @Override
    public final boolean equals(Object obj) {
        LocalFileSource localFileSource;
        if (this == obj) {
            return true;
        }
        // Anything that isn't a LocalFileSource, null included, falls to null here and compares
        // unequal; file itself must be non-null, or equals and hashCode throw
        // NullPointerException.
        if (!(obj instanceof LocalFileSource)) {
            localFileSource = null;
        } else {
            localFileSource = (LocalFileSource) obj;
        }
        if (localFileSource == null || !this.file.equals(localFileSource.file)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.file.hashCode();
    }

    @Override
    public final String toString() {
        return "Local(file=" + this.file + ')';
    }
}
