package unnamed;

public abstract class OptionsDefaults {
    /**
     * Single shared default ArgumentHolder, created once when the class loads.
     */
    public static final ArgumentHolder defaultOptions = new ArgumentHolder(-91331245, false, OpDispatcher.STRICTFP_FLAG);
}
