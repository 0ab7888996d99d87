/*
 * Holds left, right and merged flow markers; transform ignores its input and returns this node.
 */
package unnamed;

public final class MergingFlowNode extends ModifierNode implements FlowNode {
    public ConfigMarker leftFlow;
    public ConfigMarker rightFlow;
    public ConfigMarker mergedFlow;

    @Override
    public final Object transform(Object obj) {
        return this;
    }
}
