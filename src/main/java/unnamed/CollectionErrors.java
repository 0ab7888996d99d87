package unnamed;

import java.util.NoSuchElementException;

/** The exceptions thrown by collection operations, built in one place. */
public final class CollectionErrors {
    private CollectionErrors() {
    }

    public static void throwNoSuchElement() {
        throw new NoSuchElementException();
    }

    /** Fails an access to an element that is not there, e.g. "ObjectList is empty.". */
    public static void fail(String message) {
        throw new NoSuchElementException(message);
    }

    public static void noMatchingElement(String message) {
        throw new NoSuchElementException(message);
    }

    public static void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }

    public static void throwCountOverflow() {
        throw new ArithmeticException("Count overflow has happened.");
    }

    public static void duplicateElement(Object element, String prefix) {
        throw new IllegalArgumentException(prefix + element);
    }
}
