package unnamed;

import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.Build;
import android.os.ext.SdkExtensions;

import java.io.FileNotFoundException;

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

    /** Whether the media store's own file-opening calls are there (Android R with extension 17 or later). */
    public static boolean hasFileDescriptorSupport() {
        return Build.VERSION.SDK_INT >= 30 && SdkExtensions.getExtensionVersion(30) >= 17;
    }

    /** Opens a media store uri for reading. */
    public static AssetFileDescriptor openFileDescriptor(Uri uri, ContentResolver resolver) throws FileNotFoundException {
        return resolver.openAssetFileDescriptor(uri, "r");
    }
}
