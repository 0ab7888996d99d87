package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * The text input service of a view: it opens at most one input session at a time on the
 * platform's session listener and closes it again. A session stays current until it is stopped or
 * a newer one replaces it; a replaced session no longer reaches the platform.
 */
public class Chain {
    public final SessionListener platform;
    /** The current input session, or null when no session is open. */
    public final AtomicReference<LinkedNodeNotifier> head = new AtomicReference<>(null);
    /** The same current-session reference, under the name the keyboard controller reads. */
    public final AtomicReference<LinkedNodeNotifier> notifier = head;

    public Chain(SessionListener platform) {
        this.platform = platform;
    }

    /** Opens a new input session on the platform and makes it the current one. */
    public LinkedNodeNotifier startInput() {
        this.platform.onOpen();
        LinkedNodeNotifier session = new LinkedNodeNotifier(this, this.platform);
        this.head.set(session);
        return session;
    }

    /** Closes the platform input only when session is still the current one. */
    public void stopInput(LinkedNodeNotifier session) {
        if (this.head.compareAndSet(session, null)) {
            this.platform.onClose();
        }
    }

    public final LinkedNodeNotifier getCurrentInputSession() {
        return this.head.get();
    }
}
