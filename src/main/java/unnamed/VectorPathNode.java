/*
 * Vector path node that keeps a path name and an array of PathDataNode commands. The copy
 * constructor deep-copies each node so that the copy and the source share no mutable state.
 * setPathData reuses the existing nodes when the new data has the same shape; otherwise it swaps
 * in deep copies of the new data.
 */
package unnamed;

public abstract class VectorPathNode extends AbstractCheck {
    /**
     * Starts at 0 in both constructors; the copy constructor does not copy it from the source.
     */
    public int fillType;
    public String pathName;
    public PathDataNode[] pathData = null;

    /**
     * The source must have non-null pathData, or reading its length throws.
     */
    public VectorPathNode(VectorPathNode vectorPathNode) {
        this.fillType = 0;
        this.pathName = vectorPathNode.pathName;
        PathDataNode[] pathDataNodeArr = vectorPathNode.pathData;
        PathDataNode[] pathDataNodeArr2 = new PathDataNode[pathDataNodeArr.length];
        for (int i2 = 0; i2 < pathDataNodeArr.length; i2++) {
            pathDataNodeArr2[i2] = new PathDataNode(pathDataNodeArr[i2]);
        }
        this.pathData = pathDataNodeArr2;
    }

    /**
     * Returns the live array, so a caller sees later in-place updates from setPathData.
     */
    public PathDataNode[] getPathData() {
        return this.pathData;
    }

    public String getPathName() {
        return this.pathName;
    }

    public void setPathData(PathDataNode[] pathDataNodeArr) {
        PathDataNode[] pathDataNodeArr2 = this.pathData;
        mismatch:
        {
            // In-place update is allowed only when both arrays exist, have equal length, and each
            // pair has the same type and params length, e.g. [M(2), L(2)] onto [M(2), L(2)]; any
            // difference leaves the labelled block.
            if (pathDataNodeArr2 != null && pathDataNodeArr != null && pathDataNodeArr2.length == pathDataNodeArr.length) {
                for (int i2 = 0; i2 < pathDataNodeArr2.length; i2++) {
                    if (pathDataNodeArr2[i2].type != pathDataNodeArr[i2].type || pathDataNodeArr2[i2].params.length != pathDataNodeArr[i2].params.length) {
                        break mismatch;
                    }
                }
                // node types and sizes match: update the values in place
                PathDataNode[] pathDataNodeArr4 = this.pathData;
                for (int i3 = 0; i3 < pathDataNodeArr.length; i3++) {
                    pathDataNodeArr4[i3].type = pathDataNodeArr[i3].type;
                    int i4 = 0;
                    while (true) {
                        float[] fArr = pathDataNodeArr[i3].params;
                        if (i4 >= fArr.length) {
                            break;
                        }
                        // Copies parameter values into the existing float arrays, keeping the
                        // current node and array objects.
                        pathDataNodeArr4[i3].params[i4] = fArr[i4];
                        i4++;
                    }
                }
                return;
            }
        }
        // Reached when the current data is null or the shape differs; pathDataNodeArr must be
        // non-null here, and each node is copied so that later changes to the caller's array do
        // not leak in.
        PathDataNode[] pathDataNodeArr5 = new PathDataNode[pathDataNodeArr.length];
        for (int i5 = 0; i5 < pathDataNodeArr.length; i5++) {
            pathDataNodeArr5[i5] = new PathDataNode(pathDataNodeArr[i5]);
        }
        this.pathData = pathDataNodeArr5;
    }

    public VectorPathNode() {
        this.fillType = 0;
    }
}
