package unnamed

/** Writes length bytes of value, starting at offset, to sink and returns the index just past them. */
interface ByteArrayWriter {
    fun writeInto(sink: ByteSink, length: Int, value: Any?, offset: Int): Int
}

/** Writes byteCount bytes of source, starting at offset, through a buffer into this sink. */
fun ByteSink.write(source: ByteArray, offset: Int, byteCount: Int) {
    val buffer = Buffer4()
    buffer.write(source, offset, byteCount)
    write2(buffer, byteCount.toLong())
}
