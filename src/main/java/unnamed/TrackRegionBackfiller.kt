/*
 * Fills in missing regions for recent tracks, leaving out the active track. For each track that
 * markChecked accepts, it reverse-geocodes the track's position and saves the region. It handles
 * one track per minute and stops once its coroutine is no longer active. A failure on one track is
 * logged without ending the loop.
 */
package unnamed

import android.content.Context
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

internal object TrackRegionBackfiller {

    /**
     * SupervisorJob keeps one failing child coroutine from cancelling the others launched in this
     * scope.
     */
    @JvmField
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    var backfillJob: CoroutineHandle? = null
    @JvmField
    val scheduledKeys = HashSet<Any>()

    suspend fun backfill(context: Context) {
        val dataStore = TypedHolder(14.toByte())
        val localLoader = ReverseGeocoder(context)
        val tracks = try {
            TypedHolder.queryRecentTracks(dataStore, System.currentTimeMillis(), ActiveTrackStore.getActiveTrackUuid(context))
        } catch (t: Exception) {
            CallbackRegistry.EMPTY_ENTRY.logErrorAndReport(t, "Failed to load tracks for region backfill")
            // If the track query fails, there is nothing to process, so the whole backfill ends
            // after reporting.
            return
        }

        tracks.forEachIndexed { index, track ->
            if (!coroutineContext.isActive) {
                return
            }
            val pointTime = System.currentTimeMillis()
            try {
                // The lookup and insert run only when markChecked returns true, and both use
                // the same pointTime.
                if (dataStore.markChecked(track, pointTime)) {
                    val region = localLoader.reverseGeocode(track.latitude, track.longitude)
                    if (region != null) {
                        dataStore.saveRegion(pointTime, region, track)
                    }
                }
            } catch (t: CancellationException) {
                // Cancellation is rethrown so that the general Exception handler below does not
                // swallow it and keep looping.
                throw t
            } catch (t: Exception) {
                CallbackRegistry.EMPTY_ENTRY.logErrorAndReport(t, "Track region backfill failed for %s", track.uuid)
            }
            // Wait a minute between tracks, but not after the last one
            if (index < tracks.lastIndex) {
                delay(60_000L)
            }
        }
    }
}
