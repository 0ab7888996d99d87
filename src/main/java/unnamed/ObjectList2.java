/*
 * A growable list of objects backed by an ArrayList, whose addAll spreads arrays, collections,
 * iterables and iterators into it one element at a time.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;

public final class ObjectList2 {
	public ArrayList items;

	/**
	 * The marker argument is not used; the list simply starts with capacity 1.
	 */
	public ObjectList2(ContractKind marker) {
		this.items = new ArrayList(1);
	}

	public int size() {
		return this.items.size();
	}

	public Object[] toArray(Object[] objArr) {
		return this.items.toArray(objArr);
	}

	public void add(Object obj) {
		this.items.add(obj);
	}

	/**
	 * A null argument adds nothing and an empty array returns early; Collection is tested before
	 * Iterable so it takes the bulk ArrayList.addAll path, and any other type throws
	 * UnsupportedOperationException naming its class.
	 */
	public void addAll(Object obj) {
		ArrayList arrayList = this.items;
		if (obj != null) {
			if (obj instanceof Object[]) {
				Object[] objArr = (Object[]) obj;
				if (objArr.length > 0) {
					// Capacity is grown once for the whole array instead of per element.
					arrayList.ensureCapacity(arrayList.size() + objArr.length);
					Collections.addAll(arrayList, objArr);
					return;
				}
				return;
			}
			if (obj instanceof Collection) {
				arrayList.addAll((Collection) obj);
				return;
			}
			if (obj instanceof Iterable) {
				for (Object obj2 : (Iterable) obj) {
					arrayList.add(obj2);
				}
				return;
			}
			if (obj instanceof Iterator) {
				Iterator it = (Iterator) obj;
				while (it.hasNext()) {
					arrayList.add(it.next());
				}
				return;
			}
			throw new UnsupportedOperationException("Don't know how to spread ".concat(String.valueOf(obj.getClass())));
		}
	}

	public ArrayList getItems() {
		return this.items;
	}

	public ObjectList2(int i) {
		this.items = new ArrayList(i);
	}

	/**
	 * This constructor leaves items null, so size, add and the other methods throw
	 * NullPointerException until items is assigned.
	 */
	public ObjectList2() {
	}
}
