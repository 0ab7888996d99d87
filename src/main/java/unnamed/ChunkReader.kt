package unnamed

import java.io.InputStream

/**
 * Reads one element of a log file: [length] bytes from [source] (the element's stream, which the
 * reader closes) into the reader's own buffer, as FileLogger.readAll has the writer do for each
 * element.
 */
interface ChunkReader {
    @Throws(java.io.IOException::class)
    fun writeField(source: InputStream, length: Int)
}
