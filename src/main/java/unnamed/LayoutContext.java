package unnamed;

/**
 * A node's layer context as the commit callbacks see it (MultiCaseFunction1 kinds 4 and 5): the
 * node it draws, its layer state (measure) and the command pending on it. The callbacks act only
 * while it is attached.
 */
public final class LayoutContext {
    public final LayerSource node;
    public final LayerState measure;
    public Command command;
    private boolean attached;

    public LayoutContext(LayerSource node, LayerState measure) {
        this.node = node;
        this.measure = measure;
    }

    public final boolean isAttached() {
        return this.attached;
    }

    public final void attach() {
        this.attached = true;
    }

    public final void detach() {
        this.attached = false;
        this.command = null;
    }
}
