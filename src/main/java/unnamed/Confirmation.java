/*
 * Immutable value pairing a RenderPass with a count. Equality needs the same kind reference and
 * the same count, and the hash combines both; for example, kind hash h and count 3 give h * 31 +
 * 3.
 */
package unnamed;

public final class Confirmation implements Marker {
    public final RenderPass kind;
    public final int count;

    public Confirmation(RenderPass kind, int count) {
        this.kind = kind;
        this.count = count;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Confirmation)) return false;
        Confirmation that = (Confirmation) other;
        return this.kind == that.kind && this.count == that.count;
    }

    @Override
    public final int hashCode() {
        int result = this.kind.hashCode();
        result = result * 31 + Integer.hashCode(this.count);
        return result;
    }

    @Override
    public final String toString() {
        return "Confirmation(kind=" + this.kind + ", count=" + this.count + ")";
    }
}
