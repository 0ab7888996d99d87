package unnamed;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/** The view-binding lookup (androidx ViewBindings) under the name the code calls. */
public abstract class xh1 {

    /** The first descendant of root with the id, or null. */
    public static View findChildViewById(View root, int id) {
        return ViewBindings.findChildViewById(root, id);
    }
}
