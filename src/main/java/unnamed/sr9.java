package unnamed;

/**
 * Builder base under the name its user (SortFilterBinder) gives it: throws_ is the message being
 * built and copyOnWriteMessage the copy-on-write step that runs before each edit.
 */
public abstract class sr9 extends AuthException {
    public GeneratedMessage2 throws_;

    public sr9(GeneratedMessage2 defaultInstance) {
        super(defaultInstance);
        this.throws_ = this.instance;
    }

    public final void copyOnWriteMessage() {
        copyOnWrite();
        this.throws_ = this.instance;
    }
}
