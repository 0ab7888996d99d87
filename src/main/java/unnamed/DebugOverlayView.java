package unnamed;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ScrollCaptureTarget;
import android.view.View;
import android.view.ViewGroup;

import java.lang.reflect.Method;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Consumer;

import androidx.compose.ui.platform.AndroidTextToolbar;
import androidx.compose.ui.platform.DisposableSaveableStateRegistry;
import androidx.compose.ui.platform.DisposableSaveableStateRegistry_androidKt;
import androidx.savedstate.SavedStateRegistryOwner;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The owner view of a composition: the view that holds the root layout node (root) and to which
 * every layout node of the composition is attached. Measure, layout and draw passes of the view
 * run the pending work its layout nodes asked for (see DensityHolder); child views are laid out at
 * the view's origin. focusOwner tracks which focus target of the composition holds focus.
 */
public class DebugOverlayView extends ViewGroup implements InputHostView {
    /** ViewTreeObserver.dispatchOnScrollChanged, looked up once by the first scrolling node. */
    public static Method dispatchOnScrollChangedMethod;
    /**
     * The attached views whose showLayoutBounds follows the system property; the callback that
     * refreshes them is registered once through android.os.SystemProperties.addChangeCallback.
     */
    public static final ObjectList instances = new ObjectList(0);
    public static Class<?> systemPropertiesClass;
    public static Method addChangeCallbackMethod;
    public static Runnable systemPropertiesCallback;

    public final DensityHolder root;
    public final FocusManager focusOwner = new FocusManager();
    /** Tells the rect callbacks of this view's layout nodes where their nodes are. */
    public final RectManager rectManager = new RectManager(this);
    /** The draw scope every drawing node of this view's layout nodes draws through, one pass at a time. */
    public final DrawContentScope sharedDrawScope = new DrawContentScope();
    public ComposeViewState composeViewContext;
    public boolean composeViewContextIncrementedDuringInit;
    /** The semantics tree of the composition: root under an empty root semantics node. */
    public final AutofillUpdater semanticsOwner;
    /** Accessibility (F) and content capture (G) of the view; their event loops run while it is composed. */
    public final SemanticsOwnerHolder handlerF;
    public final ContentCaptureBridge handlerG = new ContentCaptureBridge(this);
    /** The text input service of the view: input sessions on the view's input method. */
    public final Chain textInputService = new Chain(new TextInputPlatform(this));
    /** Shows or hides the keyboard while textInputService has a session. */
    public final ListenerHandle softwareKeyboardController = new ListenerHandle(this.textInputService);
    public final ViewInputModeManager inputModeManager = new ViewInputModeManager(this);
    public final AndroidTextToolbar textToolbar = new AndroidTextToolbar(this);
    /** Sets on this view the pointer icon that hovered nodes ask for. */
    public final OwnerHolder pointerIconService = new OwnerHolder(this);
    /** Finds the scroll capture target of the composition; its enabled state is set while a capture runs. */
    public final ScrollCaptureFinder scrollCapture = new ScrollCaptureFinder();
    /** Made on first read, in the view tree's saved state owner; disposed on detach. */
    public DisposableSaveableStateRegistry savedStateRegistry;

    /** The last pointer event seen, re-sent (TaskRunnable kind 2) when content moves under a still pointer. */
    public MotionEvent pendingEvent;
    /** The event time the re-sent event carries. */
    public long pendingTarget;
    /** Re-sends pendingEvent (TaskRunnable kind 2). */
    public final TaskRunnable hoverRunnable = new TaskRunnable(this, (byte) 2);
    /** Schedules callbacks at the end of the recomposer's frame. */
    public Factory frameEndScheduler;
    /** The running text input session (a SessionTask.Session), cancelled when the next one starts. */
    public final AtomicReference<Object> textInputSessionMutex = new AtomicReference<>(null);
    /** Whether layout bounds are outlined (the developer option "show layout bounds"). */
    public boolean showLayoutBounds;

