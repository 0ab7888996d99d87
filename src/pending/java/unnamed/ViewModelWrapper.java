package unnamed;

/**
 * The product page's integrity verifier, with the verdict it last obtained; the page drops the
 * verdict when it is destroyed.
 */
public final class ViewModelWrapper {
    public final IntegrityVerifier verifier;
    /** The last integrity verdict, or null. */
    public Object cache;

    public ViewModelWrapper(IntegrityVerifier verifier) {
        this.verifier = verifier;
    }
}
