/*
 * Runnable that performs one of two deferred view updates, chosen by its constructor. Type 0
 * applies a Typeface and style to a TextView. Type 1 passes a content view and status to a
 * BottomSheetBehavior call. The same view, value and int fields hold different things for each
 * type.
 */
package unnamed;

import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class ViewUpdateTask2 implements Runnable {

    public final byte type;
    public final View view;
    public final Object value;
    public final int style;

    public ViewUpdateTask2(TextView textView, Typeface typeface, int style) {
        this.type = 0;
        this.view = textView;
        this.value = typeface;
        this.style = style;
    }

    /**
     * Here value holds the behavior and style holds the status that run passes on.
     */
    public ViewUpdateTask2(final BottomSheetBehavior bottomSheetBehavior, View contentView, int status) {
        this.type = 1;
        this.value = bottomSheetBehavior;
        this.view = contentView;
        this.style = status;
    }

    @Override
    public final void run() {
        TextView textView;
        switch (this.type) {
            case 0:
                textView = (TextView) this.view;
                Typeface typeface = (Typeface) this.value;

                // Non-empty font variation settings are cleared before setTypeface and reapplied
                // after it, so the TextView ends with the same settings. A null or empty string
                // skips both steps.
                String existingFontVariationSettings = TextViewHelper.getFontVariationSettings(textView);
                if (!TextUtils.isEmpty(existingFontVariationSettings)) {
                    TextViewHelper.setFontVariation(textView, null);
                }
                textView.setTypeface(typeface, this.style);
                if (!TextUtils.isEmpty(existingFontVariationSettings)) {
                    TextViewHelper.setFontVariation(textView, existingFontVariationSettings);
                }
                break;
            default:
                BottomSheetBehavior behavior = (BottomSheetBehavior) this.value;
                behavior.d(this.view, this.style, false);
                break;
        }
    }
}
