/*
 * Abstract base for transforms over one numeric operand, where the constructor rejects any operand
 * that is not a number. asDouble and asLong read the operand whether it holds a double or an
 * integral value. Equality depends on the concrete class plus the operand, and apply yields null
 * unless a subclass overrides it.
 */
package unnamed;

public abstract class NumericTransformOperation implements ExpressionTransform {
    public final ExpressionNode operand;

    public NumericTransformOperation(ExpressionNode expressionNode) {
        Preconditions5.checkArgument(NameUtil.isNumberValue(expressionNode), "NumericTransformOperation expects a NumberValue operand");
        this.operand = expressionNode;
    }

    public final ExpressionNode getOperand() {
        return this.operand;
    }

    public final double asDouble() {
        ExpressionNode operand = this.operand;
        // A double operand is returned as is, and an integral one is widened, so 7 becomes 7.0.
        if (operand != null && operand.isDouble()) {
            return operand.doubleValue();
        }
        if (!NameUtil.isNumber(operand)) {
            Preconditions5.fail("Expected 'operand' to be of Number type, but was " + operand.getClass().getCanonicalName());
            throw null;
        }
        return operand.longValue();
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Comparing getClass means two different subclasses with equal operands are unequal, which
        // matches the class term in hashCode.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        return this.operand.equals(((NumericTransformOperation) obj).operand);
    }

    @Override
    public ExpressionNode apply(ExpressionNode expressionNode) {
        return null;
    }

    public final long asLong() {
        ExpressionNode operand = this.operand;
        if (operand != null && operand.isDouble()) {
            // The cast truncates toward zero, so -2.7 gives -2 and 2.9 gives 2.
            return (long) operand.doubleValue();
        }
        if (!NameUtil.isNumber(operand)) {
            Preconditions5.fail("Expected 'operand' to be of Number type, but was " + operand.getClass().getCanonicalName());
            throw null;
        }
        return operand.longValue();
    }

    public final int hashCode() {
        return this.operand.hashCode() + (getClass().hashCode() * 31);
    }

    @Override // unnamed.ExpressionTransform
    public final ExpressionNode select(ExpressionNode expressionNode, ExpressionNode expressionNode2) {
        // The first argument is ignored, and the second is always returned.
        return expressionNode2;
    }
}
