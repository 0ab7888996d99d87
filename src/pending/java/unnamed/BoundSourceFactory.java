package unnamed;

public final class BoundSourceFactory extends AbstractRecord {
    public final QualifiedName source;

    @Override
    public final QualifiedName getSource() {
        return this.source;
    }

    public BoundSourceFactory(QualifiedName source, ScreenContext parent, ValueHolder12 projection, RecordOptions options) {
        super(parent, projection, options);
        this.source = source;
    }

}