    /** Watches the state reads of the owner's work (semantics scroll events); changes run on the view's thread. */
    public final PrimitiveTypeTable snapshotObserver = new PrimitiveTypeTable(new ViewDelegateFunction(this, (byte) 1));

    /** The window insets its insets rulers read. */
    public final ComposeInsetsListener insetsListener = new ComposeInsetsListener();

    public final ComposeInsetsListener getInsetsListener() {
        return this.insetsListener;
    }

    public final PrimitiveTypeTable getSnapshotObserver() {
        return this.snapshotObserver;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        this.snapshotObserver.objectType.initialize();
    }

    public DebugOverlayView(Context context, ComposeViewState composeViewContext) {
        super(context);
        this.composeViewContext = composeViewContext;
        setWillNotDraw(false);
        this.root = new DensityHolder(0, false);
        this.root.attach(this);
        this.semanticsOwner = new AutofillUpdater(this.root, new HintSource(), new GroupedHashMap());
        this.handlerF = new SemanticsOwnerHolder(this, this.semanticsOwner);
    }

    /**
     * Sends a copy of event with the given action and event time through the view's own dispatch:
     * hover actions as generic motion events, the rest as touch events. forceHover drops the
     * buttons and source so the copy is taken for a hover.
     */
    public final void dispatchMotionEvent(MotionEvent event, int action, long eventTime, boolean forceHover) {
        int count = event.getPointerCount();
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[count];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[count];
        for (int i = 0; i < count; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            event.getPointerProperties(i, properties[i]);
            coords[i] = new MotionEvent.PointerCoords();
            event.getPointerCoords(i, coords[i]);
        }
        MotionEvent copy = MotionEvent.obtain(event.getDownTime(), eventTime, action, count, properties, coords,
                event.getMetaState(), forceHover ? 0 : event.getButtonState(), event.getXPrecision(),
                event.getYPrecision(), event.getDeviceId(), event.getEdgeFlags(),
                forceHover ? 0 : event.getSource(), event.getFlags());
        if (action == MotionEvent.ACTION_HOVER_MOVE || action == MotionEvent.ACTION_HOVER_ENTER
                || action == MotionEvent.ACTION_HOVER_EXIT) {
            dispatchGenericMotionEvent(copy);
        } else {
            dispatchTouchEvent(copy);
        }
        copy.recycle();
    }

    public final DensityHolder getRoot() {
        return this.root;
    }

    public final void setFrameEndScheduler$ui(Factory frameEndScheduler) {
        this.frameEndScheduler = frameEndScheduler;
    }

    /** The scope that places the root: the view's layout direction and width, the display's density. */
    public final SeekBase getPlacementScope() {
        return new CoordinatorPlacementScope(getLayoutDirection() == View.LAYOUT_DIRECTION_RTL ? LayoutDirection.Rtl : LayoutDirection.Ltr,
                getWidth(), getResources().getDisplayMetrics().density, getResources().getConfiguration().fontScale);
    }

    public final AutofillUpdater getSemanticsOwner() {
        return this.semanticsOwner;
    }

    /** The semantics of a node of this view changed: accessibility services hear that the content changed. */
    public final void onSemanticsChange() {
        sendAccessibilityEvent(android.view.accessibility.AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED);
    }

    /**
     * The view system's own dispatch of a key event (to the focused child view), for the events
     * the composition did not consume.
     */
    public static boolean handleKeyEvent(DebugOverlayView view, KeyEvent event) {
        return view.dispatchKeyEventToViews(event);
    }

    private boolean dispatchKeyEventToViews(KeyEvent event) {
        return super.dispatchKeyEvent(event);
    }

    public final RectManager getRectManager() {
        return this.rectManager;
    }

    public final boolean getShowLayoutBounds() {
        return this.showLayoutBounds;
    }

    public final void setShowLayoutBounds(boolean showLayoutBounds) {
        this.showLayoutBounds = showLayoutBounds;
    }

    public final DrawContentScope getSharedDrawScope() {
        return this.sharedDrawScope;
    }

