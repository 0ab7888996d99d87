package unnamed;

/**
 * Adds no behaviour; all handling of the source is inherited from DownstreamSubscriber.
 */
public final class SourceWrapper2 extends DownstreamSubscriber {
    public SourceWrapper2(UpstreamSource source) {
        super(source);
    }
}
