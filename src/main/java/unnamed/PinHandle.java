/*
 * Reference-counted pin on an item held by a PinOwner. The first pin adds the handle to owner.pins
 * and pins the parent found in lazyValue. The release that brings the count back to zero removes
 * the handle and releases that parent, so each pinned handle keeps its ancestor chain pinned.
 */
package unnamed;

public final class PinHandle {
    public final Object item;
    public final PinOwner owner;
    public int refCount;
    public final ParcelableMutableState<PinHandle> lazyValue;
    public PinHandle parentPin;
    public int slotIndex;
    public boolean disposed;

    public PinHandle(Object item, PinOwner owner) {
        this.item = item;
        this.owner = owner;
        slotIndex = -1;
        lazyValue = BoundsSupplier.createMutable(null);
    }

    public final PinHandle pin() {
        if (disposed) {
            Preconditions3.illegalStateMessage(
                    "Pin should not be called on an already disposed item ");
        }
        if (refCount == 0) {
            // first pin: register with the owner and pin the parent as well
            owner.pins.add(this);
            PinHandle parent = lazyValue.getValue();
            // The parent is captured at first-pin time, so a later change to lazyValue does not
            // change which parent unpin releases.
            parentPin = parent != null ? parent.pin() : null;
        }
        refCount++;
        return this;
    }

    public final void release() {
        // Releasing a disposed handle does nothing.
        if (!disposed) {
            if (refCount <= 0) {
                Preconditions3.illegalStateMessage("Release should only be called once");
            }
            refCount--;
            // Example: two pins give refCount 2, and of the two releases only the second reaches 0
            // and unpins.
            if (refCount == 0) {
                unpin();
            }
        }
    }

    public final void unpin() {
        owner.pins.remove(this);
        if (parentPin != null) {
            parentPin.release();
        }
        parentPin = null;
    }
}
