/*
 * Stores an int as a single signed byte and gives the wrapper equality, hashing and a text form
 * that all use that narrowed value.
 */
package unnamed;

public final class AndroidAutofillType {
    public final byte androidAutofillType;

    public AndroidAutofillType(int androidAutofillType) {
        // The cast keeps only the low 8 bits, so 300 is stored as 44 and 200 as -56.
        this.androidAutofillType = (byte) androidAutofillType;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof AndroidAutofillType) {
            byte otherValue = ((AndroidAutofillType) other).androidAutofillType;
            if (this.androidAutofillType == otherValue) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.androidAutofillType);
    }

    @Override
    public final String toString() {
        return Strings.concatIntAndStrings(this.androidAutofillType, "AndroidContentDataType(androidAutofillType=", ")");
    }
}
