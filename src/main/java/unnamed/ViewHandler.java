package unnamed;

import androidx.fragment.app.FragmentManager;

/** The fragment manager of the fragments a layout inflates (kind). */
public final class ViewHandler {
    public final FragmentManager kind;

    public ViewHandler(FragmentManager fragmentManager) {
        this.kind = fragmentManager;
    }
}
