/*
 * For source 1 and a non-zero offset fraction, defaultLong clamps the x part of available to
 * bounds taken from the state's page layout. It then dispatches that to the scroller and returns
 * the result as x with the original y. computeLong throws a CancellationException for source 2
 * when x is non-zero.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class VelocityAnimation implements Executor2 {

    public final LayoutDirection direction;
    public final LazyIntSetting state;

    public VelocityAnimation(LazyIntSetting state, LayoutDirection direction) {
        this.state = state;
        this.direction = direction;
    }

    @Override
    public final Object defaultWithContext(long parent_velocity, long child_velocity, kotlin.coroutines.Continuation continuation) {
        long remaining = VelocityValue.copy(child_velocity, 0.0F, 0.0F, 1);
        return new VelocityValue(remaining);
    }

    @Override
    public final long defaultLong(int source, long available) {
        if (source != 1) {
            return 0L;
        }

        LazyIntSetting state = this.state;

        // Offsets within 1e-06 of zero count as none, so nothing is consumed.
        if (Math.abs(state.offsetFraction()) > 1e-06) {
            int availableX = (int) (available >> 32);
            if (Math.abs(Float.intBitsToFloat(availableX)) > 0.0F) {
                PageLayout layout = state.layoutInfo();
                float lower = state.offsetFraction() * state.pageExtent();
                // Bounds run from the current offset to one page size plus spacing beyond it,
                // opposite the offset's sign. They are swapped into ascending order when the
                // fraction is positive. For example, fraction 0.2, extent 100 and size plus
                // spacing 100 give 20 and -80, reordered to -80..20.
                float upper = (layout.size + layout.spacing) * -Math.signum(state.offsetFraction()) + lower;

                if (state.offsetFraction() > 0.0F) {
                    float temp = lower;
                    lower = upper;
                    upper = temp;
                }

                float velocity = FloatRanges.clamp(Float.intBitsToFloat(availableX), lower, upper);
                float newOffset;

                boolean isRtl = direction == LayoutDirection.Rtl;
                FloatStateHolder scroller = state.scroller;

                // Left-to-right layouts negate the delta going in and the result coming out.
                if (isRtl) {
                    newOffset = scroller.dispatch(velocity);
                } else {
                    newOffset = -scroller.dispatch(-velocity);
                }

                float totalOffset = Float.intBitsToFloat((int) (available & 0xFFFFFFFFL));

                long bits = Float.floatToRawIntBits(newOffset);
                // The x half holds the scroller's result and the y half holds the unchanged y of
                // available.
                return Float.floatToRawIntBits(totalOffset) & 0xFFFFFFFFL | bits << 32;
            }
        }
        return 0L;
    }

    @Override
    public final long computeLong(int source, long consumed, long available) {
        if (source == 2) {
            if (Float.intBitsToFloat((int) (available >> 32)) != 0.0F) {
                throw new CancellationException("Scroll cancelled");
            }
        }
        return 0L;
    }
}
