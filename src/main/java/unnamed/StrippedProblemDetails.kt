package unnamed

/**
 * The last-resort stack trimming: keeps the first and the last frames of a trace that is longer
 * than the limit (1024 frames), half of the limit from each end, and drops the middle.
 */
class StrippedProblemDetails(@JvmField val kind: Byte) {
    fun trimStackTrace(elements: Array<StackTraceElement>): Array<StackTraceElement> {
        val limit = MAX_FRAMES
        if (elements.size <= limit) {
            return elements
        }
        val backHalf = limit / 2
        val frontHalf = limit - backHalf
        val trimmed = arrayOfNulls<StackTraceElement>(limit)
        System.arraycopy(elements, 0, trimmed, 0, frontHalf)
        System.arraycopy(elements, elements.size - backHalf, trimmed, frontHalf, backHalf)
        @Suppress("UNCHECKED_CAST")
        return trimmed as Array<StackTraceElement>
    }

    companion object {
        const val MAX_FRAMES = 1024
    }
}
