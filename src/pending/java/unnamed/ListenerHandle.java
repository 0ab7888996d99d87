package unnamed;

public final class ListenerHandle implements Disposable {
    public final Chain owner;

    public final void onCompleteIfActive() {
        Chain owner = this.owner;
        // Completes the owner's handle only while the notifier holds a value.
        if ((LinkedNodeNotifier) owner.notifier.get() != null) {
            owner.handle.complete();
        }

    }

    public final void release() {
        this.owner.handle.release();
    }

    public ListenerHandle(Chain owner) {
        this.owner = owner;
    }
}
