/*
 * Handle over a Chain owner: onCompleteIfActive calls the owner platform's onReset only while
 * owner.notifier holds a non-null value, and release always calls onFlush.
 */
package unnamed;

public final class ListenerHandle implements Disposable, KeyboardControl {
    public final Chain owner;

    public final void onCompleteIfActive() {
        Chain owner = this.owner;
        if ((LinkedNodeNotifier) owner.notifier.get() != null) {
            owner.platform.onReset();
        }

    }

    public final void release() {
        this.owner.platform.onFlush();
    }

    public ListenerHandle(Chain owner) {
        this.owner = owner;
    }
}
