package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Walks the nodes under start (start itself first), depth first in document order, returning those
 * of matchType. Removing the current node from the tree during the walk is allowed: the walk goes
 * on from the node before it. depth is the current node's depth in its tree.
 */
public final class ElementIterator implements Iterator {
    public final Class matchType;
    public ListItemNode start;
    public ListItemNode next;
    public ListItemNode current;
    public ListItemNode previous;
    public Element currentParent;
    public int depth;

    public ElementIterator(ListItemNode start, Class matchType) {
        this.matchType = matchType;
        restart(start);
    }

    public final void restart(ListItemNode start) {
        next = matchType.isInstance(start) ? start : null;
        this.start = start;
        previous = start;
        current = start;
        currentParent = start.parent;
        depth = start.nodeDepth();
    }

    @Override
    public final boolean hasNext() {
        advance();
        return next != null;
    }

    @Override
    public final Object next() {
        advance();
        ListItemNode result = next;
        if (result == null) {
            throw new NoSuchElementException();
        }
        previous = current;
        current = result;
        currentParent = result.parent;
        depth = result.nodeDepth();
        next = null;
        return result;
    }

    /** Finds the next matching node, unless one is already waiting. */
    public final void advance() {
        if (next != null) {
            return;
        }
        // The current node was removed from its parent: go on from the one before it.
        if (currentParent != null && current.parent == null) {
            current = previous;
        }
        next = findNextNode();
    }

    private ListItemNode findNextNode() {
        ListItemNode node = current;
        while (true) {
            if (node.childNodeSize() > 0) {
                node = node.childAt(0);
            } else if (start == node) {
                return null;
            } else if (node.nextSibling() != null) {
                node = node.nextSibling();
            } else {
                while (true) {
                    node = node.parent;
                    if (node == null || start == node) {
                        return null;
                    }
                    if (node.nextSibling() != null) {
                        node = node.nextSibling();
                        break;
                    }
                }
            }
            if (matchType.isInstance(node)) {
                return node;
            }
        }
    }

    @Override
    public final void remove() {
        current.detach();
    }
}
