/*
 * Extends ListView so it can report focus and window focus whenever alwaysFocused is set, draw its
 * own selector beneath the items, and follow one pointer by id. handlePointerEvent presses the
 * item under that pointer, moves selectorBounds to the item grown by the padding cached in
 * setSelector, clicks on release, and forwards relevant events to a lazily created
 * ListAutoScroller. onHoverEvent moves the selection with the hovered item, while pendingRunnable,
 * posted on hover exit, blocks drawable-state updates until a touch or detach clears it.
 * measureContentHeight sums item heights for sizing the list.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.ListView;

import com.ralbemex.ralbemex.R;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;

/**
 * <p>Wrapper class for a ListView. It can act as if it had focus, so that the list looks focused
 * without actually holding the focus.
 */
public class DropDownListView extends ListView {

    /**
     * Bounds in which the selector is drawn.
     */
    public final Rect selectorBounds = new Rect();
    /**
     * Wrapper around the selector drawable set on this list.
     */
    public SelectorWrapper selectorWrapper;

    /**
     * Whether this list is drawing a selector on the screen (but not necessarily currently pressed)
     */
    public boolean pressedInSelector;
    /**
     * Whether this list should always act as if it has focus.
     */
    public final boolean alwaysFocused;
    /**
     * Receives the touch events while a pointer is tracked on this list.
     */
    public ListAutoScroller touchHandler;
    /**
     * Runnable posted when the hover exits; cleared on touch and on detach.
     */
    public DispatchRunnable6 pendingRunnable;
    /**
     * Position of the item under the last motion event.
     */
    public int motionPosition;
    /**
     * Whether the selection in this list has been hidden.
     */
    public boolean listSelectionHidden;
    /**
     * Selector padding cached by setSelector; handlePointerEvent grows the pressed child's bounds
     * by these four values to place the selector.
     */
    public int paddingLeft = 0;
    public int paddingTop = 0;
    public int paddingRight = 0;
    public int paddingBottom = 0;

    /**
     * Creates a drop down list view optionally always shown as focused.
     */
    public DropDownListView(Context context, boolean alwaysFocused) {
        super(context, null, R.attr.dropDownListViewStyle);
        this.alwaysFocused = alwaysFocused;
        setCacheColorHint(0);
    }

    public void setListSelectionHidden(boolean listSelectionHidden) {
        this.listSelectionHidden = listSelectionHidden;
    }

    /**
     * Draws the selector within its bounds below the list content.
     */
    @Override
    public final void dispatchDraw(Canvas canvas) {
        // The selector is drawn before the children so items paint over it; an empty rect, as
        // before any pointer tracking, draws nothing.
        Rect selectorRect = this.selectorBounds;
        if (!selectorRect.isEmpty()) {
            Drawable selector = getSelector();
            if (selector != null) {
                selector.setBounds(selectorRect);
                selector.draw(canvas);
            }
        }
        super.dispatchDraw(canvas);
    }

    @Override
    public final boolean isInTouchMode() {
        // Touch mode is reported only when alwaysFocused and listSelectionHidden are both true;
        // otherwise ListView decides.
        return (alwaysFocused && listSelectionHidden) ? true : super.isInTouchMode();
    }

    @Override public final boolean hasWindowFocus() {
        // With alwaysFocused, this and the two focus checks below return true regardless of real
        // focus.
        return alwaysFocused || super.hasWindowFocus();
    }

    @Override public final boolean isFocused() {
        return alwaysFocused || super.isFocused();
    }

    @Override
    public final boolean hasFocus() {
        return alwaysFocused || super.hasFocus();
    }

