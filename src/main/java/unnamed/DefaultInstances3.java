package unnamed;

public abstract class DefaultInstances3 {
    /**
     * Single shared CompositionImpl, created once when the class loads.
     */
    public static final CompositionImpl instance = new CompositionImpl((byte) 3);
}
