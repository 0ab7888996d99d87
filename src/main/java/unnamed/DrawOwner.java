package unnamed;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * What the draw listeners of a window report to: pending holds the views (weakly) still waiting
 * for their first frame, finished is set once one was drawn, and state is the flag that keeps
 * drawing held back while it is checked.
 */
public final class DrawOwner {
    public volatile boolean finished;
    public final Set pending = Collections.newSetFromMap(new WeakHashMap());
    public Object state;
}
