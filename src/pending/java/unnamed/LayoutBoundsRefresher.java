/*
 * Refreshes every registered DebugOverlayView while holding the lock on the shared instances list.
 * Below API 30, it resets each view's layout-bounds flag from ExecutorHelper.isDebugEnabled and
 * posts a PostRunnable (code 2) only to views whose flag changed. On API 30 and later, it posts a
 * PostRunnable (code 3) to every view.
 */
package unnamed;

import android.os.Build;

import kotlin.Unit;

public final class LayoutBoundsRefresher implements Runnable {
    @Override // java.lang.Runnable
    public final void run() {
        ObjectList objectList = DebugOverlayView.instances;
        synchronized (objectList) {
            int sdkInt = Build.VERSION.SDK_INT;
            // The backing array and size are read once under the lock; only the first size slots
            // are visited, and an empty list does nothing.
            Object[] elements = objectList.content;
            int size = objectList.size;
            if (sdkInt < 30) {
                for (int i = 0; i < size; i++) {
                    DebugOverlayView view = (DebugOverlayView) elements[i];
                    boolean showLayoutBounds = view.getShowLayoutBounds();
                    Class cachedClass = DebugOverlayView.systemPropertiesClass;
                    view.setShowLayoutBounds(ExecutorHelper.isDebugEnabled());
                    // The flag is read before and after the update, so views whose setting is
                    // unchanged get no posted work.
                    if (showLayoutBounds != view.getShowLayoutBounds()) {
                        view.post(new PostRunnable(view, (byte) 2));
                    }
                }
            } else {
                for (int j = 0; j < size; j++) {
                    DebugOverlayView otherView = (DebugOverlayView) elements[j];
                    otherView.post(new PostRunnable(otherView, (byte) 3));
                }
            }
            Unit unit = Unit.INSTANCE;
        }
    }
}
