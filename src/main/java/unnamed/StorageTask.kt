package unnamed

import java.io.File
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The background step of DocumentPageLoader.loadPages for a full backup archive (kind 2): restores
 * [file] through [importer] within [limits].
 */
class StorageTask(
    @JvmField val importer: ArchiveImporter,
    @JvmField val file: File,
    @JvmField val limits: KmzLimits,
    completion: Continuation<*>?,
    @JvmField val kind: Byte,
) : suspend (CoroutineScope) -> StateSummary {

    override suspend fun invoke(scope: CoroutineScope): StateSummary = importer.importArchive(file, limits)
}
