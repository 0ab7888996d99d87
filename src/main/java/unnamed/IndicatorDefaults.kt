package unnamed

/**
 * The default colours of a filled text field, its indicator line included (KeywordIds), built from
 * the colour scheme and the text selection colours by the Material 3 filled text field roles.
 * Disabled parts take the role's colour at 38% alpha.
 */
object IndicatorDefaults {
    private const val DISABLED_ALPHA = 0.38f

    @JvmStatic
    fun colors(scheme: ColorScheme?, selection: ConstValue?): KeywordIds {
        val s = scheme ?: ColorSchemes.lightScheme
        val selectionColors = selection ?: ShadowColors.defaultShadow
        val disabled = Color2.withAlpha(DISABLED_ALPHA, s.onSurface)
        val disabledVariant = Color2.withAlpha(DISABLED_ALPHA, s.onSurfaceVariant)
        val container = s.surfaceContainerHighest
        val variant = s.onSurfaceVariant
        return KeywordIds(
            // text: focused, unfocused, disabled, error
            s.onSurface, s.onSurface, disabled, s.onSurface,
            // container
            container, container, container, container,
            // cursor, error cursor
            s.primary, s.error,
            selectionColors,
            // indicator line
            s.primary, variant, disabled, s.error,
            // leading icon
            variant, variant, disabled, variant,
            // trailing icon
            variant, variant, disabled, s.error,
            // label
            s.primary, variant, disabled, s.error,
            // placeholder
            variant, variant, disabled, variant,
            // supporting text
            variant, variant, disabled, s.error,
            // prefix
            variant, variant, disabledVariant, variant,
            // suffix
            variant, variant, disabledVariant, variant,
        )
    }
}
