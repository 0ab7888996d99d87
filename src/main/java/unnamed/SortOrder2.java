package unnamed;

public enum SortOrder2 implements EnumLite {
    ORDER_UNSPECIFIED(0),
    ASCENDING(1),
    DESCENDING(2),
    UNRECOGNIZED(-1);

    public final int number;

    SortOrder2(int number) {
        this.number = number;
    }

    @Override
    public final int getNumber() {
        // UNRECOGNIZED has no wire number. CheckFailures.fail is called, and 0 is returned if that call
        // returns.
        if (this != UNRECOGNIZED) {
            return this.number;
        }
        CheckFailures.fail("Can't get the number of an unknown enum value.");
        return 0;
    }
}
