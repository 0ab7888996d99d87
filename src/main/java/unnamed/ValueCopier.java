/*
 * Writes scale and flipped into a RowColumnParentData as weight and fill. It reuses the incoming
 * object when it already is one and otherwise creates a new one, null included.
 */
package unnamed;

public final class ValueCopier extends ModifierNode implements FlowNode {
    public float scale;
    public boolean flipped;

    @Override
    public final Object fillTarget(Object obj) {
        RowColumnParentData rowColumnParentData;
        if (obj instanceof RowColumnParentData) {
            rowColumnParentData = (RowColumnParentData) obj;
        } else {
            rowColumnParentData = null;
        }
        if (rowColumnParentData == null) {
            rowColumnParentData = new RowColumnParentData();
        }
        rowColumnParentData.weight = this.scale;
        rowColumnParentData.fill = this.flipped;
        return rowColumnParentData;
    }
}
