package unnamed

/** Joins text pieces. */
object StringJoin {
    /** The pieces one after another; a null piece reads as "null". */
    @JvmStatic
    fun concat(vararg parts: String?): String {
        val builder = StringBuilder()
        for (part in parts) {
            builder.append(part)
        }
        return builder.toString()
    }
}
