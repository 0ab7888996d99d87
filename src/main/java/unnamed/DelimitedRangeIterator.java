package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.Pair;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.IntRange;

/**
 * The ranges of a text between its delimiters (SequenceWrapper kind 0): the sequence's transform
 * finds the next delimiter from an index as (index, length), or null when none is left; the last
 * range runs to the end of the text. An empty delimiter moves the search on by one.
 */
public final class DelimitedRangeIterator implements Iterator {
    public final CharSequence input;
    public final Function2 nextMatch;
    public int startIndex;
    public int searchIndex;
    public IntRange pending;

    public DelimitedRangeIterator(SequenceWrapper sequence) {
        this.input = (CharSequence) sequence.source;
        this.nextMatch = (Function2) sequence.transform;
    }

    @Override
    public final boolean hasNext() {
        if (pending == null && searchIndex >= 0) {
            int lastIndex = input.length() - 1;
            Pair match = searchIndex > input.length() ? null : (Pair) nextMatch.invoke(input, searchIndex);
            if (match == null) {
                pending = new IntRange(startIndex, lastIndex);
                searchIndex = -1;
            } else {
                int index = ((Number) match.getFirst()).intValue();
                int length = ((Number) match.getSecond()).intValue();
                pending = new IntRange(startIndex, index - 1);
                startIndex = index + length;
                searchIndex = startIndex + (length == 0 ? 1 : 0);
            }
        }
        return pending != null;
    }

    @Override
    public final Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        IntRange range = pending;
        pending = null;
        return range;
    }
}
