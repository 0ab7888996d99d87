package unnamed

/** Copies length bytes of bytes starting at offset into a new array. */
interface ByteArrayCopier {
    fun copyRange(bytes: ByteArray, offset: Int, length: Int): ByteArray
}
