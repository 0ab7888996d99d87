package unnamed;

/**
 * Maps one object to another; implementations fix the types.
 */
public interface Transformer {
    Object apply(Object obj);
}
