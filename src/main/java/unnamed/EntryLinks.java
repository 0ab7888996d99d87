/*
 * Mutable holder of string fields for one entry, with getters. getUri builds its result from the
 * link field and not from the uri field.
 */
package unnamed;

import android.net.Uri;
import android.text.TextUtils;

public final class EntryLinks {

    public final String getDataId() {
        return dataId;
    }

    public final String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public final Uri getUri() {
        // An empty or null link returns null, so Uri.parse only ever sees text that is not empty.
        if (!TextUtils.isEmpty(link))
            return Uri.parse(link);
        else
            return null;
    }

    public final String getImageUrl() {
        return imageUrl;
    }

    public final String getTitle() {
        return title;
    }

    public final String getDescription() {
        return description;
    }

    public final String getLink() {
        return link;
    }

    public String link;
    public String title;
    public String description;
    public String imageUrl;
    public String thumbnailUrl;
    public String dataId;
    public String uri;
}
