/*
 * Receives an offset and a velocity as boxed Floats and stores them into the offset and
 * lastVelocity values of the SwipeAnchorState held by rangeHolder. It then copies the offset into
 * target.value and returns Unit. Both kind branches run the same steps, so the kind byte does not
 * change the result.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RangeValueListener implements Function2 {
    public final byte kind;
    public final Data2 rangeHolder;
    public final FloatHolder3 target;

    public RangeValueListener(Data2 rangeHolder, FloatHolder3 target, byte kind) {
        this.kind = kind;
        this.rangeHolder = rangeHolder;
        this.target = target;
    }

    @Override
    public final Object invoke(Object offsetValue, Object deltaValue) {
        switch (this.kind) {
            case 0: {
                float offset = ((Float) offsetValue).floatValue();
                float delta = ((Float) deltaValue).floatValue();
                // The state is read from the holder on every call, so replacing rangeHolder.value
                // redirects later updates. The value must be a SwipeAnchorState, or the cast
                // fails.
                SwipeAnchorState swipeAnchorState = (SwipeAnchorState) this.rangeHolder.value;
                ((Dimension) swipeAnchorState.offset).setValue(offset);
                ((Dimension) swipeAnchorState.lastVelocity).setValue(delta);
                this.target.value = offset;
                return Unit.INSTANCE;
            }
            default: {
                float offset = ((Float) offsetValue).floatValue();
                float delta = ((Float) deltaValue).floatValue();
                SwipeAnchorState swipeAnchorState = (SwipeAnchorState) this.rangeHolder.value;
                ((Dimension) swipeAnchorState.offset).setValue(offset);
                ((Dimension) swipeAnchorState.lastVelocity).setValue(delta);
                this.target.value = offset;
                return Unit.INSTANCE;
            }
        }
    }
}
