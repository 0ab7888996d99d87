package unnamed;

/**
 * The argument stacks of a recorded change list: the int and object arguments of its operations,
 * which ProtoFieldReader's buffer role (kind 2) reads at its base indices.
 */
public final class Buffer2 {
    public int[] intValues = new int[16];
    public Object[] objectValues = new Object[16];
}
