/*
 * Builder over a MessageList that starts from the default instance; each mutator calls
 * ensureMutable before it writes to the wrapped instance.
 */
package unnamed;

public final class RuleBuilder extends LogWriterBase {
    public RuleBuilder() {
        super(MessageList.getDefaultInstance());
    }

    public final void addRule(MessageItem value) {
        this.ensureMutable();
        MessageList.addItems((MessageList) this.instance, value);
    }

    public final void setFlags(int flags) {
        this.ensureMutable();
        MessageList.setBitField((MessageList) this.instance, flags);
    }
}
