/*
 * Base for a bottom bar that inflates a snackbar container into a parent view and wires up its
 * content, insets and accessibility. It then coordinates showing, timing and dismissal with a
 * shared LayoutStateHolder manager. The constructor checks its arguments, picks a layout from the
 * theme's snackbar style, and reads motion durations and interpolators from theme attributes.
 * showView either posts an appearance task, or shows the view at once and calls cancelTimeout.
 * cancelTimeout, scheduleTimeout and hideView talk to the manager under its firstValue lock, where
 * thirdValue is the current record and fourthValue the next. Insets flow from refreshGestureInsets
 * into updateMargins, which sets the margins to the offsets plus the view's insets.
 */
package unnamed;

import android.accessibilityservice.AccessibilityServiceInfo;
import android.animation.TimeInterpolator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowInsets;
import android.view.accessibility.AccessibilityManager;
import android.view.animation.LinearInterpolator;

import com.google.android.material.behavior.SwipeDismissBehavior;
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.ralbemex.ralbemex.R;

import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;

public abstract class TransientBottomBar implements SwipeDismissTarget {

    /**
     * Bound to the main looper, so every message it receives is handled on the UI thread,
     * whichever thread sends it.
     */
    public static final Handler mainThreadHandler = new Handler(Looper.getMainLooper(), new HandlerCallback());
    
    public static final LinearInterpolator linearInterpolator;
    public static final TimeInterpolator emphasizedEnterSpec;
    public static final TimeInterpolator exitMotionSpec;
    public static final int[] snackbarStyleAttr;
    /** The bar's log tag, under which its layout warnings go. */
    public static final BottomBarLogger logger = new BottomBarLogger("BaseTransientBottomBar");
    
    /**
     * Null until assigned; cancelTimeout and hideView both walk this list from the last entry to
     * the first.
     */
    public ArrayList callbacks;
    /**
     * bottomOffset, leftOffset and rightOffset are extra margins that updateMargins adds on top of
     * the matching side of the view's insets.
     */
    public int bottomOffset;
    public int leftOffset;
    public int rightOffset;
    /**
     * Bottom of the mandatory system gesture insets, stored by refreshGestureInsets on API 29 and
     * above; a value above 0 lets updateMargins repost its runnable.
     */
    public int gestureInsetBottom; 
    /**
     * updateMargins compares this with gestureInsetBottom to decide whether the runnable must be
     * reposted even when no margin changed.
     */
    public int previousGestureInset;
    public int pendingGestureInset;
    public final Context context;
    public final ViewGroup parentView;
    public final SnackbarView snackbarView;
    public final TimeInterpolator enterInterpolator;
    public final TimeInterpolator exitInterpolator;
    public final TimeInterpolator fadeInterpolator;
    public final SnackbarContentLayout contentLayout;
    public final AccessibilityManager accessibilityManager;
    public final int longDuration;
    public final int shortDuration;
    public final int mediumDuration;
    /**
     * Posted by updateMargins, which first removes any queued copy, so the view holds at most one
     * pending copy.
     */
    public final VisibilityAnimationTask updateMarginsRunnable;
    /**
     * This bar's identity toward the shared manager: isCurrent and the check on the next record
     * both compare against this object.
     */
    public final DelegateHolder snackbarManagerCallback;
    public boolean paused;
    
