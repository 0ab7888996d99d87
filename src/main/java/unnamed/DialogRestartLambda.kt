package unnamed

import androidx.compose.runtime.Composer

/**
 * Restarts HeatmapUtils.composeInView when its scope is recomposed, with the same dismiss
 * callback, properties, content and the caller's changed flags.
 */
class DialogRestartLambda(
    @JvmField val function: () -> Unit,
    @JvmField val settings: InheritanceSpec,
    @JvmField val content: ContinuationBlock,
    @JvmField val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        HeatmapUtils.composeInView(function, settings, content, composer, Flags.updateChangedFlags(changed or 1))
    }
}
