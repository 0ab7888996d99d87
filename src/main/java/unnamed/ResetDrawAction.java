package unnamed;

public final class ResetDrawAction extends AuthException {
    public ResetDrawAction() {
        super(ProtoConfigMessage.getDefaultInstance());
    }

    /**
     * The message is copied before the write, as every builder setter does.
     */
    public final void apply(MessageProto entry) {
        copyOnWrite();
        ProtoConfigMessage.setConfig((ProtoConfigMessage) this.instance, entry);
    }
}
