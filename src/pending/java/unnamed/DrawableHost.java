package unnamed;

import android.graphics.drawable.Drawable;

/**
 * Adds selection, indicator, header, model, icon and overlay setters to DrawableCallback.
 */
public interface DrawableHost extends DrawableCallback {
    Request4 getSelection();
    void setIndicator(el7 callback);
    void setSelection(Request4 selectionRequest);
    void setModel(Object model);
    void setStartIcon(Drawable drawable);
    void setEndIcon(Drawable drawable);
    void setHeader(el7 callback);
    void setOverlay(Drawable drawable);
}
