/*
 * Turns a CacheKey2 into a StateSummary. A KmzFileKey's file goes to a StorageTask over this
 * loader's ArchiveImporter, run on BackgroundDispatcher; a ListRequest is built in place from
 * PageMetrics results for its markers, tracks and draws.
 */
package unnamed

import android.content.Context
import java.util.Objects
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

class DocumentPageLoader(context: Context) {

    /**
     * requireNonNull throws if the application context is null, so no loader is made without an
     * importer.
     */
    val storage = ArchiveImporter(Objects.requireNonNull(context.applicationContext))

    suspend fun loadPages(key: CacheKey2): StateSummary {
        return when (key) {
            is KmzFileKey -> {
                val localPaper = key.file
                // Runs the StorageTask on the background dispatcher and returns its StateSummary.
                withContext(
                    BackgroundDispatcher.instance,
                    StorageTask(storage, localPaper, Limits.SMALL, null, 2.toByte())
                        as suspend CoroutineScope.() -> StateSummary
                )
            }
            is ListRequest -> {
                PageMetrics.prefetchPages(key.markers)
                val sizes = PageMetrics.computeSizes(key.tracks)
                val offsets = PageMetrics.computeOffsets(key.draws)
                // Total is the sum of the second values of sizes and offsets.
                StateSummary(
                    key.markers.size,
                    sizes.first,
                    offsets.first,
                    sizes.second,
                    // A legacy draw is a single line.
                    offsets.first,
                    offsets.second,
                    total = sizes.second + offsets.second
                )
            }
        }
    }

    private companion object {
        init {
            ArchiveImporter.VERSION
        }
    }
}
