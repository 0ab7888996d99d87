/*
 * Holds four composable lambdas, each created once when the class loads from a fixed integer key,
 * a false flag and a different OpDispatcher block, so every use shares the same instance.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ProtoOptions {
    public static final ComposableLambdaImpl PRIMARY_OPTION;
    public static final ComposableLambdaImpl SECONDARY_OPTION;
    public static final ComposableLambdaImpl TERTIARY_OPTION;
    public static final ComposableLambdaImpl QUATERNARY_OPTION;

    static {
        PRIMARY_OPTION = new ComposableLambdaImpl(-489887388, false, OpDispatcher.REQUIRE_FLAG);
        SECONDARY_OPTION = new ComposableLambdaImpl(1629163587, false, OpDispatcher.PRIVATE_FLAG);
        TERTIARY_OPTION = new ComposableLambdaImpl(-546752734, false, OpDispatcher.FINALLY_FLAG);
        QUATERNARY_OPTION = new ComposableLambdaImpl(1572298241, false, OpDispatcher.PACKAGE_FLAG);
    }
}
