/*
 * An ArrayList of ListItemNode that tells nodes when they leave or are swapped out. clear, remove
 * and removeAll call onRemoved on each node taken out. set and replaceAll call onReplaced on the
 * displaced node, passing its successor. clone copies node by node through cloneNode, and toString
 * maps each node and joins the results with newlines.
 */
package unnamed;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.function.Predicate;
import java.util.function.UnaryOperator;
import java.util.stream.Collector;
import java.util.stream.Stream;

public final class SyncedItemList
        extends ArrayList<ListItemNode> {

    public SyncedItemList() {
    }

    public SyncedItemList(int size) {
        super(size);
    }

    @Override
    public final void clear() {
        // Nodes are notified before the storage is cleared, while each one is still in the list.
        for (ListItemNode sentry : this) {
            sentry.onRemoved();
        }
        super.clear();
    }

    @Override
    public final Object clone() {
        // The copy is pre-sized and filled in order with cloneNode results instead of using
        // ArrayList's own clone.
        AbstractCollection copy = new SyncedItemList(size());
        for (ListItemNode list : this) {
            copy.add(list.cloneNode());
        }
        return copy;
    }

    @Override
    public final boolean remove(Object o) {
        int index = indexOf(o);
        if (index == -1) return false;
        // Calls super.remove rather than the overridden remove(int), so onRemoved runs once here,
        // not twice.
        ListItemNode list = super.remove(index);
        list.onRemoved();
        return true;
    }

    @Override
    public final boolean removeAll(Collection<?> collection) {
        boolean changed = false;

        for (Object element : collection) {
            // Each element removes at most one occurrence: a node held twice here but listed once
            // in collection stays in the list once.
            changed |= remove(element);
        }
        return changed;
    }

    @Override
    public final boolean removeIf(Predicate<? super ListItemNode> predicate) {
        Iterator<ListItemNode> fromSlot = this.iterator();
        boolean removed = false;

        while (fromSlot.hasNext()) {
            ListItemNode sentry = fromSlot.next();
            if (predicate.test(sentry)) {
                fromSlot.remove();
                removed = true;
            }
        }
        return removed;
    }

    @Override
    public final void replaceAll(UnaryOperator<ListItemNode> operator) {
        for (int i = 0; i < size(); ++i) {
            ListItemNode list = get(i);
            list = operator.apply(list);
            Preconditions2.requireNonNull(list);
            ListItemNode replaced = super.set(i, list);
            // Notification comes after the slot is overwritten, and the old node receives its
            // replacement.
            replaced.onReplaced(list);
        }
    }

    @Override
    public final boolean retainAll(Collection<?> collection) {
        boolean removed = false;
        Iterator<ListItemNode> fromSlot = this.iterator();

        while (fromSlot.hasNext()) {
            ListItemNode sentry = fromSlot.next();
            // collection.contains decides membership, so the argument's own equality rules choose
            // what stays.
            if (!collection.contains(sentry)) {
                fromSlot.remove();
                removed = true;
            }
        }
        return removed;
    }

    @Override
    public final ListItemNode set(int index, ListItemNode list) {
        Preconditions2.requireNonNull(list);
        // Same order as replaceAll: store first, then notify the displaced node, which is returned
        // as List.set requires.
        ListItemNode replaced = super.set(index, list);
        replaced.onReplaced(list);
        return replaced;
    }

    @Override
    public final String toString() {
        Stream stream = stream().map(new ByteFunction((byte) 4));
        String[] joinStrings = TextUtils3.SPACES;
        return (String) stream.collect(Collector.of(() -> new DelimitedBuilder("\n"),
                new StringJoinAccumulator(), new ConcatCombiner(), new ByteFunction((byte) 5),
                new Collector.Characteristics[0]));
    }

    @Override
    public final ListItemNode remove(int index) {
        ListItemNode list = super.remove(index);
        list.onRemoved();
        return list;
    }

}
