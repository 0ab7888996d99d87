/*
 * Builds Material-styled alert dialogs. The constructor resolves a dialog theme, reads background
 * insets and colours from styled attributes, and prepares a shaped background drawable before any
 * dialog exists. The setters write the title, message, items and buttons into the parent builder's
 * AlertDialogParams. buildDialog lets the parent create the dialog, then sets the drawable, inset,
 * as the window background and installs a touch listener that uses the same insets. Theme
 * resolution sits in static helpers because instance code cannot run before the super call.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.InsetDrawable;
import android.os.Build;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;

import com.ralbemex.ralbemex.R;

public final class MaterialAlertDialogBuilder extends AlertDialogBuilder {
    /**
     * Prepared once in the constructor and reused by every buildDialog call on this builder.
     */
    public final ButtonShapeDrawable background;
    /**
     * Left, top, right and bottom in pixels, already mirrored for the layout direction.
     */
    public final Rect insets;

    public MaterialAlertDialogBuilder(Context context) {
        super(resolveDialogContext(context), resolveDialogThemeData(context));
        // value is the parent's AlertDialogParams, and its context is used for every later theme
        // and resource lookup.
        Context dialogContext = ((AlertDialogParams) value).context;
        Resources.Theme theme = dialogContext.getTheme();
        int[] textAppearances = new int[0];
        // The theme and text-appearance checks run before any styled attribute is read.
        ThemeChecks.checkCompatibleTheme(dialogContext, null, R.attr.alertDialogStyle, R.style.MaterialAlertDialog_MaterialComponents);
        int[] styleable = R.styleable.MaterialAlertDialog;
        ThemeChecks.checkTextAppearance(dialogContext, null, styleable, R.attr.alertDialogStyle,
                R.style.MaterialAlertDialog_MaterialComponents, textAppearances);
        TypedArray attributes = dialogContext.obtainStyledAttributes(null, styleable, R.attr.alertDialogStyle,
                R.style.MaterialAlertDialog_MaterialComponents);
        // Each inset falls back to its dimension resource.
        int insetStart = attributes.getDimensionPixelSize(R.styleable.MaterialAlertDialog_backgroundInsetStart,
                dialogContext.getResources().getDimensionPixelSize(R.dimen.mtrl_alert_dialog_background_inset_start));
        int insetTop = attributes.getDimensionPixelSize(R.styleable.MaterialAlertDialog_backgroundInsetTop,
                dialogContext.getResources().getDimensionPixelSize(R.dimen.mtrl_alert_dialog_background_inset_top));
        int insetEnd = attributes.getDimensionPixelSize(R.styleable.MaterialAlertDialog_backgroundInsetEnd,
                dialogContext.getResources().getDimensionPixelSize(R.dimen.mtrl_alert_dialog_background_inset_end));
        int insetBottom = attributes.getDimensionPixelSize(R.styleable.MaterialAlertDialog_backgroundInsetBottom,
                dialogContext.getResources().getDimensionPixelSize(R.dimen.mtrl_alert_dialog_background_inset_bottom));
        // recycle comes after all four reads, because the array must not be used once it is
        // recycled.
        attributes.recycle();
        int layoutDirection = dialogContext.getResources().getConfiguration().getLayoutDirection();
        // Start and end insets swap sides in right-to-left layouts
        int left = layoutDirection == 1 ? insetEnd : insetStart;
        int right = layoutDirection != 1 ? insetEnd : insetStart;
        // For example, start 24 and end 16 give left 16 and right 24 when the direction is 1
        // (right to left), and the reverse otherwise.
        insets = new Rect(left, insetTop, right, insetBottom);
        String canonicalName = MaterialAlertDialogBuilder.class.getCanonicalName();
        TypedValue surfaceValue = JobFactory.resolveAttribute(dialogContext.getTheme(), R.attr.colorSurface);
        // If the theme has no colorSurface, construction fails with a message naming this class
        // and the attribute.
        if (surfaceValue == null) {
            Errors.illegalArgument("%1$s requires a value for the %2$s attribute to be set in your app theme. You can either set the attribute in your theme or update your theme to inherit from Theme.MaterialComponents (or a descendant).",
                    new Object[]{canonicalName, dialogContext.getResources().getResourceName(R.attr.colorSurface)});
            throw null;
        }
        int resourceId = surfaceValue.resourceId;
        // A resource reference is resolved with getColor, while a literal colour stored in the
        // attribute is used directly from data.
        int surfaceColor = resourceId != 0 ? dialogContext.getColor(resourceId) : surfaceValue.data;
        TypedArray colorAttributes = dialogContext.obtainStyledAttributes(null, styleable, R.attr.alertDialogStyle,
                R.style.MaterialAlertDialog_MaterialComponents);
        // Background tint, defaulting to the surface color.
        int backgroundColor = colorAttributes.getColor(R.styleable.MaterialAlertDialog_backgroundTint, surfaceColor);
        colorAttributes.recycle();
        ButtonShapeDrawable drawable = new ButtonShapeDrawable(dialogContext, null, R.attr.alertDialogStyle,
                R.style.MaterialAlertDialog_MaterialComponents);
        drawable.initializeElevationOverlay(dialogContext);
        drawable.setFillColor(ColorStateList.valueOf(backgroundColor));
        // dialogCornerRadius is read only on API 28 and later. It is applied only when it is a
        // dimension (type 5) that is not negative; otherwise the drawable keeps its own shape.
        if (Build.VERSION.SDK_INT >= 28) {
            TypedValue cornerRadius = new TypedValue();
            theme.resolveAttribute(android.R.attr.dialogCornerRadius, cornerRadius, true);
            float dimension = cornerRadius.getDimension(((AlertDialogParams) value).context.getResources().getDisplayMetrics());
            if (cornerRadius.type == 5 && dimension >= 0.0F) {
                drawable.setShapeAppearanceModel(drawable.getShapeAppearanceModel().withCornerSize(dimension));
            }
        }
        background = drawable;
    }

    private static Context resolveDialogContext(Context context) {
        // Wraps the context with the alert dialog style overlay, then layers
        // materialAlertDialogTheme on top when it resolves to a non-zero value; otherwise the
        // overlay alone is returned.
        int dialogTheme;
        TypedValue materialAlertDialogTheme = JobFactory.resolveAttribute(context.getTheme(), R.attr.materialAlertDialogTheme);
        if (materialAlertDialogTheme == null) {
            dialogTheme = 0;
        } else {
            dialogTheme = materialAlertDialogTheme.data;
        }
        Context contextThemeWrapper = ThemeOverlays.wrap(context, null, R.attr.alertDialogStyle, R.style.MaterialAlertDialog_MaterialComponents);
        if (dialogTheme != 0) {
            return new ThemedContextWrapper(contextThemeWrapper, dialogTheme);
        }
        return contextThemeWrapper;
    }

    private static int resolveDialogThemeData(Context context) {
        // Repeats the lookup done by resolveDialogContext and returns the theme data, or 0 when
        // the attribute is absent, for the parent constructor.
        TypedValue materialAlertDialogTheme = JobFactory.resolveAttribute(context.getTheme(), R.attr.materialAlertDialogTheme);
        return materialAlertDialogTheme == null ? 0 : materialAlertDialogTheme.data;
    }

    public final void setMessage(int messageId) {
        AlertDialogParams P = (AlertDialogParams) this.value;
        // getText keeps any styling stored in the string resource.
        P.message = P.context.getText(messageId);
    }

    @Override
    public final AlertDialogImpl buildDialog() {
        AlertDialogImpl dialog = super.buildDialog();
        Window window = dialog.getWindow();
        View decorView = window.getDecorView();
        ButtonShapeDrawable buttonShapeDrawable = this.background;
        if (buttonShapeDrawable != null) {
            // Copies the decor view's elevation into the drawable before the drawable is wrapped.
            buttonShapeDrawable.setElevation(decorView.getElevation());
        }
        window.setBackgroundDrawable(new InsetDrawable(buttonShapeDrawable, this.insets.left, this.insets.top, this.insets.right, this.insets.bottom));
        // The touch listener gets the same insets as the background, so its bounds match the drawn
        // area.
        decorView.setOnTouchListener(new OutsideTouchListener(dialog, this.insets));
        return dialog;
    }

    public final void setItems(CharSequence[] items, android.content.DialogInterface.OnClickListener listener) {
        AlertDialogParams P = (AlertDialogParams) this.value;
        // Replaces any earlier items and item listener stored in the params.
        P.items = items;
        P.itemClickListener = listener;
    }

    public final void setTitle(int titleId) {
        AlertDialogParams P = (AlertDialogParams) this.value;
        P.title = P.context.getText(titleId);
    }

    public final void setTitle(String title) {
        ((AlertDialogParams) this.value).title = title;
    }

    public final void setPositiveButton(int textId, android.content.DialogInterface.OnClickListener listener) {
        AlertDialogParams P = (AlertDialogParams) this.value;
        P.positiveButtonText = P.context.getText(textId);
        P.positiveButtonListener = listener;
    }

    public final void setPositiveButton(CharSequence text, android.content.DialogInterface.OnClickListener listener) {
        AlertDialogParams P = (AlertDialogParams) this.value;
        P.positiveButtonText = text;
        P.positiveButtonListener = listener;
    }

    @Override
    public final void setNegativeButton(CharSequence text, android.content.DialogInterface.OnClickListener listener) {
        // Both this override and applyNegativeButton pass their arguments unchanged to the
        // parent's setNegativeButton.
        super.setNegativeButton(text, listener);
    }

    public final void applyNegativeButton(CharSequence text, android.content.DialogInterface.OnClickListener listener) {
        super.setNegativeButton(text, listener);
    }

    public final void setNegativeButton(int textId, android.content.DialogInterface.OnClickListener listener) {
        AlertDialogParams P = (AlertDialogParams) this.value;
        // Unlike the CharSequence overload, this loads the text from textId and writes the params
        // directly.
        P.negativeButtonText = P.context.getText(textId);
        P.negativeButtonListener = listener;
    }
}
