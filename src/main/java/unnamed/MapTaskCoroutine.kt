/*
 * Runs one of eleven suspending tasks picked by the byte label, with arg1 to arg4 cast to whatever
 * types that task needs. The tasks cover scroll capture, an authorization check, flow plumbing,
 * deletion and sharing of map objects, export intents, test-drive token launch, track region
 * lookup and a store write. Any label outside 0 to 10 falls to the store-write branch. Callers
 * must pass arguments in the positions the chosen branch casts them from, or a ClassCastException
 * is thrown when it runs.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.view.ScrollCaptureSession
import android.widget.Toast

import com.ralbemex.ralbemex.MapsActivity
import com.ralbemex.ralbemex.mapcache.MapCacheFragment
import com.ralbemex.ralbemex.models.VMDraw
import com.ralbemex.ralbemex.models.VMMarker
import com.ralbemex.ralbemex.models.VMTrack
import com.ralbemex.ralbemex.store.MapInfo
import com.ralbemex.ralbemex.store.OnlineMapInfo
import com.ralbemex.ralbemex.store.productpage.ProductPageActivity

import java.io.File
import java.nio.charset.StandardCharsets
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.time.chrono.IsoChronology
import java.time.format.DateTimeFormatter
import java.util.Locale
import java.util.Objects
import java.util.concurrent.CancellationException
import java.util.function.Consumer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.withContext

// Each label runs a different task; arg1..arg4 carry the values it captured.
class MapTaskCoroutine(
    private val arg1: Any?,
    private val arg2: Any?,
    private val arg3: Any?,
    private val arg4: Any?,
    private val label: Byte
) : suspend (Any?) -> Any? {

    /**
     * Leaves arg1 null, so only branches that never read arg1, or accept it as null, should be
     * built this way.
     */
    constructor(arg2: Any?, arg3: Any?, arg4: Any?, label: Byte) : this(null, arg2, arg3, arg4, label)

    /**
     * Leaves arg1 and arg2 null; branches that cast arg2 to a non-null type fail if built through
     * this constructor.
     */
    constructor(arg3: Any?, arg4: Any?, label: Byte) : this(null, null, arg3, arg4, label)

    /**
     * Only the store-write branch returns a value of its own; every numbered branch returns Unit.
     */
    override suspend fun invoke(receiver: Any?): Any? {
        return when (label.toInt()) {
            0 -> {
                val handler = arg1 as ScrollCaptureHandler
                val scrollCaptureSession = arg2 as ScrollCaptureSession
                val rect = arg3 as Rect
                val consumer = arg4 as Consumer<Rect>

                // Copies the Android Rect edges into an IntRect for the capture call, and the
                // result is converted back before the consumer sees it.
                val jk = IntRect(rect.left, rect.top, rect.right, rect.bottom)
                val image = handler.captureImage(scrollCaptureSession, jk)
                consumer.accept(RectConversions.toAndroidRect(image))
                Unit
            }

            1 -> {
                val authState = arg2 as EtomestoViewModel
                val repository = arg3 as PointsApiClient
                val s = arg4 as String

                // Wraps the request so failures can be sorted afterwards instead of escaping the
                // coroutine directly.
                val result = runCatching {
                    val api = repository.client
                    val request = EtomestoApi.buildRequest("auth.xml?application=vtsmp&userkey=$s")
                    // The response is handled by DispatchFunction2 and read as a Boolean sign-in
                    // outcome.
                    executeCall(api.httpClient.newCall(request), DispatchFunction2(api, 3)) as Boolean
                }
                // The view model hears about the outcome only on success; a failure produces no
                // sign-in callback.
                result.onSuccess { authState.onSignInResult(it) }
                val exception = result.exceptionOrNull()
                // Cancellation is rethrown so the surrounding coroutine still stops; only other
                // errors are logged and reported.
                if (exception is CancellationException) throw exception
                if (exception != null) {
                    CallbackRegistry.EMPTY_ENTRY.logErrorAndReport(exception, "Etomesto authorization check failed")
                }
                Unit
            }

            2 -> {
                val lastValue = arg3 as ValueRef
                val collector = arg4 as ValueCollector
                // Each received result either holds a value or is a failure marker, which also
                // signals that the channel closed.
                val value = (receiver as ReceiveResult).holder
                val failed = value is ReceiveFailure
                if (!failed) {
                    // Remembers only the most recent successful value, overwriting earlier ones.
                    lastValue.element = value
                }
                if (failed) {
                    val cause = (value as? ReceiveClosed)?.cause
                    if (cause != null) {
                        // A close with a cause ends collection by rethrowing it, and the stored
                        // value is not emitted.
                        throw cause
                    }
                    val last = lastValue.element
                    if (last != null) {
                        // On a normal close the last stored value is emitted once, with the
                        // nullState marker turned back into a real null.
                        collector.emit(if (last === StateConstants.nullState) null else last)
                    }
                    // Marking the slot as done means a later failure sees doneState rather than a
                    // pending value.
                    lastValue.element = StateConstants.doneState
                }
                Unit
            }

            3 -> {
                val state = arg3 as MutableSharedFlow<Any?>

                // Ordinal 0 starts collecting upstream, 1 does nothing, and 2 clears the replay
                // cache or emits arg4 again.
                when ((receiver as ShareCommand).ordinal) {
                    // Suspends here for as long as the upstream flow keeps emitting into the
                    // shared flow.
                    0 -> (arg2 as Flow<Any?>).collect(state)
                    1 -> {}
                    2 -> {
                        // NO_VALUE means there is no value to reset to, so the replay cache is cleared.
                        if (arg4 === SharingSymbols.NO_VALUE) {
                            state.resetReplayCache()
                        } else {
                            state.tryEmit(arg4)
                        }
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
                Unit
            }

            4 -> {
                // The receiver is the producer side of a channel-backed flow, and the observer
                // pushes events from the source into it.
                val producer = receiver as ProducerScope<Any?>
                val observer = ForwardingObserver(producer, arg2 as EventSource)
                val registry = arg3 as ObserverRegistry
                registry.register(observer, observer, registry, RegistrationCallback(1))
                val cleanup = CleanupAction(arg4 as ObserverHost, observer, 10)
                // Suspends until the flow's channel closes, then runs the cleanup, which handles
                // the observer through the host.
                producer.awaitClose(cleanup)
                Unit
            }

            5 -> {
                val viewModel = arg2 as ObjectsViewModel
                // Deletion runs on the IO dispatcher; a null result means nothing was deleted.
                val deletion = withContext(
                    Dispatchers.IO,
                    ObjectDeletionTask(arg3, viewModel, arg1, arg4, null, 0)
                ) as DeletionResult?
                val track = arg1 as TrackItem?
                if (track != null && deletion == null) {
                    // A null result with a track present is taken to mean the active track could
                    // not be deleted, so the user is told and the dialog dismissed.
                    viewModel.showMessage(MessageEvent(com.ralbemex.ralbemex.R.string.msg_cannot_delete_active_track))
                    viewModel.sendEvent(DismissEvent)
                } else {
                    val markerId = (arg3 as MarkerItem?)?.id
                    val trackId = track?.id
                    val layerId = (arg4 as LayerItem?)?.id
                    val selectedId = (viewModel.uiState.flow.value as ObjectsUiState).selectedId
                    // The state is only touched when the currently selected object is one of those
                    // just deleted, for example a selected marker with id 7 when markerId is 7.
                    if (ListUtils.of(arrayOf(markerId, trackId, layerId)).contains(selectedId)) {
                        val mutableState = viewModel.mutableState
                        // Retries until compareAndSet succeeds, so a concurrent update to the
                        // state is not overwritten by a stale copy.
                        while (true) {
                            val value = mutableState.value
                            if (mutableState.compareAndSet(value, (value as ObjectsUiState).copy(deletionResult = deletion))) {
                                break
                            }
                        }
                    }
                }
                Unit
            }

            6 -> {
                val viewModel = arg2 as ObjectsViewModel
                val context = viewModel.context
                val request = arg3 as ShareRequest
                val format = arg4 as ExportFormat

                val result = runCatching {
                    val id = request.id
                    // The request type picks the object kind: 0 marker, 1 track, 2 drawing.
                    when (request.type.ordinal) {
                        0 -> {
                            val marker: VMMarker? = DispatcherProvider.findMarker(id)
                            if (marker != null) {
                                // Format ordinal 0 goes through KmlExporter, while 1 serializes
                                // the single item with KmlCodec and writes it as an export file.
                                val file: File = when (format.ordinal) {
                                    0 -> KmlExporter(Objects.requireNonNull(context), 0).markerFile(marker)
                                    1 -> {
                                        val s = KmlCodec.writeMarkers(ListUtils.single(marker))
                                        ExportFiles.writeExportFile(context, "marker", id, s)
                                    }
                                    else -> throw NoWhenBranchMatchedException()
                                }
                                val title = marker.title ?: "Cartoria marker"
                                // A blank title falls back to the same default text as a missing
                                // one.
                                val markerTitle = title.takeIf { !TextChecks.isBlank(it) } ?: "Cartoria marker"
                                ShareData(
                                    viewModel.getFileUri(file),
                                    ExportFormats.mimeType(format),
                                    markerTitle,
                                    "http://maps.google.com/maps?q=loc:${marker.latitude},${marker.longitude}"
                                )
                            } else null
                        }

                        1 -> {
                            val track: VMTrack? = DispatcherProvider.findTrack(id)
                            if (track != null) {
                                val trackFile: File = ExportFiles.writeTrackFile(context, track, format)
                                // Tracks use a single helper for every format, unlike markers and
                                // drawings.
                                ShareData(viewModel.getFileUri(trackFile), ExportFormats.mimeType(format), track.getTitle(), null)
                            } else null
                        }

                        2 -> {
                            val draw: VMDraw? = DispatcherProvider.getDraw(id)
                            if (draw != null) {
                                val file: File = when (format.ordinal) {
                                    0 -> KmlExporter(Objects.requireNonNull(context), 0).drawingToFile(draw)
                                    1 -> {
                                        val s = KmlCodec.writeDraws(ListUtils.single(draw))
                                        ExportFiles.writeExportFile(context, "layer", id, s)
                                    }
                                    else -> throw NoWhenBranchMatchedException()
                                }
                                ShareData(viewModel.getFileUri(file), ExportFormats.mimeType(format), draw.getTitle(), null)
                            } else null
                        }
                        else -> throw NoWhenBranchMatchedException()
                    }
                }

                // Any failure in lookup or export is logged; the user still gets an event below.
                result.exceptionOrNull()?.let { CallbackRegistry.EMPTY_ENTRY.logErrorCause(it) }
                val shareData = result.getOrNull()
                // Both a missing object and a thrown error end in the same err_send message.
                val data = shareData ?: MessageEvent(com.ralbemex.ralbemex.R.string.err_send)
                viewModel.events.send(data)
                Unit
            }

            7 -> {
                val task = TileProgressUpdate(arg2, receiver, arg3 as MapCacheFragment, arg4 as OnlineMapInfo, null, 2)
                // The progress update runs on the main dispatcher, which suits code that touches
                // the fragment's views.
                withContext(Dispatchers.Main, task)
                Unit
            }

            8 -> {
                // The share intent is built on the IO dispatcher, since building it can write
                // files; null means it could not be built.
                val intent = withContext(
                    Dispatchers.IO,
                    ExportIntentTask(arg2 as String, arg3 as Context, arg4 as ExportFormat, null, 3)
                ) as Intent?
                val context = (arg1 as ShareLauncher).context
                if (intent != null) {
                    context.startActivity(intent)
                } else {
                    // Duration value 1 selects the long toast.
                    Toast.makeText(context, com.ralbemex.ralbemex.R.string.err_send, 1).show()
                }
                Unit
            }

            9 -> {
                val activity = arg3 as ProductPageActivity
                val info = arg4 as MapInfo
                val mapFileName = info.fileName

                // Derives the 16-byte key by XORing each byte of MASKED_KEY with a constant before
                // handing it to the helper.
                val obfuscatedKey = ByteArray(16) { i -> (TokenKeys.MASKED_KEY[i].toInt() xor 0x42).toByte() }
                val codeHelper = ReverseGeocoder(obfuscatedKey)

                // Locale.ROOT, ISO chronology and UTC keep the 19-character timestamp the same on
                // every device regardless of locale or time zone.
                val currentTimeStr = DateTimeFormatter.ofPattern("yyyy.MM.dd.HH.mm.ss", Locale.ROOT)
                    .withChronology(IsoChronology.INSTANCE)
                    .format(ZonedDateTime.now(ZoneOffset.UTC))

                val bytes = currentTimeStr.toByteArray(StandardCharsets.UTF_8)
                // The plaintext is the timestamp, a hash sign and the map file name.
                val encodedData = StringConcat.concat(String(bytes, Charsets.UTF_8), "#", mapFileName)
                val token = try {
                    codeHelper.encrypt(encodedData)
                } catch (e2: Exception) {
                    // An encryption failure yields an empty token, which the blank check below
                    // turns into the same error path.
                    CallbackRegistry.EMPTY_ENTRY.logErrorAndReport(e2, "Error: %s", e2.toString())
                    ""
                }

                if (TextChecks.isBlank(token)) {
                    CallbackRegistry.EMPTY_ENTRY.logError("Unable to create test drive tile token")
                    // Clearing busy and re-enabling the button lets the user try again after any
                    // failure.
                    activity.isBusy = false
                    activity.binding.testdriveBtn.isEnabled = true
                    Toast.makeText(activity, com.ralbemex.ralbemex.R.string.err_general, 0).show()
                    return Unit
                }

                val result = runCatching {
                    val repository = activity.listenerRegistry
                    // Throws if no user id is set; runCatching turns that into the failure path
                    // below.
                    repository.saveTestDrive(SessionState.userId!!, info.fileName)
                    Unit
                }
                result.onSuccess {
                    activity.isBusy = false
                    val intent = Intent(activity.applicationContext, MapsActivity::class.java)
                    // SINGLE_TOP lets an existing map activity at the top receive the test-drive
                    // extras instead of a new instance being stacked.
                    intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
                    intent.putExtra("action", "showTestDriveMap")
                    intent.putExtra("token", token)
                    intent.putExtra("parcel_data", info)
                    activity.startActivity(intent)
                }
                val th = result.exceptionOrNull()
                if (th != null) {
                    CallbackRegistry.EMPTY_ENTRY.logErrorAndReport(th, "Unable to register test drive")
                    activity.isBusy = false
                    activity.binding.testdriveBtn.isEnabled = true
                    Toast.makeText(activity, com.ralbemex.ralbemex.R.string.err_general, 0).show()
                }
                Unit
            }

            10 -> {
                val trackName = arg3 as String
                val context = arg4 as Context
                try {
                    val trackStore = TypedHolder(14.toByte())
                    // No stored location or no geocoded region ends the task quietly, with nothing
                    // saved.
                    val location = trackStore.findTrackLocation(trackName) ?: return Unit
                    val helper = ReverseGeocoder(Objects.requireNonNull(context))
                    val region = helper.reverseGeocode(location.latitude, location.longitude)
                        ?: return Unit
                    // The region is saved together with the current time and the location it came
                    // from.
                    trackStore.saveRegion(System.currentTimeMillis(), region, location)
                } catch (e: CancellationException) {
                    // Rethrown ahead of the general catch so cancellation is not logged as a
                    // lookup failure.
                    throw e
                } catch (e: Exception) {
                    // Other errors are logged as warnings with the track name and never reach the
                    // caller.
                    CallbackRegistry.EMPTY_ENTRY.logWarnWithCause(e, "Track region lookup failed for %s", trackName)
                }
                Unit
            }

            else -> {
                val runner = DispatcherProvider.trackStore()
                val block = RealmWriteBlock(arg1 as String, arg2 as String, arg3 as String, arg4 as ProgressListener, 5)
                // The store runs the write block, and its return value is returned from invoke.
                runner.update(block)
            }
        }
    }
}
