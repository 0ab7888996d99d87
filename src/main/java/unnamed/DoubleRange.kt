package unnamed

/** The closed range [from]..[to] of doubles. */
class DoubleRange(private val from: Double, private val to: Double) : FloatingRange {
    override fun start(): Double = from

    override fun endInclusive(): Double = to

    override fun toString(): String = "$from..$to"
}