    public final FocusOwner getFocusOwner() {
        return this.focusOwner;
    }

    public final View getView() {
        return this;
    }

    public final Chain getTextInputService() {
        return this.textInputService;
    }

    /** The registry the composition saves its state in; null while the view tree has no saved state owner. */
    public final DisposableSaveableStateRegistry getSavedStateRegistry() {
        if (this.savedStateRegistry == null) {
            SavedStateRegistryOwner owner = CollectionUtils3.getSavedStateRegistryOwner(this);
            if (owner != null) {
                this.savedStateRegistry = DisposableSaveableStateRegistry_androidKt.DisposableSaveableStateRegistry(this, owner);
            }
        }
        return this.savedStateRegistry;
    }

    public final Boolean getScrollCaptureInProgress() {
        return (Boolean) this.scrollCapture.enabled.getValue();
    }

    public final ViewInputModeManager getCurrentInputModeManager() {
        return this.inputModeManager;
    }

    public final ListenerHandle getSoftwareKeyboardController() {
        return this.softwareKeyboardController;
    }

    public final AndroidTextToolbar getTextToolbar() {
        return this.textToolbar;
    }

    public final OwnerHolder getPointerIconService() {
        return this.pointerIconService;
    }

    @Override
    public void onScrollCaptureSearch(Rect localVisibleRect, Point windowOffset, Consumer<ScrollCaptureTarget> targets) {
        this.scrollCapture.findScrollTarget(this, this.semanticsOwner,
                this.composeViewContext.getRecomposer().getEffectCoroutineContext(), targets);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        this.snapshotObserver.objectType.stop();
        synchronized (instances) {
            instances.remove(this);
        }
        DisposableSaveableStateRegistry registry = this.savedStateRegistry;
        if (registry != null) {
            this.savedStateRegistry = null;
            registry.dispose();
        }
    }

    /** The configuration the composition reads: the host state's, updated on configuration changes. */
    public final android.content.res.Configuration getConfiguration() {
        return (android.content.res.Configuration) this.composeViewContext.configurationState.getValue();
    }

    /** Touch slop and gesture timeouts of the host state's view configuration. */
    public final ViewConfigWrapper getViewConfiguration() {
        return this.composeViewContext.viewConfiguration;
    }

    public final void setComposeViewContext(ComposeViewState composeViewContext) {
        this.composeViewContext = composeViewContext;
    }

    public final void setComposeViewContextIncrementedDuringInit$ui(boolean incremented) {
        this.composeViewContextIncrementedDuringInit = incremented;
    }

    /**
     * Runs the measure and layout the root asked for now, at the view's current size, instead of
     * on the next frame. This view sends no synthetic pointer events, so sendPointerUpdate asks
     * for nothing more.
     */
    public final void measureAndLayout(boolean sendPointerUpdate) {
        if (this.root.measurePending) {
            onMeasure(MeasureSpec.makeMeasureSpec(getWidth(), MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(getHeight(), MeasureSpec.EXACTLY));
        }
        if (this.root.layoutPending) {
            onLayout(false, getLeft(), getTop(), getRight(), getBottom());
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        measureChildren(widthMeasureSpec, heightMeasureSpec);
        int width = 0;
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            width = Math.max(width, child.getMeasuredWidth());
            height = Math.max(height, child.getMeasuredHeight());
        }
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
        this.root.measurePending = false;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.layout(0, 0, child.getMeasuredWidth(), child.getMeasuredHeight());
        }
        this.root.layoutPending = false;
    }

    @Override
    protected void dispatchDraw(android.graphics.Canvas canvas) {
        this.root.drawPending = false;
        super.dispatchDraw(canvas);
    }

    /** The session scope is made by ViewDelegateFunction case 0 from the session's own scope. */
    @Override
    public final Object startInputOrRunSession(Function2 session, Continuation continuation) {
        return ScopeRunner.INSTANCE.run(new SessionTask(new ViewDelegateFunction(this, (byte) 0), this.textInputSessionMutex, session, null), continuation);
    }
}
