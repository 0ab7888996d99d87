/*
 * Keeps at most one current mutation in an atomic reference. enqueueMutation swaps the new entry
 * in and cancels the one it replaced, or throws CancellationException when the new entry's first
 * component compares below the current one's.
 */
package unnamed;

import androidx.compose.foundation.MutationInterruptedException;

import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicReference;
import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;

public final class MutatorMutex {

    public final AtomicReference currentMutation = new AtomicReference(null);
    public final Mutex cancellationSignal = MutexKt.Mutex(false);

    public final void enqueueMutation(ConfigPair configPair) {
        while (true) {
            AtomicReference atomicReference = this.currentMutation;
            ConfigPair configPair2 = (ConfigPair) atomicReference.get();
            // Equal priority does not count as lower, so a newcomer with the same first value
            // still replaces and cancels the current mutation.
            if (configPair2 == null || !(configPair.first.compareTo(configPair2.first) < 0)) {
                do {
                    if (atomicReference.compareAndSet(configPair2, configPair)) {
                        if (configPair2 != null) {
                            configPair2.second.cancel(new MutationInterruptedException());
                        }
                        return;
                    }
                } while (atomicReference.get() == configPair2);
            } else {
                throw new CancellationException("Current mutation had a higher priority");
            }
        }
    }
}
