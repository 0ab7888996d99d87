/*
 * Coordinates the map's measuring and drawing tools. It holds the views, suppliers and callbacks
 * those tools share, switches the layout mode through the mode setter, and shows the drawing
 * controls when drawing is both enabled and visible. The active drawing, the item lists and the
 * touch listener created here are state shared with the rest of the drawing code.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.ralbemex.ralbemex.R;

import java.util.ArrayList;

public final class MapUiController {
    public final ActivityRef lineSettings;
    public final MultiRoleHolder drawFactory;
    public final DefaultInstances mapDelegate;
    public final CanvasDelegate stateStore;
    public final PolylineDrawTouchListener touchListener;
    public final LifecycleJobObserver scheduler;
    public final MutableState drawRenderer;
    /**
     * Both lists start empty and belong to this controller; the drawing rebuild clears
     * selectedItems before it draws.
     */
    public final ArrayList pendingItems;
    public final ArrayList selectedItems;
    public final StateDispatchFunction modeSetter;
    public final ValueSupplier5 isEnabledSupplier;
    public final ValueSupplier5 isVisibleSupplier;
    public final ValueSupplier5 routeStore;
    public final ValueSupplier5 routeHolder;
    public final FunctionReferenceAdapter startAction;
    public final FunctionReferenceAdapter endAction;
    public final ControllerAction mapSource;
    /**
     * Null while no drawing is active; callers check it before use.
     */
    public DrawState2 currentDrawing;
    public final Context context;

    public MapUiController(Context context, LifecycleJobObserver scheduler, ActivityRef lineSettings, MultiRoleHolder drawFactory, DefaultInstances mapDelegate, CanvasDelegate stateStore, ControllerAction mapSource,
            StateDispatchFunction modeSetter, ValueSupplier5 isEnabledSupplier, ValueSupplier5 isVisibleSupplier, ValueSupplier5 routeStore, ValueSupplier5 routeHolder, FunctionReferenceAdapter startAction, FunctionReferenceAdapter endAction, MutableState drawRenderer) {
        // Fails fast with NullPointerException when mapDelegate is null; no other argument is
        // checked.
        mapDelegate.getClass();
        this.context = context;
        this.scheduler = scheduler;
        this.lineSettings = lineSettings;
        this.drawFactory = drawFactory;
        this.mapDelegate = mapDelegate;
        this.stateStore = stateStore;
        this.mapSource = mapSource;
        this.modeSetter = modeSetter;
        this.isEnabledSupplier = isEnabledSupplier;
        this.isVisibleSupplier = isVisibleSupplier;
        this.routeStore = routeStore;
        this.routeHolder = routeHolder;
        this.startAction = startAction;
        this.endAction = endAction;
        this.drawRenderer = drawRenderer;
        pendingItems = new ArrayList();
        selectedItems = new ArrayList();
        // Created last, once every field is set, because the listener is handed this controller.
        touchListener = new PolylineDrawTouchListener(this);
    }

    /** The ruler button: the measuring tool comes on, or goes off when it is already on. */
    public final void onRulerButtonClicked() {
        this.modeSetter.invoke(LayoutPhase.MEASURE);
    }

    /** The draw button: the drawing tool comes on, or goes off when it is already on. */
    public final void onDrawButtonClicked() {
        this.modeSetter.invoke(LayoutPhase.DRAW);
    }

    public final void showDrawingState() {
        // drawFactory carries the layout views as its primary value and the tracker holding the
        // control views as its secondary value.
        MultiRoleHolder factory = this.drawFactory;
        MapLayoutViews views = (MapLayoutViews) factory.primary;
        LocationTracker tracker = (LocationTracker) factory.secondary;
        // Both suppliers must return true; otherwise no view or setting changes.
        if (((Boolean) this.isEnabledSupplier.invoke()).booleanValue() && ((Boolean) this.isVisibleSupplier.invoke()).booleanValue()) {
            ((MaterialCardView) tracker.messageSink).setVisibility(View.VISIBLE);
            ((TextView) tracker.eventFlow).setVisibility(View.GONE);
            ((MaterialButton) tracker.stateFlow).setVisibility(View.VISIBLE);
            ((AppCompatImageButton) tracker.context).setImageTintList(CoroutineLauncher.colorStateListOf(this.context, R.color.red));
            // While the drawing state is shown, touches on the overlay go to the polyline draw
            // listener.
            views.overlayContainer.setOnTouchListener(this.touchListener);
            views.overlayContainer.setVisibility(View.VISIBLE);
            // The route fragment may be absent; when present, its view stops taking clicks.
            androidx.fragment.app.Fragment fragment = (androidx.fragment.app.Fragment) this.routeHolder.invoke();
            if (fragment != null) {
                fragment.requireView().setClickable(false);
            }
            ((MultiRoleHolder) this.routeStore.invoke()).getUiSettings().sendBoolean8(false);
            // The end action runs only after every view and setting above has been switched.
            this.endAction.invoke();
        }
    }
}
