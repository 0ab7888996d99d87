package unnamed;

/**
 * An enum value that has a number on the wire. Implementers name the accessor getNumber or
 * getCode; each reaches the other, and every implementer overrides one of them.
 */
public interface ErrorCodeProvider {
    default int getNumber() {
        return getCode();
    }

    default int getCode() {
        return getNumber();
    }
}
