package unnamed;

/**
 * A named key. value() and text give the same name.
 */
public final class NamedValue {
    public final String text;

    public NamedValue(String str) {
        this.text = str;
    }

    public final String value() {
        return this.text;
    }

    @Override // java.lang.Object
    public final String toString() {
        // Returns the text as it is, so it may be null.
        return this.text;
    }
}
