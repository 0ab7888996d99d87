package unnamed;

/**
 * Unchecked failure carrying only a message built by its thrower (the exception that ExceptionWrapper
 * names in the throwing helpers; that name is taken by the message builder).
 */
public final class ExceptionWrapper2 extends RuntimeException {
    public ExceptionWrapper2(String message) {
        super(message);
    }
}
