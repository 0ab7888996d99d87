// Stand-in for androidx.swiperefreshlayout.widget.SwipeRefreshLayout (swiperefreshlayout): a layout around one
// scrolling child; pulling down past a distance while the child is at its top, or setRefreshing(true), shows the
// spinning progress circle and (for a pull) calls the refresh listener. Its circle, progress drawable, animations
// and listener are the code's own classes (package unnamed), so it stands with the project's sources and not in
// stubs/. The code reads mRefreshing, mNotify, mListener, mProgress and h (the progress drawable), mCircleView,
// mCurrentTargetOffsetTop and mScaleDownAnimation, and calls reset().
package androidx.swiperefreshlayout.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.animation.Animation;

import unnamed.AnimatedImageView;
import unnamed.ProgressAlphaSetter;
import unnamed.SwipeRefreshAnimation;
import unnamed.SwipeRefreshAnimationListener;
import unnamed.VoidCallback;

public class SwipeRefreshLayout extends ViewGroup {
    private static final int CIRCLE_DIAMETER_DP = 40;
    private static final int DEFAULT_CIRCLE_TARGET_DP = 64;
    private static final int SCALE_UP_DURATION = 150;
    private static final int MAX_ALPHA = 255;
    private static final int STARTING_PROGRESS_ALPHA = (int) (.3f * MAX_ALPHA);

    public boolean mRefreshing;
    /** Whether the listener is called once the refresh circle is shown (true for a pull by the user). */
    public boolean mNotify;
    public VoidCallback mListener;
    public final AnimatedImageView mCircleView;
    public final ProgressAlphaSetter mProgress;
    /** The progress drawable, as the code's alpha animation reads it. */
    public final ProgressAlphaSetter h;
    public int mCurrentTargetOffsetTop;
    public Animation mScaleDownAnimation;

    private View target;
    private final int circleDiameter;
    private final int originalOffsetTop;
    private final int spinnerOffsetEnd;
    private final float totalDragDistance;
    private final int touchSlop;
    private float initialDownY;
    private boolean beingDragged;

    public SwipeRefreshLayout(Context context) {
        this(context, null);
    }

