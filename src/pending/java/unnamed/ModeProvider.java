/*
 * Supplies a value from a Listener8 according to mode. Mode 0 wraps the listener in a new stream
 * handle, connects it and returns it. Any other mode returns the listener's value field cast to
 * TrackedDependency.
 */
package unnamed;

public final class ModeProvider implements StateSource {
    public final byte mode;
    public final Listener8 source;

    public ModeProvider(Listener8 listener8, byte b) {
        this.mode = b;
        this.source = listener8;
    }

    @Override
    public final Object get() {
        byte b = this.mode;
        Listener8 listener8 = this.source;
        switch (b) {
            case 0: {
                ThrowHelper throwHelper = new ThrowHelper(listener8);
                int bufferSize = BufferDefaults.bufferSize;
                Checks.requireNonNull(3, "mode is null");
                StreamHandle streamHandle = new SourceAdapter(throwHelper, (byte) 0).create();
                // The handle is connected before it is returned. Each call in mode 0 builds and
                // connects a new handle rather than reusing one.
                streamHandle.connect();
                return streamHandle;
            }
            default:
                return (TrackedDependency) listener8.value;
        }
    }
}
