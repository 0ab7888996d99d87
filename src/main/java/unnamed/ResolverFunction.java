/*
 * A zero-argument function over a swipe anchor state whose result depends on mode. Modes 0 and 1
 * compute a target value, mode 2 returns the anchor set, and any other mode pairs the anchors with
 * the pending target value. In modes 0 and 1, a non-null value from anchorsComposable is returned
 * outright. Otherwise, an offset that is not NaN is resolved against the anchors, and a NaN offset
 * falls back to the current value.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ResolverFunction implements Function0 {
    public final byte mode;
    public final SwipeAnchorState source;

    public ResolverFunction(SwipeAnchorState source, byte mode) {
        this.mode = mode;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        byte mode = this.mode;
        SwipeAnchorState state = this.source;
        switch (mode) {
            case 0: {
                Object value = ((ParcelableMutableState) state.anchorsComposable).getValue();
                if (value == null) {
                    float offset = ((Dimension) state.offset).getFloatValue();
                    ParcelableMutableState current = (ParcelableMutableState) state.currentValue;
                    if (!Float.isNaN(offset)) {
                        // Mode 0 leaves the choice to findNextAnchor, passing 0.0F as its second
                        // argument.
                        value = state.findNextAnchor(offset, 0.0F, current.getValue());
                    } else {
                        value = current.getValue();
                    }
                }
                return value;
            }
            case 1: {
                Object value = ((ParcelableMutableState) state.anchorsComposable).getValue();
                if (value == null) {
                    float offset = ((Dimension) state.offset).getFloatValue();
                    ParcelableMutableState current = (ParcelableMutableState) state.currentValue;
                    if (!Float.isNaN(offset)) {
                        Object currentValue = current.getValue();
                        AnchorSet anchors = state.getAnchors();
                        float position = anchors.positionOf(currentValue);
                        // If the current value's anchor lies exactly at the offset, or has no
                        // position, no search runs and the current value is kept.
                        if (position != offset && !Float.isNaN(position)) {
                            // Search towards the side the offset has moved to.
                            if (position < offset) {
                                // Example: current anchor at 100 and offset 140 search with true;
                                // if closestAnchor returns null, control falls through and the
                                // current value is kept.
                                value = anchors.closestAnchor(offset, true);
                                if (value != null) {
                                    return value;
                                }
                            } else {
                                value = anchors.closestAnchor(offset, false);
                                if (value != null) {
                                    return value;
                                }
                            }
                        }
                        value = currentValue;
                    } else {
                        value = current.getValue();
                    }
                }
                return value;
            }
            case 2:
                return state.getAnchors();
            default: {
                AnchorSet anchors = state.getAnchors();
                Object pending = ((GraphNode2) state.targetValueState).getValue();
                return new Pair2(anchors, pending);
            }
        }
    }
}
