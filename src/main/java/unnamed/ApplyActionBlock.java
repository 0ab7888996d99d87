package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The fragment pager's transaction callbacks: the callbacks registered for its fragment
 * transactions, and the running of the post-event actions they hand back around a transaction.
 */
public final class ApplyActionBlock {
    /** The registered transaction callbacks. */
    public CopyOnWriteArrayList callbacks = new CopyOnWriteArrayList();

    /** Runs each post-event action of the list, in order. */
    public static void dispatchPostEvents(List actions) {
        for (Object action : actions) {
            ((Runnable) action).run();
        }
    }
}
