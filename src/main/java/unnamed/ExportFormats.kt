package unnamed

object ExportFormats {
    /** MIME type put on the share intent for a file in the given format. */
    @JvmStatic
    fun mimeType(format: ExportFormat): String = when (format) {
        ExportFormat.KMZ -> "application/vnd.google-earth.kmz"
        ExportFormat.KML -> "application/vnd.google-earth.kml+xml"
    }
}
