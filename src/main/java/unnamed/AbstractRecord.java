/*
 * Base class for records that carry a header, tracker and metadata fixed at construction; toString
 * cannot be overridden and prints the runtime class's simple name followed by the subclass's
 * payload.
 */
package unnamed;

public abstract class AbstractRecord {
    public final ScreenContext header;
    public final ConnectionFailedAdapter tracker;
    public final ProtoDefaults metadata;

    public AbstractRecord(ScreenContext header, ConnectionFailedAdapter tracker, ProtoDefaults metadata) {
        super();
        this.header = header;
        this.tracker = tracker;
        this.metadata = metadata;
    }

    @Override
    public final String toString() {
        return this.getClass().getSimpleName() + ": " + this.getPayload();
    }

    public abstract QualifiedName getPayload();
}
