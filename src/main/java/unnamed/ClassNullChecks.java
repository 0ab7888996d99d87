package unnamed;

/** Failures of not-null contracts, reported by the index of the checked value. */
public final class ClassNullChecks {
    private ClassNullChecks() {
    }

    /** A value declared never to be null was null; index tells which check failed. */
    public static void reportNull(int index) {
        throw new NullPointerException("@NotNull value must not be null (check " + index + ")");
    }
}
