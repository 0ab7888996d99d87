/*
 * Holds one RecordSource, fixed at construction and read through the public field.
 */
package unnamed;

public final class SourceHolder3 {
    public final RecordSource source;

    public SourceHolder3(RecordSource source) {
        this.source = source;
    }
}
