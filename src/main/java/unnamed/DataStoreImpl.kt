package unnamed

import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException

/**
 * A data store's connection to its file: reads and writes whole values through serializer.
 * dataStore is the coordinator that versions the file's writes; onClose runs once on close.
 */
class DataStoreImpl(
    @JvmField val file: File,
    @JvmField val serializer: DataStoreSerializer,
    @JvmField val dataStore: FlowOperations,
    @JvmField val onClose: PreferencesFileAction,
) : CloseableResource {
    @Volatile
    private var closed = false

    /** The stored value, or the serializer's default while the file doesn't exist. */
    fun read(): Any? {
        check(!closed) { "The connection to $file is closed." }
        return try {
            FileInputStream(file).use { serializer.readFrom(it) }
        } catch (ex: FileNotFoundException) {
            // An existing file that cannot be opened is an error; a missing one holds the default.
            if (file.exists()) throw ex
            serializer.defaultValue
        }
    }


    /**
     * Writes value to a scratch file beside file, syncs it to disk and renames it over file, so a
     * reader sees either the old or the new value in full.
     */
    fun write(value: Any?) {
        check(!closed) { "The connection to $file is closed." }
        file.canonicalFile.parentFile?.mkdirs()
        val scratch = File(file.absolutePath + ".tmp")
        try {
            FileOutputStream(scratch).use { stream ->
                serializer.writeTo(value, OutputStreamLike(stream))
                stream.fd.sync()
            }
            if (!scratch.renameTo(file)) {
                throw IOException("Unable to rename $scratch to $file: another store may be writing this file.")
            }
        } catch (ex: IOException) {
            if (scratch.exists()) scratch.delete()
            throw ex
        }
    }

    override fun close() {
        if (closed) return
        closed = true
        onClose.invoke()
    }
}
