/*
 * Holds a value pair of a primary and a fallback URL, with field-wise equality, hashing and text
 * form.
 */
package unnamed;

public final class RemoteUrls implements ItemContent {
    public final String primaryUrl;
    public final String fallbackUrl;
    public RemoteUrls(String primaryUrl, String fallbackUrl) { this.primaryUrl = primaryUrl; this.fallbackUrl = fallbackUrl; }
    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        // Both fields are dereferenced here and in hashCode, so they must be non-null.
        if (other instanceof RemoteUrls) { RemoteUrls r = (RemoteUrls) other; return primaryUrl.equals(r.primaryUrl) && fallbackUrl.equals(r.fallbackUrl); }
        return false;
    }
    @Override
    public final int hashCode() { return primaryUrl.hashCode() * 31 + fallbackUrl.hashCode(); }
    @Override
    public final String toString() {
        return CommonUtils3.concatFive("Remote(primaryUrl=", primaryUrl, ", fallbackUrl=", fallbackUrl, ")");
    }

}
