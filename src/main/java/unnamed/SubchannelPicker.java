package unnamed;

/**
 * Chooses, for each call, the subchannel it goes out on, or tells why it cannot go out yet.
 */
public abstract class SubchannelPicker {
    public abstract PickOutcome pick(PickArguments args);
}
