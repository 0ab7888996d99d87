package unnamed

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalWithComputedDefaultOf
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFontFamilyResolver
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.text.font.FontFamily

/**
 * The screen density, layout direction and font resolver provided to a composition by the view
 * that hosts it. Where no one provides them, they are the ones that the served host view provides.
 */
object UiLocals {
    @JvmField
    val localDensity: ProvidableCompositionLocal<Density> =
        compositionLocalWithComputedDefaultOf {
            val density = LocalDensity.currentValue
            DensityScale(density.density, density.fontScale)
        }

    @JvmField
    val localLayoutDirection: ProvidableCompositionLocal<LayoutDirection> =
        compositionLocalWithComputedDefaultOf {
            LayoutDirection.values()[LocalLayoutDirection.currentValue.ordinal]
        }

    @JvmField
    val localFontResolver: ProvidableCompositionLocal<LineBreakConfig2> =
        compositionLocalWithComputedDefaultOf { HostFontResolver(LocalFontFamilyResolver.currentValue) }

    /** The host's font family resolver, as the text layout here carries it. */
    data class HostFontResolver(val resolver: FontFamily.Resolver) : LineBreakConfig2
}
