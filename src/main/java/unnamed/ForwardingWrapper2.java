package unnamed;

public final class ForwardingWrapper2 extends WrapperBase {
    /**
     * Only stored here; no method of this class reads it.
     */
    public final ActionMenuHolder delegate;

    public ForwardingWrapper2(ActionMenuHolder actionMenuHolder) {
        this.delegate = actionMenuHolder;
    }
}
