/*
 * Immutable pair of a ProtoDefaults source and a LogEventBuilder target.
 */
package unnamed;

public final class SourceTarget {
    public final ProtoDefaults source;
    public final LogEventBuilder target;

    public SourceTarget(ProtoDefaults source, LogEventBuilder target) {
        this.source = source;
        this.target = target;
    }
}
