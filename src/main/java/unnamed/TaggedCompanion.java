package unnamed;

/**
 * The companion object of a class, one class for several owners told apart by kind (29 is
 * AccuracyLevel's). No owner calls a member on it yet.
 */
public final class TaggedCompanion {
    public final byte kind;

    public TaggedCompanion(byte kind) {
        this.kind = kind;
    }

    @Override
    public String toString() {
        return "Companion(" + this.kind + ")";
    }
}
