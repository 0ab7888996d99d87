package unnamed

private suspend fun moveCamera(
    host: ConfigBlock,
    animate: Boolean
) {
    // Content is only taken when the measured range is not empty
    val zoomAnimation = if (!host.view.measuredSize.isEmpty()) {
        extractContent(host.view).also {
            if (animate) {
                val end = host.view.measuredSize.endIndex()
                // The range is collapsed at the end index, e.g. end 7 gives 7..7, before the
                // operation resets.
                val state = ConfigBlock.createState(host.view.content, rangeOf(end, end))
                host.onChange.invoke(state)
                host.setOperation(Operation.None)
            }
        }
    } else null

    if (zoomAnimation == null) return
    val clip = host.clip
    // Without a clip, the extracted content is discarded.
    if (clip != null) {
        (clip as ClipHolder).setClip(zoomAnimation.toClip())
    }
}
