/*
 * Holds one shared handler, read once when the class initializes.
 */
package unnamed;

public abstract class DefaultsHolder
{
    public static final LooperHandler DEFAULTS = HandlerProvider.getInstance(DispatchExecutor.appContext).handler;
}
