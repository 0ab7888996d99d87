/*
 * collectWithFunction emits the result of function from runAndWatch, then loops forever: each
 * signal on the notifier re-runs it, and only results unlike the last are emitted. Its finally
 * block releases the notifier, resets the manager and clears it. collectManaged runs a
 * ResultsObserverLambda in the store's source context, then awaits close, and both get the same
 * MutableFlag token.
 */
package unnamed

import io.github.xilinjia.krdb.internal.interop.NativePointer

internal suspend fun ManagedFlowCollector<Any?>.collectWithFunction(function: () -> Any?): Nothing {

    val manager = ConnectionFailedAdapter(6.toByte(), false)
    manager.value = SingleSubscriptionFlowManager()
    val notifier = BaseHost.createChannel(1, 6, null)
    try {
        var previous = manager.runAndWatch(notifier, function)
        emit(previous)
        // Re-run the function after every change and emit only values that differ
        while (true) {
            notifier.receive()
            val next = manager.runAndWatch(notifier, function)
            // The check uses equals, so a new object equal to the previous one is not emitted
            // again.
            if (next != previous) {
                previous = next
                emit(previous)
            }
        }
    }
    finally {
        val disposable = manager.value as SnapshotObserverManager?
        disposable?.release(notifier)
        val holder = manager.value as SnapshotObserverManager?
            ?: StateErrors.raise("Called dispose on a manager that has been disposed of")
        holder.reset()
        manager.value = null
    }
}

internal suspend fun JobDeferred.collectManaged(
    lazyStore: LazyPhotoStore,
    queryBuilder: QueryBuilder,
    pointer: NativePointer<*>?
) {

    val token = MutableFlag(TokenDefaults.initial)
    CoroutineBuilders.withContext(
        lazyStore.source,
        ResultsObserverLambda(lazyStore, queryBuilder, this, token, pointer, null)
    )
    ScopeClosing.awaitClose(this, CloseAction(token, 12.toByte()))
}
