/*
 * Deferred call into a BufferingEventSink's realStream: mode 0 hands index to onIndex, and any
 * other mode hands it to onCount.
 */
package unnamed;

public final class ModeRunnable implements Runnable {
    public final byte mode;
    public final BufferingEventSink target;
    public final int index;
    public ModeRunnable(BufferingEventSink target, int index, byte mode) {this.mode = mode; this.target = target; this.index = index;}
    @Override
    public final void run() {
        switch (mode) {
            case 0: target.realStream.onIndex(index); return;
            default: target.realStream.onCount(index);
        }
    }
}
