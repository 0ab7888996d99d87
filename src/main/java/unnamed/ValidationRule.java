package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * A filter comparing one field of a document with a value (Firestore's core FieldFilter).
 * Subclasses match arrays and lists (array-contains, in, not-in and the like).
 */
public class ValidationRule extends QueryFilter {
    public final FieldPath path;
    public final ValidationOperator operator;
    public final ExpressionNode value;

    public ValidationRule(FieldPath path, ValidationOperator operator, ExpressionNode value) {
        this.path = path;
        this.operator = operator;
        this.value = value;
    }

    public final FieldPath getFieldPath() {
        return this.path;
    }

    /**
     * The field must be present; for != any value other than an equal one matches, for the other
     * comparisons only a value of the same type order can match.
     */
    @Override
    public boolean matches(Document document) {
        ExpressionNode other = document.value.getField(this.path);
        if (this.operator == ValidationOperator.NOT_EQUAL) {
            return other != null && matchesComparison(NameUtil.compareExpressions(other, this.value));
        }
        return other != null && NameUtil.typeOrder(other) == NameUtil.typeOrder(this.value)
                && matchesComparison(NameUtil.compareExpressions(other, this.value));
    }

    public final boolean matchesComparison(int comparison) {
        switch (this.operator) {
            case LESS_THAN:
                return comparison < 0;
            case LESS_THAN_OR_EQUAL:
                return comparison <= 0;
            case EQUAL:
                return comparison == 0;
            case NOT_EQUAL:
                return comparison != 0;
            case GREATER_THAN:
                return comparison > 0;
            case GREATER_THAN_OR_EQUAL:
                return comparison >= 0;
            default:
                throw new IllegalArgumentException("Unknown FieldFilter operator: " + this.operator);
        }
    }

    /** isInequality: whether the operator orders by the field (<, <=, >, >=, != and not-in). */
    public final boolean isOrdered() {
        switch (this.operator) {
            case LESS_THAN:
            case LESS_THAN_OR_EQUAL:
            case GREATER_THAN:
            case GREATER_THAN_OR_EQUAL:
            case NOT_EQUAL:
            case NOT_IN:
                return true;
            default:
                return false;
        }
    }

    public final boolean isActive() {
        return isOrdered();
    }

    @Override
    public final List getRules() {
        return Collections.singletonList(this);
    }

    public final String getCanonicalId() {
        return this.path.canonicalString() + this.operator.toString() + NameUtil.toCanonicalString(this.value);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ValidationRule)) {
            return false;
        }
        ValidationRule other = (ValidationRule) o;
        return this.operator == other.operator && this.path.equals(other.path) && NameUtil.valuesEqual(this.value, other.value);
    }

    /** From the canonical id, which equal filters share. */
    @Override
    public int hashCode() {
        return getCanonicalId().hashCode();
    }

    @Override
    public String toString() {
        return getCanonicalId();
    }
}