    @Override
    public boolean onHoverEvent(MotionEvent ev) {
        final int action = ev.getActionMasked();
        // At most one runnable is pending, so a repeated exit while one is queued posts nothing
        // new.
        if (action == MotionEvent.ACTION_HOVER_EXIT && pendingRunnable == null) {
            pendingRunnable = new DispatchRunnable6(this, (byte) 7);
            post(pendingRunnable);
        }

        boolean hovered = super.onHoverEvent(ev);
        // Any action other than enter or move, such as exit, clears the selection after ListView
        // has handled the event.
        if (action != MotionEvent.ACTION_HOVER_ENTER && action != MotionEvent.ACTION_HOVER_MOVE) {
            setSelection(INVALID_POSITION);
            return hovered;
        }

        int motionPosition = pointToPosition(
                (int) ev.getX(),
                (int) ev.getY()
        );
        // A pointer over no item, such as padding or below the last row, leaves the selection as
        // it is.
        if (motionPosition == INVALID_POSITION) {
            return hovered;
        }

        if (motionPosition != getSelectedItemPosition()) {
            // The child index is the adapter position minus the first visible position; position
            // 12 with 10 first visible is child 2.
            View child = getChildAt(motionPosition - getFirstVisiblePosition());
            boolean itemIsEnabled = child.isEnabled();
            if (itemIsEnabled) {
                // Force selection to the hovered position
                requestFocus();
                // On API 30 and later, when the reflected methods were found, the selector and
                // selected positions are set directly; a reflection failure is printed and the
                // remaining calls are skipped.
                if (Build.VERSION.SDK_INT >= 30 && SelectionMethods.INITIALIZED) {
                    // Sets the selector position and the selected positions via reflection
                    try {
                        SelectionMethods.POSITION_SELECTOR_METHOD.invoke(this,
                                motionPosition, child, false, -1, -1);
                        SelectionMethods.SET_SELECTED_POSITION_INT_METHOD.invoke(this, motionPosition);
                        SelectionMethods.SET_NEXT_SELECTED_POSITION_INT_METHOD.invoke(this, motionPosition);
                    } catch (IllegalAccessException e) {
                        e.printStackTrace();
                    } catch (InvocationTargetException e) {
                        e.printStackTrace();
                    }
                } else {
                    // Otherwise the item is selected at an offset of the child's top minus the
                    // list's top.
                    setSelectionFromTop(
                            motionPosition,
                            child.getTop() - getTop()
                    );
                }
            }

            // Refresh selector so that it uses the new position
            Drawable selectorDrawable = getSelector();
            // The selector's state is refreshed only while an item is pressed through
            // handlePointerEvent.
            if (selectorDrawable != null
                    && pressedInSelector
                    && isPressed()) {
                selectorDrawable.setState(getDrawableState());
            }

        }
        return hovered;
    }

