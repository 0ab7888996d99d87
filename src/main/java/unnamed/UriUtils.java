package unnamed;

import android.net.Uri;

import java.net.URI;
import java.net.URISyntaxException;

/**
 * URI helpers.
 */
public final class UriUtils {
    private UriUtils() {
    }

    /** An authority (host, optionally with port) as a URI with only that part. */
    public static URI toUri(String authority) {
        ArgumentChecks.checkNotNull(authority, "authority");
        try {
            return new URI(null, authority, null, null, null);
        } catch (URISyntaxException e) {
            throw new IllegalArgumentException("Invalid authority: " + authority, e);
        }
    }

    /** A content uri served by the media store (authority "media"). */
    public static boolean isMediaStoreUri(Uri uri) {
        return uri != null && "content".equals(uri.getScheme()) && "media".equals(uri.getAuthority());
    }
}
