package unnamed;

public final class LayoutModifierFactory extends ModifierNode implements FlowNode {
    public HorizontalBias scope;

    @Override
    public final Object createNode(Object node) {
        LayoutParentData parentData;
        LayoutParentData content = null;
        if (node instanceof LayoutParentData) {
            content = (LayoutParentData) node;
        }
        if (content != null) {
            parentData = content;
        } else {
            parentData = new LayoutParentData();
        }
        HorizontalBias scope = this.scope;
        Object result = parentData;
        parentData.alignment = new HorizontalAlignmentWrapper(scope);
        return result;
    }
}
