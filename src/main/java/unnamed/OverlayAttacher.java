/*
 * Builds a hidden BackgroundColorWatcher overlay for a ViewGroup and inserts it as the group's
 * first child. The constructor sets both states to HIDDEN, copies the group's background colour
 * and installs insets listeners on the overlay. It then either adds the overlay at once or, when a
 * child's attach state differs from the group's, leaves the insertion to an OverlayAttachListener
 * on that child.
 */
package unnamed;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.WeakHashMap;

public final class OverlayAttacher {
    public final ArrayList listeners = new ArrayList();
    public final BackgroundColorWatcher overlayView;
    public int backgroundColor;
    public OverlayState currentState;
    public OverlayState targetState;

    public OverlayAttacher(ViewGroup viewGroup) {
        this.targetState = OverlayState.HIDDEN;
        this.currentState = OverlayState.HIDDEN;
        Drawable background = viewGroup.getBackground();
        // Only a ColorDrawable background yields a colour; any other drawable, or none, gives 0.
        this.backgroundColor = background instanceof ColorDrawable ? ((ColorDrawable) background).getColor() : 0;
        final BackgroundColorWatcher backgroundColorWatcher = new BackgroundColorWatcher(this, viewGroup.getContext(), viewGroup);
        this.overlayView = backgroundColorWatcher;
        // 8 is View.GONE, so the overlay takes no space, and setWillNotDraw(true) skips its
        // drawing.
        backgroundColorWatcher.setVisibility(8);
        backgroundColorWatcher.setWillNotDraw(true);
        TaskCallbackDispatcher windowInsetsListener = new TaskCallbackDispatcher(this, (byte) 19);
        WeakHashMap weakHashMap = ViewAccessibilityCompat2.tagMap;
        androidx.core.view.ViewCompat.setOnApplyWindowInsetsListener(backgroundColorWatcher, windowInsetsListener);
        ViewListenerCompat.setInsetsListener(backgroundColorWatcher, new ChangeTracker(this));
        // Find the topmost child whose attach state differs from the parent's.
        View view = null;
        int childCount = viewGroup.getChildCount() - 1;
        while (true) {
            if (childCount < 0) {
                // A scan that finds no match, including one over zero children, falls through to
                // an immediate add.
                view = null;
                break;
            }
            View childAt = viewGroup.getChildAt(childCount);
            view = childAt;
            if (childAt.isAttachedToWindow() != viewGroup.isAttachedToWindow()) {
                break;
            } else {
                childCount--;
            }
        }
        if (view == null) {
            // Index 0 puts the overlay first in child order, so it draws beneath every existing
            // child.
            viewGroup.addView(backgroundColorWatcher, 0);
        } else {
            view.addOnAttachStateChangeListener(new OverlayAttachListener(viewGroup, backgroundColorWatcher));
        }
    }
}