    public TransientBottomBar(Context context, ViewGroup parentView, View content, SnackbarContentLayout contentLayout) {
        updateMarginsRunnable = new VisibilityAnimationTask(this, (byte)0);
        snackbarManagerCallback = new DelegateHolder(this);
        // Both content and contentLayout are required. CheckFailures.fail gets a message, and
        // throw null ends construction with a NullPointerException if fail returns.
        if (content == null) {
            CheckFailures.fail("Transient bottom bar must have non-null content");
            throw null;
        }
        if (contentLayout == null) {
            CheckFailures.fail("Transient bottom bar must have non-null callback");
            throw null;
        }
        else {
            this.parentView = parentView;
            this.contentLayout = contentLayout;
            this.context = context;
            // Checks the context's theme against the AppCompat theme attribute before anything is
            // inflated.
            ExecutorHelper.checkTheme(context, ExecutorHelper.themeAttr, "Theme.AppCompat");
            
            final LayoutInflater inflater = LayoutInflater.from(context);
            // Reads the theme's snackbarStyle at index 0 of the one-element attribute array. If it
            // is missing, -1 results and the design layout is chosen; any resource id chooses the
            // mtrl layout. The array is recycled right after this single read.
            final TypedArray obtainStyledAttributes = context.obtainStyledAttributes(snackbarStyleAttr);
            final int resourceId = obtainStyledAttributes.getResourceId(0, -1);
            obtainStyledAttributes.recycle();
            final SnackbarView snackbarView = (SnackbarView)inflater.inflate(
            	resourceId != -1
            		? R.layout.mtrl_layout_snackbar
            		: R.layout.design_layout_snackbar, 
            	parentView, 
            	false
            );
            this.snackbarView = snackbarView;
            // Links the inflated view back to this bar before any content is added to it.
            SnackbarView.attachTo(snackbarView, this);
            // Only SnackbarContentLayout content gets action color blending and the inline action
            // width limit.
            if (content instanceof SnackbarContentLayout) {
                final SnackbarContentLayout layout = (SnackbarContentLayout) content;
                final float actionTextColorAlpha = snackbarView.getActionTextColorAlpha();
                // An alpha of exactly 1.0 leaves the action text color as it is. Otherwise its
                // current color is blended with the theme's colorSurface using that alpha.
                if (actionTextColorAlpha != 1.0f) {
                    final int currentTextColor = layout.actionView.getCurrentTextColor();
                    final int blendColors = Flags.blendColors(
                    	Flags.resolveColor(layout, R.attr.colorSurface), 
                    	actionTextColorAlpha, 
                    	currentTextColor
                    );
                    layout.actionView.setTextColor(blendColors);
                }
                layout.setMaxInlineActionWidth(snackbarView.getMaxInlineActionWidth());
            }
            
            snackbarView.addView(content);
            // Content changes are announced politely and the view is marked important for
            // accessibility, so screen readers read each new message.
            snackbarView.setAccessibilityLiveRegion(1);
            snackbarView.setImportantForAccessibility(1);
            // Fitting system windows lets window insets reach the listener registered just below.
            snackbarView.setFitsSystemWindows(true);
            final TypedWrapper typedWrapper = new TypedWrapper(this, (byte)9);
            
            WeakHashMap tagMap = ViewAccessibilityCompat2.tagMap;
            // Window insets for the view are delivered to a TypedWrapper bound to this bar.
            ViewInsetsCompat.setOnApplyWindowInsetsListener(snackbarView, typedWrapper);
            
            ViewAccessibilityCompat2.setCompatDelegate(snackbarView, new AccessibilityDelegateWrapper(this, (byte)0));
            // getSystemService may return null here; showView checks for null before using it.
            this.accessibilityManager = (AccessibilityManager)context.getSystemService("accessibility");
            // When a theme attribute is absent, the durations fall back to 250, 150 and 75.
            this.longDuration = JobFactory.resolveInt(context, R.attr.motionDurationLong2, 250);
            this.mediumDuration = JobFactory.resolveInt(context, R.attr.motionDurationLong2, 150);
            this.shortDuration = JobFactory.resolveInt(context, R.attr.motionDurationMedium1, 75);
            // All three interpolators read the same theme attribute but fall back to different
            // defaults: linear for enter, linear-out-slow-in for exit, and fast-out-slow-in for
            // fade.
            this.enterInterpolator = ContinuationInterceptorHelper.resolveInterpolator(
            	context, 
            	R.attr.motionEasingEmphasizedInterpolator, 
            	TransientBottomBar.linearInterpolator
            );
            this.exitInterpolator = ContinuationInterceptorHelper.resolveInterpolator(
		        context, 
		        R.attr.motionEasingEmphasizedInterpolator, 
		        TransientBottomBar.exitMotionSpec
            );
            this.fadeInterpolator = ContinuationInterceptorHelper.resolveInterpolator(
		        context, 
		        R.attr.motionEasingEmphasizedInterpolator, 
		        TransientBottomBar.emphasizedEnterSpec
            );
        }
    }

