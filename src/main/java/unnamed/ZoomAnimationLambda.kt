/*
 * Applies a target zoom to the controller. It sets the zoom directly when animation is off or no
 * spec applies, and otherwise animates with a spec chosen by target type.
 */
package unnamed

private suspend fun animate(
    zoomController: Repository,
    targetZoom: Float,
    animate: Boolean,
    target: ZoomTarget?
) {
    // Avoid redundant animation if target matches current
    val currentZoom = (zoomController.zoomFlow.value as Dp).value
    // If the zoom is already at the target, nothing is set or animated.
    if (Dp.areEqual(currentZoom, targetZoom)) return

    if (!animate) {
        zoomController.setZoom(Dp(targetZoom))
        return
    }

    val currentZoomTarget = (zoomController.zoomFlow.value as Dp).value

    // Auto-determine target if not provided
    val newTarget = when {
        Dp.areEqual(currentZoomTarget, 0.0f) -> ItemSource(0L)
        Dp.areEqual(currentZoomTarget, 0.0f) -> Marker6()
        Dp.areEqual(currentZoomTarget, 0.0f) -> Placeholder2()
        else -> null
    }

    // An explicit target takes priority. Any of the four known types uses standardSpec, while any
    // other type gets no spec and a direct set.
    val spec = when {
        target != null ->
            if (target is ItemSource || target is BoundaryMarker || target is Marker6 || target is Placeholder2) {
                MotionSpecs.standardSpec
            } else {
                null
            }

        // With no explicit target, the type derived from the current zoom picks the spec. For
        // example, a current zoom of 0.0 yields ItemSource, which uses emphasizedSpec.
        newTarget is ItemSource || newTarget is BoundaryMarker -> MotionSpecs.emphasizedSpec
        newTarget is Marker6 -> MotionSpecs.decelerateSpec
        newTarget is Placeholder2 -> MotionSpecs.emphasizedSpec

        else -> null
    }

    if (spec != null) {
        zoomController.animateZoom(Dp(targetZoom), animationSpec = spec)
    } else {
        zoomController.setZoom(Dp(targetZoom))
    }
}
