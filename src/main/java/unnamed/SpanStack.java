package unnamed;

import java.util.ArrayDeque;

/**
 * A resizable array-backed double-ended queue; pools use it as a stack (addLast/removeLast) and
 * event loops as a FIFO (addLast/removeFirst).
 */
public final class SpanStack extends ArrayDeque {
    public SpanStack() {
        super();
    }
}
