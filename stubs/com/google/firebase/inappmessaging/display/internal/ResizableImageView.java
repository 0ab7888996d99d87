// Stand-in for com.google.firebase.inappmessaging.display.internal.ResizableImageView
// (firebase-inappmessaging-display, not served): an image view that keeps the drawable's aspect
// ratio, scaled by the screen density, within its maximum width and height.
package com.google.firebase.inappmessaging.display.internal;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

public class ResizableImageView extends ImageView {
    private int maxWidthPx = Integer.MAX_VALUE;
    private int maxHeightPx = Integer.MAX_VALUE;

    public ResizableImageView(Context context) {
        super(context);
        setAdjustViewBounds(true);
    }

    public ResizableImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setAdjustViewBounds(true);
    }

    @Override
    public void setMaxWidth(int maxWidth) {
        super.setMaxWidth(maxWidth);
        this.maxWidthPx = maxWidth;
    }

    @Override
    public void setMaxHeight(int maxHeight) {
        super.setMaxHeight(maxHeight);
        this.maxHeightPx = maxHeight;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        Drawable drawable = getDrawable();
        if (drawable == null || drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
            return;
        }
        float density = getResources().getDisplayMetrics().density;
        float width = drawable.getIntrinsicWidth() * density;
        float height = drawable.getIntrinsicHeight() * density;
        // Shrink to the limits, keeping the aspect ratio.
        float scale = Math.min(1f, Math.min(maxWidthPx / width, maxHeightPx / height));
        setMeasuredDimension(Math.round(width * scale), Math.round(height * scale));
    }
}
