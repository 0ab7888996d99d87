/*
 * Wraps a delegate function and picks its behaviour by mode. Mode 0 passes a LongSet to the
 * delegate and records the returned snapshot's id in Records.openSnapshots. Any other mode
 * null-checks a Long and forwards it.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ModeFunction implements Function1 {
    public final byte mode;
    public final Function1 delegate;

    public ModeFunction(Function1 delegate, byte mode) {
        this.mode = mode;
        this.delegate = delegate;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                LongSet snapshotIds = (LongSet) obj;
                StateSnapshot trace = (StateSnapshot) this.delegate.invoke(snapshotIds);
                synchronized (Records.lock) {
                    // Reading the field and assigning the result back both happen under
                    // Records.lock, so concurrent callers cannot lose each other's ids.
                    Records.openSnapshots = Records.openSnapshots.add(trace.getSnapshotId());
                }
                return trace;
            default:
                Long nodeId = (Long) obj;
                nodeId.getClass();
                return this.delegate.invoke(nodeId);
        }
    }
}
