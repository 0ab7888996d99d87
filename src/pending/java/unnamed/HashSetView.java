/*
 * Set view over an ObjectHashSet in which reads go through delegate and writes through
 * mutableDelegate, which the constructor sets to the same set. addAll and removeAll do the hashing
 * and insertion-order linking inline, and both report a change by comparing size before and after.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

public final class HashSetView implements CompositeMarker, Set, ChunkedList {

	public final ObjectHashSet delegate;
	public final ObjectHashSet mutableDelegate;

	public HashSetView(ObjectHashSet delegate) {
		this.delegate = delegate;
		this.mutableDelegate = delegate;
	}

	@Override
	public final boolean add(Object element) {
		return mutableDelegate.insert(element);
	}

	@Override
	public final boolean addAll(Collection elements) {
		elements.getClass();
		ObjectHashSet count = mutableDelegate;
		int count2 = count.size;
		for (Object element : (Iterable)elements) {
			int sizeBefore = count.size;
			int index = count.findOrInsertSlot(element);
			count.keys[index] = element;
			if (count.size == sizeBefore) {
				// Already present: keep its current place in the insertion order
				continue;
			}
			// Append the slot after the current tail of the insertion order
			count.links[index] = count.tail & 0x7FFFFFFFL | 0x3FFFFFFF80000000L;
			// links packs the previous slot in bits 0-30 and the next slot in bits 31-61, with
			// Integer.MAX_VALUE meaning none. For example, slot 5 added to an empty set gets
			// neither link and becomes head and tail; a later slot 9 gets previous 5, and links[5]
			// gets next 9.
			if (count.tail != Integer.MAX_VALUE) {
				// Keeps the old tail's previous bits and top two bits and replaces only its next
				// with the new slot.
				count.links[count.tail] = (index & 0x7FFFFFFFL) << 31 | count.links[count.tail] & 0xC00000007FFFFFFFL;
			}
			count.tail = index;
			if (count.head == Integer.MAX_VALUE) {
				count.head = index;
			}
		}
		return count2 != mutableDelegate.size;
	}

	@Override
	public final void clear() {
		mutableDelegate.clear();
	}

	@Override
	public final boolean contains(Object element) {
		return delegate.contains(element);
	}

	@Override
	public final boolean containsAll(Collection elements) {
		elements.getClass();
		for (Object contains : elements) {
			if (!delegate.contains(contains)) {
				return false;
			}
		}
		return true;
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		// Only another HashSetView over an equal delegate counts as equal; other Set types never
		// do.
		if (obj != null && HashSetView.class == obj.getClass()) {
			return delegate.equals(((HashSetView)obj).delegate);
		}
		return false;
	}

	@Override
	public final int hashCode() {
		return delegate.hashCode();
	}

	@Override
	public final boolean isEmpty() {
		return delegate.size == 0;
	}

	@Override
	public final Iterator iterator() {
		return new ElementIterator2(this);
	}

	@Override
	public final boolean remove(Object element) {
		return mutableDelegate.remove(element);
	}

	@Override
	public final boolean removeAll(Collection elements) {
		elements.getClass();
		Iterable iterable = (Iterable)elements;
		ObjectHashSet objectHashSet = this.mutableDelegate;
		int size = objectHashSet.size;
		Iterator iterator = iterable.iterator();
		outer:
		while (true) {
			boolean hasNext = iterator.hasNext();
			// probeDistance restarts at 0 for each element being removed.
			int probeDistance = 0;
			if (!hasNext) {
				break;
			}
			Object obj = iterator.next();
			// Spreads the hash: the low 7 bits become h2, which is matched against control bytes,
			// and the bits above pick the starting slot.
			int hash = (obj != null ? obj.hashCode() : 0) * -862048943;
			int redistribute = hash ^ hash << 16;
			int h2 = redistribute & 0x7f;
			int mask = objectHashSet.mask;
			int offset = redistribute >>> 7 & mask;
			while (true) {
				long[] control = objectHashSet.control;
				int controlIndex = offset >> 3;
				int bitOffset = (offset & 7) << 3;
				long low = control[controlIndex] >>> bitOffset;
				// Reads 8 control bytes starting at offset, spanning two longs. When bitOffset is
				// 0 the mask term zeroes the second long's share, because Java treats a shift of a
				// long by 64 as a shift by 0.
				long group = control[controlIndex + 1] << 64 - bitOffset & -(long)bitOffset >> 63 | low;
				long xored = h2 * 72340172838076673L ^ group;
				// Sets the high bit of each byte in the group that may equal h2. Each candidate is
				// confirmed by comparing keys, and matches &= matches - 1 moves on to the next
				// one.
				long matches = ~xored & xored - 72340172838076673L & 0x8080808080808080L;
				while (true) {
					int index;
					if (matches != 0L) {
						index = (Long.numberOfTrailingZeros(matches) >> 3) + offset & mask;
						if (!ComposeParcelUtils.nullSafeEquals(objectHashSet.keys[index], obj)) {
							matches &= matches - 1L;
							continue;
						}
					} else {
						// No empty slot in this group: keep probing
						if ((group & ~group << 6 & 0x8080808080808080L) == 0L) {
							// Each miss lengthens the step by 8, so the probes jump 8, then 16,
							// then 24 slots further, wrapping by mask.
							probeDistance += 8;
							offset = offset + probeDistance & mask;
							break;
						}
						// A group that holds an empty slot ends the probe, and the element is
						// absent.
						index = -1;
					}
					if (index >= 0) {
						objectHashSet.removeAt(index);
					}
					continue outer;
				}
			}
		}
		return size != mutableDelegate.size;
	}

	@Override
	public final boolean retainAll(Collection elements) {
		elements.getClass();
		return mutableDelegate.retainMatching(elements);
	}

	@Override
	public final int size() {
		return delegate.size;
	}

	@Override
	public final Object[] toArray() {
		return ParcelReader2.toArrayUntyped(this);
	}

	@Override
	public final Object[] toArray(Object[] array) {
		array.getClass();
		return ParcelReader2.toArrayTyped(this, array);
	}

	@Override
	public final String toString() {
		return delegate.toString();
	}
}
