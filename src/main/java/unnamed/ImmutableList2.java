/*
 * Base for fixed, null-free, random-access lists whose equality, hashing, search, iteration,
 * reversal and sublists are all built on size() and get(i). fromArray copies the caller's array,
 * rejects any null element and wraps the copy, and an empty array or zero size yields the shared
 * EMPTY instance. Every mutator throws UnsupportedOperationException. The base collection's array
 * hooks pass through a chain of methods so a subclass can override whichever name it uses, and by
 * default the chain ends in a throw or a null array.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

/**
 * Immutable random-access list; all mutating operations throw {@link UnsupportedOperationException}.
 */
public abstract class ImmutableList2 extends TypedUnmodifiableCollection implements List, RandomAccess {
	/**
	 * Shared iterator over the shared empty list, handed out for any empty list instead of
	 * allocating one.
	 */
	public static final IndexedListIterator4 EMPTY_ITERATOR = new IndexedListIterator4(ImmutableObjectArray2.EMPTY, 0);

	public static ImmutableObjectArray2 fromArray(Object[] arr) {
		switch (arr.length) {
			case 0:
				return ImmutableObjectArray2.EMPTY;
			default:
				{
					// Cloned so later writes to the caller's array cannot change the list's
					// contents.
					arr = arr.clone();
					int i = 0;
					for (int arrLength = arr.length; i < arrLength; ++i) {
						if (arr[i] == null) {
							// The message carries the index of the first null found, and the null
							// return is reached only if the failure call does not throw.
							Errors.fail(Texts.concat(i, "at index "));
							return null;
						}
					}
					return ImmutableList2.wrap(arr.length, arr);
				}
		}
	}

	public static ImmutableObjectArray2 wrap(int size, Object[] elements) {
		// Zero size maps to the shared EMPTY instance rather than a new wrapper.
		return size == 0 ? ImmutableObjectArray2.EMPTY : new ImmutableObjectArray2(size, elements);
	}

	@Override
	public final void add(int index, Object element) {
		throw new UnsupportedOperationException();
	}

	@Override
	public final boolean addAll(int index, Collection c) {
		throw new UnsupportedOperationException();
	}

	@Override
	public boolean contains(Object object) {
		// Searching for null always gives false, because indexOf returns -1 for null.
		return this.indexOf(object) >= 0;
	}

	@Override
	public final boolean equals(Object object) {
		if (object == this) {
			return true;
		}
		if (!(object instanceof List)) {
			return false;
		}
		List<?> that = (List<?>) object;
		int size = this.size();
		if (size != that.size()) {
			return false;
		}
		// Compare by index when the other list supports fast random access
		if (that instanceof RandomAccess) {
			for (int i = 0; i < size; ++i) {
				if (!ContextBuilder.elementsEqual(this.get(i), that.get(i))) {
					return false;
				}
			}
			return true;
		}
		// Non-random-access lists are walked with both iterators in step.
		IndexedListIterator4 thisIterator = this.listIterator(0);
		Iterator<?> thatIterator = that.iterator();
		while (true) {
			if (!thisIterator.hasNext()) {
				// This list is exhausted, so the two lists are equal only if the other one is
				// exhausted too.
				return !thatIterator.hasNext();
			}
			// Stops when the other list ends first or a pair of elements differs.
			if (!thatIterator.hasNext() || !ContextBuilder.elementsEqual(thisIterator.next(), thatIterator.next())) {
				break;
			}
			// Keep iterating.
		}
		// Failed match.
		return false;
	}

	@Override
	public final IndexedListIterator4 listIterator(int start) {
		int length = this.size();
		// start may equal size, which places the iterator at the end; e.g. size 3 accepts start 0
		// to 3.
		if (start >= 0 && start <= length) {
			return this.isEmpty() ? EMPTY_ITERATOR : new IndexedListIterator4(this, start);
		}
		// An out-of-range start is reported with the list length, and the null return is reached
		// only if that call does not throw.
		DispatchHelper.throwIndexOutOfBounds(HtmlUtils.badIndexMessage(start, length, "index"));
		return null;
	}

