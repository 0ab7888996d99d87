package unnamed;

/**
 * Builder of ProtoConfig: adds nothing to BaseCursor; the constructor only passes the default
 * instance up.
 */
public final class ProtoConfigBuilder extends BaseCursor {

    public ProtoConfigBuilder(ProtoConfig defaultInstance) {
        super(defaultInstance);
    }
}
