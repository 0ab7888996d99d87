package unnamed;

import java.util.List;

/**
 * The arguments of a new subchannel: its address groups, attributes and custom options (key and
 * value pairs). newBuilder gives an empty one to fill before the final one is made from its
 * fields.
 */
public final class SubchannelArgs {
    /** The option key of the listener that hears the subchannel's health. */
    public static final Object HEALTH_LISTENER_KEY = "internal:health-check-consumer-listener";

    public List addresses;
    public StreamAttributes attributes;
    public Object[][] customOptions;

    public SubchannelArgs(List addresses, StreamAttributes attributes, Object[][] customOptions) {
        this.addresses = (List) ArgumentChecks.checkNotNull(addresses, "addresses are not set");
        this.attributes = (StreamAttributes) ArgumentChecks.checkNotNull(attributes, "attrs");
        this.customOptions = (Object[][]) ArgumentChecks.checkNotNull(customOptions, "customOptions");
    }

    private SubchannelArgs() {
        this.attributes = StreamAttributes.empty;
        this.customOptions = new Object[0][2];
    }

    public static SubchannelArgs newBuilder() {
        return new SubchannelArgs();
    }

    public final void setAddresses(List addresses) {
        ArgumentChecks.checkArgument(!addresses.isEmpty(), "addrs is empty");
        this.addresses = java.util.Collections.unmodifiableList(new java.util.ArrayList(addresses));
    }

    /** Sets the health listener option, replacing an earlier one. */
    public final void addListenerOption(Object listener) {
        for (int i = 0; i < this.customOptions.length; i++) {
            if (this.customOptions[i][0] == HEALTH_LISTENER_KEY) {
                this.customOptions[i][1] = listener;
                return;
            }
        }
        Object[][] grown = new Object[this.customOptions.length + 1][2];
        System.arraycopy(this.customOptions, 0, grown, 0, this.customOptions.length);
        grown[this.customOptions.length] = new Object[]{HEALTH_LISTENER_KEY, listener};
        this.customOptions = grown;
    }
}
