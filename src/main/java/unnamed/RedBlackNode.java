/*
 * Node contract for a red-black tree ordered by a caller-supplied comparator: insert and remove
 * return a node, color is read with isRed and set with blacken and redden, and size reports the
 * count.
 */
package unnamed;

import java.util.Comparator;

public interface RedBlackNode {
    RedBlackNode blacken();

    RedBlackNode copyWith(int i, MutableTreeNode left, MutableTreeNode right);

    Object getKey();

    RedBlackNode getLeft();

    Object getValue();

    RedBlackNode insert(Object key, Object value, Comparator comparator);

    RedBlackNode redden();

    RedBlackNode remove(Object key, Comparator comparator);

    RedBlackNode getRight();

    boolean isRed();

    boolean isEmpty();

    int size();
}
