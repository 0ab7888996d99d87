package unnamed;

/**
 * The when-mapping of a value kind for a boolean operand: the position of each ExpressionNode
 * kind (kind - 1) to its branch, 1 for null (position 0) and 2 for boolean (position 1); 0 is
 * no branch.
 */
public abstract class KindSwitchMap {
    public static final int[] ordinalMap;

    static {
        int[] mapping = new int[15];
        mapping[0] = 1;
        mapping[1] = 2;
        ordinalMap = mapping;
    }
}
