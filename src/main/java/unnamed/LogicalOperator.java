/*
 * Maps AND, OR and an unspecified default to their wire numbers. UNRECOGNIZED holds -1, but
 * getNumber calls Preconditions.throwIllegalArgument for it rather than return that number.
 */
package unnamed;

public enum LogicalOperator implements NumberedEnum {
    OPERATOR_UNSPECIFIED(0),
    AND(1),
    OR(2),
    UNRECOGNIZED(-1);

    public final int wireNumber;

    LogicalOperator(int i) {
        this.wireNumber = i;
    }

    @Override // unnamed.NumberedEnum
    public final int getNumber() {
        if (this != UNRECOGNIZED) {
            return this.wireNumber;
        }
        Preconditions.throwIllegalArgument("Can't get the number of an unknown enum value.");
        return 0;
    }
}
