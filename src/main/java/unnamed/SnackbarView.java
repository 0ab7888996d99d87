package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.core.view.ViewCompat;

import com.ralbemex.ralbemex.R;

/**
 * The frame of a bottom bar (material's snackbar base layout role), inflated from the snackbar
 * layout: it reads the animation mode (0 fade, 1 slide), the action text alpha and the widths from
 * its style, remembers the margins its layout params came with (insets, which the bar adds its
 * offsets to), and tells its bar when it is attached so the bar can read the gesture insets.
 */
public class SnackbarView extends FrameLayout {
    public TransientBottomBar bar;
    public final int animationMode;
    public final float backgroundOverlayColorAlpha;
    public final float actionTextColorAlpha;
    public final int maxWidth;
    public final int maxInlineActionWidth;
    /** The margins of the layout params as first set; null until then. */
    public Rect insets;

    public SnackbarView(Context context) {
        this(context, null);
    }

    public SnackbarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SnackbarLayout);
        if (a.hasValue(R.styleable.SnackbarLayout_elevation)) {
            ViewCompat.setElevation(this, a.getDimensionPixelSize(R.styleable.SnackbarLayout_elevation, 0));
        }
        this.animationMode = a.getInt(R.styleable.SnackbarLayout_animationMode, 0);
        this.backgroundOverlayColorAlpha = a.getFloat(R.styleable.SnackbarLayout_backgroundOverlayColorAlpha, 1.0f);
        this.actionTextColorAlpha = a.getFloat(R.styleable.SnackbarLayout_actionTextColorAlpha, 1.0f);
        this.maxWidth = a.getDimensionPixelSize(R.styleable.SnackbarLayout_android_maxWidth, -1);
        this.maxInlineActionWidth = a.getDimensionPixelSize(R.styleable.SnackbarLayout_maxActionInlineWidth, -1);
        a.recycle();
        setFocusable(true);
    }

    /** Ties the view to its bar. */
    public static void attachTo(SnackbarView view, TransientBottomBar bar) {
        view.bar = bar;
    }

    public int getAnimationMode() {
        return animationMode;
    }

    public float getActionTextColorAlpha() {
        return actionTextColorAlpha;
    }

    public int getMaxInlineActionWidth() {
        return maxInlineActionWidth;
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        super.setLayoutParams(params);
        if (params instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams margins = (ViewGroup.MarginLayoutParams) params;
            insets = new Rect(margins.leftMargin, margins.topMargin, margins.rightMargin, margins.bottomMargin);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (bar != null) {
            bar.refreshGestureInsets();
        }
        ViewCompat.requestApplyInsets(this);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // A bar wider than its maximum width is measured again at that width.
        if (maxWidth > 0 && getMeasuredWidth() > maxWidth) {
            super.onMeasure(MeasureSpec.makeMeasureSpec(maxWidth, MeasureSpec.EXACTLY), heightMeasureSpec);
        }
    }
}
