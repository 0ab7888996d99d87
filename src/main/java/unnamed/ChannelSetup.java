package unnamed;

/**
 * The channel builder an okhttp channel builder (ConnectionConfig) hands on to: the target, the
 * builder of the transport factory and the provider of the default port.
 */
public final class ChannelSetup extends CoroutineBuilders {
    public final String target;
    public final FlexibleHolder transportFactoryBuilder;
    public final Listener8 defaultPortProvider;

    public ChannelSetup(String target, FlexibleHolder transportFactoryBuilder, Listener8 defaultPortProvider) {
        super((byte) 15);
        this.target = (String) ArgumentChecks.checkNotNull(target, "target");
        this.transportFactoryBuilder = (FlexibleHolder) ArgumentChecks.checkNotNull(transportFactoryBuilder, "clientTransportFactoryBuilder");
        this.defaultPortProvider = defaultPortProvider;
    }
}
