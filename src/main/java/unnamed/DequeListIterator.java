/*
 * Bidirectional list iterator over a ListBuilder that keeps its leading elements in a tree rooted
 * at elements and the rest in a flat buffer. Positions below the tree limit are read through an
 * ArrayTreeIterator, and later ones from buffer offset by that limit. Every call first checks
 * expectedModCount; the iterator's own add, remove and set resync that count and rebuild the tree
 * iterator.
 */
package unnamed;

import java.util.ConcurrentModificationException;

public final class DequeListIterator extends PersistentIteratorBase {

	public final ListBuilder backingList;
	public int expectedModCount;
	public ArrayTreeIterator subIterator;
	/**
	 * Index from the last next or previous; it is -1 after construction, add or remove, and remove
	 * and set then throw IllegalStateException.
	 */
	public int lastReturned;

	public DequeListIterator(ListBuilder listBuilder, int index) {
		super(index, listBuilder.capacity);
		this.backingList = listBuilder;
		this.expectedModCount = listBuilder.getModCount();
		this.lastReturned = -1;
		rebuildSubIterator();
	}

	@Override
	public final void add(Object value) {
		checkForComodification();
		int index = this.position;
		ListBuilder listBuilder = this.backingList;
		listBuilder.add(index, value);
		this.position = this.position + 1;
		this.size = listBuilder.getSize();
		this.expectedModCount = listBuilder.getModCount();
		this.lastReturned = -1;
		rebuildSubIterator();
	}

	public final void checkForComodification() {
		if (this.expectedModCount != this.backingList.getModCount()) {
			throw new ConcurrentModificationException();
		}
	}

	public final void rebuildSubIterator() {
		ListBuilder listBuilder = this.backingList;
		Object[] root = listBuilder.elements;
		if (root == null) {
			this.subIterator = null;
			return;
		}
		// Rounds capacity - 1 down to a multiple of 32: capacity 70 gives 64, so elements 0 to 63
		// are in the tree and the rest are in buffer.
		int rootLimit = (listBuilder.capacity - 1) & -32;
		int i = this.position;
		// Clamps position, so an iterator past the tree keeps its tree iterator parked at the end.
		if (i > rootLimit) {
			i = rootLimit;
		}
		// A totalSize of 10 gives 3 levels.
		int tailDepth = (listBuilder.totalSize / 5) + 1;
		ArrayTreeIterator subIterator = this.subIterator;
		if (subIterator == null) {
			this.subIterator = new ArrayTreeIterator(root, i, rootLimit, tailDepth);
			return;
		}
		subIterator.position = i;
		subIterator.size = rootLimit;
		subIterator.depth = tailDepth;
		Object[] levels = subIterator.levels;
		if (levels.length < tailDepth) {
			levels = new Object[tailDepth];
			subIterator.levels = levels;
		}
		levels[0] = root;
		// At the limit the levels are filled for i - 1, since i itself lies outside the tree.
		subIterator.atEdge = i == rootLimit;
		subIterator.fillLevels(i - (subIterator.atEdge ? 1 : 0), 1);
	}

	@Override
	public final Object next() {
		checkForComodification();
		if (hasNext()) {
			int index = this.position;
			this.lastReturned = index;
			ArrayTreeIterator subIterator = this.subIterator;
			ListBuilder listBuilder = this.backingList;
			if (subIterator == null) {
				Object[] buffer = listBuilder.buffer;
				this.position = index + 1;
				return buffer[index];
			} else if (subIterator.hasNext()) {
				this.position++;
				return subIterator.next();
			} else {
				Object[] buffer = listBuilder.buffer;
				int i = this.position;
				this.position = i + 1;
				// Past the tree, with a limit of 64, position 64 reads buffer[0].
				return buffer[i - subIterator.size];
			}
		}
		CollectionErrors.throwNoSuchElement();
		return null;
	}

	@Override
	public final Object previous() {
		checkForComodification();
		if (hasPrevious()) {
			this.lastReturned = this.position - 1;
			ArrayTreeIterator subIterator = this.subIterator;
			ListBuilder listBuilder = this.backingList;
			if (subIterator == null) {
				Object[] buffer = listBuilder.buffer;
				int i = this.position - 1;
				this.position = i;
				return buffer[i];
			}
			int limit = subIterator.size;
			// With a limit of 64, position 65 steps back to buffer[0]; at or below the limit the
			// tree iterator steps back instead.
			if (this.position > limit) {
				Object[] buffer = listBuilder.buffer;
				int i = this.position - 1;
				this.position = i;
				return buffer[i - limit];
			}
			this.position--;
			return subIterator.previous();
		}
		CollectionErrors.throwNoSuchElement();
		return null;
	}

	@Override
	public final void remove() {
		checkForComodification();
		int i = this.lastReturned;
		if (i != -1) {
			ListBuilder listBuilder = this.backingList;
			listBuilder.removeAt(i);
			int removed = this.lastReturned;
			// After next the removed index is position - 1, so position moves back to it; after
			// previous it equals position and nothing moves.
			if (removed < this.position) {
				this.position = removed;
			}
			this.size = listBuilder.getSize();
			this.expectedModCount = listBuilder.getModCount();
			this.lastReturned = -1;
			rebuildSubIterator();
			return;
		}
		throw new IllegalStateException();
	}

	@Override
	public final void set(Object element) {
		checkForComodification();
		int i = this.lastReturned;
		if (i != -1) {
			ListBuilder listBuilder = this.backingList;
			listBuilder.set(i, element);
			// lastReturned is kept, so set may be repeated for the same element.
			this.expectedModCount = listBuilder.getModCount();
			rebuildSubIterator();
			return;
		}
		throw new IllegalStateException();
	}
}
