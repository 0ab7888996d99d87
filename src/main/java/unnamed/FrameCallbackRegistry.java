package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The frame callbacks waiting for the next frame of a choreographer. Callbacks are added and
 * removed under lock (a cancelled frame wait removes its own callback).
 */
public class FrameCallbackRegistry {
    public final Object lock = new Object();
    public List callbacks = new ArrayList();
}
