package unnamed;

import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Views of model_location_item: the row and the place name (locationNameTV).
 */
public final class ModelLocationItemBinding {
    public final LinearLayout root;
    public final TextView nameView;

    public ModelLocationItemBinding(LinearLayout root, TextView nameView) {
        this.root = root;
        this.nameView = nameView;
    }
}
