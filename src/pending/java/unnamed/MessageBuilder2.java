package unnamed;

public final class MessageBuilder2 extends AuthException {
    public MessageBuilder2() {
        super(MessageRecord.defaultInstance());
    }

    /**
     * Every setter calls prepareWrite() before writing to this.instance. New setters need the same
     * order.
     */
    public final void setDepth(int value) {
        prepareWrite();
        MessageRecord.setDepth((MessageRecord) this.instance, value);
    }

    public final void setName(String str) {
        prepareWrite();
        MessageRecord.setName((MessageRecord) this.instance, str);
    }

    public final void setLimit(int maxLength) {
        prepareWrite();
        MessageRecord.setLimit((MessageRecord) this.instance, maxLength);
    }

    public final void setFlags(int value) {
        prepareWrite();
        MessageRecord.setFlags((MessageRecord) this.instance, value);
    }
}
