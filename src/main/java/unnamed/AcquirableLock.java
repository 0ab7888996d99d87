/*
 * Lets only the first caller win: it atomically swaps the unset value for NULL and then completes
 * the future.
 */
package unnamed;

public final class AcquirableLock extends AbstractFuture {
    public final boolean tryAcquire(Object owner) {
        if(AbstractFuture.ATOMIC_HELPER.casValue(this, null, AbstractFuture.NULL)) {
            AbstractFuture.complete(this);
            return true;
        }

        return false;
    }
}
