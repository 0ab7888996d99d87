/*
 * Exposes a content payload's source, flags, ClipData and platform ContentInfo.
 */
package unnamed;

import android.content.ClipData;
import android.view.ContentInfo;

public interface DragContentProvider {
    int getSource();

    int getFlags();

    ClipData getClip();

    ContentInfo getContentInfo();
}
