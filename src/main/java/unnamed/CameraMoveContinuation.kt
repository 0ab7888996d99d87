/*
 * Copies the content of a non-collapsed selection to the host clip, if the host has one. When
 * animate is set, the selection is also collapsed to its end and the handle operation cleared.
 */
package unnamed

private suspend fun moveCamera(
    host: ConfigBlock,
    animate: Boolean
) {
    // Content is only taken when the measured range is not empty
    val zoomAnimation = if (!TextRange.isCollapsed(host.view.selection)) {
        extractContent(host.view).also {
            if (animate) {
                val end = TextRange.getEnd(host.view.selection)
                // Both ends are the old selection end, so the new state has a caret right after
                // the extracted text.
                val state = ConfigBlock.createState(host.view.content, DelayHelper.rangeOf(end, end))
                host.onChange.invoke(state)
                host.setOperation(HandleState.None)
            }
        }
    } else null

    if (zoomAnimation == null) return
    val clip = host.clip
    if (clip != null) {
        (clip as ClipboardAccess).setClip(zoomAnimation.toClip())
    }
}
