/*
 * Value class that pairs a list of files with a possibly null orgId, and bases equality, hashing
 * and its text form on both fields.
 */
package unnamed;

import java.util.List;

public final class FilesPayload extends Payload {
    public final List files;
    public final String orgId;

    public FilesPayload(List list, String str) {
        this.files = list;
        this.orgId = str;
    }

    @Override
    public final boolean equals(Object obj) {
        String str;
        if (obj == this) {
            return true;
        }
        if (obj instanceof Payload) {
            FilesPayload filesPayload = (FilesPayload) ((Payload) obj);
            // orgId may be null and then matches only null; files is compared with List.equals,
            // which also compares element order.
            if (this.files.equals(filesPayload.files) && ((str = this.orgId) == null ? filesPayload.orgId == null : str.equals(filesPayload.orgId))) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Mixes the two hashes with XOR and the multiplier 1000003, using 0 for a null orgId, so
        // objects that are equal hash alike.
        int hashCode = (this.files.hashCode() ^ 1000003) * 1000003;
        String str = this.orgId;
        return hashCode ^ (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        return "FilesPayload{files=" + this.files + ", orgId=" + this.orgId + "}";
    }
}
