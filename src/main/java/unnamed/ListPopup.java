/*
 * Drop-down list popup anchored to a view. It wraps a PopupWindowWrapper, builds its
 * DropDownListView lazily on the first show, and sizes and positions the window from the anchor,
 * the offsets, the background padding and the measured list content. The constructor reads the
 * offsets, overlap-anchor and background from styled attributes; callers then set anchorView, the
 * adapter, the width and the listeners before calling show. A show while the popup is already
 * visible only updates its size and position. dismiss drops the list so that the next show
 * rebuilds it.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.PopupWindow;

import java.lang.reflect.Method;

public class ListPopup implements DialogController {
    public ListAdapter adapter;
    public View anchorView;
    public Rect epicenterBounds;
    /**
     * Fixed at -2 (wrap) by the constructor; show still handles -1 as fill the available height
     * and -2 as the measured content height.
     */
    public final int height;
    public final Handler handler;
    public int horizontalOffset;
    public final PopupRunnable resizeRunnable;
    public final PopupScrollListener scrollListener;
    public final PopupRunnable showRunnable;
    /**
     * Scratch rect shared by setWidth2 and show for background padding, so its contents are valid
     * only right after getPadding.
     */
    public final Rect tempRect;
    public final TouchListener touchInterceptor;
    public int verticalOffset;
    /**
     * Becomes true for a nonzero styled offset or a setVerticalOffset call. Until then, show
     * replaces verticalOffset with minus the background's top padding, and getVerticalOffset
     * reports 0.
     */
    public boolean verticalOffsetSet;
    /**
     * -1 (fill) and -2 (wrap) are layout flags. Any other value is a pixel width, which setWidth2
     * has already widened by the background's horizontal padding.
     */
    public int width;
    /**
     * Found by reflection only on API 28 and below. It is null when absent or on newer releases,
     * where ContentCaptureCompat is used instead.
     */
    public static final Method setEpicenterBoundsMethod;
    public static final Method setClipToScreenEnabledMethod;
    public int dropDownGravity;
    /**
     * A non-modal popup gets a list created with true as its flag and posts showRunnable after it
     * shows.
     */
    public boolean modal;
    public DropDownListView dropDownList;
    public CursorDataSetObserver dataSetObserver;
    public boolean overlapAnchor;
    public boolean overlapAnchorSet;
    public final Context context;
    public final int maxHeight;
    /**
     * Passed to setWindowLayoutType on every show.
     */
    public final short windowLayoutType;
    public final PopupWindowWrapper popup;
    public AdapterView.OnItemClickListener itemClickListener;
    public AdapterView.OnItemSelectedListener itemSelectedListener;

    static {
        // Each reflective lookup falls back to null on its own, and show skips the invoke for any
        // method that is null.
        if (Build.VERSION.SDK_INT <= 28) {
            Method method;
            try {
                method = PopupWindow.class.getDeclaredMethod("setClipToScreenEnabled", Boolean.TYPE);
            } catch (NoSuchMethodException unused) {
                method = null;
            }
            setClipToScreenEnabledMethod = method;
            try {
                method = PopupWindow.class.getDeclaredMethod("setEpicenterBounds", Rect.class);
            } catch (NoSuchMethodException unused2) {
                method = null;
            }
            setEpicenterBoundsMethod = method;
        } else {
            setClipToScreenEnabledMethod = null;
            setEpicenterBoundsMethod = null;
        }
    }

    public ListPopup(Context context, AttributeSet attributeSet, int i, int i2) {
        this.height = -2;
        this.width = -2;
        this.windowLayoutType = 1002;
        this.dropDownGravity = 0;
        this.maxHeight = Integer.MAX_VALUE;
        // The byte picks each helper's variant. dismiss cancels resizeRunnable, and show posts
        // showRunnable.
        this.resizeRunnable = new PopupRunnable(this, (byte) 1);
        this.touchInterceptor = new TouchListener(this, (byte) 1);
        this.scrollListener = new PopupScrollListener(this);
        this.showRunnable = new PopupRunnable(this, (byte) 0);
        this.tempRect = new Rect();
        this.context = context;
        // A handler on the main looper, so posted runnables run on the UI thread.
        this.handler = new Handler(context.getMainLooper());
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, ViewAttrIds.shadowAttrs, i, 0);
        // Index 0 of shadowAttrs is the horizontal offset and index 1 the vertical offset; both
        // default to 0.
        this.horizontalOffset = obtainStyledAttributes.getDimensionPixelOffset(0, 0);
        int dimensionPixelOffset = obtainStyledAttributes.getDimensionPixelOffset(1, 0);
        this.verticalOffset = dimensionPixelOffset;
        // Only a nonzero styled offset counts as explicit; zero leaves show free to derive the
        // offset from the background padding.
        if (dimensionPixelOffset != 0) {
            this.verticalOffsetSet = true;
        }
        obtainStyledAttributes.recycle();
        PopupWindowWrapper popupWindow = new PopupWindowWrapper(context, attributeSet, i, 0);
        TypedArray obtainStyledAttributes1 = context.obtainStyledAttributes(attributeSet, ViewAttrIds.tintAttrs, i, 0);
        // Overlap-anchor is copied to the window only when the style defines it.
        if (obtainStyledAttributes1.hasValue(2)) {
            popupWindow.setOverlapAnchor(obtainStyledAttributes1.getBoolean(2, false));
        }
        int resId;
        Drawable drawable;
        // A background given as a resource id goes through Flags.resolveDrawable. Otherwise the
        // drawable is read directly, and it may be null.
        if (obtainStyledAttributes1.hasValue(0) && (resId = obtainStyledAttributes1.getResourceId(0, 0)) != 0) {
            drawable = Flags.resolveDrawable(context, resId);
        } else {
            drawable = obtainStyledAttributes1.getDrawable(0);
        }
        popupWindow.setBackgroundDrawable(drawable);
        obtainStyledAttributes1.recycle();
        this.popup = popupWindow;
        // Mode 1 is PopupWindow.INPUT_METHOD_NEEDED. show checks for mode 2
        // (INPUT_METHOD_NOT_NEEDED) when it works out the available height.
        this.popup.setInputMethodMode(1);
    }

    public final Drawable getBackground() {
        return this.popup.getBackground();
    }

    public final void setBackgroundDrawable(Drawable drawable){
        this.popup.setBackgroundDrawable(drawable);
    }
    @Override
    public final DropDownListView getContentView(){
        return this.dropDownList;
    }
    @Override
    public final void dismiss() {
        PopupWindow popupWindowWrapper = this.popup;
        popupWindowWrapper.dismiss();
        // Clearing the content view and dropDownList makes the next show build and wire a fresh
        // list.
        popupWindowWrapper.setContentView(null);
        this.dropDownList = null;
        this.handler.removeCallbacks(this.resizeRunnable);
    }

    public final void setHorizontalOffset(int i){
        this.horizontalOffset = i;
    }

    @Override
    public final boolean isShowing(){
        return this.popup.isShowing();
    }
    public DropDownListView createDropDown(Context context, boolean z) {
        return new DropDownListView(context, z);
    }

    public final int getVerticalOffset() {
        if (!this.verticalOffsetSet) {
            return 0;
        }
        return this.verticalOffset;
    }

    public void setAdapter2(ListAdapter listAdapter) {
        // The one observer is created on first use, or moved off the previous adapter. A null
        // adapter leaves it unregistered, and an existing list receives the new adapter at once.
        CursorDataSetObserver dataSetObserver2 = this.dataSetObserver;
        if (dataSetObserver2 == null) {
            this.dataSetObserver = new CursorDataSetObserver(this, (byte) 1);
        } else {
            Adapter listAdapter2 = this.adapter;
            if (listAdapter2 != null) {
                listAdapter2.unregisterDataSetObserver(dataSetObserver2);
            }
        }
        this.adapter = listAdapter;
        if (listAdapter != null) {
            listAdapter.registerDataSetObserver(this.dataSetObserver);
        }
        AbsListView dropDownListView = this.dropDownList;
        if (dropDownListView != null) {
            dropDownListView.setAdapter(this.adapter);
        }
    }

    public final void setWidth2(int i) {
        // Stores the width including background padding. For example, 200 with 8px of left and
        // right padding gives 216.
        Drawable background = this.popup.getBackground();
        if (background != null) {
            Rect rect = this.tempRect;
            background.getPadding(rect);
            this.width = rect.left + rect.right + i;
        } else {
            this.width = i;
        }
    }

    public final void setVerticalOffset(int i) {
        this.verticalOffset = i;
        this.verticalOffsetSet = true;
    }

    @Override
    public final void show() {
        DropDownListView dropDownListView = this.dropDownList;
        Context context = this.context;
        PopupWindowWrapper popupWindowWrapper2 = this.popup;
        // On the first show, or the first after dismiss, the list is built and wired. A set
        // itemSelectedListener replaces the default SpinnerItemSelectedListener.
        if (dropDownListView == null) {
            this.dropDownList = createDropDown(context, !this.modal);
            this.dropDownList.setAdapter(this.adapter);
            this.dropDownList.setOnItemClickListener(this.itemClickListener);
            this.dropDownList.setFocusable(true);
            this.dropDownList.setFocusableInTouchMode(true);
            this.dropDownList.setOnItemSelectedListener(new SpinnerItemSelectedListener(this, (byte) 1));
            this.dropDownList.setOnScrollListener(this.scrollListener);
            AdapterView.OnItemSelectedListener onItemSelectedListener = this.itemSelectedListener;
            if (onItemSelectedListener != null) {
                this.dropDownList.setOnItemSelectedListener(onItemSelectedListener);
            }
            popupWindowWrapper2.setContentView(this.dropDownList);
        } else {
            ViewGroup contentView = (ViewGroup) popupWindowWrapper2.getContentView();
        }
        Drawable background = popupWindowWrapper2.getBackground();
        Rect rect = this.tempRect;
        int i2;
        // i2 is the background's total vertical padding. Without an explicit offset, the popup
        // moves up by the top padding; a top of 6 gives an offset of -6.
        if (background != null) {
            background.getPadding(rect);
            int top = rect.top;
            i2 = rect.bottom + top;
            if (!this.verticalOffsetSet) {
                this.verticalOffset = -top;
            }
        } else {
            rect.setEmpty();
            i2 = 0;
        }
        // Mode 2 is passed as ignoreBottomDecorations, so the available height then ignores bottom
        // decorations such as the soft keyboard.
        boolean z2 = popupWindowWrapper2.getInputMethodMode() == 2;
        int availableKeyboardHeight = popupWindowWrapper2.getMaxAvailableHeight(this.anchorView, this.verticalOffset, z2);
        int heightSpec = this.height;
        int measureContentHeight;
        // Fill height takes all available space plus the padding. Any other height measures the
        // list against a width spec.
        if (heightSpec == -1) {
            measureContentHeight = availableKeyboardHeight + i2;
        } else {
            int i5 = this.width;
            int i;
            // Wrap width becomes AT_MOST of the screen width minus the horizontal padding (1080
            // minus 8+8 gives 1064), fill width makes that EXACTLY, and a pixel width is used
            // EXACTLY.
            if (i5 == -2) {
                i = View.MeasureSpec.makeMeasureSpec(context.getResources().getDisplayMetrics().widthPixels
                        - (rect.left + rect.right), Integer.MIN_VALUE);
            } else if (i5 == -1) {
                i = View.MeasureSpec.makeMeasureSpec(context.getResources().getDisplayMetrics().widthPixels
                        - (rect.left + rect.right), 1073741824);
            } else {
                i = View.MeasureSpec.makeMeasureSpec(i5, 1073741824);
            }
            int iMeasureContentHeight = this.dropDownList.measureContentHeight(i, availableKeyboardHeight);
            int paddingBottom;
            // Padding is added only when content was measured, so an empty list gives a height of
            // 0.
            if (iMeasureContentHeight > 0) {
                int paddingTop = this.dropDownList.getPaddingTop();
                paddingBottom = this.dropDownList.getPaddingBottom() + paddingTop + i2;
            } else {
                paddingBottom = 0;
            }
            measureContentHeight = iMeasureContentHeight + paddingBottom;
        }
        int i6 = (popupWindowWrapper2.getInputMethodMode() == 2 ? 1 : 0);
        popupWindowWrapper2.setWindowLayoutType(this.windowLayoutType);
        // While visible, show only updates the window, and only if the anchor is still attached;
        // otherwise it returns with no change.
        if (popupWindowWrapper2.isShowing()) {
            if (this.anchorView.isAttachedToWindow()) {
                int width = this.width;
                if (width == -1) {
                    width = -1;
                } else if (width == -2) {
                    // Wrap width resolves to the anchor's current width.
                    width = this.anchorView.getWidth();
                }
                // For fill height, mode 2 uses the measured height instead. The window's own size
                // is reset first: width -1 only for fill width and 0 otherwise, height 0 in mode 2
                // and -1 otherwise.
                if (heightSpec == -1) {
                    if (i6 != 0) {
                        heightSpec = measureContentHeight;
                    } else {
                        heightSpec = -1;
                    }
                    int i7 = this.width;
                    if (i6 != 0) {
                        popupWindowWrapper2.setWidth(i7 == -1 ? -1 : 0);
                        popupWindowWrapper2.setHeight(0);
                    } else {
                        popupWindowWrapper2.setWidth(i7 == -1 ? -1 : 0);
                        popupWindowWrapper2.setHeight(-1);
                    }
                } else if (heightSpec == -2) {
                    heightSpec = measureContentHeight;
                }
                popupWindowWrapper2.setOutsideTouchable(true);
                // Negative sizes are sent as -1, which tells PopupWindow.update to keep that
                // dimension as it is.
                popupWindowWrapper2.update(this.anchorView, this.horizontalOffset,
                        this.verticalOffset, width < 0 ? -1 : width,
                        heightSpec < 0 ? -1 : heightSpec);
                return;
            }
            return;
        }
        // On a fresh show, wrap width becomes the anchor's width and wrap height becomes the
        // measured content height.
        int width2 = this.width;
        int i3;
        if (width2 == -1) {
            i3 = -1;
        } else if (width2 == -2) {
            i3 = this.anchorView.getWidth();
        } else {
            i3 = width2;
        }
        if (heightSpec == -1) {
            heightSpec = -1;
        } else if (heightSpec == -2) {
            heightSpec = measureContentHeight;
        }
        popupWindowWrapper2.setWidth(i3);
        popupWindowWrapper2.setHeight(heightSpec);
        // Clip-to-screen uses reflection on API 28 and below and ignores any failure; newer
        // releases go through ContentCaptureCompat. Epicenter bounds below follow the same split.
        if (Build.VERSION.SDK_INT<=28) {
            Method method = setClipToScreenEnabledMethod;
            if (method != null) {
                try {
                    method.invoke(popupWindowWrapper2, Boolean.TRUE);
                } catch (Exception unused) {
                }
            }
        }else {
            ContentCaptureCompat.setClippedToScreen(popupWindowWrapper2);
        }
        popupWindowWrapper2.setOutsideTouchable(true);
        popupWindowWrapper2.setTouchInterceptor(this.touchInterceptor);
        // The styled overlap value was already applied in the constructor; this applies only a
        // value set on this object.
        if (this.overlapAnchorSet) {
            popupWindowWrapper2.setOverlapAnchor(this.overlapAnchor);
        }
        if (Build.VERSION.SDK_INT<=28) {
            Method method3 = setEpicenterBoundsMethod;
            if (method3 != null) {
                try {
                    method3.invoke(popupWindowWrapper2, this.epicenterBounds);
                } catch (Exception unused3) {
                }
            }
        }else {
            ContentCaptureCompat.setEpicenterBounds(popupWindowWrapper2, this.epicenterBounds);
        }
        popupWindowWrapper2.showAsDropDown(this.anchorView, this.horizontalOffset,
                this.verticalOffset, this.dropDownGravity);
        // The list is shown with no selection. In touch mode, or when not modal, the selector is
        // also hidden and the list relaid out.
        this.dropDownList.setSelection(-1);
        if (!this.modal || this.dropDownList.isInTouchMode()) {
            DropDownListView listView = this.dropDownList;
            if (listView != null) {
                listView.setListSelectionHidden(true);
                listView.requestLayout();
            }
        }
        // showRunnable runs after show returns, through the main-looper handler.
        if (!this.modal) {
            this.handler.post(this.showRunnable);
        }
    }

    public final int getHeight() {
        return this.height;
    }

    /** The list's selected position, or -1 (ListView.INVALID_POSITION) while the popup is closed. */
    public final int getSelectedPosition() {
        if (!isShowing()) {
            return -1;
        }
        return this.dropDownList.getSelectedItemPosition();
    }

    public final int getHorizontalOffset() {
        return this.horizontalOffset;
    }

}
