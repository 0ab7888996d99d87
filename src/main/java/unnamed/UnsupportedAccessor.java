/*
 * A NodeGroup that reports a single child descriptor and supports nothing else. getEvents, emit
 * and resolve all throw IllegalStateException("unsupported"). emit and resolve check their
 * argument first, so a null argument gives a NullPointerException instead.
 */
package unnamed;

public final class UnsupportedAccessor implements NodeGroup {
    public final Dispatcher2 descriptor;

    public UnsupportedAccessor(Dispatcher2 descriptor) {
        this.descriptor = descriptor;
    }

    @Override
    public final Dispatcher2[] getChildren() {
        return new Dispatcher2[]{descriptor};
    }

    @Override
    public final SerialDescriptorLike getEvents() {
        throw new IllegalStateException("unsupported");
    }

    @Override
    public final void emit(Encoder3 encoder, Object value) {
        encoder.getClass();
        throw new IllegalStateException("unsupported");
    }

    @Override
    public final Object resolve(ValueReader value) {
        value.getClass();
        throw new IllegalStateException("unsupported");
    }

}
