package unnamed

/** Helpers over char arrays. */
object CharArrays {
    /** The characters from [start] (inclusive) to [end] (exclusive) as a String. */
    @JvmStatic
    fun rangeToString(chars: CharArray, start: Int, end: Int): String = String(chars, start, end - start)
}
