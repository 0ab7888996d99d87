package unnamed

/** The colour scheme handed down the composition; the light scheme where none is provided. */
object PaletteLocal {
    @JvmField
    val KEY = PolicyHolder({ ColorSchemes.lightScheme }, 1.toByte())
}
