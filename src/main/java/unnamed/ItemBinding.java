package unnamed;

import android.widget.TextView;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * The image, title and subtitle of a map row, as ItemViewHolder keeps them. ListItemMapsBinding
 * is the binding of list_item_maps that supplies them.
 */
public class ItemBinding {
    public final ShapeableImageView image;
    public final TextView title;
    public final TextView subtitle;

    public ItemBinding(ShapeableImageView image, TextView title, TextView subtitle) {
        this.image = image;
        this.title = title;
        this.subtitle = subtitle;
    }
}
