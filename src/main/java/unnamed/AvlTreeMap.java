/*
 * Keeps a map as an AVL tree of LinkedHashEntry nodes, whose count field holds subtree height,
 * while the same nodes also form a doubly linked list through previous and next, anchored at
 * header. get, containsKey, put and remove all search through findNode, which can also insert.
 * After an insert or a removal, rebalance walks toward the root and calls rotateLeft and
 * rotateRight, which use transplant to rewire parents. size and modCount change only when a node
 * is added or removed or the map is cleared, not when put replaces a value.
 */
package unnamed;

import java.io.Serializable;
import java.util.AbstractMap;
import java.util.Comparator;
import java.util.Set;

public final class AvlTreeMap<K, V> extends AbstractMap implements Serializable {
    /**
     * Compared by identity in findNode; every constructor shown sets it to naturalOrder.
     */
    public final Comparator comparator;
    /**
     * Sentinel of the circular entry list: when the map is empty its previous and next point to
     * itself.
     */
    public final LinkedHashEntry header;
    public LinkedHashEntry root;
    public int size;
    /**
     * Bumped on every insert, removal and clear, but not when put overwrites an existing value.
     */
    public int modCount;
    public MapEntrySet entrySetView;
    public MapEntrySet keySetView;
    /**
     * Handed to every LinkedHashEntry; put also checks it before accepting a null value.
     */
    public final boolean allowNullKeys;

    public static final MemberComparator naturalOrder = new MemberComparator((byte) 19);

    // Puts child in node's place under node's parent (or as the root).
    public final void transplant(LinkedHashEntry node, LinkedHashEntry child) {
        LinkedHashEntry parent = node.parent;
        // The detached node loses only its parent link; callers reset its left and right links
        // themselves.
        node.parent = null;
        if (child != null)
            child.parent = parent;
        if (parent != null) {
            if (parent.right == node)
                parent.right = child;
            else
                parent.left = child;
        } else {
            this.root = child;
        }
    }

    public final void clear() {
        this.root = null;
        this.size = 0;
        this.modCount = this.modCount + 1;
        // Pointing the header at itself empties the entry list in one step; old nodes are dropped
        // along with the root.
        LinkedHashEntry h = this.header;
        h.previous = h;
        h.next = h;
    }

    public final boolean containsKey(Object key) {
        LinkedHashEntry node = null;
        // A key that cannot be compared throws ClassCastException inside findNode and is reported
        // as absent; a null key is absent without a search.
        if (key != null)
            try {
                node = findNode(key, false);
            } catch (ClassCastException ignored) {
            }
        return node != null;
    }

    public final Set entrySet() {
        MapEntrySet entrySet = entrySetView;
        // Created on first request and cached, so later calls return the same view object.
        if (entrySet == null) {
            entrySet = new MapEntrySet(this, (byte) 0);
            entrySetView = entrySet;
        }
        return entrySet;
    }

    // Looks up the node for key; when create is set, inserts a new node if none exists.
    public final LinkedHashEntry findNode(Object key, boolean create) {
        Comparator comp = this.comparator;
        LinkedHashEntry node = this.root;
        int order = 0;
        if (node != null) {
            // With the natural comparator the key itself is cast to Comparable and its compareTo
            // is used, skipping the comparator call.
            Comparable<Object> cmp =
                    (comp == naturalOrder) ? (Comparable<Object>) key : null;
            while (true) {
                int cmpResult = (cmp != null)
                        ? cmp.compareTo(node.key)
                        : comp.compare(key, node.key);
                if (cmpResult == 0)
                    return node;
                // Keys comparing below the node go right and above it go left; the insertion below
                // uses the same sign rule, so the two must change together.
                LinkedHashEntry child = (cmpResult < 0) ? node.right : node.left;
                if (child == null) {
                    // The last comparison is kept so the insert knows which empty slot of the leaf
                    // to fill.
                    order = cmpResult;
                    break;
                }
                node = child;
            }
        }
        if (!create)
            return null;
        LinkedHashEntry hdr = this.header;
        if (node == null) {
            // Only the empty-tree insert checks Comparable explicitly; in a non-empty tree a
            // non-Comparable key already fails at the cast above.
            if (comp == naturalOrder && !(key instanceof Comparable)) {
                Class<?> cls = key.getClass();
                throw new ClassCastException(cls.getName().concat(" is not Comparable"));
            }
            node = new LinkedHashEntry(this.allowNullKeys, null, key, hdr, hdr.previous);
            this.root = node;
        } else {
            LinkedHashEntry newNode = new LinkedHashEntry(this.allowNullKeys, node, key, hdr, hdr.previous);
            if (order < 0) {
                node.right = newNode;
            } else {
                node.left = newNode;
            }
            // Rebalancing starts at the new node's parent in insert mode, which stops after the
            // first rotation or once a height stops growing.
            rebalance(node, true);
            node = newNode;
        }
        this.size++;
        this.modCount = this.modCount + 1;
        return node;
    }

