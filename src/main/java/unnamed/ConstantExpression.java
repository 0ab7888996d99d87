/*
 * Wraps a single non-null expression node and returns it as-is from createRequest, whatever
 * argument that method receives. Equality and hashing follow the wrapped node, and the name and
 * string form are "cst(" plus the node's formatted text plus ")".
 */
package unnamed;

public final class ConstantExpression extends ClientAdapter {
    public final ExpressionNode value;

    public ConstantExpression(ExpressionNode expressionNode) {
        expressionNode.getClass();
        this.value = expressionNode;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof ConstantExpression) && ComposeParcelUtils.nullSafeEquals(this.value, ((ConstantExpression) obj).value);
    }

    @Override // unnamed.ClientAdapter
    public final String getName() {
        return "cst(" + NameUtil.format(this.value) + ")";
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        return getName();
    }

    @Override // unnamed.ClientAdapter
    public final ExpressionNode createRequest(ConnectionFailedAdapter valueHolder12) {
        return this.value;
    }
}
