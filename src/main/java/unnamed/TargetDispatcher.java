package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * The payload of DispatchLambda2 kind 19, an ActionTarget's listener: dispatch handles the target
 * that reported, then the optional onAction callback is told.
 */
public abstract class TargetDispatcher {
    public Function1 onAction;

    public abstract void dispatch(ActionTarget target);
}
