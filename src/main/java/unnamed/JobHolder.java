package unnamed;

import android.view.View;
import android.view.autofill.AutofillManager;

/**
 * A holder of pending work and of the platform autofill manager. The autofill tracker reports
 * views entering and leaving through getManager(); a coroutine body hands each item to process and
 * finally drains what is left as a Set.
 */
public interface JobHolder {
    AutofillManager getManager();

    /** Tells autofill that the virtual child virtualId of view became visible or invisible. */
    default void setAutofilled(View view, int virtualId, boolean visible) {
        ViewVisibilityNotifier.notifyVisibilityChanged(view, getManager(), virtualId, visible);
    }

    /** Processes one item; returns its result or COROUTINE_SUSPENDED. */
    Object process(WorkItem item, Continuation3 continuation);

    /** Takes every item still pending; returns them as a Set or COROUTINE_SUSPENDED. */
    Object drain(Continuation3 continuation);
}
