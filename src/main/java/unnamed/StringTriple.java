/*
 * Immutable holder of three strings, readable through the public final fields or the matching
 * getters; null values are stored as given.
 */
package unnamed;

public final class StringTriple {
    public final String first;
    public final String second;
    public final String third;

    public StringTriple(String str, String str2, String str3) {
        this.first = str;
        this.second = str2;
        this.third = str3;
    }

    public final String getFirst() {
        return this.first;
    }

    public final String getSecond() {
        return this.second;
    }

    public final String getThird() {
        return this.third;
    }
}
