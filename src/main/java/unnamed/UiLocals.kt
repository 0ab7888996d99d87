package unnamed

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

/**
 * The screen density, layout direction and font resolver provided to a composition by the view
 * that hosts it.
 * Reading one that no host provided fails, naming the local.
 */
object UiLocals {
    @JvmField
    val localDensity: ProvidableCompositionLocal<Density> =
        staticCompositionLocalOf { error("CompositionLocal LocalDensity not present") }

    @JvmField
    val localLayoutDirection: ProvidableCompositionLocal<LayoutDirection> =
        staticCompositionLocalOf { error("CompositionLocal LocalLayoutDirection not present") }

    @JvmField
    val localFontResolver: ProvidableCompositionLocal<LineBreakConfig2> =
        staticCompositionLocalOf { error("CompositionLocal LocalFontFamilyResolver not present") }
}
