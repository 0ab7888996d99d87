package unnamed;

/**
 * The when-mapping of a value kind for a map key: the position of each ExpressionNode kind
 * (kind - 1) to its branch, where only a string (position 5) has one, branch 1; 0 is no branch.
 */
public abstract class NameKindMapping {
    public static final int[] values;

    static {
        int[] mapping = new int[15];
        mapping[5] = 1;
        values = mapping;
    }
}
