/*
 * Builds the default ComposableLambdaImpl once, at class initialisation, and exposes it as
 * defaultOptions.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class OptionsHolder {

    public static final ComposableLambdaImpl defaultOptions;

    static {
        ComposableLambdaImpl argumentHolder = new ComposableLambdaImpl(1121996006, false, OpDispatcher.ABSTRACT_FLAG);
        defaultOptions = argumentHolder;
        new ComposableLambdaImpl(1716959002, false, OpDispatcher.CONTINUE_FLAG);
    }
}
