package unnamed

import java.io.File
import java.io.FileNotFoundException
import java.util.concurrent.atomic.AtomicBoolean

class FileStreamReader(
    private val file: File, private val loader: DataStoreSerializer
) : ScopedResource {
    private val closed = AtomicBoolean(false)

    /**
     * Fails once close() has run. A missing file yields the loader's default value.
     */
    suspend fun readFile(): Any? {
        if (closed.get()) {
            error("This scope has already been closed.")
        }

        return try {
            file.inputStream().use { bytes ->
                loader.readFrom(bytes)
            }
        } catch (fileNotFound: FileNotFoundException) {
            // Read again if the file exists by now, otherwise fall back to the default value
            if (file.exists()) {
                // The file may have been created after the first open failed, so it is read
                // instead.
                file.inputStream().use { bytes ->
                    loader.readFrom(bytes)
                }
            } else {
                loader.getDefaultValue()
            }
        }
    }

    override fun close() {
        closed.set(true)
    }
}
