/*
 * Caches session configs in an atomic reference, fills it from remoteService on first read, and
 * judges staleness from the cached timestamps. At construction a background coroutine passes the
 * cached configs back to collectWith.
 */
package unnamed

import android.util.Log
import java.io.IOException
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

class SyncGate(backgroundContext: CoroutineContext, private val clock: TimestampFactory, private val remoteService: Collectable) {
	private val cachedState = AtomicReference<SessionConfigs?>()

	init {
		CoroutineScope(backgroundContext).launch {
			remoteService.collectWith(getOrInit())
		}
	}

	fun getOrInit(): SessionConfigs {
		// An empty cache blocks the caller while configs load; if threads race, the first stored
		// value wins and later ones are dropped.
		if (cachedState.get() == null) {
			runBlocking(Dispatchers.Default) { remoteService.collectWith() }.let {
				while (!cachedState.compareAndSet(null, it)) {
					if (cachedState.get() != null) break
				}
			}
		}

		return cachedState.get()!!
	}

	val isStale: Boolean
		get() {
			val lastUpdated = getOrInit().cacheUpdatedTimeSeconds
			val expireAfter = getOrInit().cacheDurationSeconds

			// A missing timestamp counts as stale; e.g. updated at 1000 with a duration of 3600,
			// the configs turn stale at 4600.
			if (lastUpdated != null && expireAfter != null) {
				val currentTime = clock.createTimestamp().seconds
				val isExpired = currentTime - lastUpdated >= expireAfter

				return isExpired
			}

			return true
		}

	suspend fun sendRequest(configs: SessionConfigs) {
		try {
			remoteService.collectWith { configs }
		} catch (e: IOException) {
			Log.w("FirebaseSessions", "Failed to update config values: $e")
		}
	}
}
