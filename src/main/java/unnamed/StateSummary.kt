package unnamed

/**
 * What a backup restore brought back (DocumentPageLoader.loadPages; RestoredState carries it to the
 * account screen): the numbers of markers, tracks and draws, and the total the restorer adds up
 * from the track and draw parts.
 */
data class StateSummary(
    val markers: Int,
    val tracks: Int,
    val draws: Int,
    val total: Int,
)
