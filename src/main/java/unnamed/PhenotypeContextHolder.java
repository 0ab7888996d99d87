package unnamed;

/**
 * Process-wide state of the phenotype flag context: the flag registry, made on first need, and
 * the lock that setting the context holds.
 */
public final class PhenotypeContextHolder {
    public static volatile FlagRegistry registry;
    public static final Object LOCK = new Object();

    private PhenotypeContextHolder() {
    }
}
