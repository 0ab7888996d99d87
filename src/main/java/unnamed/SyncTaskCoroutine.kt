/*
 * Turns per-index counts into list change notifications: under the lock, each index whose count
 * crossed zero since its flag was last set flips that flag, and the changes are dispatched inside
 * an immediate transaction.
 */
package unnamed

import android.database.SQLException
import kotlin.concurrent.withLock

private suspend fun ActionHandler.syncSet(context: CoroutineSupport): Set<Long> = if (context.await()) {
	emptySet()
} else try {
	context.withContext(TransactionMode.IMMEDIATE) {
		this@syncSet.collectChangedIds(this)
	}
} catch (e: SQLException) {
	emptySet()
}

suspend fun ActionHandler.syncTasks(context: CoroutineSupport) {
	if (context.await()) return

	val flagStates = count

	val lock = flagStates.lock
	val counts = flagStates.counts

	lock.withLock {
		flagStates.takeIf { it.dirty }?.let { flags ->
			flags.dirty = false
			var hasChanges = false
			val changes = Array<ListChangeType>(counts.size) { index ->
				val isNonZero = counts[index] > 0
				// E.g. count 3 with flag false yields ADD, count 0 with flag true yields REMOVE,
				// all others NO_OP.
				if (isNonZero != flags.flags[index]) {
					flags.flags[index] = isNonZero
					hasChanges = true
					if (isNonZero) ListChangeType.ADD else ListChangeType.REMOVE
				} else {
					ListChangeType.NO_OP
				}
			}.takeIf { hasChanges }
			changes
		}
	}?.also { changes ->
		context.withContext(TransactionMode.IMMEDIATE) {
			changes.startActionDispatch(this@syncTasks, context)
		}
	}
}
