/*
 * Draw listener that, on each draw pass of its view tree, posts a task to the main handler rather
 * than doing work inside onDraw.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

public final class MainThreadDrawListener implements ViewTreeObserver.OnDrawListener {
    public final DrawOwner owner;
    public final View view;

    public MainThreadDrawListener(DrawOwner drawOwner, View view) {
        this.owner = drawOwner;
        this.view = view;
    }

    @Override // android.view.ViewTreeObserver.OnDrawListener
    public final void onDraw() {
        // A new task is posted on every draw call, so frequent redraws queue one task each.
        BlendModeNames.getMainHandler().post(new DispatchTask2(this, this, (byte) 17, false));
    }
}
