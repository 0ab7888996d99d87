package unnamed;

public final class AcquirableLock extends Future2 {
    public final boolean tryAcquire(Object owner) {
        if(Future2.STATE_UPDATER.compareAndSet(this, null, Future2.LOCKED)) {
            Future2.releaseLock(this);
            return true;
        }

        return false;
    }
}
