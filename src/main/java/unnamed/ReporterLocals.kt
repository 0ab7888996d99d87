package unnamed

import androidx.activity.FullyDrawnReporterOwner
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf

/**
 * The fully-drawn reporter owner provided to a composition. Nothing provided means null:
 * HeatmapUtils.reportDrawnWhen then looks for the owner in the view tree and the context.
 */
object ReporterLocals {
    @JvmField
    val localReporterOwner: ProvidableCompositionLocal<FullyDrawnReporterOwner?> =
        compositionLocalOf { null }
}
