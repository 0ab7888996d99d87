package unnamed

/**
 * What a backup restore brought back (DocumentPageLoader.loadPages; RestoredState carries it to the
 * account screen, whose observer reads it as ImportStats): the numbers of markers, tracks and draws,
 * the points of the tracks, the lines of the draws and their points, and the total the restorer adds
 * up from the track and draw points.
 */
class StateSummary(
    markers: Int,
    tracks: Int,
    draws: Int,
    trackPoints: Int = 0,
    lines: Int = 0,
    drawPoints: Int = 0,
    total: Int,
) : ImportStats(markers, tracks, draws, trackPoints, lines, drawPoints, total)
