/*
 * Runs one deferred action chosen by kind, with a small count or flag in argument and a target in
 * payload. Kinds 0 to 2 pass the count to a deframer, to a call's progress hook or to a stream's
 * request. Any other kind, including the 3 set by the list constructor, notifies a list of
 * listeners.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class DispatchTask4 implements Runnable {
    public final byte kind;
    public final byte argument;
    public final Object payload;

    public DispatchTask4(Object obj, int i, byte b) {
        this.kind = b;
        this.payload = obj;
        // Narrowing to byte keeps only the range -128 to 127, so 200 would arrive as -56.
        this.argument = (byte) i;
    }

    public DispatchTask4(List list, int i, Throwable th) {
        this.kind = (byte) 3;
        BoundsSupplier.checkNotNull(list, "initCallbacks cannot be null");
        // The copy keeps later changes to the caller's list from altering which listeners run
        // notifies.
        this.payload = new ArrayList(list);
        this.argument = (byte) i;
    }

    @Override // java.lang.Runnable
    public final void run() {
        byte b = this.kind;
        byte b2 = this.argument;
        Object obj = this.payload;
        switch (b) {
            case 0:
                StreamTransportState transportState = (StreamTransportState) obj;
                try {
                    ThreadLocalState.begin();
                    SharedDefaultsHolder sharedDefaultsHolder;
                    try {
                        sharedDefaultsHolder = ThreadLocalState.current;
                        sharedDefaultsHolder.getClass();
                        MessageDeframer messageDeframer = transportState.deframer;
                        messageDeframer.getClass();
                        // A zero or negative count fails here and, like any other failure in this
                        // block, reaches handleDeframerFailure.
                        CoreUtils.checkCondition("numMessages must be > 0", b2 > 0);
                        // A closed deframer ignores the request; otherwise the count is added to
                        // its pending messages before delivery starts.
                        if (!messageDeframer.isClosed()) {
                            messageDeframer.pendingMessages += b2;
                            messageDeframer.deliver();
                        }
                    } catch (Throwable th) {
                        // A second failure while unwinding is attached as suppressed, so the first
                        // throwable is the one rethrown.
                        try {
                            ThreadLocalState.current.getClass();
                        } catch (Throwable th2) {
                            th.addSuppressed(th2);
                        }
                        throw th;
                    }
                    sharedDefaultsHolder.getClass();
                } catch (Throwable th) {
                    transportState.handleDeframerFailure(th);
                }
                return;
            case 1:
                ((ClientCallImpl) obj).realCall.onProgress(b2);
                return;
            case 2:
                ((BufferingEventSink) obj).realStream.request(b2);
                return;
            default:
                ArrayList arrayList = (ArrayList) obj;
                int size = arrayList.size();
                // An argument of 1 sends onReset to each listener in list order; any other value
                // sends onEvent.
                if (b2 == 1) {
                    for (int i = 0; i < size; i++) {
                        ((Listener6) arrayList.get(i)).onReset();
                    }
                    return;
                }
                for (int i2 = 0; i2 < size; i2++) {
                    ((Listener6) arrayList.get(i2)).onEvent();
                }
                return;
        }
    }
}
