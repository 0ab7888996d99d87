/*
 * Runs a write transaction on a realm under a mutex: it begins the write, runs the block, then
 * commits, or rolls back on any throwable. Cancellation is checked after begin and after the
 * block, so a cancelled caller rolls back instead of committing. After the lock is released, the
 * presenter is told the transaction ended. A managed object returned by the block is resolved in
 * the frozen reference and frozen before it is returned.
 */
package unnamed

import io.github.xilinjia.krdb.internal.interop.LongPointerWrapper
import io.github.xilinjia.krdb.internal.interop.realmcJNI
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.sync.withLock

internal suspend fun CoroutineScope.runTransaction(frozenRealm: ThreadGuardedLogger, block: (Any?) -> Any?): Any? {
    var returnValue: Any? = null
    frozenRealm.gate.withLock {
        try {
            realmcJNI.realm_begin_write((frozenRealm.getPresenterValue().getRealmReference().dbPointer as LongPointerWrapper<*>).ptr)
            this.coroutineContext.ensureActive()
            // Create result instance linked to the live Realm
            returnValue = block(frozenRealm.getPresenterValue())

            this.coroutineContext.ensureActive()
            // Commits only while flag is false and the realm is still writable. A set flag throws,
            // so the catch below rolls back.
            if (!frozenRealm.flag.value &&
                realmcJNI.realm_is_writable((frozenRealm.getPresenterValue().getRealmReference().dbPointer as LongPointerWrapper<*>).ptr)
            ) {
                // Don't commit on a closed realm
                realmcJNI.realm_commit((frozenRealm.getPresenterValue().getRealmReference().dbPointer as LongPointerWrapper<*>).ptr)
            } else if (frozenRealm.flag.value) {
                // Revert state changes
                throw IllegalStateException("Cannot commit transaction on closed realm")
            }
        } catch (e: Throwable) {
            // Rollback runs only while a write is still open; the original throwable is then
            // rethrown.
            if (realmcJNI.realm_is_writable((frozenRealm.getPresenterValue().getRealmReference().dbPointer as LongPointerWrapper<*>).ptr)) {
                realmcJNI.realm_rollback((frozenRealm.getPresenterValue().getRealmReference().dbPointer as LongPointerWrapper<*>).ptr)
            }
            throw e
        }
    }
    frozenRealm.getPresenterValue().notifyTransactionEnd()

    val result = returnValue
    return if (result is ReportSource && isRealmObjectManaged(result)) {
        // Managed objects are resolved in the frozen realm before being returned
        val frozenRealmPointer = frozenRealm.getPresenterValue().getFrozenReference()
        when (result) {
            is ReportSource -> {
                val reference = (result as MapStateHolder).currentState()
                if (reference != null) {
                    // An invalid object is returned as it is, while a valid one that cannot be
                    // resolved gives null.
                    if (RealmObjectInternal.isValid(result)) {
                        reference.resolveObject(frozenRealmPointer)?.let { resolved ->
                            freeze(resolved)
                        }
                    } else {
                        result
                    }
                } else {
                    null
                }
            }

            else -> {
                ThrowHelper.throwIllegalArgumentWithValue(result, "Did not recognize type to be frozen: ")
                null
            }
        }
    } else {
        result
    }
}
