/*
 * Holds one Android ClipData, fixed at construction and readable through both the public field and
 * the getter.
 */
package unnamed;

import android.content.ClipData;

public final class ClipDataHolder {

    public final ClipData clipData;

    public ClipDataHolder(final ClipData clipData) {

        this.clipData = clipData;
    }

    public final ClipData getClipData() {

        return this.clipData;
    }
}
