/*
 * Holds one back-gesture event as five public final values, built from a platform BackEvent, from
 * a BackGestureState, or from raw values. The frame time is read only on API 36 and above. It
 * stays 0 when the platform is older or the lookup fails. toString prints all five values.
 */
package unnamed;

import android.os.Build;
import android.window.BackEvent;

public final class BackEventCompat {
    public final float touchX;

    public final float touchY;

    public final float progress;

    public final int swipeEdge;

    public final long frameTimeMillis;

    public BackEventCompat(BackEvent backEvent) {
        // The SDK check runs before frameTimeMillisOf, so older devices never try the reflective
        // lookup and get 0.
        this(backEvent.getTouchX(), backEvent.getTouchY(), backEvent.getProgress(), backEvent.getSwipeEdge(), Build.VERSION.SDK_INT >= 36 ? frameTimeMillisOf(backEvent) : 0L);
    }

    // The SDK compiled against predates API 36, so getFrameTimeMillis is looked up at run time.
    private static long frameTimeMillisOf(BackEvent backEvent) {
        try {
            return (Long) BackEvent.class.getMethod("getFrameTimeMillis").invoke(backEvent);
        } catch (ReflectiveOperationException e) {
            // A missing or inaccessible getter, or one that throws, falls back to 0, the same
            // value older devices get.
            return 0L;
        }
    }

    public final float getProgress() {
        return this.progress;
    }

    @Override
    public final String toString() {
        return "BackEventCompat(touchX=" + this.touchX + ", touchY=" + this.touchY + ", progress=" + this.progress + ", swipeEdge=" + this.swipeEdge + ", frameTimeMillis=" + this.frameTimeMillis + ")";
    }

    public BackEventCompat(float touchX, float touchY, float progress, int swipeEdge, long frameTimeMillis) {
        this.touchX = touchX;
        this.touchY = touchY;
        this.progress = progress;
        this.swipeEdge = swipeEdge;
        this.frameTimeMillis = frameTimeMillis;
    }

    public BackEventCompat(BackGestureState state) {
        this(state.touchX, state.touchY, state.progress, state.swipeEdge, state.frameTimeMillis);
    }
}
