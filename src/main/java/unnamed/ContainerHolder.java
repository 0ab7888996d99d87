package unnamed;

import android.view.ViewGroup;

/** The scene root whose running transitions ItemRemovalListener keeps: the container view. */
public final class ContainerHolder {
    public final ViewGroup view;

    public ContainerHolder(ViewGroup view) {
        this.view = view;
    }
}
