/*
 * Single operation taking a SuspendTransform and a continuation, returning an Object.
 */
package unnamed;

public interface SuspendingAction
{
    Object execute(final SuspendTransform transform, final Continuation3 continuation);
}
