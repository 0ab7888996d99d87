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
        long start = SelectionHandles.decrementFloatPair(configBlock.getHandleRect(true));
        ChangeState changeState = configBlock.changeState;
        if (changeState != null) {
            PointMapper point_mapper = changeState.getPointMapper();
            if (point_mapper != null) {
                long selection = configBlock.dragBeginPosition = point_mapper.applySecondary(start);
                configBlock.setCurrentDragPosition(new PackedOffset(selection));
                configBlock.dragTotalDistance = (long) 0;
                configBlock.setDraggingHandle(SelectionField.Cursor);
                configBlock.setToolbarVisible(false);
            }
        }
    }

    @Override
    public final void onMove(long delta) {
        ConfigBlock configBlock = this.state;
        configBlock.dragTotalDistance = PackedOffset.plus(configBlock.dragTotalDistance, delta);
        ChangeState changeState = configBlock.changeState;
        if (changeState != null) {
            PointMapper point_mapper = changeState.getPointMapper();
            if (point_mapper != null) {
                long offset = PackedOffset.plus(configBlock.dragBeginPosition, configBlock.dragTotalDistance);
                configBlock.setCurrentDragPosition(new PackedOffset(offset));
                Provideable provideable = configBlock.offsetMapping;
                PackedOffset currentPosition = configBlock.getCurrentDragPosition();
                int offset_start = provideable.decode(point_mapper.toIndex(currentPosition.packedValue, true));
                long range = FloatUtils.packRange(offset_start, offset_start);
                if (!TextRange.isSame(range, configBlock.getValue().selection)) {
                    ChangeState currentState = configBlock.changeState;
                    if (currentState == null || ((Boolean) currentState.enabledState.getValue()).booleanValue()) {
                        HapticFeedback hapticFeedback = configBlock.hapticFeedback;
                        if (hapticFeedback != null) {
                            ((HapticPerformer) hapticFeedback).performHaptic(9);
                        }
                    }
                    InputState value = configBlock.getValue();
                    configBlock.onValueChange.invoke(ConfigBlock.createValue(value.text, range));
                    configBlock.previousSelection = new TextRange(range);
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
