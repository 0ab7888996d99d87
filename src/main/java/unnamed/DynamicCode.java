/*
 * Value wrapper around a raw code string, which it also hands to the AbstractLogHandler
 * constructor; equality, hashing and the text form all derive from that one string.
 */
package unnamed;

public final class DynamicCode extends AbstractLogHandler {
    public final String rawCode;

    public DynamicCode(String rawCode) {
        super(rawCode);
        this.rawCode = rawCode;
    }

    /**
     * Equality is by rawCode alone, which keeps it in step with hashCode.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DynamicCode)) {
            return false;
        }
        DynamicCode other = (DynamicCode) obj;
        return ComposeParcelUtils.nullSafeEquals(this.rawCode, other.rawCode);
    }

    @Override
    public final int hashCode() {
        return this.rawCode.hashCode();
    }

    @Override
    public final String toString() {
        return HashUtils.concat("Dynamic(rawCode=", this.rawCode, ")");
    }
}
