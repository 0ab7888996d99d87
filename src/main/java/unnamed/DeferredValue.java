/*
 * Extends Deferred4 with suspending await, reading the completed result, and reading any
 * completion failure.
 */
package unnamed;

public interface DeferredValue extends Deferred4
{
    Object await(final Continuation3 continuation);
    
    Object getCompleted();
    
    Throwable getCompletionExceptionOrNull();
}
