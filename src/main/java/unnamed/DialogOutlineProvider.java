package unnamed;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

/**
 * Outline of a dialog's compose content (kind 0 the plain dialog, 1 the edge-to-edge dialog): the
 * view's whole bounds at alpha 0, so the platform casts no shadow of its own while the elevated
 * surface still gets the room the content's own shadow needs.
 */
public final class DialogOutlineProvider extends ViewOutlineProvider {
    public final byte kind;

    public DialogOutlineProvider(byte kind) {
        this.kind = kind;
    }

    @Override
    public final void getOutline(View view, Outline outline) {
        outline.setRect(0, 0, view.getWidth(), view.getHeight());
        outline.setAlpha(0.0f);
    }
}
