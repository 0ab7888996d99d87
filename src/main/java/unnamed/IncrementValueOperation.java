/*
 * Applies an increment to a stored value: a base is first picked from the input, then the operand
 * is added to it. A long plus a long stays a long and is clamped at the long limits instead of
 * wrapping. Any mix with a double is added in double arithmetic.
 */
package unnamed;

import com.google.firebase.Timestamp;

/** Adds the numeric operand to a field value, saturating on long overflow. */
public final class IncrementValueOperation extends NumericTransformOperation {
    public IncrementValueOperation(ExpressionNode expressionNode) {
        super(expressionNode);
    }

    @Override
    public final ExpressionNode apply(ExpressionNode expressionNode) {
        // An input that passes NameUtil.isNull is kept as the base; any other input is replaced by
        // a long zero.
        if (NameUtil.isNull(expressionNode)) {
            return expressionNode;
        }
        FieldValueBuilder builder = ExpressionNode.newBuilder();
        builder.setLong(0L);
        return (ExpressionNode) builder.build();
    }

    @Override
    public final ExpressionNode apply(ExpressionNode expressionNode, Timestamp timestamp) {
        ExpressionNode base = apply(expressionNode);
        if (NameUtil.isLong(base) && NameUtil.isLong(this.operand)) {
            long current = base.getLongValue();
            long operandValue = asLong();
            long sum = current + operandValue;
            // Overflow has happened only when the sum's sign differs from the signs of both
            // addends. For example, Long.MAX_VALUE + 1 wraps to Long.MIN_VALUE, both XORs are
            // negative, and the result saturates to Long.MAX_VALUE.
            if (((current ^ sum) & (operandValue ^ sum)) < 0) {
                sum = current >= 0 ? Long.MAX_VALUE : Long.MIN_VALUE;
            }
            FieldValueBuilder builder = ExpressionNode.newBuilder();
            builder.setLong(sum);
            return (ExpressionNode) builder.build();
        }
        if (NameUtil.isLong(base)) {
            double current = base.getLongValue();
            double sum = asDouble() + current;
            FieldValueBuilder builder = ExpressionNode.newBuilder();
            builder.setDouble(sum);
            return (ExpressionNode) builder.build();
        }
        Preconditions5.checkType(base != null && base.isDouble(), "Expected NumberValue to be of type DoubleValue, but was ", expressionNode.getClass().getCanonicalName());
        double current = base.getDoubleValue();
        double sum = asDouble() + current;
        FieldValueBuilder builder = ExpressionNode.newBuilder();
        builder.setDouble(sum);
        return (ExpressionNode) builder.build();
    }
}
