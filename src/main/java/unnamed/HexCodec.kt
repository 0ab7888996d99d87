package unnamed

/**
 * Hex text of binary data, two lower-case digits per byte.
 */
object HexCodec {
    @JvmStatic
    fun encode(bytes: ByteArray): String = FlowHelper.bytesToHex(bytes)
}
