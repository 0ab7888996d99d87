package unnamed

/**
 * Places children down a column: fills outPositions with each child's top for the given sizes
 * within totalSize; spacing is the gap between children in dp.
 */
interface VerticalArrangement {
    fun spacing(): Float

    fun arrange(density: Density, totalSize: Int, sizes: IntArray, outPositions: IntArray)
}
