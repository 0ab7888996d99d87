package unnamed;

/**
 * Declaration order fixes the ordinals that switches read: INVARIANT 0, IN 1, OUT 2, STAR 3.
 * label keeps the codes: IN 0, OUT 1, INV 2, STAR 3. INV is another name of INVARIANT.
 */
public enum Variance implements CountProvider {
    INVARIANT(2),
    IN(0),
    OUT(1),
    STAR(3);

    public static final Variance INV = INVARIANT;

    public final byte label;

    private Variance(int value) {
        this.label = (byte) value;
    }

    @Override // unnamed.CountProvider
    public final int size() {
        return this.label;
    }
}
