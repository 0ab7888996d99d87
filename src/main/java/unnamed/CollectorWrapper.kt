/*
 * Converts each value that reaches this collector and passes the result to the wrapped delegate,
 * with the kind byte choosing the conversion. The branches unwrap an IndexHolder result, drop
 * nulls, filter out values that are not Unit2, build MarkerItem or ColorEntry lists from a
 * RealmSource, pick a RegionResult from country signals, or pull out a last location or an item
 * name. Each call to collect runs one branch and calls delegate.collect at most once, after the
 * conversion has finished. Kind is fixed when the wrapper is built, so a wrapper always takes the
 * same branch.
 */
package unnamed

import android.graphics.Color
import android.location.Location
import com.google.android.gms.maps.model.LatLng
import com.ralbemex.ralbemex.models.VMDraw
import com.ralbemex.ralbemex.models.VMMarker
import com.ralbemex.ralbemex.models.VMTrack

/**
 * Any kind outside 0 to 10 goes to the last branch, which expects a Unit2 and forwards the name of
 * its item.
 */
class CollectorWrapper(
    @JvmField val delegate: Collector2,
    @JvmField val kind: Byte,
) : Collector2 {

    // The extra argument is accepted but not used.
    constructor(delegate: Collector2, ignored: Any?, kind: Byte) : this(delegate, kind)

    override suspend fun collect(value: Any?) {
        when (kind) {
            // A ThrowableResult rethrows its cause into the caller of collect. States and
            // TerminalState report an illegal state and forward nothing. Any other IndexHolder
            // subtype goes to the no-match handler.
            0.toByte() -> {
                val state = value as IndexHolder
                val payload = when (state) {
                    is ThrowableResult -> throw state.cause
                    is TaggedPayload -> state.payload
                    is States, is TerminalState -> {
                        Errors.illegalState(
                            "This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542"
                        )
                        return
                    }

                    else -> {
                        DispatchHelper.throwNoWhenBranchMatched()
                        return
                    }
                }
                delegate.collect(payload)
            }
            1.toByte() -> {
                // Nulls are dropped here, so in this kind the delegate never receives null.
                value?.let { delegate.collect(it) }
            }
            2.toByte() -> {
                val source = value as RealmSource
                val items = source.items()
                val list = ArrayList<MarkerItem>()
                val iterator = IndexedIterator(items, 0)
                while (iterator.hasNext()) {
                    val m = iterator.next() as VMMarker
                    // Markers without a uuid are skipped, so the list can be shorter than the
                    // source items.
                    val uuid = m.uuid ?: continue
                    val record = MarkerItem(
                        uuid,
                        m.title,
                        m.snippet,
                        m.latitude,
                        m.longitude,
                        m.getColorIndex()
                    )
                    list.add(record)
                }
                // A MarkerSetSource also passes on its deletion, insertion and change sets, while
                // a TaggedSource yields only the built list.
                val result: Any = when (source) {
                    is TaggedSource -> InitialMarkerChange(list)
                    is MarkerSetSource -> MarkerSet(list, source.deletions(), source.insertions(), source.changes())
                    else -> {
                        DispatchHelper.throwNoWhenBranchMatched()
                        return
                    }
                }
                delegate.collect(result)
            }
            3.toByte() -> {
                // Kinds 3, 4 and 10 act as filters: a Unit2 value is forwarded unchanged and
                // anything else is dropped.
                if (value is Unit2) {
                    delegate.collect(value)
                }
            }
            4.toByte() -> {
                if (value is Unit2) {
                    delegate.collect(value)
                }
            }
            5.toByte() -> {
                // The cast is unchecked, so a value that is not a Unit2 throws ClassCastException
                // instead of being skipped.
                val wrapper = value as Unit2
                val item = wrapper.item
                delegate.collect(item)
            }
            6.toByte() -> {
                val source = value as RealmSource
                val items = source.items()
                val list = ArrayList<ColorEntry>()
                val iterator = IndexedIterator(items, 0)
                while (iterator.hasNext()) {
                    val draw = iterator.next() as VMDraw
                    // Drawings with a null or empty description produce no entry.
                    val desc = draw.getDescription() ?: continue
                    if (desc.length <= 0) continue
                    val lines = draw.getLines() ?: emptyList()
                    // The count is summed over all of the drawing's tracks.
                    var totalPoints = 0
                    // Seeding with the track count separates drawings by their number of lines.
                    // For example, no lines gives 0, and one line with an empty route gives 1*31+0
                    // = 31.
                    var subHash: Long = lines.size.toLong()
                    for (track in lines) {
                        val points = track.getRoute() ?: emptyList()
                        totalPoints += points.size
                        // Only the first and last points enter the hash, so moving interior points
                        // without changing the count leaves it the same. A single point is hashed
                        // twice, as both t0 and tn.
                        val t0 = points.firstOrNull()?.let { LatLng(it.latitude, it.longitude) }
                        val tn = points.lastOrNull()?.let { LatLng(it.latitude, it.longitude) }
                        // Each track is hashed on its own, then folded into the drawing's hash.
                        var trackHash: Long = points.size.toLong()
                        for (latLng in listOfNotNull(t0, tn)) {
                            // toBits uses the raw bits of the double, and Long overflow wraps
                            // silently.
                            trackHash = trackHash * 31 + latLng.latitude.toBits()
                            trackHash = trackHash * 31 + latLng.longitude.toBits()
                        }
                        subHash = subHash * 31 + trackHash
                    }
                    val title: String = draw.getTitle() ?: ""
                    // Every drawing entry gets the same red color, whatever its tracks contain.
                    list.add(
                        ColorEntry(
                            Color.RED,
                            totalPoints,
                            subHash,
                            desc,
                            title
                        )
                    )
                }
                delegate.collect(list)
            }
            7.toByte() -> {
                val source = value as RealmSource
                val items = source.items()
                val list = ArrayList<ColorEntry>()
                val iterator = IndexedIterator(items, 0)
                while (iterator.hasNext()) {
                    val track = iterator.next() as VMTrack
                    val description = track.getDescription()
                    // Tracks with a null or empty description are skipped.
                    val desc = description?.takeIf { it.length > 0 } ?: continue
                    val points = track.getRoute() ?: emptyList()
                    val t0 = points.firstOrNull()?.let { LatLng(it.latitude, it.longitude) }
                    val tn = points.lastOrNull()?.let { LatLng(it.latitude, it.longitude) }
                    val rawTitle = track.getTitle()
                    val title: String = rawTitle ?: ""
                    val colorName = track.getTrackColor()
                    // The ARGB value comes from the track's color name through ColorItem.lookup.
                    val colorArgb = ColorItem.lookup(colorName).colorValue
                    // Hash over the point count and the first and last positions.
                    var subHash: Long = points.size.toLong()
                    for (latLng in listOfNotNull(t0, tn)) {
                        subHash = subHash * 31 + latLng.latitude.toBits()
                        subHash = subHash * 31 + latLng.longitude.toBits()
                    }
                    list.add(
                        ColorEntry(
                            colorArgb,
                            points.size,
                            subHash,
                            desc,
                            title
                        )
                    )
                }
                delegate.collect(list)
            }
            8.toByte() -> {
                val signals = value as CatalogRegionSignals
                val baseCountry = signals.baseCountry
                val locationCountry = signals.locationCountry
                val geoIpCountry = signals.geoIpCountry
                val latCountry = CountryText.trimToUpperCase(locationCountry)
                val ipCountry = CountryText.trimToUpperCase(geoIpCountry)
                // The location country wins over the GeoIP one; no result when it matches the base country.
                val region: RegionResult? = kotlin.run {
                    val sourceKind: LocationSourceKind
                    val country: String
                    if (latCountry.length > 0) {
                        sourceKind = LocationSourceKind.LOCATION
                        country = latCountry
                    } else {
                        // When both countries are empty, null is forwarded, unlike kind 1, which
                        // drops nulls.
                        if (ipCountry.length <= 0) return@run null
                        sourceKind = LocationSourceKind.GEO_IP
                        country = ipCountry
                    }
                    // The comparison uses the normalized forms. The result keeps both the trimmed
                    // country and its normalized form, together with the source kind.
                    val canonicalBase = EmptyObjectArray.normalize(baseCountry)
                    val canonicalUser = EmptyObjectArray.normalize(country)
                    if (canonicalUser != canonicalBase) {
                        RegionResult(country, canonicalUser, sourceKind)
                    } else null
                }
                delegate.collect(region)
            }
            9.toByte() -> {
                val fileSource = value as LocationSessionState
                val lastLocation: Location? = fileSource.lastLocation
                // The location may be null, and it is forwarded as is.
                delegate.collect(lastLocation)
            }
            10.toByte() -> {
                if (value is Unit2) {
                    delegate.collect(value)
                }
            }
            else -> {
                // The bare cast only checks the type, throwing if the value is not a Unit2, before
                // the name is read.
                value as Unit2
                val name = value.item.name
                delegate.collect(name)
            }
        }
    }
}
