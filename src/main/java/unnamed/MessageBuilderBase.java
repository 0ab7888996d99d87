package unnamed;

/**
 * Builder base of SortFilterBinder: currentMessage is the message being
 * built and copyOnWriteMessage the copy-on-write step that runs before each edit.
 */
public abstract class MessageBuilderBase extends AuthException {
    public GeneratedMessage2 currentMessage;

    public MessageBuilderBase(GeneratedMessage2 defaultInstance) {
        super(defaultInstance);
        this.currentMessage = this.instance;
    }

    public final void copyOnWriteMessage() {
        copyOnWrite();
        this.currentMessage = this.instance;
    }
}
