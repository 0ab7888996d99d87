package unnamed

/**
 * The sixteen lower-case hex digits, indexed by nibble value.
 */
object HexChars {
    @JvmField
    val hexDigits: CharArray = "0123456789abcdef".toCharArray()
}
