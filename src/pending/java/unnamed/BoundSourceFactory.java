package unnamed;

public final class BoundSourceFactory extends AbstractRecord {
    public final QualifiedName source;

    @Override
    public final QualifiedName getSource() {
        return this.source;
    }

    public BoundSourceFactory(QualifiedName source, ScreenContext parent, ConnectionFailedAdapter projection, RecordOptions options) {
        super(parent, projection, options);
        this.source = source;
    }

}
