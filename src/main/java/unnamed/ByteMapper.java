package unnamed;

import com.ralbemex.ralbemex.store.MapInfo;

import java.util.Comparator;

/**
 * The comparators the code builds under this name, picked by kind: 3 orders the maps shown for a
 * view by name (no name last); 8 orders RecyclerView prefetch tasks: tasks with a view first, then
 * the urgent ones, then the highest scroll distance, then the nearest item.
 */
public final class ByteMapper implements Comparator {
    public final byte kind;

    public ByteMapper(byte kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object a, Object b) {
        if (this.kind == 8) {
            RecyclerState2 lhs = (RecyclerState2) a;
            RecyclerState2 rhs = (RecyclerState2) b;
            if ((lhs.recyclerView == null) != (rhs.recyclerView == null)) {
                return lhs.recyclerView == null ? 1 : -1;
            }
            if (lhs.reverse != rhs.reverse) {
                return lhs.reverse ? -1 : 1;
            }
            int byDistance = rhs.position - lhs.position;
            if (byDistance != 0) {
                return byDistance;
            }
            return lhs.itemCount - rhs.itemCount;
        }
        String first = ((MapInfo) a).mapName;
        String second = ((MapInfo) b).mapName;
        if (first == null || second == null) {
            return first == null ? (second == null ? 0 : 1) : -1;
        }
        return first.compareToIgnoreCase(second);
    }
}
