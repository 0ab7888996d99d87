/*
 * Runs one suspending job chosen by variant. For 0 it opens an action mode over the callback's
 * view and keeps it until the holder's channel completes, then tears it down. For any other value
 * it publishes a selection request into the handler's state while the request's handler is
 * awaited. Work that touches the view happens on the view's looper: directly when already there,
 * otherwise through runnables that are cached on the callback for reuse and posted to the view.
 */
package unnamed

import android.os.Handler
import android.os.Looper
import android.view.ActionMode
import android.view.View

class ActionModeJob(
    private val owner: Any,
    private val request: Any?,
    private val variant: Byte,
) : suspend () -> Any? {
    /** The form Java callers use; the completion they pass (null) is not kept. */
    constructor(owner: Any, request: Any?, completion: Continuation3<Any?>?, variant: Byte) : this(owner, request, variant)

    override suspend fun invoke(): Any? {
        if (variant == 0.toByte()) {
            runContextual(owner as ContextualActionCallback, request as ContextMenuSource)
        } else {
            runSelection(owner as StateHandler, request as SelectionRequest)
        }
        return Unit
    }

    private suspend fun runContextual(
        callback: ContextualActionCallback,
        source: ContextMenuSource
    ) {
        val actionFlow = callback.actionFlow
        val view: View = callback.view
        val channelHolder = ChannelHolder()
        val firstAction = DataLoadSupplier(callback, source, 0)
        val secondAction = DataLoadSupplier(callback, source, 1)
        val populator = MenuPopulator(channelHolder, firstAction, secondAction, view)
        val dispatchFn = callback.onItemClicked
        // The callback's hook may return its own populator; a null hook or a null result keeps the
        // default built above.
        val provided = dispatchFn?.invoke(populator) as MenuPopulator?
        val menuPopulator = provided ?: populator
        val looper = Looper.myLooper()
        val handler: Handler? = view.handler
        // A detached view has no handler, so the compared looper is null and a caller on any
        // looper thread takes the posting path.
        if (looper != handler?.looper) {
            // Not on the view's thread: start the action mode from a posted runnable
            val pendingStart = callback.contextualState
                ?: run {
                    val newState = DispatchRunnable4(callback, menuPopulator, channelHolder, 0)
                    callback.contextualState = newState
                    newState
                }
            view.post(pendingStart)
        } else {
            // Type 1 is the floating action mode. A null mode returns before the try block, so
            // nothing is released or finished for it.
            val mode: ActionMode? = view.startActionMode(ActionModeCallbackWrapper(menuPopulator), 1)
            if (mode == null) {
                return
            }
            callback.actionMode = mode
        }
        try {
            // The finally block runs on normal completion and on cancellation alike.
            channelHolder.channel.await()
        } finally {
            actionFlow.release()
            val currentLooper = Looper.myLooper()
            val viewHandler: Handler? = view.handler
            if (currentLooper != viewHandler?.looper) {
                val hideRunnable = callback.hideRunnable
                    ?: run {
                        val runnable = HandlerRunnable(callback, 2)
                        callback.hideRunnable = runnable
                        runnable
                    }
                view.post(hideRunnable)
            } else {
                val actionMode = callback.actionMode
                actionMode?.finish()
            }
            // Removing the posted start keeps a start that has not run yet from opening a mode
            // after teardown.
            val pendingStart = callback.contextualState
            if (pendingStart != null) {
                view.removeCallbacks(pendingStart)
            }
            callback.actionMode = null
        }
    }

    private suspend fun runSelection(
        stateHandler: StateHandler,
        selection: SelectionRequest
    ) {
        val stateRef = stateHandler.stateRef
        try {
            val value = selection
            stateRef.setValue(value)
            selection.handler.await()
        } finally {
            val value2: Any? = null
            stateRef.setValue(value2)
        }
    }
}
