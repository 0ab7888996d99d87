package unnamed;

/**
 * The running state of a back gesture as it is tracked: touch point, progress (0 to 1), the edge
 * the swipe started from and the frame time. BackEventCompat takes an immutable copy of it.
 */
public final class BackGestureState {
    public float touchX;
    public float touchY;
    public float progress;
    public int swipeEdge;
    public long frameTimeMillis;

    public BackGestureState(float touchX, float touchY, float progress, int swipeEdge, long frameTimeMillis) {
        this.touchX = touchX;
        this.touchY = touchY;
        this.progress = progress;
        this.swipeEdge = swipeEdge;
        this.frameTimeMillis = frameTimeMillis;
    }

    /** Moves the gesture on to a new touch point and progress (clamped to 0..1) at frameTimeMillis. */
    public final void update(float touchX, float touchY, float progress, long frameTimeMillis) {
        this.touchX = touchX;
        this.touchY = touchY;
        this.progress = Math.max(0.0F, Math.min(1.0F, progress));
        this.frameTimeMillis = frameTimeMillis;
    }

    public final BackEventCompat toEvent() {
        return new BackEventCompat(this);
    }
}
