package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Whether hardware bitmaps may be decoded yet (glide's HardwareConfigState): they stay blocked
 * until a window has drawn its first frame, when the first-draw listener sets {@link #enabled}.
 */
public final class DrawState {
    private static volatile DrawState instance;

    public final AtomicBoolean enabled = new AtomicBoolean(false);

    public static DrawState getInstance() {
        if (instance == null) {
            synchronized (DrawState.class) {
                if (instance == null) {
                    instance = new DrawState();
                }
            }
        }
        return instance;
    }
}