    @Override
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            // Save the motion position for the dispatch
            motionPosition = pointToPosition(
                    (int) motionEvent.getX(),
                    (int) motionEvent.getY()
            );
        }

        // Any touch cancels the pending hover-exit runnable, which lets drawableStateChanged run
        // again.
        DispatchRunnable6 runnable = this.pendingRunnable;
        if (runnable != null) {
            DropDownListView view = (DropDownListView) runnable.target;
            view.pendingRunnable = null;
            view.removeCallbacks(runnable);
        }
        return super.onTouchEvent(motionEvent);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setSelector(Drawable selector) {
        // A non-null selector is wrapped so the list can flag when it needs updating; a null
        // selector installs null and zeroes the cached padding.
        SelectorWrapper wrapper = null;
        if (selector != null) {
            wrapper = new SelectorWrapper();
            Drawable previous = wrapper.selectorDrawable;
            if (previous != null) {
                previous.setCallback(null);
            }
            wrapper.selectorDrawable = selector;
            selector.setCallback(wrapper);
            wrapper.needsUpdate = true;
        }
        this.selectorWrapper = wrapper;
        super.setSelector(wrapper);

        // Padding is read from the unwrapped selector; for a null selector the empty Rect zeroes
        // all four sides.
        Rect padding = new Rect();
        if (selector != null) {
            selector.getPadding(padding);
        }
        this.paddingLeft = padding.left;
        this.paddingTop = padding.top;
        this.paddingRight = padding.right;
        this.paddingBottom = padding.bottom;
    }

    @Override
    public final void drawableStateChanged() {
        // While a hover-exit runnable is pending, state changes are ignored entirely, including
        // the superclass update.
        if (pendingRunnable != null) {
            return;
        }
        super.drawableStateChanged();
        SelectorWrapper selector = selectorWrapper;
        if (selector != null) selector.needsUpdate = true;
        Drawable currentPositionSelector = getSelector();
        if (currentPositionSelector != null
                && pressedInSelector && isPressed()) {
            currentPositionSelector.setState(getDrawableState());
        }
    }

    /**
     * Handles one event for the pointer with the given id and returns whether tracking should
     * continue. Other actions pass through untouched, a move or up over an item presses it and an
     * up also clicks it, and a move off every item clears the press but stays relevant. A cancel,
     * a lost pointer, or an up off the items returns false, clears the press and stops the
     * auto-scroller.
     */
    public final boolean handlePointerEvent(MotionEvent motionEvent, int activePointerId) {
        final int actionMasked = motionEvent.getActionMasked();
        boolean relevantEvent = true;
        // Whether to reset state
        boolean reset = true;
        // Each case sets relevantEvent and reset, and their pair decides the clean-up below; e.g.
        // a move off every item leaves both true, so the press is cleared yet the event is still
        // forwarded.
        switch (actionMasked) {
            default:
                relevantEvent = true;
                reset = false;
                break;
            case MotionEvent.ACTION_CANCEL:
                reset = false;
                relevantEvent = false;
                break;
            // An up takes the move path but starts irrelevant, so an up over no item ends
            // tracking.
            case MotionEvent.ACTION_UP:
                relevantEvent = false;
                // fall through
            case MotionEvent.ACTION_MOVE:
                int pointerIndex = motionEvent.findPointerIndex(activePointerId);
                // A negative index means the tracked pointer is absent from this event.
                if (pointerIndex >= 0) {
                    final int x = (int) motionEvent.getX(pointerIndex);
                    final int y = (int) motionEvent.getY(pointerIndex);
                    final int pos = pointToPosition(x, y);
                    if (pos != INVALID_POSITION) {
                        View child = getChildAt(pos - getFirstVisiblePosition());
                        pressedInSelector = true;
                        drawableHotspotChanged(x, y);
                        if (!isPressed()) {
                            setPressed(true);
                        }
                        layoutChildren();

                        // Un-press the previously pressed child if it is another one
                        int lastMotionPosition = motionPosition;
                        if (lastMotionPosition != INVALID_POSITION) {
                            View parentView = getChildAt(lastMotionPosition - getFirstVisiblePosition());
                            if (parentView != null && parentView != child && parentView.isPressed()) {
                                parentView.setPressed(false);
                            }
                        }
                        motionPosition = pos;
                        child.drawableHotspotChanged(x - child.getLeft(), y - child.getTop());
                        if (!child.isPressed()) {
                            child.setPressed(true);
                        }

                        Drawable selector = getSelector();
                        // pos is already valid here, so this only tests for a selector; it is
                        // hidden while its bounds and enabled state change, then shown again
                        // below.
                        final boolean wasDrawableVisible = selector != null
                                && pos != INVALID_POSITION;
                        if (wasDrawableVisible) {
                            selector.setVisible(false, false);
                        }
                        // Selector bounds are the child's bounds plus the selector padding
                        int childLeft = child.getLeft();
                        int childTop = child.getTop();
                        int childRight = child.getRight();
                        int childBottom = child.getBottom();
                        Rect selectorBounds = this.selectorBounds;
                        selectorBounds.set(childLeft, childTop, childRight, childBottom);
                        // Example: child bounds (0,40,300,88) with 4 px padding on every side give
                        // selector bounds (-4,36,304,92).
                        selectorBounds.left -= paddingLeft;
                        selectorBounds.top -= paddingTop;
                        selectorBounds.right += paddingRight;
                        selectorBounds.bottom += paddingBottom;

                        boolean isChildEnabled;
                        // ListView's selected-child-enabled flag is read through the platform API
                        // on 33 and later, otherwise through a reflected field; a missing or
                        // inaccessible field counts as false.
                        if (Build.VERSION.SDK_INT >= 33) {
                            isChildEnabled = PlatformCompat3.isSelectedChildViewEnabled(this);
                        } else {
                            Field field = ListViewFields.childViewEnabledField;
                            if (field != null) {
                                try {
                                    isChildEnabled = field.getBoolean(this);
                                } catch (IllegalAccessException e) {
                                    e.printStackTrace();
                                    isChildEnabled = false;
                                }
                            } else {
                                isChildEnabled = false;
                            }
                        }
                        // When the flag differs from the child's enabled state it is set to match
                        // the child, then drawable state is refreshed.
                        if (child.isEnabled() != isChildEnabled) {
                            boolean enabledField = !isChildEnabled;
                            if (Build.VERSION.SDK_INT >= 33) {
                                PlatformCompat3.setSelectedChildViewEnabled(this, enabledField);
                            } else {
                                Field field = ListViewFields.childViewEnabledField;
                                if (field != null) {
                                    try {
                                        field.set(this, enabledField);
                                    } catch (IllegalAccessException e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                            if (pos != INVALID_POSITION) {
                                refreshDrawableState();
                            }
                        }

                        if (wasDrawableVisible) {
                            // The selector reappears only if the list is visible, with its hotspot
                            // at the exact centre of the new bounds before being moved to the
                            // pointer below.
                            final float hotspotX = selectorBounds.exactCenterX();
                            final float hotspotY = selectorBounds.exactCenterY();
                            selector.setVisible(getVisibility() == VISIBLE, false);
                            selector.setHotspot(hotspotX, hotspotY);
                        }

                        // Update hotspot just to make sure
                        Drawable pointerDrawable = getSelector();
                        if (pointerDrawable != null && pos != INVALID_POSITION) {
                            pointerDrawable.setHotspot(x, y);
                        }

                        SelectorWrapper selectorWrapper = this.selectorWrapper;
                        if (selectorWrapper != null) {
                            // needsUpdate is cleared after the selector has been repositioned;
                            // drawableStateChanged sets it again on the next state change.
                            selectorWrapper.needsUpdate = false;
                        }

                        refreshDrawableState();
                        if (actionMasked == MotionEvent.ACTION_UP) {
                            // A release over an item clicks it, passing the adapter's id for that
                            // position.
                            performItemClick(child, pos, getItemIdAtPosition(pos));
                        }
                        reset = false;
                        relevantEvent = true;
                    }
                } else {
                    relevantEvent = false;
                    reset = false;
                }
                break;
        }
        // The press is cleared for any irrelevant event or a relevant one still flagged for reset,
        // including on the item last recorded in motionPosition.
        if (!relevantEvent || reset) {
            pressedInSelector = false;
            setPressed(false);
            drawableStateChanged();
            View motionView = getChildAt(motionPosition - getFirstVisiblePosition());
            if (motionView != null) motionView.setPressed(false);
        }
        // Pass the event on to the touch handler while the event is relevant
        ListAutoScroller handler = this.touchHandler;
        // The auto-scroller is created on the first relevant event and reused; an irrelevant event
        // cancels an active scroll and deactivates it.
        if (relevantEvent) {
            if (handler == null) {
                handler = new ListAutoScroller(this);
                this.touchHandler = handler;
            }
            handler.active = true;
            handler.onTouch(this, motionEvent);
        } else if (handler != null) {
            if (handler.active) handler.cancelScroll();
            handler.active = false;
        }
        return relevantEvent;
    }

    @Override public final void onDetachedFromWindow() {
        // Clearing the pending runnable re-enables drawableStateChanged after the view is attached
        // again.
        pendingRunnable = null;
        super.onDetachedFromWindow();
    }

    /**
     * Returns the list padding plus every item's measured height and the dividers between items,
     * returning maxHeight as soon as the running total reaches it. Example: padding 8+8, three 48
     * px items and 1 px dividers give 16+144+2 = 162, or maxHeight if that is smaller. With no
     * adapter only the padding is returned.
     */
    public final int measureContentHeight(int desiredWidth, int maxHeight) {
        final int listPaddingTop = getListPaddingTop();
        final int listPaddingBottom = getListPaddingBottom();
        final int dividerHeight = getDividerHeight();
        final Drawable divider = getDivider();

        Adapter adapter = getAdapter();
        if (adapter == null) {
            return listPaddingTop + listPaddingBottom;
        }

        // Include the padding of the list
        int returnedHeight = listPaddingTop + listPaddingBottom;

        // Divider space counts only when a divider drawable exists with a positive height.
        final int dividerSpace = dividerHeight > 0 && divider != null ? dividerHeight : 0;

        // Measure every item, reusing the previous view while the item view type stays the same
        int count = adapter.getCount();
        View child = null;
        int previousType = 0;
        for (int i = 0; i < count; i++) {
            int positionType = adapter.getItemViewType(i);
            // previousType starts at 0 and child at null, so the first item is never given a view
            // to recycle.
            if (positionType != previousType) {
                previousType = positionType;
                child = null;
            }

            child = adapter.getView(i, child, this);

            ViewGroup.LayoutParams lp = child.getLayoutParams();
            if (lp == null) {
                lp = generateDefaultLayoutParams();
                child.setLayoutParams(lp);
            }

            int height = lp.height;
            final int heightSpec;
            // Only a fixed positive height measures exactly; match-parent, wrap-content or zero
            // measure unbounded.
            if (height > 0) {
                heightSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
            } else {
                heightSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            }
            child.measure(desiredWidth, heightSpec);
            child.forceLayout();

            // Recall that the divider is only drawn between items
            if (i > 0) returnedHeight += dividerSpace;
            returnedHeight += child.getMeasuredHeight();

            // Stopping once the limit is reached avoids measuring the rest of a long adapter.
            if (returnedHeight >= maxHeight) {
                return maxHeight;
            }
        }
        return returnedHeight;
    }

}
