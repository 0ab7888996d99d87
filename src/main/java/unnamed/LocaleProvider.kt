package unnamed

/**
 * The language requests ask their results in: the app's language (AppConstants.language, set from
 * the chosen locale at start-up).
 */
object LocaleProvider {
    @JvmStatic
    fun get(): String = AppConstants.language
}
