/*
 * A reversed view over another ImmutableList2. It stores no elements and maps each index i to size
 * − 1 − i in the backing list. Searches swap direction, and reverse returns the backing list
 * instead of wrapping it again.
 */
package unnamed;

public final class ReversedList3 extends ImmutableList2 {
    public final transient ImmutableList2 list;

    public ReversedList3(ImmutableList2 keyValuePairs) {
        super((byte) 1);
        this.list = keyValuePairs;
    }

    @Override
    public boolean contains(Object obj) {
        return this.list.contains(obj);
    }

    @Override
    public int size() {
        return this.list.size();
    }

    @Override
    public Object get(int keyValuePairs) {
        ImmutableList2 list = this.list;
        FlowHelper.checkElementIndex(keyValuePairs, list.size());
        // With a backing list of size 5, get(0) reads backing index 4 and get(4) reads index 0.
        return list.get((list.size() - 1) - keyValuePairs);
    }

    @Override
    public int indexOf(Object obj) {
        // The last match in the backing list is the first match in reversed order.
        int lastIndexOf = this.list.lastIndexOf(obj);
        if (lastIndexOf >= 0) {
            return (this.list.size() - 1) - lastIndexOf;
        }
        return -1;
    }

    @Override
    public int lastIndexOf(Object obj) {
        // The first backing match is the last in reversed order.
        int indexOf = this.list.indexOf(obj);
        if (indexOf >= 0) {
            return (this.list.size() - 1) - indexOf;
        }
        return -1;
    }

    @Override
    public ImmutableList2 subList(int keyValuePairs, int keyValuePairs2) {
        ImmutableList2 list = this.list;
        FlowHelper.checkPositionIndexes(keyValuePairs, keyValuePairs2, list.size());
        // A reversed range [from, to) maps to backing range [size − to, size − from). For example,
        // with size 5, subList(1, 3) takes backing [2, 4) and reverses it.
        return list.subList(list.size() - keyValuePairs2, this.list.size() - keyValuePairs).reverse();
    }

    @Override
    public final ImmutableList2 reverse() {
        return this.list;
    }
}
