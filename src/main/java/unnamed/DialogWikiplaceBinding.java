package unnamed;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of dialog_wikiplace: the root, the preview image, the thumbnail strip, the description and
 * the title.
 */
public final class DialogWikiplaceBinding {
    public final LinearLayout root;
    public final ImageView imagePreview;
    public final RecyclerView minImgRecyclerView;
    public final TextView placeDesc;
    public final TextView placeTitle;

    public DialogWikiplaceBinding(LinearLayout root, ImageView imagePreview, RecyclerView minImgRecyclerView, TextView placeDesc, TextView placeTitle) {
        this.root = root;
        this.imagePreview = imagePreview;
        this.minImgRecyclerView = minImgRecyclerView;
        this.placeDesc = placeDesc;
        this.placeTitle = placeTitle;
    }
}
