// Stand-in for com.google.android.material.button.MaterialButton (material): a plain button with an optional icon
// at its start, on the AppCompatButton stand-in. The code (package unnamed) reads the checked state set s, calls
// updateIcon() from a posted runnable (refresh the drawable state and icon), animates the extra displayed width
// through the static setDisplayedWidthIncrease(button, value)/getDisplayedWidthIncrease(button), and sets the
// background drawable that its helper builds through setInternalBackground.
package com.google.android.material.button;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

import com.ralbemex.ralbemex.R;

import java.util.LinkedHashSet;

public class MaterialButton extends AppCompatButton implements android.widget.Checkable {
    /** Told when the button's checked state changes. */
    public interface OnCheckedChangeListener {
        void onCheckedChanged(MaterialButton button, boolean isChecked);
    }

    /** The drawable state of a checked button. */
    public static final int[] s = {android.R.attr.state_checked};

    private Drawable icon;
    private int iconPadding;
    private float displayedWidthIncrease;
    private ColorStateList iconTint;
    private boolean checkable;
    private boolean checked;
    private String a11yClassName;
    private final LinkedHashSet<OnCheckedChangeListener> checkedListeners = new LinkedHashSet<>();

    public MaterialButton(Context context) {
        this(context, null);
    }

    public MaterialButton(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.materialButtonStyle);
    }

    public MaterialButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Sets the background without the checks of setBackground (used for the helper's ripple drawable). */
    public void setInternalBackground(Drawable background) {
        super.setBackground(background);
    }

    public void setIcon(Drawable icon) {
        if (this.icon != icon) {
            this.icon = icon;
            updateIcon();
        }
    }

    public void setIconResource(int iconResourceId) {
        setIcon(iconResourceId != 0 ? getContext().getDrawable(iconResourceId) : null);
    }

    public Drawable getIcon() {
        return icon;
    }

    public void setIconPadding(int iconPadding) {
        this.iconPadding = iconPadding;
        setCompoundDrawablePadding(iconPadding);
    }

    public int getIconPadding() {
        return iconPadding;
    }

    public void setIconTint(ColorStateList iconTint) {
        this.iconTint = iconTint;
        updateIcon();
    }

    public ColorStateList getIconTint() {
        return iconTint;
    }

    public void setCheckable(boolean checkable) {
        this.checkable = checkable;
    }

    public boolean isCheckable() {
        return checkable;
    }

    @Override
    public void setChecked(boolean checked) {
        if (checkable && isEnabled() && this.checked != checked) {
            this.checked = checked;
            refreshDrawableState();
            for (OnCheckedChangeListener listener : new LinkedHashSet<>(checkedListeners)) {
                listener.onCheckedChanged(this, checked);
            }
        }
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public void toggle() {
        setChecked(!checked);
    }

    @Override
    public boolean performClick() {
        if (checkable) {
            toggle();
        }
        return super.performClick();
    }

    @Override
    protected int[] onCreateDrawableState(int extraSpace) {
        int[] state = super.onCreateDrawableState(extraSpace + 1);
        if (checked) {
            mergeDrawableStates(state, s);
        }
        return state;
    }

    public void addOnCheckedChangeListener(OnCheckedChangeListener listener) {
        checkedListeners.add(listener);
    }

    public void removeOnCheckedChangeListener(OnCheckedChangeListener listener) {
        checkedListeners.remove(listener);
    }

    public void setA11yClassName(String className) {
        this.a11yClassName = className;
    }

    @Override
    public CharSequence getAccessibilityClassName() {
        if (a11yClassName != null && !a11yClassName.isEmpty()) {
            return a11yClassName;
        }
        return checkable ? "android.widget.CompoundButton" : "android.widget.Button";
    }

    /** Applies the icon and the drawable state again. */
    public void updateIcon() {
        if (icon != null) {
            icon = icon.mutate();
            icon.setTintList(iconTint);
            icon.setState(getDrawableState());
        }
        setCompoundDrawablesRelativeWithIntrinsicBounds(icon, null, null, null);
        refreshDrawableState();
    }

    /** Sets the extra width shown beyond the measured width (an animated value). */
    public static void setDisplayedWidthIncrease(MaterialButton button, float value) {
        if (button.displayedWidthIncrease != value) {
            button.displayedWidthIncrease = value;
            button.requestLayout();
            button.invalidate();
        }
    }

    /** The extra width shown beyond the measured width. */
    public static float getDisplayedWidthIncrease(MaterialButton button) {
        return button.displayedWidthIncrease;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (displayedWidthIncrease != 0f) {
            int width = Math.max(0, getMeasuredWidth() + (int) displayedWidthIncrease);
            setMeasuredDimension(width, getMeasuredHeight());
        }
    }
}