    public final Object get(Object key) {
        LinkedHashEntry node = null;
        if (key != null) {
            try {
                node = findNode(key, false);
            } catch (ClassCastException ignored) {
            }
        }
        if (node != null) {
            return node.value;
        }
        return null;
    }

    /**
     * Lifts node's left child into node's place; that child's right subtree becomes node's left,
     * then heights are recomputed with node first. Example: right height 1, leftRight 2 and
     * leftLeft 2 give node 3 and the lifted child max(3, 2) + 1 = 4.
     */
    public final void rotateRight(LinkedHashEntry node) {
        LinkedHashEntry r = node.right;
        LinkedHashEntry left = node.left;
        LinkedHashEntry leftRight = left.right;
        LinkedHashEntry leftLeft = left.left;
        node.left = leftRight;
        if (leftRight != null)
            leftRight.parent = node;
        // Must run before node is re-parented, since transplant reads node.parent to find where
        // the left child goes.
        transplant(node, left);
        left.right = node;
        node.parent = left;
        int nodeCount = Math.max(((r != null) ? r.count : 0),
                ((leftRight != null) ? leftRight.count : 0)) + 1;
        node.count = nodeCount;
        int leftCount = Math.max(nodeCount,
                ((leftLeft != null) ? leftLeft.count : 0)) + 1;
        left.count = leftCount;
    }

    public final Set keySet() {
        MapEntrySet keySet = keySetView;
        if (keySet == null) {
            keySet = new MapEntrySet(this, (byte) 1);
            keySetView = keySet;
        }
        return keySet;
    }

    // Walks up from node restoring the AVL balance and the stored heights.
    public final void rebalance(LinkedHashEntry node, boolean insertMode) {
        while (node != null) {
            LinkedHashEntry right = node.right;
            LinkedHashEntry left = node.left;
            // delta is right height minus left height, an empty side counting 0. On insert the
            // walk stops at a rotation or where delta becomes 0, because the subtree height is
            // unchanged; on removal it keeps climbing there and stops where delta is 1 or -1.
            int delta = ((right != null) ? right.count : 0) - ((left != null) ? left.count : 0);
            if (delta == -2) {
                LinkedHashEntry leftRight = left.right;
                LinkedHashEntry leftLeft = left.left;
                int leftRightCount = (leftRight != null) ? leftRight.count : 0;
                int leftLeftCount = (leftLeft != null) ? leftLeft.count : 0;
                int balanceFactor = leftRightCount - leftLeftCount;
                // A left child leaning left, or balanced during removal, needs one right rotation;
                // otherwise the left-right double rotation is used. Example: left 3, right 1 gives
                // delta -2.
                if (balanceFactor == -1 || (balanceFactor == 0 && !insertMode)) {
                    rotateRight(node);
                } else {
                    rotateLeft(left);
                    rotateRight(node);
                }
                if (insertMode)
                    return;
            } else if (delta == 2) {
                LinkedHashEntry rightRight = right.right;
                LinkedHashEntry rightLeft = right.left;
                int rightRightCount = (rightRight != null) ? rightRight.count : 0;
                int rightLeftCount = (rightLeft != null) ? rightLeft.count : 0;
                int balanceFactor = rightRightCount - rightLeftCount;
                // Mirror case for a right side two taller: one left rotation, or the right-left
                // double rotation.
                if (balanceFactor == 1 || (balanceFactor == 0 && !insertMode)) {
                    rotateLeft(node);
                } else {
                    rotateRight(right);
                    rotateLeft(node);
                }
                if (insertMode)
                    return;
            } else if (delta == 0) {
                node.count = ((right != null) ? right.count : 0) + 1;
                if (insertMode)
                    return;
            } else {
                node.count = Math.max(((right != null) ? right.count : 0),
                        ((left != null) ? left.count : 0)) + 1;
                if (!insertMode)
                    return;
            }
            // After a rotation node has moved down, so its new parent is the lifted node, which is
            // checked next.
            node = node.parent;
        }
    }

