/*
 * Ties a store's ObjectMapTrimmer to entering and leaving a composition. Entering schedules a
 * frame-end callback through the slot table and keeps its cancel action in currentDisposable,
 * replacing and cancelling any earlier one; leaving cancels that action. The trimmer's isActive,
 * hasPendingAdd and hasPendingRemoval flags pick each path. Entering or leaving twice ends in
 * ErrorUtil.fail.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class ManagedValuesHolder {

    public Cancelable currentDisposable;

    public boolean retaining;

    public final ConscryptKeyFactory valuesStore = new ConscryptKeyFactory((byte) 29);

    public final ConscryptKeyFactory valuesStoreAlias = this.valuesStore;

    public final void enterComposition(Keyed3 slotTable) {

        ObjectMapTrimmer objectMapTrimmer = (ObjectMapTrimmer) this.valuesStore.store;

        // Only an active trimmer with no pending removal schedules a callback; in every other
        // state, entry does nothing.
        if (objectMapTrimmer.isActive && !objectMapTrimmer.hasPendingRemoval) {
            Cancelable disposable = null;

            try {
                DispatchFunction6 dispatchFunction = new DispatchFunction6(this, (byte) 16);

                FrameEndCallbackRef frameEndCallbackRef = (FrameEndCallbackRef) slotTable;
                // slotTable must be a FrameEndCallbackRef, or the cast throws ClassCastException.
                // The method reference keeps only the cancel action of the returned handle.
                disposable = frameEndCallbackRef.receiver.scheduleFrameEndCallback(dispatchFunction)::cancel;
            } catch (CancellationException e) {
                // When scheduling is cancelled and no add is pending, the entries are visited and
                // a removal is marked pending. disposable stays null in that case.
                if (!objectMapTrimmer.hasPendingAdd) {
                    if (objectMapTrimmer.hasPendingRemoval) {
                        ErrorUtil.fail("ManagedValuesStore tried to enter composition twice. Did you attempt to install the same store multiple times or into two compositions?");
                    }
                    objectMapTrimmer.visitEntries();
                    objectMapTrimmer.hasPendingRemoval = true;
                }
            }

            // The earlier handle is cancelled before the new one, possibly null, replaces it, so
            // at most one callback stays scheduled.
            Cancelable currentDisposable = this.currentDisposable;
            if (currentDisposable != null) {
                currentDisposable.cancel();
            }
            this.currentDisposable = disposable;
        }
    }

    public final ConscryptKeyFactory getValuesStore() {

        return this.valuesStoreAlias;

    }

    public final void clearRetaining() {

        this.retaining = false;

    }

    public final void leaveComposition() {

        ObjectMapTrimmer objectMapTrimmer = (ObjectMapTrimmer) this.valuesStore.store;

        if (objectMapTrimmer.isActive && !objectMapTrimmer.hasPendingRemoval) {
            Cancelable currentDisposable = this.currentDisposable;
            if (currentDisposable != null) {
                currentDisposable.cancel();
            }
            this.currentDisposable = null;
        } else {
            // While an add is pending, leaving is ignored.
            if (objectMapTrimmer.hasPendingAdd) {
                return;
            }

            // Otherwise a pending removal must exist and the entries must be empty before the flag
            // is cleared.
            if (!objectMapTrimmer.hasPendingRemoval) {
                ErrorUtil.fail("ManagedValuesStore tried to leave composition twice. Is the store installed in multiple places?");
            }

            if (!objectMapTrimmer.entries.isEmpty()) {
                ErrorUtil.fail("Attempted to start retaining exited values with pending exited values");
            }

            objectMapTrimmer.hasPendingRemoval = false;
        }
    }
}
