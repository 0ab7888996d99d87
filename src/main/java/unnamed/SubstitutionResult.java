package unnamed;

/**
 * What enhancing one simple type gives: the new type (null when nothing changed), how many
 * positions of the flat type-argument traversal it covered, and whether the change may only be
 * reported as a warning (then callers wrap it as an enhancement instead of replacing the type).
 */
public final class SubstitutionResult {
    public final AnnotatedKotlinType type;
    public final int subtreeSize;
    public final boolean forWarnings;

    public SubstitutionResult(AnnotatedKotlinType type, int subtreeSize, boolean forWarnings) {
        this.type = type;
        this.subtreeSize = subtreeSize;
        this.forWarnings = forWarnings;
    }

    public AnnotatedKotlinType getType() {
        return this.type;
    }

    public int getSubtreeSize() {
        return this.subtreeSize;
    }

    public boolean needsWrapping() {
        return this.forWarnings;
    }
}