    /**
     * Asks the manager to schedule a timeout for its current record, but only while this bar is
     * that record. Then it visits the callbacks from last to first; getClass only dereferences
     * each entry, so a null entry throws a NullPointerException.
     */
    public final void cancelTimeout() {
        final LayoutStateHolder manager = LayoutStateHolder.getDefaultInstance();
        final DelegateHolder snackbarManagerCallback = this.snackbarManagerCallback;
        // Holding firstValue makes the isCurrent check and the scheduling one atomic step for
        // every thread that uses the same manager.
        synchronized (manager.firstValue) {
            if (manager.isCurrent(snackbarManagerCallback)) {
                manager.scheduleTimeout((WeakListenerRef)manager.thirdValue);
            }
            
        }
        final ArrayList list = this.callbacks;
        if (list != null) {
            for (int i = list.size() - 1; i >= 0; --i) {
            	final TransientBarCallback callback = (TransientBarCallback)this.callbacks.get(i);
            	callback.getClass();
            }
        }
    }

    /**
     * shouldPost stays 1 when there is no accessibility manager or no spoken-feedback service is
     * enabled, and then the appearance task is posted. If such a service is enabled, or the list
     * comes back null, the view is made visible directly, with no animation, and the timeout
     * starts at once.
     */
    public final void showView() {
        int shouldPost = 1;
        final AccessibilityManager accessibilityManager = this.accessibilityManager;
        if (accessibilityManager != null) {
            final List<AccessibilityServiceInfo> enabledAccessibilityServiceList = accessibilityManager.getEnabledAccessibilityServiceList(1);
            if (enabledAccessibilityServiceList == null || !enabledAccessibilityServiceList.isEmpty()) {
                shouldPost = 0;
            }
        }
        if (shouldPost != 0) {
            // Queued on the view's message queue instead of running inline.
            this.snackbarView.post(new VisibilityAnimationTask(this, (byte)2));
        }
        else {
            // Only a view still attached to a parent is made visible.
            if (this.snackbarView.getParent() != null) {
                this.snackbarView.setVisibility(0);
            }
            this.cancelTimeout();
        }
    }
    
    /**
     * Reports a dismissal with reason n for whichever manager record holds this bar. That is the
     * current record (thirdValue), or failing that the next one (fourthValue) if its weak
     * reference still points at this bar's callback. If neither matches, nothing is reported.
     */
    public final void scheduleTimeout(final int n) {
        final LayoutStateHolder manager = LayoutStateHolder.getDefaultInstance();
        final DelegateHolder snackbarManagerCallback = this.snackbarManagerCallback;
        synchronized (manager.firstValue) {
            if (manager.isCurrent(snackbarManagerCallback)) {
                manager.notifyDismiss((WeakListenerRef)manager.thirdValue, n);
            }
            else {
                final WeakListenerRef nextRecord = (WeakListenerRef)manager.fourthValue;
                // Once the callback has been collected, reference.get() returns null and the
                // identity test fails.
                if (nextRecord != null && nextRecord.reference.get() == snackbarManagerCallback) {
                    manager.notifyDismiss((WeakListenerRef)manager.fourthValue, n);
                }
            }
            
        }
    }
    
