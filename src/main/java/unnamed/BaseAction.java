package unnamed;

/**
 * Base of the states and actions handed to listeners: the shared "nothing to do" state
 * (EmptyAction), the constraint states, and the forwarding of a drag from an anchor view to the
 * popup it opens (source is that anchor). activate starts forwarding and reports whether it did,
 * cancel stops it, getContent is the popup being forwarded to; a subclass with no popup keeps
 * these defaults, which forward nothing.
 */
public abstract class BaseAction {
    public final Object source;

    public BaseAction() {
        this(null);
    }

    public BaseAction(Object source) {
        this.source = source;
    }

    public boolean activate() {
        return getContent() != null;
    }

    public DialogController getContent() {
        return null;
    }

    public boolean cancel() {
        return getContent() != null;
    }
}
