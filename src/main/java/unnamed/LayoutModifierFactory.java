/*
 * Sets the cross-axis alignment of a row or column parent-data object from the scope bias.
 */
package unnamed;

public final class LayoutModifierFactory extends ModifierNode implements FlowNode {
    public HorizontalBias scope;

    @Override
    public final Object createNode(Object node) {
        RowColumnParentData parentData;
        RowColumnParentData content = null;
        // A null node or one of another type fails instanceof, so a fresh RowColumnParentData is
        // created; an existing one is changed in place and returned.
        if (node instanceof RowColumnParentData) {
            content = (RowColumnParentData) node;
        }
        if (content != null) {
            parentData = content;
        } else {
            parentData = new RowColumnParentData();
        }
        HorizontalBias scope = this.scope;
        Object result = parentData;
        parentData.crossAxisAlignment = new HorizontalAlignmentWrapper(scope);
        return result;
    }
}
