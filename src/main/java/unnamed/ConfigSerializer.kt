package unnamed

import java.io.FileInputStream

/**
 * Reads and writes a file-backed store's value: defaultValue when the file is missing, readFrom
 * decoding the file's stream, writeTo encoding a value into the handle's stream.
 */
interface ConfigSerializer {
    fun defaultValue(): Any

    @Throws(java.io.IOException::class)
    fun readFrom(stream: FileInputStream): Any

    @Throws(java.io.IOException::class)
    fun writeTo(value: Any?, output: OutputHandle)
}
