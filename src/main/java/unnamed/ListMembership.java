package unnamed;

import java.util.List;

/**
 * Membership of a value in an array's elements, as an evaluation result.
 */
public abstract class ListMembership {

    /**
     * DEFAULT (true) when an element equals value, COMPACT (false) when none does, including an
     * empty list.
     */
    public static FontPresetBase contains(ExpressionNode value, List elements) {
        for (Object element : elements) {
            if (NameUtil.valuesEqual(value, (ExpressionNode) element)) {
                return FontPresetBase.DEFAULT;
            }
        }
        return FontPresetBase.COMPACT;
    }
}
