package unnamed

import android.content.Context
import com.ralbemex.ralbemex.models.VMDraw
import com.ralbemex.ralbemex.models.VMLocation
import com.ralbemex.ralbemex.models.VMMarker
import com.ralbemex.ralbemex.models.VMTrack
import java.io.File
import java.io.FileInputStream
import java.time.Instant
import java.util.UUID
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

/**
 * Restores a full cloud backup (a KMZ archive with ralbemex/manifest.json, as KmlExporter.exportBackup
 * writes it) into the local database. Objects are stored by uuid, so ones already present are
 * updated rather than duplicated; marker photos are restored into the photo store.
 */
class ArchiveImporter(@JvmField val context: Context) {

    /**
     * Unpacks the archive within [limits] into a scratch directory of the cache and restores what the
     * manifest lists: markers ("annotation"), tracks ("track") and drawing layers ("drawingLayer").
     * A manifest of the legacy format restores the placemarks and lines of the archive's doc.kml.
     * The scratch directory is removed afterwards, whether or not the restore succeeded.
     */
    suspend fun importArchive(file: File, limits: KmzLimits): StateSummary {
        val dir = File(context.cacheDir, "backup-import-" + UUID.randomUUID())
        try {
            ValueHolder9.extractKmz(file, dir, limits)
            return importArchive(dir)
        } finally {
            dir.deleteRecursively()
        }
    }

    /** Restores from the unpacked archive [dir] what its manifest lists, or its legacy doc.kml. */
    suspend fun importArchive(dir: File): StateSummary {
        val manifest = ValueHolder9(context, 0.toByte()).readManifest(File(dir, MANIFEST_PATH))
        return when (manifest) {
            is CurrentManifest -> loadArchive(manifest.manifest.features, dir)
            else -> restoreKml(File(dir, "doc.kml"))
        }
    }

    /** The markers, tracks and drawing layers of a current manifest, with the photos of [dir]. */
    suspend fun loadArchive(features: List<*>, dir: File): StateSummary {
        val markers = ArrayList<VMMarker>()
        val photos = ArrayList<Pair<String, BackupPhoto>>()
        val tracks = ArrayList<VMTrack>()
        val draws = ArrayList<VMDraw>()
        var trackPoints = 0
        var lines = 0
        var drawPoints = 0
        for (item in features) {
            val feature = item as BackupFeature
            when (feature.kind) {
                "annotation" -> {
                    val coordinates = feature.geometry?.coordinates ?: continue
                    if (!hasValidCoordinates(coordinates)) continue
                    val marker = VMMarker()
                    marker.uuid = feature.uuid
                    marker.title = feature.title
                    marker.snippet = feature.description
                    marker.longitude = (coordinates[0] as Number).toDouble()
                    marker.latitude = (coordinates[1] as Number).toDouble()
                    marker.icon = feature.style?.markerColor ?: "red"
                    markers.add(marker)
                    feature.photos.orEmpty().map { it as BackupPhoto }.sortedBy { it.order }.forEach { photos.add(feature.uuid to it) }
                }
                "track" -> {
                    val route = feature.samples.orEmpty().mapNotNull { toLocation(it as TrackSample) }
                    val track = VMTrack()
                    track.setUuid(feature.uuid)
                    track.setTitle(feature.title)
                    track.setDescription(feature.description)
                    track.setRoute(RealmListFactory.unmanagedListOf(*route.toTypedArray()))
                    feature.distanceMeters?.let { track.setDistance(it) }
                    feature.durationMilliseconds?.let { track.setDuration(it) }
                    feature.trackColor?.let { track.setTrackColor(it) }
                    feature.trackDescription?.let { track.setTrackDescription(it) }
                    track.setDate(CompatUtils.parseRealmInstant(feature.createdAt))
                    feature.trackRegion?.let { region ->
                        track.setRegionDisplayName(region.displayName)
                        track.setRegionLocality(region.locality)
                        track.setRegionSubAdministrativeArea(region.subAdministrativeArea)
                        track.setRegionAdministrativeArea(region.administrativeArea)
                        track.setRegionCountryCode(region.countryCode)
                        track.setRegionLookupLatitude(region.lookupLatitude)
                        track.setRegionLookupLongitude(region.lookupLongitude)
                        track.setRegionGeocodedAt(CompatUtils.parseRealmInstant(region.geocodedAt))
                    }
                    trackPoints += route.size
                    tracks.add(track)
                }
                "drawingLayer" -> {
                    val drawLines = ArrayList<VMTrack>()
                    for (primitive in feature.primitives.orEmpty().map { it as DrawingPrimitive }.sortedBy { it.order }) {
                        val route = primitive.coordinates.orEmpty().mapNotNull { pair ->
                            val coordinates = pair as List<*>
                            if (!hasValidCoordinates(coordinates)) return@mapNotNull null
                            VMLocation().apply {
                                longitude = (coordinates[0] as Number).toDouble()
                                latitude = (coordinates[1] as Number).toDouble()
                            }
                        }
                        val line = VMTrack()
                        line.setUuid(primitive.uuid)
                        // A line's description carries its line type, as the export wrote it;
                        // without one it is marked a draw line, as the app's own lines are.
                        line.setDescription(primitive.lineType ?: "vmdraw")
                        line.setRoute(RealmListFactory.unmanagedListOf(*route.toTypedArray()))
                        drawPoints += route.size
                        drawLines.add(line)
                    }
                    val draw = VMDraw()
                    draw.setUuid(feature.uuid)
                    draw.setTitle(feature.title)
                    draw.setDescription(feature.description)
                    draw.setDate(CompatUtils.parseRealmInstant(feature.createdAt))
                    draw.setLines(RealmListFactory.unmanagedListOf(*drawLines.toTypedArray()))
                    lines += drawLines.size
                    draws.add(draw)
                }
            }
        }
        DispatcherProvider.saveAll(markers)
        DispatcherProvider.saveAll(tracks)
        DispatcherProvider.saveAll(draws)
        downloadArchives(photos, dir)
        return StateSummary(markers.size, tracks.size, draws.size, trackPoints, lines, drawPoints, trackPoints + drawPoints)
    }

