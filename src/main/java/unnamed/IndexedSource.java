package unnamed;

/**
 * A parent node that also returns child nodes by index.
 */
public interface IndexedSource extends ParentNode {

    /** At the given index, give the node */
    ParentNode atIndex(int index);
}
