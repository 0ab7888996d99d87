package unnamed;

import android.view.View;

import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.ViewTreeViewModelStoreOwner;

import java.util.Collections;
import java.util.Set;

/**
 * Small shared helpers: view-tree owner lookup and one-element sets.
 */
public final class AnimationVectors {
    private AnimationVectors() {
    }

    /** The view model store owner set on view or its nearest ancestor, or null. */
    public static ViewModelStoreOwner getViewModelStoreOwner(View view) {
        return ViewTreeViewModelStoreOwner.get(view);
    }

    /** An immutable set holding only element. */
    public static Set setOf(Object element) {
        return Collections.singleton(element);
    }

    public static Set singletonSet(Object element) {
        return Collections.singleton(element);
    }

    /** Asks for a new draw of node after its element changed it. */
    public static void invalidate(ModifierNode node) {
        node.invalidateDraw();
    }
}
