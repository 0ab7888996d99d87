package unnamed;

import android.graphics.drawable.Drawable;

import java.util.Arrays;

/**
 * A chip's background and icons, as far as the chip's accessibility reads them: whether the chip
 * can be checked, its close icon (shown or not) and the close icon's drawable state.
 */
public class ChipBackground {
    /** The close icon's state while it is neither pressed nor focused. */
    public static final int[] DEFAULT_STATE = {android.R.attr.state_enabled};

    public boolean checkable;
    public boolean closeIconVisible;
    public Drawable closeIcon;
    public int[] closeIconState = DEFAULT_STATE;

    /** Sets the close icon's drawable state; true when the icon's look changed. */
    public boolean setCloseIconState(int[] state) {
        if (Arrays.equals(closeIconState, state)) {
            return false;
        }
        closeIconState = state;
        return closeIcon != null && closeIconVisible && closeIcon.isStateful() && closeIcon.setState(state);
    }
}
