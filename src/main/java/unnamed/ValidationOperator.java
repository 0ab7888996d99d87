package unnamed;

/**
 * The comparison of a field filter (Firestore's core FieldFilter.Operator), with the text it is
 * written as.
 */
public enum ValidationOperator {
    LESS_THAN("<"),
    LESS_THAN_OR_EQUAL("<="),
    EQUAL("=="),
    NOT_EQUAL("!="),
    GREATER_THAN(">"),
    GREATER_THAN_OR_EQUAL(">="),
    ARRAY_CONTAINS("array-contains"),
    ARRAY_CONTAINS_ANY("array-contains-any"),
    IN("in"),
    NOT_IN("not-in");

    public final String text;

    ValidationOperator(String text) {
        this.text = text;
    }

    @Override
    public final String toString() {
        return this.text;
    }
}
