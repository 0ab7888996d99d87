package unnamed;

public final class NamedValue {
    public final String text;

    public NamedValue(String str) {
        this.text = str;
    }

    @Override // java.lang.Object
    public final String toString() {
        // Returns the text as it is, so it may be null.
        return this.text;
    }
}
