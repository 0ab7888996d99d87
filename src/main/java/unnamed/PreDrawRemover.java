/*
 * Pre-draw listener that cancels each draw of the view while the owner's registry reports checked,
 * and removes itself the first time it does not.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

public final class PreDrawRemover implements ViewTreeObserver.OnPreDrawListener {
    public final View view;
    public final KeysetRegistry2 owner;

    public PreDrawRemover(KeysetRegistry2 targetView, View anchor) {
        this.owner = targetView;
        this.view = anchor;
    }

    @Override
    public boolean onPreDraw() {
        boolean needsLayoutPass = ((CheckableFlag) owner.registry).isChecked();
        // Returning false cancels the current draw pass, and the listener stays attached to test
        // again on the next pass.
        if (!needsLayoutPass) {
            view.getViewTreeObserver().removeOnPreDrawListener(this);
            return true;
        }
        return false;
    }
}
