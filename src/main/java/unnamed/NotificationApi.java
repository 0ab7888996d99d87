package unnamed;

import android.content.ClipboardManager;
import android.graphics.drawable.Icon;
import android.net.NetworkRequest;

/**
 * Platform calls that exist from API 28 (Android 9) on, kept apart so that their callers check the
 * API level first: an icon's type, a network request's transports and capabilities, clearing the
 * clipboard.
 */
public final class NotificationApi {
    private NotificationApi() {
    }

    /** The type of a platform Icon (Icon.TYPE_BITMAP, TYPE_RESOURCE, ...). */
    public static int getIconType(Object icon) {
        return ((Icon) icon).getType();
    }

    public static boolean hasTransport(NetworkRequest request, int transport) {
        return request.hasTransport(transport);
    }

    public static boolean hasCapability(NetworkRequest request, int capability) {
        return request.hasCapability(capability);
    }

    public static void clearClipboard(ClipboardManager clipboard) {
        clipboard.clearPrimaryClip();
    }
}
