package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Errors of iteration: an iterator read past its end, and loops over elements of a type the app
 * never creates (such a loop was compiled to reject any element it meets).
 */
public final class IteratorErrors {

    /** The error for the iterator's next element, which no element should be. */
    public static RuntimeException unexpectedElement(Iterator iterator) {
        return new IllegalStateException("Unexpected element: " + iterator.next());
    }

    /** An iterator asked for an element past its end. */
    public static void throwNoSuchElement() {
        throw new NoSuchElementException();
    }

    private IteratorErrors() {
    }
}
