package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class OptionsDefaults {
    /**
     * Single shared default ComposableLambdaImpl, created once when the class loads.
     */
    public static final ComposableLambdaImpl defaultOptions = new ComposableLambdaImpl(-91331245, false, OpDispatcher.STRICTFP_FLAG);
}
