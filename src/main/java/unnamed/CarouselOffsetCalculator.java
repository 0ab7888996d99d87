package unnamed;

import com.google.android.material.carousel.CarouselLayoutManager;

/**
 * A {@link TriStateFlags} implementation that reads its offsets from a
 * {@link CarouselLayoutManager}; {@code mode} selects which of two sets of offsets is reported.
 */
public final class CarouselOffsetCalculator extends TriStateFlags {
    public final CarouselLayoutManager layoutManager;
    public final byte mode;

    public CarouselOffsetCalculator(CarouselLayoutManager layoutManager, byte mode) {
        // Mode 1 passes 0 to the superclass; every other mode, including 0, passes 1.
        super(mode == 1 ? 0 : 1);
        this.layoutManager = layoutManager;
        this.mode = mode;
    }

    @Override
    public int getCaseValue() {
        // Only mode 0 is special-cased in every getter; mode 1 and all other values take the
        // default branch.
        switch (mode) {
        default: {
            CarouselLayoutManager lm = layoutManager;
            // Reports throw_ only when V() holds, otherwise 0.
            return lm.V() ? lm.throw_ : 0;
        }
        case 0:
            return 0;
        }
    }

    @Override
    public int getElseValue() {
        switch (mode) {
        default: {
            return layoutManager.getPaddingTop();
        }
        case 0:
            return 0;
        }
    }

    @Override
    public int getForValue() {
        switch (mode) {
        default: {
            CarouselLayoutManager lm = layoutManager;
            // Non-zero modes subtract getPaddingBottom() from while_; mode 0 returns while_ unadjusted.
            return lm.while_ - lm.getPaddingBottom();
        }
        case 0:
            return layoutManager.while_;
        }
    }

    @Override
    public int getNewValue() {
        // Only mode 0 reports a nonzero value here.
        switch (mode) {
        case 0:
            return layoutManager.getPaddingLeft();
        default:
            return 0;
        }
    }

    @Override
    public int getTryValue() {
        switch (mode) {
        default: {
            return layoutManager.throw_;
        }
        case 0:
            CarouselLayoutManager lm = layoutManager;
            // Mode 0 subtracts getPaddingRight() from throw_; other modes return throw_ unchanged.
            return lm.throw_ - lm.getPaddingRight();
        }
    }
}
