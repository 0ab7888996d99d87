/*
 * Callback that receives a new ColorSpace and refreshes text-field state from it. It first records
 * the value on the state and its layout result, then, only when enabled, updates handle and cursor
 * visibility by handle mode and syncs selection state. Last, it asks the input session's callback
 * for a request when the field is focused and both layers are usable.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StateUpdateAction2 implements Function1 {
    public final LegacyTextState state;
    public final boolean enabled;
    public final ScheduleSink selection;
    public final GestureAction callbacks;
    public final Interval2 config;
    public final IndexMapper controller;

    @Override
    public final Object invoke(Object object) {
        // The new ColorSpace are stored on the state and mapper before the enabled check, so
        // they update even when disabled.
        ColorSpace old = (ColorSpace) object;

        state.colorSpace = old;
        PointMapper mapper = state.getLayoutResult();
        if (mapper != null) mapper.primaryLayer = old;

        if (enabled) {
            // In Selection mode, callbacks either select all (focused and checked) or collapse,
            // then both handle flags are recomputed.
            if (state.getHandleMode() == HandleState.Selection) {
                if ((Boolean) state.focused.getValue() && ((ScheduleSink) selection).isChecked()) {
                    callbacks.onSelectAll();
                } else {
                    callbacks.onCollapse();
                }

                boolean _start = BaseHost.isHandleVisible(callbacks, true);
                state.showHandles.setValue(_start);
                boolean _end = BaseHost.isHandleVisible(callbacks, false);
                state.showCursor.setValue(_end);

                // displayed follows whether the config's selection range is collapsed.
                state.displayed.setValue(TextRanges.isCollapsed(this.config.selection));
            } else if (state.getHandleMode() == HandleState.Cursor) {
                boolean _start = BaseHost.isHandleVisible(callbacks, true);
                state.displayed.setValue(_start);
            }

            AnimationVectors.updateSelectionState(state, this.config, controller);

            // The layout result is read again after the updates above rather than reusing mapper.
            PointMapper currentMapper = state.getLayoutResult();
            if (currentMapper != null) {
                LinkedNodeNotifier screenshotHelper = state.inputSession;
                if (screenshotHelper != null) {
                    // The request is skipped at each failing check: no focus, a missing or
                    // non-sRGB primary layer, or a missing secondary layer.
                    if (state.hasFocus()) {
                        ColorSpace thisLayer = currentMapper.primaryLayer;
                        if (thisLayer == null) return Unit.INSTANCE;
                        if (!thisLayer.isSrgb()) {
                            return Unit.INSTANCE;
                        }
                        ColorSpace otherLayer2 = currentMapper.secondaryLayer;

                        if (otherLayer2 == null) return Unit.INSTANCE;

                        TextLayoutResult originalDisplayed = currentMapper.bounds;

                        // Built from the primary layer with kind 14; it, the primary's bounds and
                        // a transform to the secondary layer go to the request.
                        FunctionDispatcher singleLayer = new FunctionDispatcher(thisLayer, (byte) 14);

                        Rect2 layerBounds = BaseHost.boundsOf(thisLayer);
                        Rect2 rect2 = thisLayer.createTransform(otherLayer2, false);

                        // only dispatch when this notifier is still the registered one
                        if (!ComposeParcelUtils.nullSafeEquals((LinkedNodeNotifier) screenshotHelper.chain.head.get(), screenshotHelper))
                            return Unit.INSTANCE;
                        screenshotHelper.callback.onRequest(this.config, controller, originalDisplayed, singleLayer, layerBounds, rect2);
                    }
                }
            }
        }

        return Unit.INSTANCE;
    }

    public StateUpdateAction2(LegacyTextState uiState, boolean z, ScheduleSink checkable, GestureAction textFieldScrollerPosition, Interval2 textFieldValueState, IndexMapper manager) {
        this.state = uiState;
        this.enabled = z;
        this.selection = checkable;
        this.callbacks = textFieldScrollerPosition;
        this.config = textFieldValueState;
        this.controller = manager;
    }
}