    /**
     * Sets each margin to its offset plus the matching inset. For example, a bottomOffset of 16
     * and an insets.bottom of 48 give a bottomMargin of 64; the top margin is the top inset alone.
     * Nothing happens until the view has margin layout params, recorded insets and a parent.
     */
    public final void updateMargins() {
        final SnackbarView snackbarView = this.snackbarView;
        final ViewGroup.LayoutParams viewLayoutParams = snackbarView.getLayoutParams();
        if (viewLayoutParams instanceof ViewGroup.MarginLayoutParams && snackbarView.insets != null && snackbarView.getParent() != null) {
            final int bottomOffset = this.bottomOffset;
            final ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams)viewLayoutParams;
            final Rect insets = snackbarView.insets;
            final int bottomMargin = bottomOffset + insets.bottom;
            final int leftMargin = this.leftOffset + insets.left;
            final int rightMargin = this.rightOffset + insets.right;
            final int top = insets.top;
            // Layout is requested only when a margin really changed, so repeated insets callbacks
            // with the same values cost no layout pass.
            final boolean changed = (layoutParams.bottomMargin != bottomMargin || layoutParams.leftMargin != leftMargin || layoutParams.rightMargin != rightMargin) | layoutParams.topMargin != top;
            if (changed) {
                layoutParams.bottomMargin = bottomMargin;
                layoutParams.leftMargin = leftMargin;
                layoutParams.rightMargin = rightMargin;
                layoutParams.topMargin = top;
                snackbarView.requestLayout();
            }
            // Requires API 29 or higher and a positive gesture inset, plus a change in either the
            // margins or the gesture inset. Then the runnable is reposted, but only when the view
            // sits in CoordinatorLayoutParams whose behavior is a SwipeDismissBehavior.
            if ((changed || this.previousGestureInset != this.gestureInsetBottom) && Build.VERSION.SDK_INT >= 29 && this.gestureInsetBottom > 0) {
                final ViewGroup.LayoutParams layoutParams2 = snackbarView.getLayoutParams();
                if (layoutParams2 instanceof CoordinatorLayoutParams && ((CoordinatorLayoutParams)layoutParams2).behavior instanceof SwipeDismissBehavior) {
                    final VisibilityAnimationTask updateMarginsRunnable = this.updateMarginsRunnable;
                    // Removing the runnable before posting keeps a single pending copy, however
                    // often the margins change.
                    snackbarView.removeCallbacks(updateMarginsRunnable);
                    snackbarView.post(updateMarginsRunnable);
                }
            }
        }
    }
    
    /**
     * Reads the mandatory system gesture insets, which exist only from API 29, and stores their
     * bottom value before recomputing the margins. When the view has no root insets yet, as before
     * it is attached, nothing happens.
     */
    public final void refreshGestureInsets() {
        if (Build.VERSION.SDK_INT >= 29) {
            final WindowInsets rootWindowInsets = this.snackbarView.getRootWindowInsets();
            if (rootWindowInsets != null) {
                this.gestureInsetBottom = DispatchingCallback.bottomInset(rootWindowInsets.getMandatorySystemGestureInsets());
                this.updateMargins();
            }
        }
    }
    
    /**
     * Clears this bar from the manager's current record and, if a next record is waiting,
     * dispatches it. It then notifies the callbacks from last to first and finally detaches the
     * view from its parent.
     */
    public final void hideView(final int i) {
        final LayoutStateHolder manager = LayoutStateHolder.getDefaultInstance();
        final DelegateHolder snackbarManagerCallback = this.snackbarManagerCallback;
        synchronized (manager.firstValue) {
            if (manager.isCurrent(snackbarManagerCallback)) {
                // thirdValue is cleared before dispatchPending runs, with both steps still under
                // the lock.
                manager.thirdValue = null;
                if ((WeakListenerRef)manager.fourthValue != null) {
                    manager.dispatchPending();
                }
            }
            
        }
        final ArrayList list = this.callbacks;
        if (list != null) {
            for (int j = list.size() - 1; j >= 0; --j) {
            	final TransientBarCallback callback = (TransientBarCallback)this.callbacks.get(j);
            	callback.getClass();
            	final SnackbarImpl snackbar = (SnackbarImpl)this;
            	// Each callback's listener gets onShown with the callback's stored data for every
            	// reason except 1.
            	if (i != 1) {
            		callback.listener.onShown(callback.data.value);
            	}
            }
        }
        // The view is removed only when its parent is a ViewGroup; any other parent keeps it.
        final ViewParent parent = this.snackbarView.getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup)parent).removeView(this.snackbarView);
        }
    }

    static {
        // The default interpolators are taken from Material's AnimationUtils once, when the class
        // loads.
        linearInterpolator = (LinearInterpolator) com.google.android.material.animation.AnimationUtils.LINEAR_INTERPOLATOR;
        emphasizedEnterSpec = com.google.android.material.animation.AnimationUtils.FAST_OUT_SLOW_IN_INTERPOLATOR;
        exitMotionSpec = com.google.android.material.animation.AnimationUtils.LINEAR_OUT_SLOW_IN_INTERPOLATOR;
        // A one-element array, so index 0 of the styled attributes read in the constructor is
        // snackbarStyle.
        snackbarStyleAttr = new int[] { R.attr.snackbarStyle };
    }
}
