/*
 * Coordinates access to a data file between coroutines and processes: an in-process Mutex is taken
 * first, then a file lock on a sibling ".lock" file. collectLatest tries both without waiting and
 * tells its block whether it got a shared lock, while mapWith waits for the mutex and locks
 * through lockContext.lockWithRetry. A ".version" counter beside the file is read or incremented
 * natively once opened; before that, the work runs through withContext on scope.
 */
package unnamed

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.nio.channels.FileLock
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.sync.Mutex

class FileLocker(val scope: CoroutineContext, val lockFile: File) : FlowOperations {
    override fun getFlow(): SuspendingAction =
        DataStoreWatcher(FileWatchLambda(lockFile, null, 1), EmptyContext.INSTANCE, -2, BufferOverflow.SUSPEND)

    val lockSuffix = ".lock"
    val versionSuffix = ".version"
    val eagainMessage = "fcntl failed: EAGAIN"
    val mutex = Mutex()

    /**
     * Resolved on first use from the canonical path, so /data/a.pb maps to /data/a.pb.lock.
     */
    val lockPath = lazy {
        File("${lockFile.canonicalPath}$lockSuffix")
    }

    @JvmField val counter = lazy {
        lockContext.getCounter("${lockFile.canonicalPath}$versionSuffix")
    }

    override suspend fun awaitFirst(): Int {
        // isInitialized keeps this read from opening the lazy counter here.
        return if (counter.isInitialized()) {
            VersionCounter.nativeBridge.nativeGetCounterValue(counter.value.handle)
        } else CoroutineBuilders.withContext(scope, SuspendLambda3(this, null, 3)) as Int
    }

    override suspend fun observeOn(): Int {
        return if (counter.isInitialized()) {
            VersionCounter.nativeBridge.nativeIncrementAndGetCounterValue(counter.value.handle)
        } else CoroutineBuilders.withContext(scope, SwitchableContinuation(this, null, 8)) as Int
    }

    override suspend fun collectLatest(block: Function2<*, *, *>): Any? {
        val function = block as suspend (Boolean) -> Any?
        if (!mutex.tryLock()) {
            return function(false)
        }

        try {
            return FileInputStream(lockPath.value).use {
                var lock: FileLock? = null
                try {
                    // Shared lock from position 0 for Long.MAX_VALUE bytes, covering the whole
                    // file; tryLock returns null instead of waiting when another process holds an
                    // overlapping lock.
                    lock = it.channel.tryLock(0, Long.MAX_VALUE, true)
                } catch (e: IOException) {
                    // EAGAIN or deadlock errors leave lock null, so the block sees false; other
                    // IOExceptions propagate after the mutex is released.
                    if (e.message?.contains(eagainMessage, false) == true ||
                        e.message?.contains("Resource deadlock would occur", false) == true
                    ) {
                        // continue
                    } else {
                        throw e
                    }
                }

                try {
                    // The block is told whether it holds the lock, and the lock is released even
                    // if the block throws.
                    function(lock != null)
                } finally {
                    lock?.release()
                }
            }
        } finally {
            mutex.unlock(null)
        }
    }

    override suspend fun mapWith(options: Function1<*, *>): Any? {
        val block = options as suspend () -> Any?
        mutex.lock()
        try {
            // FileOutputStream creates the lock file if absent; the lock is released, then the
            // stream is closed, then the mutex is unlocked.
            FileOutputStream(lockPath.value).use { stream ->
                val lock = lockContext.lockWithRetry(stream)
                return try {
                    block()
                } finally {
                    lock?.release()
                }
            }
        } finally {
            mutex.unlock(null)
        }
    }

    companion object {
        val lockContext = FileLockerContext(9)

        @JvmStatic
        fun createParentAndFile(file: File) {
            val parentFile = file.canonicalFile.parentFile
            if (parentFile != null) {
                parentFile.mkdirs()
                // mkdirs also returns false when the directories already exist, so success is
                // judged by isDirectory.
                if (!parentFile.isDirectory) {
                    FirestoreErrorMapper.throwIOException(file, "Unable to create parent directories of ")
                    return
                }
            }
            if (!file.exists()) {
                file.createNewFile()
            }
        }
    }
}
