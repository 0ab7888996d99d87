/*
 * Drives a swipe-to-dismiss drag for a SwipeDismissBehavior through ViewDragHelper. Capture
 * records the pointer and the starting left edge. Moves are clamped horizontally to one child
 * width in the allowed direction, the vertical position stays fixed, and alpha fades with
 * distance. On release, a fling or a drag of half the width picks a dismiss target one width away;
 * otherwise the view settles back. Drag state changes pause or resume the snackbar timeout through
 * the behavior's listener.
 */
package unnamed;

import android.view.View;
import android.view.ViewParent;

import androidx.customview.widget.ViewDragHelper;

import com.google.android.material.behavior.SwipeDismissBehavior;

public final class SwipeDismissDragCallback extends ViewDragHelper.Callback {

    public final SwipeDismissBehavior behavior;
    /**
     * -1 means no pointer holds the view; it is set on capture and cleared on release.
     */
    public int activePointerId;
    /**
     * Left edge at capture; clamping, fading and settling are all measured from it.
     */
    public int originalLeft;

    public SwipeDismissDragCallback(SwipeDismissBehavior behavior) {
        this.behavior = behavior;
        this.activePointerId = -1;
    }

    @Override
    public final int clampViewPositionHorizontal(View child, int left, int dx) {
        boolean isRtl = child.getLayoutDirection() == 1;
        int targetWidth;
        int behaviorDirection = this.behavior.swipeDirection;
        if (behaviorDirection == 0) {
            if (isRtl) {
                targetWidth = (this.originalLeft - child.getWidth());
                return Math.min(Math.max(targetWidth, left), this.originalLeft);
            } else {
                targetWidth = (this.originalLeft + child.getWidth());
                return Math.min(Math.max(this.originalLeft, left), targetWidth);
            }
        }
        if (behaviorDirection == 1) {
            if (isRtl) {
                return Math.min(Math.max(this.originalLeft, left), (this.originalLeft + child.getWidth()));
            } else {
                return Math.min(Math.max((this.originalLeft - child.getWidth()), left), this.originalLeft);
            }
        }
        return Math.min(Math.max((this.originalLeft - child.getWidth()), left), (this.originalLeft + child.getWidth()));
    }

    @Override
    public final int clampViewPositionVertical(View child, int top, int dx) {
        // Returning the current top keeps the view from moving vertically.
        return child.getTop();
    }

    @Override
    public final int getViewHorizontalDragRange(View child) {
        return child.getWidth();
    }

    @Override
    public final void onViewCaptured(View capturedChild, int activePointerId) {
        this.activePointerId = activePointerId;
        this.originalLeft = capturedChild.getLeft();
        ViewParent parent = capturedChild.getParent();
        if (parent != null) {
            SwipeDismissBehavior behavior = this.behavior;
            // requestingDisallowInterceptTouchEvent is true only while the parent is told not to
            // intercept touches.
            behavior.requestingDisallowInterceptTouchEvent = true;
            parent.requestDisallowInterceptTouchEvent(true);
            behavior.requestingDisallowInterceptTouchEvent = false;
        }
    }

    @Override
    public final void onViewDragStateChanged(int state) {
        ConscryptKeyFactory keyFactory = this.behavior.listener;
        if (keyFactory != null) {
            TransientBottomBar bar = (TransientBottomBar) keyFactory.owner;
            DelegateHolder delegateHolder = bar.snackbarManagerCallback;
            // These are ViewDragHelper states: idle resumes the timeout, while dragging or
            // settling cancels it.
            if (state == 0) {
                LayoutStateHolder.getDefaultInstance().resumeTimeout(delegateHolder);
            } else if (state == 1 || state == 2) {
                LayoutStateHolder.getDefaultInstance().cancelTimeout(delegateHolder);
            }
        }
    }

