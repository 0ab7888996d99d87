package unnamed;

/**
 * A flow node whose apply ignores its input and returns this node itself.
 */
public final class IdentityFunction extends ModifierNode implements FlowNode  {

    public String label;

    @Override
    public final Object apply(Object input) {
        return this;
    }
}
