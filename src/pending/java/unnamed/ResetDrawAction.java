package unnamed;

public final class ResetDrawAction extends ProtoMessageBuilder {
    public ResetDrawAction() {
        super(ProtoConfigMessage.getDefaultInstance());
    }

    /**
     * The builder is reset first, so the entry replaces any earlier state.
     */
    public final void apply(ConfigEntry entry) {
        reset();
        ProtoConfigMessage.setConfig((ProtoConfigMessage) this.config, entry);
    }
}
