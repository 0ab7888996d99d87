package unnamed;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * Views of list_item_maps (a map row of the store catalog): the row, the icon, the short
 * description (listview_item_short_description, the subtitle) and the title.
 */
public final class ListItemMapsBinding extends ItemBinding {
    public final LinearLayout root;

    public ListItemMapsBinding(LinearLayout root, ShapeableImageView image, TextView subtitle, TextView title) {
        super(image, title, subtitle);
        this.root = root;
    }
}
