package unnamed;

/**
 * The parts of a Java member signature whose types are enhanced together: whether parts already
 * resolvable are skipped, the holder of the resolution context their annotations are read in, and
 * the applicability (QualifierApplicability) default qualifiers are looked up under.
 */
public final class ListSetContext {
    public final boolean skipUnknown;
    public final Object connectionHolder;
    public final Object mode;

    public ListSetContext(boolean skipUnknown, Object connectionHolder, Object mode) {
        this.skipUnknown = skipUnknown;
        this.connectionHolder = connectionHolder;
        this.mode = mode;
    }
}
