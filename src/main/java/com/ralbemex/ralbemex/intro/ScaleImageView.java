/*
 * Sizes an image view to its drawable's aspect ratio when the parent gives only one side. A zero
 * height is derived from the width and a zero width from the height; any other case keeps the
 * given sizes, and spec modes are not read.
 */
package com.ralbemex.ralbemex.intro;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

public final class ScaleImageView extends AppCompatImageView {
    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        try {
            Drawable drawable = getDrawable();
            // Without a drawable the view measures 0 by 0.
            if (drawable == null) {
                setMeasuredDimension(0, 0);
                return;
            }
            int widthSize = View.MeasureSpec.getSize(widthMeasureSpec);
            int heightSize = View.MeasureSpec.getSize(heightMeasureSpec);
            if (heightSize == 0 && widthSize == 0) {
                setMeasuredDimension(widthSize, heightSize);
                return;
            }
            if (heightSize == 0) {
                int originalWidth = drawable.getIntrinsicWidth();
                int originalHeight = drawable.getIntrinsicHeight();
                // Uses truncating integer arithmetic: a width of 300 with a 200x100 drawable gives
                // 300*100/200 = 150.
                setMeasuredDimension(widthSize, widthSize * originalHeight / originalWidth);
                return;
            }
            if (widthSize == 0) {
                int originalWidth = drawable.getIntrinsicWidth();
                int originalHeight = drawable.getIntrinsicHeight();
                setMeasuredDimension(heightSize * originalWidth / originalHeight, heightSize);
                return;
            }
            setMeasuredDimension(widthSize, heightSize);
            return;
        } catch (Exception e) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
    }

    public ScaleImageView(Context context) {
        super(context);
    }

    public ScaleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
