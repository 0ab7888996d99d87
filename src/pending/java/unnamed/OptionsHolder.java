package unnamed;

public abstract class OptionsHolder {

    public static final ArgumentHolder defaultOptions;

    static {
        // Only the first holder is kept. The second is constructed and discarded.
        ArgumentHolder argumentHolder = new ArgumentHolder(1121996006, false, OpDispatcher.ABSTRACT_FLAG);
        defaultOptions = argumentHolder;
        new ArgumentHolder(1716959002, false, OpDispatcher.CONTINUE_FLAG);
    }
}
