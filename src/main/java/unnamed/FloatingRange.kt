package unnamed

/** A closed range of floating-point values, from start() to endInclusive(). */
interface FloatingRange {
    fun start(): Double

    fun endInclusive(): Double
}
