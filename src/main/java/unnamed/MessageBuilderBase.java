package unnamed;

/**
 * Builder base of SortFilterBinder: throws_ is the message being
 * built and copyOnWriteMessage the copy-on-write step that runs before each edit.
 */
public abstract class MessageBuilderBase extends AuthException {
    public GeneratedMessage2 throws_;

    public MessageBuilderBase(GeneratedMessage2 defaultInstance) {
        super(defaultInstance);
        this.throws_ = this.instance;
    }

    public final void copyOnWriteMessage() {
        copyOnWrite();
        this.throws_ = this.instance;
    }
}
