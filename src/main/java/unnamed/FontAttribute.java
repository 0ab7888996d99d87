/*
 * Wraps an int code as a value type whose equality and hash depend only on that code.
 */
package unnamed;

public final class FontAttribute {

    public final int value;

    public FontAttribute(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof FontAttribute)) {
            return false;
        }
        return this.value == ((FontAttribute) other).value;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(value);
    }

    /**
     * Only the codes 0, 1, 2 and 65535 have names; any other code, such as 3, prints as Invalid,
     * yet equals still compares it by value.
     */
    @Override
    public String toString() {
        int v = this.value;
        if (v == 0) {
            return "None";
        }
        if (v == 1) {
            return "Weight";
        }
        if (v == 2) {
            return "Style";
        }
        if (v == 65535) {
            return "All";
        }
        return "Invalid";
    }
}
