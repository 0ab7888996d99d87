/*
 * Pairs two non-null strings as a key and a value. Two pairs are equal only when both strings
 * match, and the string form is "key:value".
 */
package unnamed;

public final class KeyValuePair3 extends ColorTransformFactory
{
    public final String key;
    public final String value;
    
    public KeyValuePair3(final String s, final String s2) {
        super();
        // Null key or value is rejected with NullPointerException, so hashCode and toString never
        // see null.
        s.getClass();
        s2.getClass();
        this.key = s;
        this.value = s2;
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (this != o) {
            if (!(o instanceof KeyValuePair3)) {
                return false;
            }
            final KeyValuePair3 keyValuePair3 = (KeyValuePair3)o;
            if (!ObjectEquality.nullSafeEquals(this.key, keyValuePair3.key)) {
                return false;
            }
            if (!ObjectEquality.nullSafeEquals(this.value, keyValuePair3.value)) {
                return false;
            }
        }
        return true;
    }
    
    @Override
    public final int hashCode() {
        // The key's hash is weighted by 31, so swapping key and value changes the hash. For
        // example, ("a","b") gives 97*31+98 = 3105.
        return this.value.hashCode() + this.key.hashCode() * 31;
    }
    
    public final String getValue() {
        return this.value;
    }
    
    public final String getKey() {
        return this.key;
    }
    
    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder();
        // Produces "key:value", such as "lang:en". A key that contains ':' makes the split point
        // ambiguous.
        sb.append(this.key);
        sb.append(':');
        sb.append(this.value);
        return sb.toString();
    }
}
