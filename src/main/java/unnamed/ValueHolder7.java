package unnamed;

/**
 * A mutable cell shared between a lambda and the code around it; value starts as null.
 */
public final class ValueHolder7 implements java.io.Serializable {
    public Object value;
}
