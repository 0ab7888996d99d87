package unnamed;

/**
 * Builder of PluginVersionInfo (its NEW_BUILDER answer); it starts from the default instance.
 */
public final class PluginVersionInfoBuilder extends MessageBuilder12 {
    public PluginVersionInfoBuilder() {
        super(PluginVersionInfo.getDefaultInstance());
    }
}
