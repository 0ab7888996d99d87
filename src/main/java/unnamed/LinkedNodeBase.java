package unnamed;

/**
 * An iterator over a WeakLinkedMap that stays valid while the map changes: the map tells each of
 * its live iterators of a node before unlinking it (removeNode), so the iterator can step past it.
 */
public abstract class LinkedNodeBase {
    public abstract void removeNode(LinkedNode node);
}
