/*
 * Owns the background of a MaterialButton: it keeps shape, tint, stroke, ripple and inset settings
 * and builds from them a RippleDrawable whose content is an InsetDrawable around a two-layer
 * stack, a surface drawable below the main shape drawable, plus a separate mask. getShapeDrawable
 * reaches back into that stack, and updateShape and updateStroke push changed settings into the
 * existing drawables, so they do nothing until buildBackground has installed rippleDrawable.
 * setInsets stores new insets, rebuilds unless insetsApplied is set, and shifts padding by the
 * change.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.DrawableWrapper;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;
import android.view.View;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.focus.FocusRingDrawable;
import com.google.android.material.shape.Shapeable;
import com.ralbemex.ralbemex.R;

import java.lang.ref.WeakReference;

public final class MaterialButtonHelper {
    public final MaterialButton button;
    public int cornerRadius;
    public int insetBottom;
    public boolean insetEnabled;
    public int insetEnd;
    public int insetStart;
    public int insetTop;
    public ButtonShapeDrawable maskDrawable;
    public int rippleRadius;
    public RippleDrawable rippleDrawable;
    public ColorStateList rippleColorList;
    public SpringAnimation tint;
    public PorterDuff.Mode tintMode;
    public ColorStateList tintList;
    public int strokeWidth;
    public ColorStateList strokeColor;
    public ResultFactory3 shapeModel;
    public StrokeConfig strokeConfig;
    public boolean isCompatible = false;
    public boolean useCompat = true;
    public boolean useSurfaceColor = false;
    /**
     * When true, setInsets only adjusts padding and keeps the existing background, so new inset
     * values do not reach the InsetDrawable.
     */
    public boolean insetsApplied = false;

    public MaterialButtonHelper(MaterialButton button, ResultFactory3 shapeModel) {
        this.button = button;
        this.shapeModel = shapeModel;
    }

    /**
     * Applies shapeModel to the two drawables in the inset stack and to whatever Shapeable sits at
     * the layer found by that id, attaching tint again after each model change when it is set.
     */
    public final void updateShape() {
        ButtonShapeDrawable shapeDrawable = getShapeDrawable(false);
        if (shapeDrawable != null) {
            shapeDrawable.setShapeModel(this.shapeModel);
            SpringAnimation springAnimation = this.tint;
            if (springAnimation != null) {
                shapeDrawable.attachTint(springAnimation);
            }
        }
        ButtonShapeDrawable surfaceDrawable = getShapeDrawable(true);
        if (surfaceDrawable != null) {
            surfaceDrawable.setShapeModel(this.shapeModel);
            SpringAnimation surfaceSpring = this.tint;
            if (surfaceSpring != null) {
                surfaceDrawable.attachTint(surfaceSpring);
            }
        }
        Shapeable shapeAppearanceDrawableResult = null;
        LayerDrawable layerDrawable = this.rippleDrawable;
        if (layerDrawable != null) {
            // Only a Shapeable at this id is updated; any other drawable there, or none, ends the
            // method.
            Drawable drawableByLayerId = layerDrawable.findDrawableByLayerId(16908334);
            if (drawableByLayerId instanceof Shapeable) {
                shapeAppearanceDrawableResult = (Shapeable) drawableByLayerId;
            }
        }
        if (shapeAppearanceDrawableResult == null) {
            return;
        }
        if (shapeAppearanceDrawableResult instanceof ButtonShapeDrawable) {
            ButtonShapeDrawable buttonShapeDrawable = (ButtonShapeDrawable) shapeAppearanceDrawableResult;
            buttonShapeDrawable.setShapeModel(this.shapeModel);
            SpringAnimation maskSpring = this.tint;
            if (maskSpring != null) {
                buttonShapeDrawable.attachTint(maskSpring);
                return;
            }
            return;
        }
        // A Shapeable that is not a ButtonShapeDrawable cannot take shapeModel directly, so it
        // gets the model converted by toMaterialShape.
        shapeAppearanceDrawableResult.setShapeAppearanceModel(ButtonShapeDrawable.toMaterialShape(this.shapeModel));
    }

    /**
     * The surface stroke is refreshed only when the main drawable exists; it takes the main stroke
     * width but a single color instead of strokeColor.
     */
    public final void updateStroke() {
        ButtonShapeDrawable shapeDrawable = getShapeDrawable(false);
        ButtonShapeDrawable surfaceDrawable = getShapeDrawable(true);
        if (shapeDrawable != null) {
            float width = this.strokeWidth;
            ColorStateList colorStateList = this.strokeColor;
            shapeDrawable.setStrokeWidth(width);
            shapeDrawable.invalidateSelf();
            shapeDrawable.setStrokeColor(colorStateList);
            if (surfaceDrawable != null) {
                float surfaceWidth = this.strokeWidth;
                // Without useSurfaceColor the color is 0, a fully transparent ARGB value, so the
                // surface stroke does not show.
                int resolveColor = this.useSurfaceColor ? Flags.resolveColor(this.button, R.attr.colorSurface) : 0;
                surfaceDrawable.setStrokeWidth(surfaceWidth);
                surfaceDrawable.invalidateSelf();
                surfaceDrawable.setStrokeColor(ColorStateList.valueOf(resolveColor));
            }
        }
    }

    /**
     * Relies on the layering from buildBackground, where layer 0 of the ripple is the
     * InsetDrawable; a ripple built another way would fail the casts. Returns null before any
     * background exists.
     */
    public final ButtonShapeDrawable getShapeDrawable(boolean surface) {
        LayerDrawable layerDrawable = this.rippleDrawable;
        if (layerDrawable != null && layerDrawable.getNumberOfLayers() > 0) {
            // The inset content holds the surface drawable at layer 0 and the main drawable at layer 1
            return (ButtonShapeDrawable) ((LayerDrawable) ((InsetDrawable) this.rippleDrawable.getDrawable(0)).getDrawable())
                    .getDrawable(!surface ? 1 : 0);
        }
        return null;
    }

    /**
     * Padding moves by the difference between new and old insets: start padding 16 with the start
     * inset going from 4 to 6 becomes 16 + 6 - 4 = 18.
     */
    public final void setInsets(int start, int top, int end, int bottom) {
        View materialButton = this.button;
        int paddingStart = materialButton.getPaddingStart();
        int paddingTop = materialButton.getPaddingTop();
        int paddingEnd = materialButton.getPaddingEnd();
        int paddingBottom = materialButton.getPaddingBottom();
        int oldStart = this.insetStart;
        int oldTop = this.insetTop;
        int oldEnd = this.insetEnd;
        int oldBottom = this.insetBottom;
        // buildBackground reads these fields, so they must be stored before it runs.
        this.insetStart = start;
        this.insetTop = top;
        this.insetEnd = end;
        this.insetBottom = bottom;
        if (!this.insetsApplied) {
            buildBackground();
        }
        materialButton.setPaddingRelative(paddingStart + start - oldStart, paddingTop + top - oldTop,
                paddingEnd + end - oldEnd, paddingBottom + bottom - oldBottom);
    }

    /**
     * Builds fresh drawables on each call and replaces the previous rippleDrawable, so anything
     * set directly on the old drawables is lost; only the helper's fields carry over.
     */
    public final void buildBackground() {
        ButtonShapeDrawable buttonShapeDrawable = new ButtonShapeDrawable(this.shapeModel);
        SpringAnimation springAnimation = this.tint;
        if (springAnimation != null) {
            buttonShapeDrawable.attachTint(springAnimation);
        }
        StrokeConfig strokeConfig = this.strokeConfig;
        if (strokeConfig != null) {
            buttonShapeDrawable.strokeConfig = strokeConfig;
        }
        Context context = this.button.getContext();
        buttonShapeDrawable.initializeElevationOverlay(context);
        buttonShapeDrawable.setTintList(this.tintList);
        PorterDuff.Mode mode = this.tintMode;
        if (mode != null) {
            buttonShapeDrawable.setTintMode(mode);
        }
        buttonShapeDrawable.setStrokeWidth(this.strokeWidth);
        buttonShapeDrawable.invalidateSelf();
        buttonShapeDrawable.setStrokeColor(this.strokeColor);
        // The surface layer sits beneath the main drawable with tint 0, so only its stroke, in
        // colorSurface or transparent, can show.
        ButtonShapeDrawable surfaceDrawable = new ButtonShapeDrawable(this.shapeModel);
        SpringAnimation surfaceSpring = this.tint;
        if (surfaceSpring != null) {
            surfaceDrawable.attachTint(surfaceSpring);
        }
        surfaceDrawable.setTint(0);
        int resolveColor = this.useSurfaceColor ? Flags.resolveColor(this.button, R.attr.colorSurface) : 0;
        surfaceDrawable.setStrokeWidth(this.strokeWidth);
        surfaceDrawable.invalidateSelf();
        surfaceDrawable.setStrokeColor(ColorStateList.valueOf(resolveColor));
        this.maskDrawable = new ButtonShapeDrawable(this.shapeModel);
        SpringAnimation maskSpring = this.tint;
        if (maskSpring != null) {
            this.maskDrawable.attachTint(maskSpring);
        }
        // As an ARGB int, -1 is opaque white; the mask's opaque area bounds where the ripple
        // draws.
        this.maskDrawable.setTint(-1);
        ColorStateList orDefaultColors = BitmapUtil.orDefaultColors(this.rippleColorList);
        // Surface first and main drawable second matches the indexes getShapeDrawable uses: 0 for
        // surface, 1 for main.
        InsetDrawable insetDrawable = new InsetDrawable(new LayerDrawable(new Drawable[]{surfaceDrawable, buttonShapeDrawable}), this.insetStart, this.insetTop, this.insetEnd, this.insetBottom);
        ButtonShapeDrawable mask = this.maskDrawable;
        this.rippleDrawable = new RippleDrawable(orDefaultColors, insetDrawable, mask);
        FocusRingDrawable.addRingLayer(context, this.rippleDrawable, null);
        this.button.setInternalBackground(this.rippleDrawable);
        // Elevation and drawable state go onto the main drawable fetched back through
        // getShapeDrawable once the new background is installed.
        ButtonShapeDrawable shapeDrawable = getShapeDrawable(false);
        if (shapeDrawable != null) {
            shapeDrawable.setElevation(this.rippleRadius);
            shapeDrawable.setState(this.button.getDrawableState());
        }
        // A FocusRingDrawable is looked for as the background itself, inside a DrawableWrapper, or
        // as the first matching layer of a LayerDrawable; deeper nesting is not searched.
        Drawable background = this.button.getBackground();
        FocusRingDrawable focusRingDrawable = null;
        if (background instanceof FocusRingDrawable) {
            focusRingDrawable = (FocusRingDrawable) background;
        } else {
            if (background instanceof DrawableWrapper) {
                Drawable drawable = ((DrawableWrapper) background).getDrawable();
                if (drawable instanceof FocusRingDrawable) {
                    focusRingDrawable = (FocusRingDrawable) drawable;
                }
            } else if (background instanceof LayerDrawable) {
                LayerDrawable layerDrawable = (LayerDrawable) background;
                int index = 0;
                while (true) {
                    if (index >= layerDrawable.getNumberOfLayers()) {
                        break;
                    }
                    Drawable layer = layerDrawable.getDrawable(index);
                    if (layer instanceof FocusRingDrawable) {
                        focusRingDrawable = (FocusRingDrawable) layer;
                        break;
                    }
                    index++;
                }
            }
        }
        if (focusRingDrawable != null) {
            // The ring holds the main shape drawable only weakly, so it does not keep a drawable
            // alive after a later rebuild replaces it.
            focusRingDrawable.shapeDrawable = new WeakReference<>(shapeDrawable);
        }
    }
}
