package unnamed

import com.ralbemex.ralbemex.models.VMTrack

/**
 * What the track dialog shows and edits of a stored track: title, description, colour, map pin,
 * region name, start date, distance, duration and point count.
 */
fun VMTrack.toTrackProperties(): TrackProperties {
    val date = getDate() as RealmInstant?
    return TrackProperties(
        getUuid().orEmpty(),
        getTitle().orEmpty(),
        getTrackDescription().orEmpty(),
        ColorItem.findEntryByName(getTrackColor()),
        isPinnedOnMap(),
        getRegionDisplayName().orEmpty(),
        date?.let { it.epochSeconds * 1000L + it.nanosecondsOfSecond / 1_000_000 },
        getDistance(),
        getDuration(),
        (getRoute() as List<*>?)?.size ?: 0,
    )
}
