/*
 * A ReversedList2 over the given list, tagged with the RandomAccess marker and adding nothing
 * else.
 */
package unnamed;

import java.util.List;
import java.util.RandomAccess;

public final class RandomAccessListWrapper<T> extends ReversedList2 implements RandomAccess {
    public RandomAccessListWrapper(final List<T> delegate) {
        super(delegate);
    }
}
