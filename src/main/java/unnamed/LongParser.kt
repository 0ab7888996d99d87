package unnamed

object LongParser {
    /** The decimal long in text (an optional sign, then digits), or null when text is not one. */
    @JvmStatic
    fun parseOrNull(text: String): Long? = text.toLongOrNull()
}
