package unnamed;

public enum Variance implements CountProvider {
    IN(0),
    OUT(1),
    INV(2),
    STAR(3);

    public final byte label;

    private Variance(int value) {
        this.label = (byte) value;
    }

    @Override // unnamed.CountProvider
    public final int size() {
        return this.label;
    }
}
