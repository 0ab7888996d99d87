package unnamed;

/**
 * Visibility of a declaration as serialized Kotlin metadata stores it (bits 1-3 of its flags).
 */
public enum VisibilityFlag implements CountProvider {
    INTERNAL(0),
    PRIVATE(1),
    PROTECTED(2),
    PUBLIC(3),
    PRIVATE_TO_THIS(4),
    LOCAL(5);

    public final int number;

    VisibilityFlag(int number) {
        this.number = number;
    }

    @Override
    public final int size() {
        return this.number;
    }
}
