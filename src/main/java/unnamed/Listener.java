/*
 * Pairs a Runnable with the Executor it belongs to, plus a mutable next link for chaining; EMPTY
 * holds nulls.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class Listener {
    public static final Listener EMPTY = new Listener(null, null);
    public final Runnable runnable;
    public final Executor executor;
    public Listener next;

    public Listener(Runnable runnable, Executor executor) {
        this.runnable = runnable;
        this.executor = executor;
    }
}
