/*
 * Wraps a non-null ExpressionNode as a FontPresetBase that reports itself as neither enabled nor
 * dismissable and returns that node as its preferred typeface. Equality and hash code depend on
 * the wrapped node alone, so two instances holding equal nodes behave as the same key in
 * hash-based collections.
 */
package unnamed;

public final class EvaluateResultValue extends FontPresetBase {

    public final ExpressionNode value;

    public EvaluateResultValue(ExpressionNode expressionNode) {
        super();
        // getClass throws on null, so value is never null.
        expressionNode.getClass();
        this.value = expressionNode;
    }

    @Override
    public final boolean isEnabled() {
        return false;
    }

    @Override
    public final boolean isDismissable() {
        return false;
    }

    @Override
    public final ExpressionNode getPreferredTypeface() {
        return this.value;
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EvaluateResultValue)) {
            return false;
        }
        EvaluateResultValue evaluateResultValue = (EvaluateResultValue) obj;
        // value is never null here, so the null-safe comparison comes down to the node's own
        // equals.
        if (!ComposeParcelUtils.nullSafeEquals(this.value, evaluateResultValue.value)) {
            return false;
        }
        return true;
    }

    @Override
    public final String toString() {
        return "EvaluateResultValue(value=" + this.value + ")";
    }
}
