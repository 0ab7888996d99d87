package unnamed;

public abstract class DefaultInstances3 {
    /**
     * Single shared TaggedValue, created once when the class loads.
     */
    public static final TaggedValue instance = new TaggedValue((byte) 3);
}
