package unnamed;

/** What all coordinators share for hit testing: the source a semantics hit test runs with. */
public final class LayoutChainCompanion {
    public final RecordFilter semanticsSource;

    public LayoutChainCompanion(RecordFilter semanticsSource) {
        this.semanticsSource = semanticsSource;
    }
}
