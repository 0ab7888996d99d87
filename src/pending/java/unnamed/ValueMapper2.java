package unnamed;

/**
 * Maps one untyped input to a FutureValue result.
 */
public interface ValueMapper2 {
    FutureValue apply(Object input);
}
