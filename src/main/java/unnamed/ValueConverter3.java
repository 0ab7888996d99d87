package unnamed;

/**
 * Two ways to convert a value; convertWith also takes a Continuation3.
 */
public interface ValueConverter3 {
    Object convert(Object value);

    Object convertWith(Continuation3 continuation, Object value);
}
