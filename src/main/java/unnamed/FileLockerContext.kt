package unnamed

import android.os.ParcelFileDescriptor
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.nio.channels.FileLock
import kotlinx.coroutines.delay

/**
 * What every FileLocker shares ([kind] is the merged companion's role; 9 is file locking): the
 * cross-process version counters, one per version file, and the exclusive lock on a lock file.
 */
class FileLockerContext(val kind: Int) {

    /**
     * A counter kept in shared memory over [path]: the file is created if needed and cut to the
     * counter's size, and every process that maps it sees the same value.
     */
    fun getCounter(path: String): SharedCounterHandle {
        loadNativeCounter()
        val file = File(path)
        file.canonicalFile.parentFile?.mkdirs()
        val descriptor = ParcelFileDescriptor.open(
            file,
            ParcelFileDescriptor.MODE_READ_WRITE or ParcelFileDescriptor.MODE_CREATE
        )
        // The descriptor stays open for the life of the mapping.
        val fd = descriptor.fd
        if (VersionCounter.nativeBridge.nativeTruncateFile(fd) != 0) {
            descriptor.close()
            throw IOException("Failed to truncate counter file $path")
        }
        val address = VersionCounter.nativeBridge.nativeCreateSharedCounter(fd)
        if (address < 0) {
            descriptor.close()
            throw IOException("Failed to mmap counter file $path")
        }
        return SharedCounterHandle(address)
    }

    /**
     * Takes the exclusive lock over the whole of [stream]'s file. A deadlock reported by the system
     * (another process waits on a lock this one holds) is retried after a pause that doubles each
     * time, up to a minute.
     */
    suspend fun lockWithRetry(stream: FileOutputStream): FileLock? {
        var waitMillis = INITIAL_WAIT_MILLIS
        while (true) {
            try {
                return stream.channel.lock(0L, Long.MAX_VALUE, false)
            } catch (e: IOException) {
                if (e.message?.contains(DEADLOCK_MESSAGE) != true || waitMillis > MAX_WAIT_MILLIS) {
                    throw e
                }
                delay(waitMillis)
                waitMillis *= 2
            }
        }
    }

    private companion object {
        const val DEADLOCK_MESSAGE = "Resource deadlock would occur"
        const val INITIAL_WAIT_MILLIS = 10L
        const val MAX_WAIT_MILLIS = 60_000L

        @Volatile
        var nativeLoaded = false

        fun loadNativeCounter() {
            if (!nativeLoaded) {
                System.loadLibrary("datastore_shared_counter")
                nativeLoaded = true
            }
        }
    }
}
