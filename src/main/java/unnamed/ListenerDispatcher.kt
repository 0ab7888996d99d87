package unnamed

public class ListenerDispatcher {
    @JvmField val pending = ObjectArrayList(arrayOfNulls<ListenerAttachment>(16))

    /**
     * Dispatches the given event to each registered listener in turn.
     *
     * @param event The event.
     */
    suspend fun dispatchAll(event: Rect2) {
        // The array and size are read once, so entries added during dispatch are not visited in
        // this pass.
        val elements = pending.elements
        val size = pending.size
        for (i in 0..<size) {
            val listener = elements[i] as ListenerAttachment
            listener.dispatch(DispatchFunction0(event, 3))
        }
    }

}
