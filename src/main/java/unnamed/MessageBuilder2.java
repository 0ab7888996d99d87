/*
 * Builds a MessageItem, starting from the default instance. Each setter calls prepareWrite first
 * and then writes a single field of the held instance through a static MessageItem setter.
 */
package unnamed;

public final class MessageBuilder2 extends AuthException {
    public MessageBuilder2() {
        super(MessageItem.getDefaultInstance());
    }

    public final void setDepth(int value) {
        prepareWrite();
        MessageItem.setDepth((MessageItem) this.instance, value);
    }

    public final void setName(String str) {
        prepareWrite();
        MessageItem.setName((MessageItem) this.instance, str);
    }

    public final void setLimit(int maxLength) {
        prepareWrite();
        MessageItem.setLimit((MessageItem) this.instance, maxLength);
    }

    public final void setFlags(int value) {
        prepareWrite();
        MessageItem.setFlags((MessageItem) this.instance, value);
    }
}
