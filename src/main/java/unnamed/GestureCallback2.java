/*
 * Handles a single cursor-handle drag on a shared ConfigBlock. onStart maps a point taken from the
 * handle rectangle to a start position, marks the Cursor handle as dragging and hides the toolbar.
 * onMove adds up drag deltas, turns the current point into a text offset and, when that collapsed
 * selection differs from the current one, emits a new value through onValueChange. onRelease and
 * onEnd clear the dragging handle and position, and onDown and onCancel do nothing.
 */
package unnamed;

public final class GestureCallback2 implements GestureCallback {
    public final ConfigBlock state;

    public GestureCallback2(ConfigBlock state) {
        this.state = state;
    }

    @Override
    public final void onDown() {
    }

    @Override
    public final void onRelease() {
        ConfigBlock configBlock = this.state;
        configBlock.setDraggingHandle(null);
        configBlock.setCurrentDragPosition(null);
    }

    @Override
    public final void onCancel() {
    }

    @Override
    public final void onStart(long offset, Converter converter) {
        ConfigBlock configBlock = this.state;
        // The start point comes from the handle rectangle for the true argument, adjusted by
        // decrementFloatPair, before it is mapped.
        long start = SelectionHandles.decrementFloatPair(configBlock.getHandleRect(true));
        LegacyTextState changeState = configBlock.textState;
        if (changeState != null) {
            PointMapper point_mapper = changeState.getPointMapper();
            if (point_mapper != null) {
                // dragStartPosition and dragDistance are the base that onMove adds to. Resetting
                // the distance here stops a new drag from inheriting the previous drag's distance.
                long selection = configBlock.dragStartPosition = point_mapper.applySecondary(start);
                configBlock.setCurrentDragPosition(new PackedOffset(selection));
                configBlock.dragDistance = (long) 0;
                configBlock.setDraggingHandle(SelectionField.Cursor);
                configBlock.setToolbarVisible(false);
            }
        }
    }

    @Override
    public final void onMove(long delta) {
        ConfigBlock configBlock = this.state;
        // The distance grows before the null checks, so deltas still count while no text state or
        // mapper is available.
        configBlock.dragDistance = PackedOffset.plus(configBlock.dragDistance, delta);
        LegacyTextState changeState = configBlock.textState;
        if (changeState != null) {
            PointMapper point_mapper = changeState.getPointMapper();
            if (point_mapper != null) {
                long offset = PackedOffset.plus(configBlock.dragStartPosition, configBlock.dragDistance);
                configBlock.setCurrentDragPosition(new PackedOffset(offset));
                IndexMapper provideable = configBlock.offsetMapping;
                PackedOffset currentPosition = configBlock.getCurrentDragPosition();
                // Converts the drag point to an index and passes it through offsetMapping. The
                // range packs that same offset twice, so the new selection is a collapsed cursor.
                int offset_start = provideable.decode(point_mapper.toIndex(currentPosition.packedValue, true));
                long range = FloatUtils.packRange(offset_start, offset_start);
                // Haptics and a new value happen only when the cursor actually moves to another
                // offset; moves that stay within one offset do nothing further.
                if (!TextRange.isSame(range, configBlock.getValue().selection)) {
                    LegacyTextState currentState = configBlock.textState;
                    // Feedback is performed when there is no text state or when its enabledState
                    // is true.
                    if (currentState == null || ((Boolean) currentState.enabledState.getValue()).booleanValue()) {
                        HapticFeedback hapticFeedback = configBlock.hapticFeedback;
                        if (hapticFeedback != null) {
                            ((HapticPerformer) hapticFeedback).performHaptic(9);
                        }
                    }
                    Interval2 value = configBlock.getValue();
                    // The text is kept and only the selection is replaced; selectionRange records
                    // the same range on the state.
                    configBlock.onValueChange.invoke(ConfigBlock.createValue(value.text, range));
                    configBlock.selectionRange = new TextRange(range);
                }
            }
        }
    }

    @Override
    public final void onEnd() {
        ConfigBlock configBlock = this.state;
        configBlock.setDraggingHandle(null);
        configBlock.setCurrentDragPosition(null);
    }
}
