package unnamed;

/**
 * The comparison of a structured-query field filter (google.firestore.v1.StructuredQuery
 * .FieldFilter.Operator), with its wire number.
 */
public enum FieldFilterOperator implements NumberedEnum {
    OPERATOR_UNSPECIFIED(0),
    LESS_THAN(1),
    LESS_THAN_OR_EQUAL(2),
    GREATER_THAN(3),
    GREATER_THAN_OR_EQUAL(4),
    EQUAL(5),
    NOT_EQUAL(6),
    ARRAY_CONTAINS(7),
    IN(8),
    ARRAY_CONTAINS_ANY(9),
    NOT_IN(10),
    UNRECOGNIZED(-1);

    public final int wireNumber;

    FieldFilterOperator(int wireNumber) {
        this.wireNumber = wireNumber;
    }

    /** UNRECOGNIZED has no wire number; asking for it is an error. */
    @Override
    public final int getNumber() {
        if (this != UNRECOGNIZED) {
            return this.wireNumber;
        }
        Preconditions.throwIllegalArgument("Can't get the number of an unknown enum value.");
        return 0;
    }
}
