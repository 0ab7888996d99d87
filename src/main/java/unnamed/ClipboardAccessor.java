/*
 * Reads and writes the primary clip of the clipboard manager supplied by the held host, wrapping
 * platform ClipData in ClipDataHolder.
 */
package unnamed;

import android.content.ClipData;
import android.os.Build;

import kotlin.Unit;

public final class ClipboardAccessor implements ClipboardAccess {
    public final ConnectivityMonitor host;

    public ClipboardAccessor(ConnectivityMonitor clipboardHost) {
        this.host = clipboardHost;
    }

    public final ClipDataHolder getClip() {
        ClipData primaryClip = this.host.getClipboardManager().getPrimaryClip();
        // An empty clipboard yields null, not an empty holder.
        if (primaryClip != null) {
            return new ClipDataHolder(primaryClip);
        }
        return null;
    }

    public final Unit setClip(ClipDataHolder clipDataHolder) {
        ConnectivityMonitor clipboardHost = this.host;
        if (clipDataHolder == null) {
            // A null holder means clear: API 28 and above use the dedicated clear call, while
            // older versions overwrite the clipboard with an empty plain-text clip.
            int i = Build.VERSION.SDK_INT;
            if (i >= 28) {
                NotificationApi.clearClipboard(clipboardHost.getClipboardManager());
            } else {
                clipboardHost.getClipboardManager().setPrimaryClip(ClipData.newPlainText("", ""));
            }
        } else {
            clipboardHost.getClipboardManager().setPrimaryClip(clipDataHolder.clipData);
        }
        return Unit.INSTANCE;
    }
}
