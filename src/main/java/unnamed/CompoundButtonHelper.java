/*
 * Tints the indicator drawable of a checkable view from the tint list and mode held in its fields,
 * and reads a CompoundButton's button drawable, tint and tint mode from XML attributes. Each apply
 * method works on the view given to the constructor and acts only once hasTint or hasTintMode has
 * been set. loadFromAttributes applies what it reads through the CompoundButton's own setters, not
 * through this helper's fields.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.CompoundButton;
import android.widget.TextView;
import com.ralbemex.ralbemex.R;

/**
 * Applies a stored tint list and tint mode to the button drawable of a CompoundButton or the check
 * mark of a CheckedTextView. The view must be the type the called method casts to.
 */
public final class CompoundButtonHelper {
    public boolean hasPendingUpdate;
    /**
     * When true, tintList is applied even if it is null, and a null tint list clears any tint on
     * the drawable.
     */
    public boolean hasTint;
    public boolean hasTintMode;
    public ColorStateList tintList;
    public PorterDuff.Mode tintMode;
    public final TextView view;

    public CompoundButtonHelper(final TextView view) {
        this.tintList = null;
        this.tintMode = null;
        this.hasTint = false;
        this.hasTintMode = false;
        this.view = view;
    }

    public void applyButtonTint() {
        final CompoundButton compoundButton = (CompoundButton) this.view;
        final Drawable buttonDrawable = compoundButton.getButtonDrawable();
        Drawable mutate;
        // Nothing happens without a drawable or when neither flag is set, so an untinted drawable
        // keeps its shared state.
        if (buttonDrawable != null && (this.hasTint || this.hasTintMode)) {
            // mutate gives this view its own drawable state, so the tint does not reach other
            // views that share the same drawable resource.
            mutate = buttonDrawable.mutate();
            if (this.hasTint) {
                mutate.setTintList(this.tintList);
            }
            if (this.hasTintMode) {
                mutate.setTintMode(this.tintMode);
            }
            // A stateful tint list picks its colour from the drawable state; copying the view's
            // current state here makes the colour match at once, for example showing the checked
            // colour when the button is already checked.
            if (mutate.isStateful()) {
                mutate.setState(compoundButton.getDrawableState());
            }
            // Setting the mutated drawable back makes the button use and redraw the tinted
            // instance.
            compoundButton.setButtonDrawable(mutate);
        }
    }

    public void applyCheckMarkTint() {
        final android.widget.CheckedTextView checkedTextView = (android.widget.CheckedTextView) this.view;
        final Drawable checkMarkDrawable = checkedTextView.getCheckMarkDrawable();
        Drawable mutate;
        // Same steps as applyButtonTint, applied to the check mark instead of the button drawable.
        if (checkMarkDrawable != null && (this.hasTint || this.hasTintMode)) {
            mutate = checkMarkDrawable.mutate();
            if (this.hasTint) {
                mutate.setTintList(this.tintList);
            }
            if (this.hasTintMode) {
                mutate.setTintMode(this.tintMode);
            }
            if (mutate.isStateful()) {
                mutate.setState(checkedTextView.getDrawableState());
            }
            checkedTextView.setCheckMarkDrawable(mutate);
        }
    }

    public void loadFromAttributes(AttributeSet obtainStyledAttributes, final int n) {
        final CompoundButton compoundButton = (CompoundButton) this.view;
        final Context context = compoundButton.getContext();
        final int[] compoundButton_ = R.styleable.CompoundButton;
        final BindingStore obtainAttributes = BindingStore.obtainAttributes(context, obtainStyledAttributes, compoundButton_, n);
        final TypedArray value = (TypedArray) obtainAttributes.value;
        ViewAccessibilityCompat2.initAttributes(compoundButton, compoundButton.getContext(), compoundButton_, obtainStyledAttributes, (TypedArray) obtainAttributes.value, n);
        try {
            final boolean hasValue = value.hasValue(R.styleable.CompoundButton_buttonCompat);
            boolean b = false;
            // buttonCompat wins over android:button: b records whether it loaded, and a zero id or
            // a missing resource leaves b false so the platform attribute is tried next.
            if (hasValue) {
                final int resourceId = value.getResourceId(R.styleable.CompoundButton_buttonCompat, 0);
                if (resourceId != 0) {
                    try {
                        compoundButton.setButtonDrawable(Flags.loadDrawable(compoundButton.getContext(), resourceId));
                        b = true;
                    }
                    catch (Resources.NotFoundException ex) {}
                }
            }
            if (!b && value.hasValue(R.styleable.CompoundButton_android_button)) {
                final int resourceId2 = value.getResourceId(R.styleable.CompoundButton_android_button, 0);
                if (resourceId2 != 0) {
                    compoundButton.setButtonDrawable(Flags.loadDrawable(compoundButton.getContext(), resourceId2));
                }
            }
            if (value.hasValue(R.styleable.CompoundButton_buttonTint)) {
                compoundButton.setButtonTintList(obtainAttributes.getColorStateList(R.styleable.CompoundButton_buttonTint));
            }
            if (value.hasValue(R.styleable.CompoundButton_buttonTintMode)) {
                // An absent mode value is read as -1 and passed to parseTintMode with a null
                // fallback.
                compoundButton.setButtonTintMode(androidx.appcompat.widget.DrawableUtils.parseTintMode(value.getInt(R.styleable.CompoundButton_buttonTintMode, -1), null));
            }
        }
        finally {
            // The finally block releases the attributes even when loading a drawable throws.
            obtainAttributes.recycle2();
        }
    }
}
