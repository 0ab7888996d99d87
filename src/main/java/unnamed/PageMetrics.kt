package unnamed

import com.ralbemex.ralbemex.models.VMTrack

/**
 * Restores the lists of a legacy backup (markers.kml, tracks.kml and layers.kml as AppTaskCoroutine
 * reads them) for DocumentPageLoader: each call stores its list, replacing objects with the same
 * primary key. For tracks and draws (legacy draws are tracks too) it answers how many were stored
 * and how many points they hold.
 */
object PageMetrics {

    suspend fun prefetchPages(markers: List<*>) {
        DispatcherProvider.saveAll(markers)
    }

    suspend fun computeSizes(tracks: List<*>): Pair<Int, Int> {
        DispatcherProvider.saveAll(tracks)
        return Pair(tracks.size, pointCount(tracks))
    }

    suspend fun computeOffsets(draws: List<*>): Pair<Int, Int> {
        DispatcherProvider.saveAll(draws)
        return Pair(draws.size, pointCount(draws))
    }

    /** A track without a route counts as zero points. */
    private fun pointCount(tracks: List<*>): Int = tracks.sumOf { (it as VMTrack).getRoute()?.size ?: 0 }
}
