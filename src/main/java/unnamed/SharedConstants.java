package unnamed;

public abstract class SharedConstants {

    /**
     * A single CallerStack, created when the class is initialized.
     */
    public static final CallerStack INSTANCE = new CallerStack();

}
