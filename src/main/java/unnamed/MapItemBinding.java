package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * Views of listview_local_maps and listview_online_maps: the row, the map icon, the short
 * description and the title.
 */
public final class MapItemBinding implements ViewBinding {
    public final LinearLayout root;
    public final ShapeableImageView image;
    public final TextView description;
    public final TextView title;

    public MapItemBinding(LinearLayout root, ShapeableImageView image, TextView description, TextView title) {
        this.root = root;
        this.image = image;
        this.description = description;
        this.title = title;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