    public final Object put(Object key, Object value) {
        if (key != null) {
            // A null value is refused only when allowNullKeys is false; in that case and for a
            // null key, the method returns null only if Preconditions.reportNull returns.
            if (value == null && !this.allowNullKeys) {
                Preconditions.reportNull("value == null");
                return null;
            }
            // findNode inserts a missing key, so old is null for a new key.
            LinkedHashEntry entry = findNode(key, true);
            Object old = entry.value;
            entry.value = value;
            return old;
        }
        Preconditions.reportNull("key == null");
        return null;
    }

    public final Object remove(Object key) {
        LinkedHashEntry node = null;
        if (key != null) {
            try {
                node = findNode(key, false);
            } catch (ClassCastException ignored) {
            }
        }
        if (node != null) {
            removeNode(node, true);
        }
        // The detached node still holds its value, so it can be returned after removal.
        if (node != null) {
            return node.value;
        }
        return null;
    }

    public final int size() {
        return this.size;
    }

    /**
     * Mirror of rotateRight: the right child takes node's place, its left subtree becomes node's
     * right, and node's height is set before the lifted child's.
     */
    public final void rotateLeft(LinkedHashEntry node) {
        LinkedHashEntry r = node.right;
        LinkedHashEntry left = node.left;
        LinkedHashEntry rightRight = r.right;
        LinkedHashEntry rightLeft = r.left;
        node.right = rightLeft;
        if (rightLeft != null)
            rightLeft.parent = node;
        transplant(node, r);
        r.left = node;
        node.parent = r;
        int nodeCount = Math.max(((left != null) ? left.count : 0),
                ((rightLeft != null) ? rightLeft.count : 0)) + 1;
        node.count = nodeCount;
        int rightCount = Math.max(nodeCount,
                ((rightRight != null) ? rightRight.count : 0)) + 1;
        r.count = rightCount;
    }

    // Removes node from the tree; unlink also removes it from the insertion-order list.
    public final void removeNode(LinkedHashEntry node, boolean unlink) {
        // The recursive call for a successor passes false because the successor stays in the map
        // as node's replacement, so its list links must stay.
        if (unlink) {
            LinkedHashEntry prev = node.previous;
            prev.next = node.next;
            node.next.previous = prev;
        }
        LinkedHashEntry left = node.left;
        LinkedHashEntry right = node.right;
        LinkedHashEntry parent = node.parent;
        if (left != null && right != null) {
            // Replace the node by the nearest entry from its taller subtree.
            LinkedHashEntry successor;
            // Example: right height 3 and left height 2 pick the leftmost node of the right
            // subtree; on a tie the rightmost node of the left subtree is used.
            if (right.count > left.count) {
                successor = right;
                LinkedHashEntry tmp = right.left;
                while (tmp != null) {
                    successor = tmp;
                    tmp = tmp.left;
                }
            } else {
                successor = left;
                LinkedHashEntry tmp = left.right;
                while (tmp != null) {
                    successor = tmp;
                    tmp = tmp.right;
                }
            }
            // This call detaches the successor, rebalances from its old parent and decrements size
            // and modCount once, which is why this branch returns without doing so again.
            removeNode(successor, false);
            int leftHeight = 0;
            // node's children are read again because removing the successor may have changed them.
            right = node.right;
            int rightHeight = 0;
            if (right != null) {
                rightHeight = (left = right).count;
                successor.right = right;
                left.parent = successor;
                node.right = null;
            }
            LinkedHashEntry nodeLeft = node.left;
            if (nodeLeft != null) {
                leftHeight = (right = nodeLeft).count;
                successor.left = nodeLeft;
                right.parent = successor;
                node.left = null;
            }
            successor.count = Math.max(rightHeight, leftHeight) + 1;
            transplant(node, successor);
            return;
        }
        if (left != null) {
            transplant(node, left);
            node.left = null;
        } else if (right != null) {
            transplant(node, right);
            node.right = null;
        } else {
            transplant(node, null);
        }
        // Starts at the removed node's former parent; when the root was removed the parent is null
        // and the loop does nothing.
        rebalance(parent, false);
        this.size--;
        this.modCount = this.modCount + 1;
    }

    public AvlTreeMap() {
        this(true);
    }

    public AvlTreeMap(boolean allowNullKeys) {
        this.size = 0;
        this.modCount = 0;
        this.comparator = naturalOrder;
        this.allowNullKeys = allowNullKeys;
        this.header = new LinkedHashEntry(allowNullKeys);
    }
}
