package unnamed;

public final class MergingFlowNode extends ModifierNode implements FlowNode {
    public DeviceInfoSource leftFlow;
    public DeviceInfoSource rightFlow;
    public DeviceInfoSource mergedFlow;

    @Override
    public final Object transform(Object obj) {
        // Returns this node unchanged, whatever the input.
        return this;
    }
}
