package unnamed

import android.os.FileObserver
import java.io.File
import kotlin.coroutines.Continuation
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

/**
 * The producer of a file's change notifications: while collected, it sends Unit each time [file]
 * is replaced in its directory (a store writes a scratch file and renames it over [file]).
 * [completion] and [kind] are the compiled lambda's; kind 1 is the only body.
 */
class FileWatchLambda(
    private val file: File,
    private val completion: Continuation<Unit>?,
    private val kind: Int
) : suspend (ProducerScope<Any?>) -> Unit {

    override suspend fun invoke(scope: ProducerScope<Any?>) {
        val directory = file.canonicalFile.parentFile ?: return
        val name = file.name
        @Suppress("DEPRECATION")
        val observer = object : FileObserver(directory.path, FileObserver.MOVED_TO or FileObserver.CLOSE_WRITE) {
            override fun onEvent(event: Int, path: String?) {
                if (path == name) {
                    scope.trySend(Unit)
                }
            }
        }
        observer.startWatching()
        scope.awaitClose { observer.stopWatching() }
    }
}