	@Override
	public final int hashCode() {
		int hashCode = 1;
		int i = 0;
		for (int n = this.size(); i < n; ++i) {
			// Uses the List.hashCode formula so equal lists of other List types hash the same;
			// e.g. [a, b] gives (31 + a.hashCode()) * 31 + b.hashCode().
			hashCode = hashCode * 31 + this.get(i).hashCode();
		}
		return hashCode;
	}

	@Override
	public int indexOf(Object object) {
		// Elements are never null, so a null query returns -1 without scanning.
		if (object == null) {
			return -1;
		}
		int i = 0;
		for (int n = this.size(); i < n; ++i) {
			if (object.equals(this.get(i))) {
				return i;
			}
		}
		return -1;
	}

	@Override
	public final Iterator iterator() {
		return this.listIterator(0);
	}

	@Override
	public int lastIndexOf(Object object) {
		if (object == null) {
			return -1;
		}
		for (int i = this.size() - 1; i >= 0; --i) {
			if (object.equals(this.get(i))) {
				return i;
			}
		}
		return -1;
	}

	@Override
	public final ListIterator listIterator() {
		return this.listIterator(0);
	}

	@Override
	public final ListIteratorProvider getIterable() {
		return this.listIterator(0);
	}

	@Override
	public final Object remove(int index) {
		throw new UnsupportedOperationException();
	}

	public ImmutableList2 reverse() {
		// A list of zero or one element is its own reverse.
		return this.size() <= 1 ? this : new ReversedImmutableList(this);
	}

	@Override
	public final Object set(int index, Object element) {
		throw new UnsupportedOperationException();
	}

	@Override
	public ImmutableList2 subList(int fromIndex, int toIndex) {
		HtmlUtils.checkRange(fromIndex, toIndex, this.size());
		int length = toIndex - fromIndex;
		// The full range returns this list and an empty range returns EMPTY; otherwise e.g.
		// subList(1, 3) on size 5 gives a view of length 2 starting at index 1.
		return length == this.size() ? this : (length == 0 ? ImmutableObjectArray2.EMPTY : new SubListView2(this, fromIndex, length));
	}

	@Override
	public int copyTo(Object[] dst) {
		int size = this.size();
		for (int i = 0; i < size; ++i) {
			dst[i] = this.get(i);
		}
		return size;
	}

	public ImmutableList2(byte b) {
		super(b);
	}

	// The base's array hooks, under the names the lists of this family override: array() for the
	// backing array, arrayStart()/getParentLength() and arrayEnd()/getTotalLength() for its bounds.
	// Each hands on to the next name, so a list overrides whichever one it names.

	@Override
	public Object[] getBackingArray() {
		return array();
	}

	public Object[] array() {
		// Null by default, meaning the list exposes no backing array.
		return null;
	}

	@Override
	public int getBaseOffset() {
		return arrayStart();
	}

	public int arrayStart() {
		return getParentLength();
	}

	public int getParentLength() {
		// End of the start chain, reached only when no subclass overrides any of its names.
		throw new UnsupportedOperationException();
	}

	@Override
	public int getStride() {
		return arrayEnd();
	}

	public int arrayEnd() {
		return getTotalLength();
	}

	public int getTotalLength() {
		// End of the end chain, which likewise throws unless a subclass overrides it.
		throw new UnsupportedOperationException();
	}

	// The base's fill, array and range hooks of its other variants; a list fills through copyTo.

	@Override
	public int fillArrayA(Object[] arr) {
		return copyTo(arr);
	}

	@Override
	public int fillArrayB(Object[] arr) {
		return copyTo(arr);
	}

	@Override
	public Object[] getSourceArray() {
		return getBackingArray();
	}

	@Override
	public int getStartIndex() {
		return getBaseOffset();
	}

	@Override
	public int getCapacity() {
		return getStride();
	}

	@Override
	public Object[] getInternalArray() {
		return getBackingArray();
	}
}
