/*
 * A Function1 whose behaviour is chosen by kind. Kinds 0 to 3 test whether a LayoutNode2 contains
 * the index. Any other kind feeds a run of consecutive indexes, starting at index, to an IntSink
 * after restoring the current snapshot with its write observer.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class IndexedInvoker implements Function1 {
    public final byte kind;
    public final int index;

    public IndexedInvoker(Finalizer finalizer, int index) {
        this.index = index;
        // This constructor fixes kind at 4, which selects the IntSink branch.
        this.kind = 4;
    }

    @Override
    public final Object invoke(Object obj) {
        byte kind = this.kind;
        int index = this.index;
        switch (kind) {
            case 0:
                return Boolean.valueOf(((LayoutNode2) obj).containsIndex(index));
            case 1:
                return Boolean.valueOf(((LayoutNode2) obj).containsIndex(index));
            case 2:
                return Boolean.valueOf(((LayoutNode2) obj).containsIndex(index));
            case 3:
                return Boolean.valueOf(((LayoutNode2) obj).containsIndex(index));
            default:
                IntSink intSink = (IntSink) obj;
                // The current snapshot and its write observer, if any, are passed to
                // restoreSnapshot together with the result of resetObserverIfCurrent before the
                // sink is fed.
                StateSnapshot currentSnapshot = ByteUtils.currentSnapshot();
                Function1 writeObserver = currentSnapshot != null ? currentSnapshot.getWriteObserver() : null;
                ByteUtils.restoreSnapshot(currentSnapshot, ByteUtils.resetObserverIfCurrent(currentSnapshot), writeObserver);
                // A size of -1 falls back to two entries.
                int count = intSink.size;
                if (count == -1) {
                    count = 2;
                }
                // For example, index 5 with size 3 sends 5, 6 and 7; size -1 sends 5 and 6; size 0
                // sends nothing.
                for (int offset = 0; offset < count; offset++) {
                    intSink.accept(index + offset);
                }
                return Unit.INSTANCE;
        }
    }

    public IndexedInvoker(int index, byte kind) {
        this.kind = kind;
        this.index = index;
    }
}
