package unnamed

import androidx.compose.runtime.Composer

/**
 * Restarts HeatmapUtils.reportDrawnWhen when its scope is recomposed, with the same condition
 * and the caller's changed flags (mode 1: restarted before a reporter was found, 2: after).
 */
class ReportDrawnLambda(
    @JvmField val function: () -> Boolean,
    @JvmField val changed: Int,
    @JvmField val mode: Byte,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        HeatmapUtils.reportDrawnWhen(function, composer, Flags.updateChangedFlags(changed or 1))
    }
}
