package unnamed

/**
 * Places children along a row: fills outPositions with each child's start for the given sizes
 * within totalSize, mirrored for right-to-left layouts; spacing is the gap between children in dp.
 */
interface HorizontalArrangement {
    fun spacing(): Float

    fun arrange(density: Density, totalSize: Int, sizes: IntArray, layoutDirection: LayoutDirection, outPositions: IntArray)
}
