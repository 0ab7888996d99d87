package unnamed;

/**
 * Holds one bar (the snackbar queue's callback for it), fixed at construction; the queue posts the
 * bar to TransientBottomBar.mainThreadHandler to show or hide it.
 */
public final class DelegateHolder {

    public final TransientBottomBar delegate;

    public DelegateHolder(TransientBottomBar delegate) {
        this.delegate = delegate;
    }
}
