package unnamed

import com.ralbemex.ralbemex.models.VMDraw
import com.ralbemex.ralbemex.models.VMLocation
import com.ralbemex.ralbemex.models.VMMarker
import com.ralbemex.ralbemex.models.VMMarkerPhoto
import com.ralbemex.ralbemex.models.VMTrack
import java.io.File
import java.util.concurrent.Executors
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * The dispatchers that the app's background work runs on, handed on from kotlinx.coroutines, and
 * the app's realm with the queries the screens share.
 */
object DispatcherProvider {

    /** CPU-bound work: Dispatchers.Default. */
    @JvmField
    val default: CoroutineDispatcher = Dispatchers.Default

    @JvmField
    val defaultDispatcher: CoroutineDispatcher = Dispatchers.Default

    /** Blocking I/O such as uploads: Dispatchers.IO. */
    @JvmField
    val shared: CoroutineDispatcher = Dispatchers.IO

    /**
     * The app's realm, opened on first use: default.realm in the app's files directory, holding
     * VMMarker, VMTrack, VMLocation, VMDraw and VMMarkerPhoto (in that order).
     */
    @JvmStatic
    val realm: Dispatcher6 by lazy {
        val schema = LinkedHashMap<Any, ClassMetadata>()
        for (companion in listOf<ClassMetadata>(VMMarker, VMTrack, VMLocation, VMDraw, VMMarkerPhoto)) {
            schema[companion.klass] = companion
        }
        val configuration = AndroidKeysetBuilder(
            File(filesDir(), "default.realm").path,
            schema,
            CanvasDelegate(ObjectHolder(schema) as Any),
            KeyPrefixInfo("Realm", 6.toByte()),
        )
        Dispatcher6(configuration, realmContext("realm-writer"), realmContext("realm-notifier"))
    }

    /** Every marker, in stored order. */
    @JvmStatic
    fun getMarkers(): ZoneCollection<VMMarker> = all(VMMarker::class.java, "TRUEPREDICATE")

    /** Every recorded track (drawings stored as tracks, described 'vmdraw', are left out). */
    @JvmStatic
    fun getTracks(): ZoneCollection<VMTrack> = all(VMTrack::class.java, "description != 'vmdraw'")

    /** Every drawing. */
    @JvmStatic
    fun getDraws(): ZoneCollection<VMDraw> = all(VMDraw::class.java, "TRUEPREDICATE")

    /** The recorded track with this uuid, or null. */
    @JvmStatic
    fun findTrack(uuid: String?): VMTrack? =
        all<VMTrack>(VMTrack::class.java, "uuid == $0 AND description != 'vmdraw'", uuid).firstOrNull()

    /** The marker with this uuid, or null. */
    @JvmStatic
    fun findMarker(uuid: String?): VMMarker? = all<VMMarker>(VMMarker::class.java, "uuid == $0", uuid).firstOrNull()

    /** The drawing with this uuid, or null. */
    @JvmStatic
    fun getDraw(uuid: String?): VMDraw? = all<VMDraw>(VMDraw::class.java, "uuid == $0", uuid).firstOrNull()

    /**
     * What the trim dialogs work on for the recorded track with this uuid: its title, description,
     * colour and route (as a distance calculator); null when there is no such track.
     */
    @JvmStatic
    fun findSnapshot(uuid: String): TrackTrimSnapshot? {
        val track = findTrack(uuid) ?: return null
        val points = ArrayList<TrackPoint2>()
        (track.getRoute() as Iterable<*>?)?.forEach {
            val location = it as VMLocation
            points.add(TrackPoint2(location.latitude, location.longitude, location.timestampMillis))
        }
        return TrackTrimSnapshot(
            uuid,
            track.getTitle().orEmpty(),
            track.getTrackDescription().orEmpty(),
            track.getTrackColor().orEmpty(),
            LayoutStateHolder(points),
        )
    }

    /**
     * Saves a recorded track's title, description and colour (its stored colour name) in a write
     * transaction; false when there is no such track.
     */
    @JvmStatic
    fun updateTrack(uuid: String, name: String, description: String, color: ColorItem): Boolean =
        realm.writeBlocking { transaction ->
            val track = transaction.query(
                AdapterFactory.factory.classOf(VMTrack::class.java),
                "uuid == $0 AND description != 'vmdraw'",
                uuid,
            ).snapshot().findFirstObject() as VMTrack? ?: return@writeBlocking false
            track.setTitle(name)
            track.setTrackDescription(description)
            track.setTrackColor(color.hex)
            true
        } as Boolean

    /**
     * Stores whether the recorded track with this uuid is shown (pinned) on the map, in a write
     * transaction; false when there is no such track.
     */
    @JvmStatic
    fun setTrackShownOnMap(uuid: String, shown: Boolean): Boolean =
        realm.writeBlocking { transaction ->
            val track = transaction.query(
                AdapterFactory.factory.classOf(VMTrack::class.java),
                "uuid == $0 AND description != 'vmdraw'",
                uuid,
            ).snapshot().findFirstObject() as VMTrack? ?: return@writeBlocking false
            track.setPinnedOnMap(shown)
            true
        } as Boolean

    /** The store that track and drawing updates (VMUpdateAction blocks) are written to: the app realm. */
    @JvmStatic
    fun trackStore(): Dispatcher6 = realm

    /** Stores the objects (e.g. markers parsed from a download), updating those already stored by primary key. */
    @JvmStatic
    suspend fun saveAll(items: List<Any?>) {
        realm.write(ItemsTransaction(items, 15))
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T> all(type: Class<T>, query: String, vararg args: Any?): ZoneCollection<T> =
        realm.query(AdapterFactory.factory.classOf(type), query, *args).buildNativeQuery() as ZoneCollection<T>

    /** The files directory of the running app, where the realm file lives. */
    private fun filesDir(): File {
        val application = Class.forName("android.app.ActivityThread")
            .getMethod("currentApplication").invoke(null) as android.content.Context
        return application.filesDir
    }

    /** A single-thread context for the realm's writer or notifier, named after it. */
    private fun realmContext(name: String): MultiRoleHolder =
        MultiRoleHolder(ExecutorDispatcher(Executors.newSingleThreadExecutor { Thread(it, name).apply { isDaemon = true } }))
}
