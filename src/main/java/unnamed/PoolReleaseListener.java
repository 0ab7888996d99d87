package unnamed;

import androidx.compose.ui.platform.AbstractComposeView;
import androidx.customview.poolingcontainer.PoolingContainerListener;

/**
 * Registered on a compose view inside a pooling container (a RecyclerView): when the container
 * releases the view from its pool, the view's composition is disposed.
 */
public final class PoolReleaseListener implements PoolingContainerListener {
    public final AbstractComposeView view;

    public PoolReleaseListener(AbstractComposeView view) {
        this.view = view;
    }

    @Override
    public final void onRelease() {
        this.view.disposeComposition();
    }
}
