package unnamed;

/**
 * How many times a function calls a lambda it is given (a contract effect), with its number in
 * serialized metadata.
 */
public enum Cardinality {
    AT_MOST_ONCE(0),
    EXACTLY_ONCE(1),
    AT_LEAST_ONCE(2);

    public final int number;

    Cardinality(int number) {
        this.number = number;
    }
}
