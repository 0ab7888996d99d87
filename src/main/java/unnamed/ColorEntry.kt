package unnamed

/**
 * One saved item listed with its colour: how many points it has, a hash of its shape (point count
 * and first/last positions), its description and its title.
 */
data class ColorEntry(
    val color: Int,
    val pointCount: Int,
    val shapeHash: Long,
    val description: String,
    val title: String,
)
