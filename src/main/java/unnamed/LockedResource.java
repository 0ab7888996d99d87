package unnamed;

/**
 * A decoded resource held while it is also written to the disk cache (glide's LockedResource):
 * recycling it is deferred until unlock, so the encoder never sees a recycled value.
 */
public final class LockedResource implements DecodeResult {
    public DecodeResult toWrap;
    public boolean isLocked;
    public boolean isRecycled;

    /** Locks resource until unlock. */
    public static LockedResource obtain(DecodeResult resource) {
        LockedResource result = new LockedResource();
        result.isRecycled = false;
        result.isLocked = true;
        result.toWrap = resource;
        return result;
    }

    /** Ends the lock; a recycle asked for meanwhile runs now. */
    public synchronized void unlock() {
        if (!this.isLocked) {
            throw new IllegalStateException("Already unlocked");
        }
        this.isLocked = false;
        if (this.isRecycled) {
            recycle();
        }
    }

    @Override
    public Object get() {
        return this.toWrap.get();
    }

    @Override
    public Class getResourceClass() {
        return this.toWrap.getResourceClass();
    }

    @Override
    public int getSize() {
        return this.toWrap.getSize();
    }

    @Override
    public synchronized void recycle() {
        this.isRecycled = true;
        if (!this.isLocked) {
            this.toWrap.recycle();
            this.toWrap = null;
        }
    }
}
