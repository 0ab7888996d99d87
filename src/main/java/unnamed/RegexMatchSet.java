/*
 * A list with two modes set by the byte. Mode 0 views the groups of a RegexMatch as MatchGroup
 * items; any other mode views the values of a BackingMap. Each override switches on mode and casts
 * source to the type that mode expects, so a source of the wrong type throws ClassCastException on
 * first use.
 */
package unnamed;

import java.util.Iterator;
import java.util.Objects;
import java.util.regex.Matcher;

import kotlin.ranges.IntRange;
import kotlin.text.MatchGroup;

public final class RegexMatchSet extends AbstractList2 {
    public final byte mode;
    public final Object source;

    public RegexMatchSet(Object obj, byte b) {
        super();
        this.mode = b;
        this.source = obj;
    }

    @Override
    public final boolean contains(Object obj) {
        switch (this.mode) {
            case 0:
                // Null or a MatchGroup goes on to the list search. Any other type cannot be
                // present.
                if (obj == null || obj instanceof MatchGroup) {
                    return super.contains((MatchGroup) obj);
                }
                return false;
            default:
                // In the map mode, membership is the map's own value lookup rather than a scan of
                // the list.
                return ((BackingMap) this.source).containsValue(obj);
        }
    }

    public MatchGroup groupAt(int i) {
        Matcher matcher = ((RegexMatch) this.source).matcher;
        // An unmatched group makes Matcher.start return -1, so the range starts below zero and
        // null comes back; a group that matched "ab" at index 3 gives 3 until 5, covering indices
        // 3 and 4.
        IntRange range = RangeUtils.until(matcher.start(i), matcher.end(i));
        if (range.getFirst() >= 0) {
            return new MatchGroup(Objects.requireNonNull(matcher.group(i)), range);
        }
        return null;
    }

    @Override
    public boolean isEmpty() {
        switch (this.mode) {
            case 0:
                // Mode 0 is never empty: group 0, the whole match, always counts, so size is at
                // least 1.
                return false;
            default:
                return super.isEmpty();
        }
    }

    @Override
    public final Iterator iterator() {
        switch (this.mode) {
            case 0:
                // Mode 0 walks the indices 0 to size-1 and maps each one through a function built
                // from this list.
                IntRange rangeOf = CollectionIndices.indices(this);
                TypedIterable indices = new TypedIterable(rangeOf, (byte) 1);
                DispatchFunction1 mapper = new DispatchFunction1(this, (byte) 19);
                return new ViewTreeIterator(new TransformedFlow(indices, mapper));
            default:
                MapNode nodes = ((BackingMap) this.source).root;
                // The map mode starts its walk at the map's root node with eight fresh
                // EntryIterator2 cursors of kind 2.
                ArrayCursor[] cursors = new ArrayCursor[8];
                for (int i = 0; i < 8; i++) {
                    cursors[i] = new EntryIterator2((byte) 2);
                }
                return new ArrayBackedNode(nodes, cursors);
        }
    }

    @Override
    public final int size() {
        byte b = this.mode;
        Object obj = this.source;
        switch (b) {
            case 0:
                // groupCount leaves out group 0, hence the +1: the pattern "(a)(b)" has groupCount
                // 2 and size 3.
                return ((RegexMatch) obj).matcher.groupCount() + 1;
            default:
                return ((BackingMap) obj).size;
        }
    }
}
