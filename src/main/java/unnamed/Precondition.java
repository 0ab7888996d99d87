package unnamed;

/**
 * A condition a local write requires of the document it changes: that the document exists (or
 * does not). A write whose precondition fails leaves the document as it is.
 */
public final class Precondition {
    public final Boolean exists;

    public Precondition(Boolean exists) {
        this.exists = exists;
    }

    public static Precondition exists(boolean exists) {
        return new Precondition(exists);
    }

    /** Whether the document meets the condition; without a condition every document does. */
    public final boolean isValidFor(Document document) {
        if (this.exists == null) {
            return true;
        }
        return this.exists == document.isFoundDocument();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Precondition && java.util.Objects.equals(this.exists, ((Precondition) other).exists);
    }

    @Override
    public int hashCode() {
        return this.exists == null ? 0 : this.exists.hashCode();
    }

    @Override
    public String toString() {
        return this.exists == null ? "Precondition{<none>}" : "Precondition{exists=" + this.exists + "}";
    }
}
