package unnamed

/**
 * How content of one size is scaled into a destination: both sizes and the result are two floats
 * packed in a long (x in the high 32 bits, y in the low 32 bits).
 */
interface ScaleComputation {
    fun computeScaleFactor(srcSize: Long, dstSize: Long): Long
}
