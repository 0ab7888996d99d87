package unnamed;

/**
 * A callable that carries a type of its own: a value parameter or a receiver parameter.
 */
public interface CallableDescriptor {
    Element2 getType();
}
