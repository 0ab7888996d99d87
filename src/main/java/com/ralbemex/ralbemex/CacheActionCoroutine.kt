package com.ralbemex.ralbemex

import unnamed.CallbackRegistry
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import unnamed.AppJob
import unnamed.CoroutineBuilders
import unnamed.DispatcherProvider
import unnamed.DeleteTarget
import unnamed.LoggerFactory
import unnamed.StorageAction
import unnamed.Errors

/**
 * The settings screen launches this block for a cache action; it runs [cacheActionCoroutine] with
 * the action, the app and the settings fragment it was built with.
 */
class CacheActionCoroutine(
    private val action: DeleteTarget,
    private val app: MyApp,
    private val frag: SettingsActivity.SettingsFragment,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        cacheActionCoroutine(action, app, frag)
    }
}

suspend fun cacheActionCoroutine(
    action: DeleteTarget,
    app: MyApp,
    frag: SettingsActivity.SettingsFragment,
) {
    when (action.ordinal) {
        0 -> {
            val lru = app.diskCache.value
            // Cleared under the cache lock so no other cache call sees files and entries out of
            // step.
            synchronized(lru.lock) {
                lru.directory.listFiles()?.forEach { file ->
                    if (file.name != "cache_state.json" && !file.name.endsWith(".tmp"))
                        file.delete()
                }
                lru.entries.clear()
                lru.currentSize = 0L
                lru.stateFile.delete()
                lru.dirty = false
                lru.cleanupJob?.cancel(null)
                lru.cleanupJob = null
                val logger = CallbackRegistry.EMPTY_ENTRY
                logger.setTag("LruDiskCache")
                logger.logInfo("Cache cleared")
            }
        }

        1 -> {
            AppJob(app, 9).run()
        }

        2 -> {
            DispatcherProvider.realm.writeBlocking(StorageAction(5))
            app.refreshCounter.increment()
        }

        3 -> {
            DispatcherProvider.realm.writeBlocking(StorageAction(6))
            app.refreshCounter.increment()
        }

        else -> {
            Errors.throwNoWhenBranch()
            return
        }
    }
    // The toast must be shown on the main thread: SettingsLaunchLambda launches it there, in the
    // fragment's scope.
    CoroutineBuilders.withContext(Dispatchers.Main, SettingsLaunchLambda(frag, null))
}
