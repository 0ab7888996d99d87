/*
 * Pairs a name with a MessageButton, and either may be null. hashCode adds the two field hashes,
 * using 0 for null. equals checks the hashes first as a quick reject and then compares both fields
 * in a null-safe way.
 */
package unnamed;

public final class NameValuePair {
    public final String name;
    public final MessageButton value;

    public NameValuePair(String name, MessageButton value) {
        this.name = name;
        this.value = value;
    }

    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (other instanceof NameValuePair) {
            NameValuePair that = (NameValuePair) other;
            MessageButton otherValue = that.value;
            String otherName = that.name;
            // Differing hashes mean differing fields, as long as MessageButton's equals and
            // hashCode agree.
            if (hashCode() == that.hashCode()) {
                if ((this.name == null && otherName != null) || ((this.name != null && !this.name.equals(otherName)) || ((this.value == null && otherValue != null) || (this.value != null && !this.value.equals(otherValue))))) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return false;
    }

    public final String getName() {
        return this.name;
    }

    public final int hashCode() {
        int hashCode = this.name != null ? this.name.hashCode() : 0;
        return hashCode + (this.value != null ? this.value.hashCode() : 0);
    }
}
