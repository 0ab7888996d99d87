/*
 * Disposable that takes an exception, returns a boolean, and exposes its parent Deferred4.
 */
package unnamed;

public interface ParentAwareFailure extends Disposable2 {
    boolean setException(Throwable throwable);

    Deferred4 getParent();
}
