/*
 * Contract for a view that takes start and end icons, an overlay, a model, a selection request,
 * and indicator and header callbacks, and reports its current selection.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public interface DrawableHost extends DrawableCallback {
    RunnableController getSelection();
    void setIndicator(ExecutorOwner callback);
    void setSelection(RunnableController selectionRequest);
    void setModel(Object model);
    void setStartIcon(Drawable drawable);
    void setEndIcon(Drawable drawable);
    void setHeader(ExecutorOwner callback);
    void setOverlay(Drawable drawable);
}