    /**
     * Each marker photo of the archive [dir] (marker uuid to photo) is checked against its checksum,
     * copied into the photo store and attached to its marker, in the order the export gave them.
     */
    suspend fun downloadArchives(photos: List<Pair<String, BackupPhoto>>, dir: File) {
        val photoStore = MarkerPhotoStore(context)
        for ((markerUuid, photo) in photos) {
            val stored = CoroutineBuilders.withContext(Dispatchers.IO,
                PhotoImportCoroutine(File(dir, photo.archivePath), photoStore, photo.sha256, markerUuid, photo.uuid, null)
                    as Function2<CoroutineScope, Continuation<Any?>, Any?>) as StoredMarkerPhoto
            val createdAt = runCatching { Instant.parse(photo.createdAt) }.getOrNull() ?: Instant.EPOCH
            MarkerPhotoCoroutine().attachProcessedPhoto(PhotoStoreHolder(photoStore), stored, markerUuid, photo.note.orEmpty(),
                RealmInstant(createdAt.epochSecond, createdAt.nano))
        }
    }

    /** The placemarks (markers) and lines (tracks) of a legacy archive's KML document. */
    private suspend fun restoreKml(kml: File): StateSummary {
        if (!kml.isFile) {
            return StateSummary(0, 0, 0, total = 0)
        }
        val markers = FileInputStream(kml).use { KmlCodec.parseMarkers(it) }
        val tracks = FileInputStream(kml).use { KmlCodec.parseTracks(it) }
        DispatcherProvider.saveAll(markers)
        DispatcherProvider.saveAll(tracks)
        val points = tracks.sumOf { it.getRoute()?.size ?: 0 }
        return StateSummary(markers.size, tracks.size, 0, points, total = points)
    }

    /** One recorded point; null when its coordinates are missing or out of range. */
    private fun toLocation(sample: TrackSample): VMLocation? {
        val coordinates = sample.coordinates ?: return null
        if (!hasValidCoordinates(coordinates)) return null
        return VMLocation().apply {
            longitude = (coordinates[0] as Number).toDouble()
            latitude = (coordinates[1] as Number).toDouble()
            altitude = sample.altitude
            ellipsoidalAltitude = sample.ellipsoidalAltitude
            verticalAccuracy = sample.verticalAccuracy
            timestampMillis = sample.recordedAt?.let { runCatching { Instant.parse(it).toEpochMilli() }.getOrNull() }
        }
    }

    /** Longitude then latitude, both numbers within their ranges. */
    private fun hasValidCoordinates(coordinates: List<*>): Boolean {
        if (coordinates.size < 2) return false
        val longitude = (coordinates[0] as? Number)?.toDouble() ?: return false
        val latitude = (coordinates[1] as? Number)?.toDouble() ?: return false
        return longitude in -180.0..180.0 && latitude in -90.0..90.0
    }

    companion object {
        /** The backup format major version this importer reads. */
        const val VERSION = 2

        const val MANIFEST_PATH = "ralbemex/manifest.json"
    }
}
