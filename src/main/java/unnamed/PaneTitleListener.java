package unnamed;

import android.os.Build;
import android.view.View;
import android.view.ViewTreeObserver;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Watches the views that have a pane title and, below API 28 (where the platform does it), sends
 * a pane appeared/disappeared state change when one's visibility flips. states holds each view's
 * last known visibility.
 */
public final class PaneTitleListener implements ViewTreeObserver.OnGlobalLayoutListener, View.OnAttachStateChangeListener {
    public final WeakHashMap<View, Boolean> states = new WeakHashMap<>();

    @Override
    public void onGlobalLayout() {
        if (Build.VERSION.SDK_INT < 28) {
            for (Map.Entry<View, Boolean> entry : states.entrySet()) {
                View view = entry.getKey();
                boolean visible = view.isShown() && view.getWindowVisibility() == View.VISIBLE;
                if (entry.getValue() != visible) {
                    // 16 is CONTENT_CHANGE_TYPE_PANE_APPEARED, 32 CONTENT_CHANGE_TYPE_PANE_DISAPPEARED.
                    ViewAccessibilityCompat2.sendStateChangeEvent(view, visible ? 16 : 32);
                    entry.setValue(visible);
                }
            }
        }
    }

    @Override
    public void onViewAttachedToWindow(View view) {
        view.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    @Override
    public void onViewDetachedFromWindow(View view) {
        // Stop listening to this window's layouts; the view's recorded state stays until its pane title is cleared.
        view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }
}
