package unnamed;

/**
 * The node of ObjectHolderElement: it holds the element's event source (an EventBus, or null) while
 * the element stays in the chain; an updated element hands its new source on through setValue.
 * mode is the holder's role (1 for ObjectHolderElement), extra an optional second value.
 */
public final class ObjectHolderNode extends BaseNode {
    public EventBus value;
    public final int mode;
    public final Object extra;

    public ObjectHolderNode(EventBus value, int mode, Object extra) {
        this.value = value;
        this.mode = mode;
        this.extra = extra;
    }

    public final void setValue(EventBus value) {
        if (this.value != value) {
            this.value = value;
        }
    }
}
