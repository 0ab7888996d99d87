/*
 * Pairs two strings; the first must be non-null, while the second may be null.
 */
package unnamed;

public final class StringPair5 {
    public final String first;
    public final String second;

    public StringPair5(String first, String second) {
        if (first == null) throw new NullPointerException();
        this.first = first;
        this.second = second;
    }
}
