/*
 * Wraps another ThreeArgFactory and shifts it later by a fixed offset. computeLong adds the offset
 * to the delegate's value. Before the offset is reached, publicResult returns incoming and
 * createResult returns side. After that, both ask the delegate with progress reduced by the
 * offset. Equality and hashing use both the delegate and the offset.
 */
package unnamed;

public final class OffsetCurve implements ThreeArgFactory {

    public final ThreeArgFactory delegate;
    public final long offset;

    public OffsetCurve(ThreeArgFactory delegate, long offset) {
        this.delegate = delegate;
        this.offset = offset;
    }

    @Override
    public long computeLong(AbstractTrack incoming, AbstractTrack outgoing, AbstractTrack side) {
        return delegate.computeLong(incoming, outgoing, side) + offset;
    }

    @Override
    public AbstractTrack publicResult(long progressMs, AbstractTrack incoming, AbstractTrack outgoing, AbstractTrack side) {
        // For example, with offset 200, progress 150 yields incoming, while progress 500 asks the
        // delegate at 300.
        return (progressMs < this.offset) ? incoming : this.delegate.publicResult(progressMs - this.offset, incoming, outgoing, side);
    }

    @Override
    public AbstractTrack createResult(long progressMs, AbstractTrack incoming, AbstractTrack outgoing, AbstractTrack side) {
        return (progressMs < this.offset) ? side : this.delegate.createResult(progressMs - this.offset, incoming, outgoing, side);
    }

    @Override
    public boolean isEmpty() {
        return delegate.isEmpty();
    }

    @Override
    public int hashCode() {
        int result = delegate.hashCode();
        result = 31 * result + Long.hashCode(offset);
        return result;
    }

    @Override
    public boolean equals(Object other) {
        // Only another OffsetCurve can be equal, so wrapping an offset-free factory never equals
        // the factory itself.
        if (!(other instanceof OffsetCurve)) return false;
        OffsetCurve that = (OffsetCurve) other;
        return that.offset == this.offset && Equality.areEqual(that.delegate, this.delegate);
    }
}
