/*
 * Builds a ReadRecord message starting from its default instance; each setter calls ensureOwnCopy
 * before writing the read time or name.
 */
package unnamed;

public final class ProtoStoreWrapper extends MessageBuilder12 {
    public ProtoStoreWrapper() {
        super(ReadRecord.getDefaultInstance());
    }

    public final void writeMessage(final com.google.protobuf.m readTime) {
        this.ensureOwnCopy();
        ((ReadRecord)this.instance).setReadTime(readTime);
    }

    public final void writeString(final String s) {
        this.ensureOwnCopy();
        ((ReadRecord)this.instance).setName(s);
    }
}
