/*
 * Passes a migration from one session interval to another on to its callback, but only while this
 * notifier is the current head of its chain; a notifier that is no longer the head does nothing.
 */
package unnamed;

public final class LinkedNodeNotifier {
    public final Chain chain;
    public final SessionListener callback;

    public LinkedNodeNotifier(Chain node, SessionListener callback) {
        this.chain = node;
        this.callback = callback;
    }

    public final void dispatch(Interval2 fromSession, Interval2 toSession) {
        if (ComposeParcelUtils.nullSafeEquals((LinkedNodeNotifier) this.chain.head.get(), this)) {
            this.callback.onMigrate(fromSession, toSession);
        }
    }
}
