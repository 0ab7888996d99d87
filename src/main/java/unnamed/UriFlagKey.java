/*
 * Value key made of a Uri and an enabled flag; the same Uri with different flags gives two
 * distinct keys.
 */
package unnamed;

import android.net.Uri;

public final class UriFlagKey {
    public final Uri uri;
    public final boolean enabled;

    public UriFlagKey(boolean enabled, Uri uri) {
        this.uri = uri;
        this.enabled = enabled;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Both fields must match; any argument that is not a UriFlagKey, including null, gives
        // false.
        if ((obj instanceof UriFlagKey) && this.uri.equals(((UriFlagKey) obj).uri) && this.enabled == ((UriFlagKey) obj).enabled) {
            return true;
        }
        return false;
    }

    public final Uri getUri() {
        return this.uri;
    }

    public final int hashCode() {
        // For example, enabled true adds Boolean.hashCode(true), which is 1231, to the Uri's hash
        // times 31.
        return Boolean.hashCode(this.enabled) + (this.uri.hashCode() * 31);
    }

    public final boolean isEnabled() {
        return this.enabled;
    }
}
