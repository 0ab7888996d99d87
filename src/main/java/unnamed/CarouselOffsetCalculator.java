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
            // Reports laidOutWidth only when V() holds, otherwise 0.
            return lm.V() ? lm.laidOutWidth : 0;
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
            // Non-zero modes subtract getPaddingBottom() from laidOutHeight; mode 0 returns laidOutHeight unadjusted.
            return lm.laidOutHeight - lm.getPaddingBottom();
        }
        case 0:
            return layoutManager.laidOutHeight;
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
            return layoutManager.laidOutWidth;
        }
        case 0:
            CarouselLayoutManager lm = layoutManager;
            // Mode 0 subtracts getPaddingRight() from laidOutWidth; other modes return laidOutWidth unchanged.
            return lm.laidOutWidth - lm.getPaddingRight();
        }
    }
}
