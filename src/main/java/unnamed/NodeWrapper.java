/*
 * ModifierNode that holds a TextStyleConfig and returns itself from every FlowNode visit.
 */
package unnamed;

public final class NodeWrapper extends ModifierNode implements FlowNode {

    public TextStyleConfig element;

    @Override // unnamed.FlowNode
    public final Object visit(Object obj) {
        return this;
    }
}
