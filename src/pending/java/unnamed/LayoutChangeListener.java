/*
 * One layout-change listener serving two kinds of target, chosen by classId. With classId 0 the
 * target is a CarouselLayoutManager, and a DispatchTask for it is posted only when the view's
 * width or height changed. Any other classId treats the target as a CarouselItemState. The item's
 * badge is re-anchored to its anchor view, and then, for orientation 1 with widthMode -2, the item
 * view's layout params grow to fit the new size plus the container's margins.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.material.carousel.CarouselLayoutManager;

public final class LayoutChangeListener implements View.OnLayoutChangeListener {
    public final byte classId;
    
    public final Object superMarkerByte;

    public LayoutChangeListener(Object superMarkerByte, byte classId) {
    	this.classId = classId;
        this.superMarkerByte = superMarkerByte;
    }

    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        byte classId = this.classId;
        Object superMarkerByte = this.superMarkerByte;
        switch (classId) {
            case 0:
                CarouselLayoutManager layoutManager = (CarouselLayoutManager) superMarkerByte;
                // Compares sizes, not positions, so a pure move posts nothing: left 0→10 with
                // right 100→110 keeps the width at 100.
                if (right - left != oldRight - oldLeft || bottom - top != oldBottom - oldTop) {
                    // View.post runs the task later from the view's message queue rather than
                    // inside this callback.
                    view.post(new DispatchTask(layoutManager, (byte) 5));
                    return;
                }
                return;
            default:
                CarouselItemState itemState = (CarouselItemState) superMarkerByte;
                View itemView = itemState.itemView;
                
                // Badge bounds are reset to the anchor's drawing rect only when getVisibility()
                // returns 0 and a badge exists.
                if (itemState.anchorView.getVisibility() == 0) {
                    BadgeDrawable badgeDrawable = itemState.badge;
                    if (badgeDrawable != null) {
                        Rect rect = new Rect();
                        itemState.anchorView.getDrawingRect(rect);
                        badgeDrawable.setBounds(rect);
                        badgeDrawable.attachToAnchor(itemState.anchorView, null);
                    }
                }
                ViewGroup.LayoutParams layoutParams = itemState.containerView.getLayoutParams();
                FrameLayout.LayoutParams layoutParams2 = (FrameLayout.LayoutParams) layoutParams;
                // The required size is the new view size plus the container's margins, so width
                // 200 with margins 8 and 8 gives 216. The cast fails unless the container's params
                // are FrameLayout.LayoutParams.
                int layoutWidth = (right - left) + layoutParams2.rightMargin + layoutParams2.leftMargin;
                int layoutHeight = (bottom - top) + layoutParams2.topMargin + layoutParams2.bottomMargin;
                boolean needsLayoutParams = false;
                if (itemState.orientation == 1) {
                    if (itemState.widthMode == -2) {
                        ViewGroup.LayoutParams layoutParams3 = itemView.getLayoutParams();
                        FrameLayout.LayoutParams layoutParams4 = (FrameLayout.LayoutParams) layoutParams3;
                        if (itemState.widthMode == -2) {
                            if (itemView.getMeasuredWidth() != layoutWidth) {
                                // The width is at least layoutWidth, and otherwise the measured
                                // width minus horizontal padding on both sides, capped at
                                // maxWidth. Values 216, 400, 20 and 300 give max(216, min(300,
                                // 360)) = 300.
                                layoutParams4.width = Math.max(layoutWidth, Math.min(itemState.maxWidth, itemState.getMeasuredWidth() - (itemState.horizontalPadding * 2)));
                                needsLayoutParams = true;
                            }
                        }
                        // Height only grows: it changes when the measured height is below the
                        // required one.
                        if (itemView.getMeasuredHeight() < layoutHeight) {
                            layoutParams4.height = layoutHeight;
                            needsLayoutParams = true;
                        }
                        
                        // setLayoutParams is called only if width or height was changed above.
                        if (needsLayoutParams) {
                            itemView.setLayoutParams(layoutParams4);
                            return;
                        }
                    }
                }
                return;
        }
    }
}
