/*
 * Holds a byte mode that is fixed at construction, as a Runnable2 implementation.
 */
package unnamed;

public final class ModeHolder implements Runnable2 {
    public final byte mode;

    public ModeHolder(byte mode) {
        this.mode = mode;
    }

    @Override
    public final void run() {
        byte mode = this.mode;
    }

    private final void releaseResources() {
    }

    private final void clearState() {
    }
}
