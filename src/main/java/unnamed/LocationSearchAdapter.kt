/*
 * A list adapter for location search that shows the given results and answers queries from four
 * sources: typed coordinates, saved map markers in Realm, a remote geocoder and an in-memory cache
 * of past searches. search tries coordinates first and returns only that hit when one parses.
 * Otherwise it merges marker, cache and geocoder results, with the geocoder called only when
 * needed. Work runs in the adapter's own coroutine scope, which close cancels. The companion's
 * cache is shared by every instance, and reads of it are synchronized on it.
 */
package unnamed

import android.content.Context
import android.location.Location
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.gms.maps.model.LatLng
import com.ralbemex.ralbemex.R
import com.ralbemex.ralbemex.models.VMMarker
import unnamed.SortOrder3 as Sort
import unnamed.LocalMapConfig.convertDms
import unnamed.LocalMapConfig.parseCoordinate
import unnamed.LocalMapConfig.parseDoubleOrNull
import unnamed.TextUtils2.isEmptyString
import java.util.Locale
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class LocationSearchAdapter(
    @JvmField val context: Context,
    searchResults: ArrayList<ArtifactInfo>,
    @JvmField val onClick: FunctionReferenceAdapter,
    private val isLocationEnabled: CallbackSupplier<Boolean>,
    private val locationProvider: CallbackSupplier<Location?>
) : AsyncListBase(CoroutineDispatcherType.diffCallback) {

    /**
     * SupervisorJob keeps one failed child from cancelling its siblings, so the two init tasks
     * fail apart from each other.
     */
    @JvmField val scope = CoroutineScope(SupervisorJob() + AppConstants.dispatcher)
    val searchState = FlowFactory.of("")

    /**
     * Built on the first geocodeLocations call, not when the adapter is created.
     */
    private val geocoder by lazy { LazyProvider3(14).invoke() as GeocodingApi }

    init {
        val item = searchResults
        // A copy is submitted, so later changes to the caller's list do not reach the adapter.
        submitList(item.toList())
        // Both tasks live in scope, so close() stops them.
        scope.launch(Dispatchers.Default) {
            cachedSearchesTask(this@LocationSearchAdapter)
        }
        scope.launch {
            actionCoroutine(this@LocationSearchAdapter)
        }
    }

    override fun onCreateViewHolder(group: ViewGroup, i: Int): LinearViewHolder {
        val view = LayoutInflater.from(group.context).inflate(R.layout.model_location_item, group, false)
        val nameView = view.findViewById<TextView?>(R.id.locationNameTV)
        return if (nameView != null) {
            // The binding needs locationNameTV, and without it the error path reports that view's
            // resource name.
            LinearViewHolder(ModelLocationItemBinding(view as LinearLayout, nameView))
        } else {
            Preconditions.logError("Missing required view with ID: " + view.resources.getResourceName(R.id.locationNameTV))
        }
    }

    override fun onBindViewHolderImpl(holder: AdapterItemHolder, position: Int) {
        val binding = (holder as LinearViewHolder).binding
        val r = getItem(position) as ArtifactInfo

        val iconRes = when (r.scope) {
            "VM_COORDINATE_PLACE_ID" -> R.drawable.ic_my_location_24
            "VM_MARKER_PLACE_ID" -> {
                // The first tag is the marker's icon name set by searchMarkers. An untagged or
                // unknown name gives index -1, getOrNull returns null and the search icon is used.
                val iconIndex = MarkerTypeMap.names.indexOf(r.tags.firstOrNull() ?: "")
                MarkerTypeMap.icons.getOrNull(iconIndex) ?: R.drawable.ic_searching_24
            }
            else -> R.drawable.ic_searching_24
        }

        val textView = binding.nameView
        textView.setCompoundDrawablesWithIntrinsicBounds(iconRes, 0, 0, 0)
        textView.compoundDrawablePadding = 30
        var groupId = r.groupId
        // In Russian, Crimean place names are shown without the country part
        val isRussianCrimea = AppConstants.language.equals("ru", true) && groupId.lowercase().contains("крым")
        if (isRussianCrimea) {
            groupId = groupId.replace("Украина", "").trim().removeSuffix(",")
        }
        textView.text = groupId

        binding.root.setOnClickListener(ActionClickListener4(this, r, 8))
    }

    suspend fun geocodeLocations(query: String): List<ArtifactInfo> {
        try {
            val currentLocation = locationProvider()
            // Built as longitude,latitude to two decimals with Locale.US, so the decimal mark is
            // always a dot; for example, lat 55.7512 and lng 37.6184 give "37.62,55.75". No known
            // location means no proximity hint.
            val proximity = currentLocation?.let { "%.2f,%.2f".format(Locale.US, it.longitude, it.latitude) }
            val response = geocoder.geocode(query, (context.applicationContext as com.ralbemex.ralbemex.MyApp).getRepository().currentState.mapTilesKey, proximity, LocaleProvider.get())
            // Each feature's pair is written index 1 first, then index 0, giving a comma-joined
            // position string like the lat,lng snippets built for coordinate and marker results.
            return response.features.map { feature ->
                ArtifactInfo(
                    230,
                    feature.place,
                    "VM_CUSTOM_PLACE_ID",
                    "${feature.coordinates[1]},${feature.coordinates[0]}"
                )
            }
        } catch (e: CancellationException) {
            // Rethrown so coroutine cancellation is not swallowed by the general catch below.
            throw e
        } catch (e: Exception) {
            // A failed lookup is logged and yields no results, so search still returns markers and
            // cached entries.
            CallbackRegistry.EMPTY_ENTRY.logErrorCause(e)
            return emptyList()
        }
    }

    suspend fun search(query: String): List<ArtifactInfo> {
        try {
            CallbackRegistry.EMPTY_ENTRY.logDebug("Search sequence: %s", query)
            // Queries of 7 characters or fewer skip coordinate parsing. A query that parses as a
            // coordinate returns that single result and skips every other source.
            if (query.length > 7) {
                val coordinateResults = parseCoordinateQuery(query)
                if (coordinateResults.isNotEmpty()) return coordinateResults
            }
            // Markers are searched only when isLocationEnabled returns true.
            val markerResults = if (isLocationEnabled()) searchMarkers(query.lowercase()) else emptyList()
            val cachedResults = cachedSearchesMatching(query.lowercase())
            // The geocoder is called only for queries longer than 3 characters when fewer than 2
            // markers matched. "Park" with 1 marker hit calls it, and with 2 hits it does not.
            val geocodingResults = if (query.length > 3 && markerResults.size < 2) {
                geocodeLocations(query)
            } else emptyList()
            // distinctBy keeps the first item for each groupId, so geocoder results win over
            // markers and markers win over cached entries with the same label.
            return (geocodingResults + markerResults + cachedResults).distinctBy { it.groupId }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            CallbackRegistry.EMPTY_ENTRY.logErrorAndReport(e, "Search failed")
        }
        return emptyList()
    }

    fun clearSearch() {
        // Resets the query state and empties the shown list.
        searchState.value = ""
        submitList(emptyList<ArtifactInfo>())
    }

    fun close() {
        // After this, the tasks launched in init are stopped and no new work runs in scope.
        scope.cancel()
    }

    companion object {
        @JvmField val cache = SearchCache()

        private fun parseCoordinateText(raw: String): LatLng {
            // LatLng(0.0, 0.0) is the no-match value throughout, and parseCoordinateQuery reports
            // any all-zero result as no result.
            if (raw.isEmpty()) return LatLng(0.0, 0.0)

            val dmsMatcher = CoordinatePatterns.DMS_PAIR_PATTERN.matcher(raw)
            // The matched pair's groups 4 and 8 are its direction parts, and groups 1–3 and 5–7
            // are passed with them to convertDms.
            if (dmsMatcher.find()) {
                val dir1 = dmsMatcher.group(4) ?: ""
                val dir2 = dmsMatcher.group(8) ?: ""
                val coord1 = convertDms(dmsMatcher, 1, 2, 3, dir1)
                val coord2 = convertDms(dmsMatcher, 5, 6, 7, dir2)

                // The value whose direction passes isNorthSouth goes first into toLatLng. If both
                // pass or neither does, the order cannot be decided and no match is returned.
                return when {
                    LocalMapConfig.isNorthSouth(dir1) && !LocalMapConfig.isNorthSouth(dir2) -> LocalMapConfig.toLatLng(coord1, coord2)
                    !LocalMapConfig.isNorthSouth(dir1) && LocalMapConfig.isNorthSouth(dir2) -> LocalMapConfig.toLatLng(coord2, coord1)
                    else -> LatLng(0.0, 0.0)
                }
            }

            if (raw.length > 4) {
                val separators = charArrayOf(',', ';', '/', ' ')
                // Separators are tried in this order, and the first one that occurs exactly once
                // is used. "55.75, 37.62" splits on the comma, not the space, while "55.75 37.62"
                // reaches the space.
                for (sep in separators) {
                    if (raw.count { it == sep } == 1) {
                        val parts = raw.split(sep)
                        if (parts.size == 2) {
                            val part1 = parts[0]
                            val part2 = parts[1]
                            if (!isEmptyString(part1) && !isEmptyString(part2)) {
                                var num1 = parseDoubleOrNull(part1)
                                var num2 = parseDoubleOrNull(part2)
                                // When either half is not a plain number, both halves go through
                                // parseCoordinate, with the first flagged true and the second
                                // false. An IllegalArgumentException there means no match.
                                if (num1 == null || num2 == null) {
                                    return try {
                                        num1 = parseCoordinate(part1, true)
                                        num2 = parseCoordinate(part2, false)
                                        LocalMapConfig.toLatLng(num1, num2)
                                    } catch (e: IllegalArgumentException) {
                                        LatLng(0.0, 0.0)
                                    }
                                } else {
                                    return LocalMapConfig.toLatLng(num1, num2)
                                }
                            }
                            // A blank half ends the parse here, and later separators are not
                            // tried.
                            return LatLng(0.0, 0.0)
                        }
                    }
                }
            }
            return LatLng(0.0, 0.0)
        }

        private fun parseCoordinateQuery(query: String): List<ArtifactInfo> {
            // Runs of whitespace collapse to one space, so a single space separator can be counted
            // exactly once.
            val clean = query.trim().replace(Regex("\\s+"), " ")
            val result = parseCoordinateText(clean)
            val lat = result.latitude
            val lng = result.longitude
            return if (lat != 0.0 || lng != 0.0) {
                val snippet = "$lat,$lng"
                listOf(ArtifactInfo(230, snippet, "VM_COORDINATE_PLACE_ID", snippet))
            } else emptyList()
        }

        fun searchMarkers(keyword: String): ArrayList<ArtifactInfo> {
            CallbackRegistry.EMPTY_ENTRY.logDebug("getMarkersResults")
            // Case-insensitive match of the trimmed, lowercased keyword against title or snippet,
            // sorted by title and capped at 50 rows.
            val markersResults = DispatcherProvider.realm
                .query(VMMarker::class, "title CONTAINS[c] $0 OR snippet CONTAINS[c] $0", keyword.trim().lowercase())
                .sortBy("title", Sort.ASCENDING)
                .appendQuery("TRUEPREDICATE LIMIT(50)")
                .buildNativeQuery() as List<VMMarker>
            CallbackRegistry.EMPTY_ENTRY.logDebug("findMarkers aggregates %s", markersResults)
            val resultArray = ArrayList<ArtifactInfo>()
            for (marker in markersResults) {
                val res = ArtifactInfo(255, null, null, null)
                res.scope = "VM_MARKER_PLACE_ID"
                val icons = ArrayList<String>()
                // Only a non-null icon is stored as a tag, which onBindViewHolderImpl looks up in
                // MarkerTypeMap.
                marker.icon?.let { icons.add(it) }
                res.tags = icons
                res.classifier = "${marker.latitude}, ${marker.longitude}"
                res.groupId = "${marker.title}, ${marker.snippet}"
                resultArray.add(res)
            }
            return resultArray
        }

        fun cachedSearchesMatching(query: String): ArrayList<ArtifactInfo> {
            // Entries are copied while holding the cache lock, and prefix matching runs afterward
            // on the copy, outside the lock.
            val entries = synchronized(cache) {
                cache.map.entries.map { (key, info) -> Pair(key, info) }
            }
            return entries
                .mapNotNull { (key, info) -> info.takeIf { key.startsWith(query) } }
                .toCollection(ArrayList())
        }
    }
}
