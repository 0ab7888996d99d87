/*
 * Opens a map database for a chosen map and wires it into a tile layer, and separately turns a
 * session snapshot into a logged session event. The map path runs under the layer's lock. It
 * attaches the database as the tile provider, preloads the file, publishes the area bounds, adds
 * the overlay, fires the callbacks and then calls onReady. The layer's released flag is checked
 * between these steps, and the database is invalidated on failure, cancellation or release. The
 * session path returns early unless the publisher allows logging, and records each of the two
 * collection subscribers as not installed, enabled or disabled.
 */
package unnamed

import android.widget.Toast
import com.ralbemex.ralbemex.R
import com.ralbemex.ralbemex.store.MapInfo
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.isActive
import kotlinx.coroutines.sync.withLock

/**
 * Opens a map DB for the selected map and publishes its metadata to the layer.
 */
suspend fun MapDbOpenCoroutine(
    tileLayer: LocalTileLayer,
    mapInfo: MapInfo,
    request: PrimaryMapRenderRequest
) {
    // Holding lazyValue's lock makes concurrent calls of this function on the same layer run one
    // after another instead of interleaving preload and overlay steps.
    tileLayer.lazyValue.withLock {
        val mapMemoryCache = tileLayer.tileRequester
        val database = tileLayer.memoryCache
        val path = mapMemoryCache.findMapFile(mapInfo)?.absolutePath
        try {
            if (tileLayer.released) {
                return@withLock
            }

            request.tileOverlayOptions.tileProvider(database)
            // A missing or blank path throws IllegalArgumentException here, after the provider is
            // already set; the generic catch below then invalidates the database, logs the error
            // and still calls onReady.
            require(!path.isNullOrBlank()) { "No map db path candidates for ${mapInfo.mapId}" }
            database.preloadTiles(path)

            // Preloading can take a while, so cancellation and release are checked again before
            // any state is published; a cancellation raised here is rethrown below, and the
            // finally block invalidates the database because the context is no longer active.
            coroutineContext.ensureActive()
            if (tileLayer.released) {
                return@withLock
            }

            val metadata = tileLayer.memoryCache.storage
            val bounds = metadata.bounds
            val marks = MapAreaBounds(
                metadata.mapId,
                bounds,
                metadata.minZoom.toInt(),
                metadata.maxZoom.toInt(),
            )

            tileLayer.mapController.boundsFlow.value = marks

            tileLayer.dispatcher.invoke()

            val overlay = (tileLayer.mapState.invoke() as MultiRoleHolder).addTileOverlay(request.tileOverlayOptions)
            overlay?.setZoom(tileLayer.opacity)
            tileLayer.tileOverlay = overlay

            tileLayer.resultHandler.invoke(bounds)

            // The callback needs non-null bounds, while resultHandler receives them even when
            // null.
            if (request.adaptCameraAfterRender && bounds != null) {
                tileLayer.loader.invoke(
                    bounds,
                    metadata.minZoom,
                    metadata.maxZoom,
                )
            }

            request.onReady()

        } catch (ce: CancellationException) {
            // Rethrown so that cancellation skips the error logging, the toast and the onReady
            // call that other exceptions get.
            throw ce
        } catch (e: Exception) {
            tileLayer.memoryCache.invalidate()
            // A released layer gets no report, no toast and no onReady call after a failure.
            if (tileLayer.released) {
                return@withLock
            }

            CallbackRegistry.EMPTY_ENTRY.logErrorAndReport(e, "Failed to initialize database: %s", path)

            val analytics = LogRouter.get()
            analytics.log("show_map_id", mapInfo.mapId)
            analytics.log("show_map_file_name", mapInfo.fileName)
            analytics.log("show_map_ext", mapInfo.fileExt)
            analytics.log("show_map_ful_map_name", mapInfo.getFulMapName())
            analytics.log("show_map_db_path", path ?: "null")
            analytics.record(e)

            Toast.makeText(
                tileLayer.appContext,
                R.string.opening_map_error_msg,
                Toast.LENGTH_SHORT,
            ).show()
            // Completing the request on failure as well lets callers proceed even when no overlay
            // was added.
            request.onReady()
        } finally {
            // the database is kept open only while the coroutine is active and the layer is alive
            if (!coroutineContext.isActive || tileLayer.released) {
                tileLayer.memoryCache.invalidate()
            }
        }
    }
}

/**
 * Builds a session event from [snapshot] and hands it to the publisher's event logger.
 */
suspend fun MapDbOpenCoroutine(
    publisher: SessionLogPublisher,
    snapshot: SessionDetails2
) {
    if (!publisher.shouldLog()) {
        return
    }
    val installation = InstallationIdentity.fetch(publisher.installations)
    val app = publisher.app
    val settings = publisher.settings
    val subscribers = SubscriberRegistry.loadSubscribers()

    val performance = subscribers[SubscriberKind.PERFORMANCE]
    // With no performance subscriber the state is COLLECTION_SDK_NOT_INSTALLED, while a present
    // one maps to enabled or disabled according to isCollectionEnabled(); crashlytics follows the
    // same rule below.
    val performanceState = when {
        performance == null -> CollectionState.COLLECTION_SDK_NOT_INSTALLED
        performance.subscriber.isCollectionEnabled() -> CollectionState.COLLECTION_ENABLED
        else -> CollectionState.COLLECTION_DISABLED
    }
    val crashlytics = subscribers[SubscriberKind.CRASHLYTICS]
    val crashlyticsState = when {
        crashlytics == null -> CollectionState.COLLECTION_SDK_NOT_INSTALLED
        crashlytics.subscriber.isCollectionEnabled() -> CollectionState.COLLECTION_ENABLED
        else -> CollectionState.COLLECTION_DISABLED
    }
    val status = DataCollectionStatus(performanceState, crashlyticsState, settings.pickFraction())
    val record = SessionInfo(
        snapshot.sessionId,
        snapshot.firstSessionId,
        snapshot.sessionIndex,
        snapshot.sessionStartTimestampUs,
        status,
        installation.id,
        installation.authToken,
    )
    val event = SessionEvent(record, AppInfoProvider.buildAppInfo(app))
    try {
        publisher.eventLogger.sendSessionEvent(event)
    } catch (e: RuntimeException) {
        // delivery failures are ignored
    }
}