    @Override
    public final void onViewPositionChanged(View child, int left, int top, int dx, int dy) {
        // Opaque up to width*alphaStartSwipeDistance of travel and transparent from
        // width*alphaEndSwipeDistance, linear in between. With width 200, 0.1 and 0.6, a distance of
        // 70 gives alpha 0.5. If both limits are equal, the first two branches are taken and the
        // division is never reached.
        float startAlphaLeft = (child.getWidth() * this.behavior.alphaStartSwipeDistance);
        float endAlphaLeft = (child.getWidth() * this.behavior.alphaEndSwipeDistance);
        float distance = Math.abs(left - this.originalLeft);
        if (distance <= startAlphaLeft) {
            child.setAlpha(1.0F);
        } else if (distance >= endAlphaLeft) {
            child.setAlpha(0.0F);
        } else {
            float fraction = (distance - startAlphaLeft) / (endAlphaLeft - startAlphaLeft);
            float minVal = Math.max(0.0F, 1.0F - fraction);
            child.setAlpha(Math.min(minVal, 1.0F));
        }
    }

    @Override
    public final void onViewReleased(View child, float xvel, float yvel) {
        int targetLeft;
        boolean dismiss = false;
        this.activePointerId = -1;
        int currentOffset = child.getWidth();
        boolean shouldDismiss = false;
        // A fling dismisses when its direction is allowed: always for direction 2, toward the end
        // side for 0 and toward the start side for 1.
        if (xvel != 0.0F) {
            boolean isRtl = child.getLayoutDirection() == 1;
            int behaviorDirection = this.behavior.swipeDirection;
            if (behaviorDirection == 2) {
                shouldDismiss = true;
            } else if (behaviorDirection == 0) {
                if (isRtl) {
                    if (xvel < 0.0F) {
                        shouldDismiss = true;
                    }
                } else if (xvel > 0.0F) {
                    shouldDismiss = true;
                }
            } else if (behaviorDirection == 1) {
                if (isRtl) {
                    if (xvel > 0.0F) {
                        shouldDismiss = true;
                    }
                } else if (xvel < 0.0F) {
                    shouldDismiss = true;
                }
            }
            if (shouldDismiss) {
                // Goes one width right only when xvel is not negative and the view sits at or
                // right of its start; otherwise it goes one width left.
                if (!(xvel < 0.0F) && child.getLeft() >= this.originalLeft) {
                    targetLeft = this.originalLeft + currentOffset;
                } else {
                    targetLeft = this.originalLeft - currentOffset;
                }
                dismiss = true;
            } else {
                targetLeft = this.originalLeft;
            }
        } else {
            int offset = child.getLeft() - this.originalLeft;
            // Without a fling, a move of at least half the width, rounded, dismisses. Width 200
            // gives 100, so an offset of 100 dismisses and 99 settles back.
            int roundedWidth = Math.round(child.getWidth() * 0.5F);
            if (Math.abs(offset) < roundedWidth) {
                targetLeft = this.originalLeft;
            } else {
                if (child.getLeft() < this.originalLeft) {
                    targetLeft = this.originalLeft - currentOffset;
                } else {
                    targetLeft = this.originalLeft + currentOffset;
                }
                dismiss = true;
            }
        }
        // When settleAt returns true, the dismiss flag goes to a SwipeDismissRunnable posted for
        // the next animation frame. Otherwise a dismiss is reported to the listener at once.
        if (this.behavior.dragTracker.settleAt(targetLeft, child.getTop())) {
            child.postOnAnimation(new SwipeDismissRunnable(this.behavior, child, dismiss));
        } else if (dismiss) {
            ConscryptKeyFactory keyFactory = this.behavior.listener;
            if (keyFactory != null) {
                keyFactory.onDismiss(child);
            }
        }
    }

    @Override
    public final boolean tryCaptureView(View child, int pointerId) {
        // A second pointer cannot take a view that another pointer already holds.
        if (this.activePointerId == -1 || this.activePointerId == pointerId) {
            return this.behavior.canSwipeDismissView(child);
        }
        return false;
    }

}
