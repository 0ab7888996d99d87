/*
 * Drives one selection handle, start or end according to isStart, through a drag on the shared
 * controller. applySelection begins the drag: it marks the handle, maps the handle position
 * through the layout result into a drag start and zeroes the distance. Each onMove adds its delta
 * to the distance, sets the drag position to start plus distance and updates the selection from
 * that. onRelease and onStop clear the handle and position and update the toolbar with true.
 */
package unnamed;

public final class SelectionHandler2 implements GestureCallback {
    public final GestureAction controller;
    public final boolean isStart;

    public SelectionHandler2(GestureAction controller, boolean isStart) {
        this.controller = controller;
        this.isStart = isStart;
    }

    @Override
    public final void onCancel() {
    }

    @Override
    public final void onDown(long position, Converter converter) {
    }

    @Override
    public final void onMove(long delta) {
        GestureAction gestureAction = this.controller;
        // The distance accumulates across moves. For example, deltas (3,0) then (2,5) give (5,5),
        // and the position is the drag start plus that total rather than the last position plus
        // the delta.
        long dragDistance = gestureAction.dragDistance = PackedOffset.plus(gestureAction.dragDistance, delta);
        long plus = PackedOffset.plus(gestureAction.dragStartPosition, dragDistance);
        gestureAction.setDragPosition(new PackedOffset(plus));
        Interval2 currentValue = gestureAction.currentValue();
        PackedOffset dragPosition = gestureAction.getDragPosition();
        long packedPosition = dragPosition.packedValue;
        ProfileCreationCallback adjustment = BitmapConverter.defaultAdjustment;
        SelectionLambda selectionLambda = new SelectionLambda(9);
        gestureAction.updateSelection(currentValue, packedPosition, false, this.isStart, adjustment, true, selectionLambda);
        // The toolbar is updated with false while moving, and with true once released or stopped.
        gestureAction.updateToolbar(false);
    }

    @Override
    public final void onRelease() {
        GestureAction gestureAction = this.controller;
        gestureAction.setDraggingHandle(null);
        gestureAction.setDragPosition(null);
        gestureAction.updateToolbar(true);
    }

    @Override
    public final void onStop() {
        GestureAction gestureAction = this.controller;
        gestureAction.setDraggingHandle(null);
        gestureAction.setDragPosition(null);
        gestureAction.updateToolbar(true);
    }

    @Override
    public final void applySelection() {
        boolean start = this.isStart;
        SelectionField selectionField = start ? SelectionField.SelectionStart : SelectionField.SelectionEnd;
        GestureAction gestureAction = this.controller;
        gestureAction.setDraggingHandle(selectionField);
        long handlePosition = gestureAction.getHandlePosition(start);
        long decrementFloatPair = SelectionHandles.decrementFloatPair(handlePosition);
        LegacyTextState legacyTextState = gestureAction.textState;
        // Without text state or a layout result, the handle stays marked as dragging but no start
        // position is set.
        if (legacyTextState == null) {
            return;
        }
        PointMapper layoutResult = legacyTextState.getLayoutResult();
        if (layoutResult == null) {
            return;
        }
        long applySecondary = layoutResult.applySecondary(decrementFloatPair);
        gestureAction.dragStartPosition = applySecondary;
        gestureAction.setDragPosition(new PackedOffset(applySecondary));
        gestureAction.dragDistance = 0L;
        // Reset to -1 so the new drag starts with no previous offset.
        gestureAction.previousOffset = -1;
        LegacyTextState legacyTextState2 = gestureAction.textState;
        if (legacyTextState2 != null) {
            legacyTextState2.handleState.setValue(Boolean.TRUE);
        }
        // The handle state is set to true first, and the toolbar is updated with false as during a
        // move.
        gestureAction.updateToolbar(false);
    }
}
