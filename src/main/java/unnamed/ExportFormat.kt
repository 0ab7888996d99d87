package unnamed

/**
 * File format for sharing a marker, track or layer: KMZ is the rendered archive, KML the plain
 * serialized text.
 */
enum class ExportFormat {
    KMZ,
    KML
}
