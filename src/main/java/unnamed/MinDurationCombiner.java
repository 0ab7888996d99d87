/*
 * Combines an incoming value with the stored operand by keeping the smaller number. Any value that
 * is not numeric yields the operand.
 */
package unnamed;

import com.google.firebase.Timestamp;

public final class MinDurationCombiner
extends NumericTransformOperation {
    public MinDurationCombiner(ExpressionNode operand) {
        super(operand);
    }

    @Override
    public final ExpressionNode apply(ExpressionNode value, Timestamp timestamp) {
        boolean numeric = NameUtil.isNumeric(value);
        ExpressionNode operand = this.operand;
        if (numeric) {
            // When both are integers the result is a newly built integer minimum, so 7 and 4 give
            // 4.
            if (NameUtil.isInteger(value) && NameUtil.isInteger(operand)) {
                long min = Math.min(value.longValue(), this.asLong());
                FieldValueBuilder builder = ExpressionNode.builder();
                builder.setLongValue(min);
                return (ExpressionNode)builder.build();
            }
            // Otherwise both are compared as doubles, and an integer value is widened first.
            double d = NameUtil.isInteger(value) ? (double)value.longValue() : value.doubleValue();
            double current = this.asDouble();
            // A NaN value wins. A NaN operand makes the operand win, and ties return the value.
            // For example, 2.5 against 3 returns 2.5.
            if (Double.isNaN(d) || !Double.isNaN(current) && (d == current || d < current)) {
                return value;
            }
        }
        return operand;
    }
}
