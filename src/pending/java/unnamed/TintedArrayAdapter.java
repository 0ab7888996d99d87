/*
 * Array adapter whose dropdown rows follow a TintedTextView's colors: updateColors builds a ripple
 * list from the view's pressed text color and a background tint from its selected and hovered text
 * colors laid over its background color, and getView highlights only the row whose text equals the
 * view's current text.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.RippleDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.google.android.material.focus.FocusRingDrawable;

public final class TintedArrayAdapter extends ArrayAdapter {
    public final TintedTextView holder;
    public ColorStateList rippleColor;
    public ColorStateList backgroundTint;

    public TintedArrayAdapter(TintedTextView textView, Context context, int resource, String[] items) {
        this.holder = textView;
        super(context, resource, items);
        // Colors are computed here; later color changes on the text view need another updateColors
        // call.
        this.updateColors();
    }

    public final void updateColors() {
        ColorStateList colorStateList;
        TintedTextView textView = this.holder;
        ColorStateList textColor = textView.textColor;
        if(textColor != null) {
            int[] pressed = {android.R.attr.state_pressed};
            int pressedColor = textColor.getColorForState(pressed, 0);
            // Pressed maps to the pressed text color and every other state to 0, so the ripple
            // shows only on press.
            colorStateList = new ColorStateList(new int[][]{pressed, new int[0]}, new int[]{pressedColor, 0});
        }
        else {
            colorStateList = null;
        }
        this.rippleColor = colorStateList;
        // The tint needs both a non-zero background color and a text color; otherwise it stays
        // null.
        if(textView.backgroundColor == 0 || textView.textColor == null) {
            colorStateList = null;
        }
        else {
            // The negated attributes mean not pressed; ColorStateList takes the first matching
            // set, so selected wins over hovered and the empty set covers everything else.
            int[] hovered = {android.R.attr.state_hovered, -android.R.attr.state_pressed};
            int[] selected = {android.R.attr.state_selected, -android.R.attr.state_pressed};
            int selectedColor = textView.textColor.getColorForState(selected, 0);
            int hoveredColor = textView.textColor.getColorForState(hovered, 0);
            int selectedBackground = ColorUtils.compositeOver(selectedColor, textView.backgroundColor);
            int hoveredBackground = ColorUtils.compositeOver(hoveredColor, textView.backgroundColor);
            colorStateList = new ColorStateList(new int[][]{selected, hovered, new int[0]}, new int[]{selectedBackground, hoveredBackground, textView.backgroundColor});
        }
        this.backgroundTint = colorStateList;
    }

    @Override  // android.widget.ArrayAdapter
    public final View getView(int position, View convertView, ViewGroup parent) {
        View view = super.getView(position, convertView, parent);
        if(view instanceof TextView) {
            TextView textView = (TextView)view;
            Drawable background = null;
            // Every row gets setBackground, and non-matching rows get null, which clears a
            // highlight left on a reused view.
            if(this.holder.getText().toString().contentEquals(textView.getText()) && this.holder.backgroundColor != 0) {
                background = new ColorDrawable(this.holder.backgroundColor);
                // Without a ripple the plain color is used untinted; with one, the tinted color
                // becomes the ripple's content and a focus ring layer is added, taking focusState
                // as its colors when returned.
                if(this.rippleColor != null) {
                    background.setTintList(this.backgroundTint);
                    RippleDrawable rippleDrawable = new RippleDrawable(this.rippleColor, background, null);
                    FocusRingDrawable focusRingDrawable = FocusRingDrawable.addRingLayer(this.getContext(), rippleDrawable, null);
                    if(focusRingDrawable != null) {
                        int[] focusState = this.holder.focusState;
                        focusRingDrawable.focusRingState.colors = focusState;
                    }
                    background = rippleDrawable;
                }
            }
            textView.setBackground(background);
        }
        return view;
    }
}
