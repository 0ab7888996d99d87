/*
 * Holds one shared, untracked composable lambda, created once when the class loads.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class CryptoDefaults {
    public static final ComposableLambdaImpl DEFAULT = new ComposableLambdaImpl(-1429684928, false, OpDispatcher.IMPLEMENTS_FLAG);
}