    public SwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        this.circleDiameter = (int) (CIRCLE_DIAMETER_DP * density);
        this.spinnerOffsetEnd = (int) (DEFAULT_CIRCLE_TARGET_DP * density);
        this.totalDragDistance = spinnerOffsetEnd;
        this.originalOffsetTop = -circleDiameter;
        this.mCurrentTargetOffsetTop = originalOffsetTop;
        this.touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        setWillNotDraw(false);
        this.mCircleView = new AnimatedImageView(context);
        this.mCircleView.setBackgroundColor(Color.WHITE);
        this.mProgress = new ProgressAlphaSetter(context);
        this.h = mProgress;
        this.mProgress.setStyle(CircularProgressDrawable.DEFAULT);
        this.mCircleView.setImageDrawable(mProgress);
        this.mCircleView.setVisibility(View.GONE);
        addView(mCircleView);
        setChildrenDrawingOrderEnabled(true);
    }

    public void setOnRefreshListener(VoidCallback listener) {
        this.mListener = listener;
    }

    public boolean isRefreshing() {
        return mRefreshing;
    }

    /** Shows (true) or hides (false) the refresh circle; the listener is not called. */
    public void setRefreshing(boolean refreshing) {
        if (refreshing && mRefreshing != refreshing) {
            mRefreshing = true;
            mNotify = false;
            mCurrentTargetOffsetTop = spinnerOffsetEnd - circleDiameter;
            layoutCircle();
            startScaleUpAnimation();
        } else if (!refreshing && mRefreshing) {
            mRefreshing = false;
            startScaleDownAnimation();
        }
    }

    private void setRefreshingFromPull() {
        mRefreshing = true;
        mNotify = true;
        mCurrentTargetOffsetTop = spinnerOffsetEnd - circleDiameter;
        layoutCircle();
        startScaleUpAnimation();
    }

    /** Scales the circle (0 hidden to 1 full size). */
    public void setAnimationProgress(float progress) {
        mCircleView.setScaleX(progress);
        mCircleView.setScaleY(progress);
    }

    private void startScaleUpAnimation() {
        mCircleView.setVisibility(View.VISIBLE);
        mProgress.setAlpha(MAX_ALPHA);
        SwipeRefreshAnimation scaleUp = new SwipeRefreshAnimation(this, (byte) 0);
        scaleUp.setDuration(SCALE_UP_DURATION);
        mCircleView.animationListener = new SwipeRefreshAnimationListener(this, (byte) 0);
        mCircleView.clearAnimation();
        mCircleView.startAnimation(scaleUp);
    }

    private void startScaleDownAnimation() {
        mScaleDownAnimation = new SwipeRefreshAnimation(this, (byte) 1);
        mScaleDownAnimation.setDuration(SCALE_UP_DURATION);
        mCircleView.animationListener = new SwipeRefreshAnimationListener(this, (byte) 0);
        mCircleView.clearAnimation();
        mCircleView.startAnimation(mScaleDownAnimation);
    }

    /** Hides the circle and stops the progress at once. */
    public void reset() {
        mCircleView.clearAnimation();
        mProgress.stop();
        mCircleView.setVisibility(View.GONE);
        setAnimationProgress(0f);
        mProgress.setAlpha(STARTING_PROGRESS_ALPHA);
        mCurrentTargetOffsetTop = originalOffsetTop;
        layoutCircle();
    }

    private View target() {
        if (target == null) {
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                if (child != mCircleView) {
                    target = child;
                    break;
                }
            }
        }
        return target;
    }

    @Override
    protected int getChildDrawingOrder(int childCount, int i) {
        int circleIndex = indexOfChild(mCircleView);
        if (circleIndex < 0) {
            return i;
        }
        if (i == childCount - 1) {
            return circleIndex;
        }
        return i >= circleIndex ? i + 1 : i;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        View child = target();
        if (child != null) {
            child.measure(
                    MeasureSpec.makeMeasureSpec(getMeasuredWidth() - getPaddingLeft() - getPaddingRight(), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(getMeasuredHeight() - getPaddingTop() - getPaddingBottom(), MeasureSpec.EXACTLY));
        }
        mCircleView.measure(MeasureSpec.makeMeasureSpec(circleDiameter, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(circleDiameter, MeasureSpec.EXACTLY));
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        View child = target();
        if (child != null) {
            child.layout(getPaddingLeft(), getPaddingTop(), getMeasuredWidth() - getPaddingRight(),
                    getMeasuredHeight() - getPaddingBottom());
        }
        layoutCircle();
    }

    private void layoutCircle() {
        int width = getMeasuredWidth();
        int circleWidth = mCircleView.getMeasuredWidth();
        int circleHeight = mCircleView.getMeasuredHeight();
        mCircleView.layout(width / 2 - circleWidth / 2, mCurrentTargetOffsetTop,
                width / 2 + circleWidth / 2, mCurrentTargetOffsetTop + circleHeight);
    }

    /** Whether the child can still scroll up (then a pull scrolls it instead of refreshing). */
    public boolean canChildScrollUp() {
        View child = target();
        return child != null && child.canScrollVertically(-1);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!isEnabled() || mRefreshing || canChildScrollUp()) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                beingDragged = false;
                initialDownY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                if (ev.getY() - initialDownY > touchSlop) {
                    beingDragged = true;
                    mCircleView.setVisibility(View.VISIBLE);
                    mProgress.setAlpha(STARTING_PROGRESS_ALPHA);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                beingDragged = false;
                break;
            default:
                break;
        }
        return beingDragged;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!isEnabled() || mRefreshing) {
            return false;
        }
        float overscroll = ev.getY() - initialDownY;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                initialDownY = ev.getY();
                beingDragged = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (beingDragged || overscroll > touchSlop) {
                    beingDragged = true;
                    float fraction = Math.min(1f, Math.max(0f, overscroll / totalDragDistance));
                    mCircleView.setVisibility(View.VISIBLE);
                    setAnimationProgress(fraction);
                    mCurrentTargetOffsetTop = originalOffsetTop + (int) ((spinnerOffsetEnd) * fraction);
                    layoutCircle();
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (beingDragged) {
                    beingDragged = false;
                    if (overscroll > totalDragDistance) {
                        setRefreshingFromPull();
                    } else {
                        reset();
                    }
                }
                return false;
            case MotionEvent.ACTION_CANCEL:
                beingDragged = false;
                reset();
                return false;
            default:
                return true;
        }
    }
}
