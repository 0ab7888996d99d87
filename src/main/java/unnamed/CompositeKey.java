/*
 * Value object pairing two strings, built as a JobFactory with a fixed tag; equality compares both
 * strings null-safely and the description joins them.
 */
package unnamed;

public final class CompositeKey extends JobFactory {
    public final String first;
    public final String second;

    public CompositeKey(String first, String second) {
        // Passes the fixed byte tag 13 to the superclass constructor for every key.
        super((byte) 13);
        this.first = first;
        this.second = second;
    }

    @Override
    public final String getDescription() {
        // For ("ab","c") the description is "abc", so different pairs can share a description even
        // though equals tells them apart.
        return this.first + this.second;
    }

    @Override
    public final boolean equals(Object o) {
        if(this == o) {
            return true;
        } else if(!(o instanceof CompositeKey)) {
            return false;
        } else {
            CompositeKey other = (CompositeKey)o;
            if(!ComposeParcelUtils.nullSafeEquals(this.first, other.first)) {
                return false;
            } else {
                return ComposeParcelUtils.nullSafeEquals(this.second, other.second);
            }
        }
    }

    @Override
    public final int hashCode() {
        // Combines the hashes as first*31+second; for ("a","b") that is 97*31+98 = 3105.
        int firstHash = this.first.hashCode();
        return firstHash * 31 + this.second.hashCode();
    }
}
