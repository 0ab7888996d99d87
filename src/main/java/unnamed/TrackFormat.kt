package unnamed

import java.util.Locale

// The track screens' text helpers (track dialog and trim screen); the duration and summary forms
// hand on to CommonUtils2, which holds them in Java form.

/** Milliseconds as "m:ss"-style text ("01:05", "1:02:03"); null for zero or less. */
fun formatDuration(durationMillis: Long, locale: Locale): String? =
    CommonUtils2.formatDuration(durationMillis, locale)

@JvmName("formatDurationOf")
fun Long.formatDuration(locale: Locale): String? = CommonUtils2.formatDuration(this, locale)

/**
 * The summary line: the part of region before its first comma, else distance and duration joined
 * with " · ", else name.
 */
fun firstNonBlank(region: String, distance: String?, duration: String?, name: String?): String? =
    CommonUtils2.firstNonBlank(region, distance, duration, name)

/**
 * Metres below 1 km, kilometres with one decimal below 10 km, whole kilometres above (truncated,
 * as the compass screen shows distances).
 */
fun formatDistance(meters: Double): String = when {
    meters < 1000.0 -> "${meters.toInt()} m"
    meters < 10000.0 -> String.format(Locale.getDefault(), "%.1f km", Math.floor(meters / 100.0) / 10.0)
    else -> "${(meters / 1000.0).toInt()} km"
}

@JvmName("formatDistanceOf")
fun Double.formatDistance(): String = formatDistance(this)
