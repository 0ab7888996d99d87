package unnamed

import androidx.compose.runtime.Composer

/**
 * Restarts HeatmapUtils.collectWithLifecycle when its scope is recomposed, with the same modifier,
 * content and the caller's changed flags (mode 0).
 */
class LayoutRestartLambda(
    @JvmField val mode: Byte,
    @JvmField val changed: Int,
    @JvmField val flow: ActionHandler2,
    @JvmField val content: (Composer, Int) -> Any?,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        HeatmapUtils.collectWithLifecycle(flow, content, composer, Flags.updateChangedFlags(changed or 1))
    }
}
