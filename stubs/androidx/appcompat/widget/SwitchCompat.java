// Stand-in for androidx.appcompat.widget.SwitchCompat (appcompat), on the platform Switch. The code animates the
// thumb through the field i and setThumbPosition(float), and calls onEmojiCompatInitializedForSwitchText() to apply
// the on/off texts again once emoji support is ready.
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Switch;

public class SwitchCompat extends Switch {
    /** The thumb position, from 0 (off) to 1 (on). */
    public float i;

    public SwitchCompat(Context context) {
        this(context, null);
    }

    public SwitchCompat(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.switchStyle);
    }

    public SwitchCompat(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.i = isChecked() ? 1f : 0f;
    }

    public void setThumbPosition(float position) {
        this.i = position;
        invalidate();
    }

    @Override
    public void setChecked(boolean checked) {
        super.setChecked(checked);
        this.i = checked ? 1f : 0f;
    }

    /** Applies the on and off texts again. */
    public void onEmojiCompatInitializedForSwitchText() {
        CharSequence on = getTextOn();
        CharSequence off = getTextOff();
        setTextOn(on);
        setTextOff(off);
        requestLayout();
    }
}
