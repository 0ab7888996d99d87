/*
 * A record subclass whose payload is a QualifiedName; the parent context, projection and defaults
 * pass straight to the base record.
 */
package unnamed;

public final class BoundSourceFactory extends AbstractRecord {
    public final QualifiedName source;

    @Override
    public final QualifiedName getPayload() {
        return this.source;
    }

    public BoundSourceFactory(QualifiedName source, ScreenContext parent, ConnectionFailedAdapter projection, ProtoDefaults options) {
        super(parent, projection, options);
        this.source = source;
    }

}
