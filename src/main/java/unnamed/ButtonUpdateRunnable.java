/*
 * Runs one of three deferred UI setup steps on the map screen, picked by the variant byte given at
 * construction, and does nothing unless the owner's canShowRipple() check passes. Variant 0 wires
 * the ruler, overlay, in-app messaging and drawer listeners, then starts the map coroutines once.
 * Variant 1 starts the bottom sheet controller. Any other variant lazily creates the
 * PurchaseManager, connects its billing client and publishes it to the app component. Step order
 * matters where a listener or job is replaced: the old one is removed or cancelled before the new
 * one is stored.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.ralbemex.ralbemex.MyApp;
import com.ralbemex.ralbemex.util.ExpandableBreathingButton;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Objects;
import kotlinx.coroutines.Job;

/**
 * Each instance is bound to one ViewInteractionState and one variant, so several instances can
 * share an owner and run different steps.
 */
public final class ButtonUpdateRunnable implements Runnable {
    /**
     * Selects the branch in run(): 0 and 1 have their own branches, and every other value falls to
     * the purchase setup branch.
     */
    public final byte variant;
    public final ViewInteractionState owner;

    public ButtonUpdateRunnable(ViewInteractionState viewInteractionState, byte b) {
        this.variant = b;
        this.owner = viewInteractionState;
    }

    @Override
    public final void run() {
        Downloader baseProvider;

        // Each branch repeats the canShowRipple() guard, so a runnable posted after the view stops
        // accepting input becomes a no-op.
        switch (this.variant) {
            case 0:
                ViewInteractionState viewInteractionState = this.owner;
                if (!viewInteractionState.canShowRipple()) {
                    return;
                }

                TaggedHolder taggedHolder = viewInteractionState.controller;
                MapsUiGraph mapsUiGraph = (MapsUiGraph) taggedHolder.primary;

                MapUiController rulerDrawController = mapsUiGraph.rulerDrawController;
                // The view fields hold plain Objects and are cast here, so a mismatched view type
                // fails with ClassCastException at this point.
                LocationTracker layoutViews = (LocationTracker) rulerDrawController.drawFactory.secondary;
                ((MaterialCardView) layoutViews.messageSink).bringToFront();
                ((TextView) layoutViews.eventFlow).setVisibility(8);
                ((MaterialCardView) layoutViews.messageSink).setVisibility(4);

                ((MaterialButton) layoutViews.pendingRequestId).setOnClickListener(new DrawLineClickListener(rulerDrawController, (byte) 1));
                ((MaterialButton) layoutViews.pendingRequestId).setOnLongClickListener(new DeleteAllPointsListener(rulerDrawController));
                ((MaterialButton) layoutViews.stateFlow).setVisibility(8);
                ((MaterialButton) layoutViews.stateFlow).setOnClickListener(new DrawLineClickListener(rulerDrawController, (byte) 0));

                // The tool handler is refreshed only when the callback is already marked ready,
                // and is otherwise left alone.
                if (viewInteractionState.callback.ready) {
                    MapToolHandler servicerRunnable = (MapToolHandler) taggedHolder.tools;
                    servicerRunnable.refresh();
                }

                // The overlay controller comes from a provider call, and the breathing button's
                // item listener is replaced on each run.
                MapsOverlay waterSourceOverlayController = (MapsOverlay) viewInteractionState.startAnimator.invoke();
                ((ExpandableBreathingButton) ((LocationTracker) waterSourceOverlayController.holder.secondary).eventSender)
                        .setOnButtonItemClickListener(new StrokeConfig(waterSourceOverlayController, (byte) 19));

                InAppMessagingComponents inAppMessagingComponents = (InAppMessagingComponents) viewInteractionState.endAnimator.invoke();
                InAppMessagingComponents inAppMessagingComponents2 = inAppMessagingComponents;
                // The callback is registered only while listenerHolder is null, so running this
                // branch again does not add a second ComponentsListener to the clock.
                if (inAppMessagingComponents2.listenerHolder == null) {
                    ComponentsListener listener = new ComponentsListener(inAppMessagingComponents);
                    inAppMessagingComponents2.clock.addCallback(inAppMessagingComponents2.fetcher, listener);
                    inAppMessagingComponents2.listenerHolder = listener;
                }

                LayerHost mapDrawerController = mapsUiGraph.drawerController;
                MultiRoleHolder mainController = mapDrawerController.host;
                ((MapLayoutViews) mainController.primary).locationButton.setOnClickListener(new ClickHandler2(mapDrawerController, (byte) 1));

                // Before a new ActiveSubscription is created, the previous one is taken out of the
                // drawer's listener list, so repeated runs leave exactly one of these listeners
                // attached.
                if (mapDrawerController.subscription != null) {
                    DrawerLayout drawerLayout = mainController.getDrawerLayout();
                    ActiveSubscription drawerListener = mapDrawerController.subscription;

                    ArrayList listeners = drawerLayout.b;
                    if (listeners != null) {
                        listeners.remove(drawerListener);
                    }
                }

                // The new subscription is stored before it is added, so a later run can find and
                // remove it.
                mapDrawerController.subscription = new ActiveSubscription(mapDrawerController);

                DrawerLayout drawerLayout2 = mainController.getDrawerLayout();
                ActiveSubscription drawerListener2 = mapDrawerController.subscription;

                if (drawerListener2 != null) {
                    ArrayList currentListeners = drawerLayout2.b;
                    // The drawer's listener list is created on first use, so the add below never
                    // runs against null.
                    if (currentListeners == null) {
                        ArrayList newListeners = new ArrayList();
                        drawerLayout2.b = newListeners;
                        currentListeners = newListeners;
                    }
                    currentListeners.add(drawerListener2);

                    MapViewComponents mapsController = (MapViewComponents) viewInteractionState.cancelAction.invoke();
                    boolean alreadyEnabled = mapsController.enabled;
                    LifecycleJobObserver lifecycleScopeHolder = mapsController.cacheProvider;
                    // The enabled flag makes the coroutine launches below happen only on the first
                    // run for this MapViewComponents; later runs return without starting more
                    // collectors.
                    if (!alreadyEnabled) {
                        mapsController.enabled = true;
                        CoroutineBuilders.launch(lifecycleScopeHolder, null, null, new CoroutineBlock(mapsController, null, (byte) 3), 3);
                        CoroutineBuilders.launch(lifecycleScopeHolder, null, null, new CoroutineBlock(mapsController, null, (byte) 1), 3);

                        MapsViewModel jobManager = mapsController.overlayFactory;
                        CoroutineBuilders.launch(jobManager.lifecycleObserver, null, null, new StartWaiter(jobManager, null, (byte) 1), 3);

                        CoroutineBuilders.launch(lifecycleScopeHolder, null, null, new CoroutineBlock(mapsController, null, (byte) 5), 3);

                        Clock2 waypointAnimationManager = mapsController.clock;

                        LifecycleJobObserver lifecycleJobObserver = waypointAnimationManager.scope;
                        Job animationJob = waypointAnimationManager.panJob;
                        if (animationJob != null) {
                            animationJob.cancel(null);
                        }
                        waypointAnimationManager.panJob = CoroutineBuilders.launch(lifecycleJobObserver, null, null, new StateWaiter(waypointAnimationManager, null, (byte) 4), 3);

                        Job animationJob2 = waypointAnimationManager.zoomJob;
                        if (animationJob2 != null) {
                            animationJob2.cancel(null);
                        }
                        waypointAnimationManager.zoomJob = CoroutineBuilders.launch(lifecycleJobObserver, null, null, new StateWaiter(waypointAnimationManager, null, (byte) 2), 3);

                        MapMarkerManager angleCalculator = mapsController.locationSource;

                        Job animationJob3 = angleCalculator.loadJob;
                        if (animationJob3 != null) {
                            animationJob3.cancel(null);
                        }
                        angleCalculator.loadJob = CoroutineBuilders.launch(angleCalculator.resourceProvider, null, null, new CoroutineEffect(angleCalculator, null, (byte) 11), 3);
                        return;
                    }
                    return;
                }

                // Reached only when the drawer subscription read back is null, and then it is
                // reported through raiseMissing.
                Preconditions.raiseMissing("Required value was null.");
                return;

            case 1:
                if (this.owner.canShowRipple()) {
                    // Opens the bottom sheet through its controller, again only when the owner's
                    // guard passes.
                    baseProvider = ((MapsUiGraph) this.owner.controller.primary).bottomSheetController;
                    baseProvider.start();
                    return;
                }
                return;

            default:
                ViewInteractionState viewInteractionState2 = this.owner;
                if (!viewInteractionState2.canShowRipple()) {
                    return;
                }

                MapsRenderer mapsRenderer = (MapsRenderer) viewInteractionState2.clickAction.invoke();

                // PurchaseManager is created once per MapsRenderer; after the field is set, this
                // branch skips all billing setup.
                if (mapsRenderer.purchaseManager == null) {
                    PurchaseManager purchaseManager = (PurchaseManager) mapsRenderer.purchaseManagerProvider.invoke();
                    mapsRenderer.purchaseManager = purchaseManager;

                    Activity activity = mapsRenderer.activity;

                    // Locking on the manager keeps two callers from both seeing billingClient as
                    // null and building two clients, and a disposed manager throws rather than
                    // being set up again.
                    synchronized (purchaseManager) {
                        if (purchaseManager.disposed) {
                            throw new IllegalStateException("PayHelper is disposed");
                        }
                        if (purchaseManager.billingClient == null) {
                            Context context = activity.getApplicationContext();

                            purchaseManager.context = context;
                            // The activity is held only weakly, while the longer-lived application
                            // context is stored directly, so the manager does not keep the
                            // activity alive.
                            purchaseManager.activityRef = new WeakReference(activity);

                            Application application = activity.getApplication();
                            // getClass() throws NullPointerException if there is no Application,
                            // before the cast below; the cast itself fails if the application is
                            // not MyApp.
                            application.getClass();

                            MyApp myApp = (MyApp) application;
                            MapDataStore storeStateHolder = myApp.getMapDataStore();
                            MutableValueHolder mutableValueHolder = myApp.getMutableValueHolder();
                            SharedLoader sharedLoader = (SharedLoader) myApp.sharedLoader.getValue();
                            purchaseManager.purchaseStore = new TaggedHolder(mutableValueHolder, storeStateHolder, sharedLoader);
                            purchaseManager.analytics = FirebaseAnalytics.getInstance(context);
                            purchaseManager.settings = new AppResources(Objects.requireNonNull(context));

                            BillingClientWrapper billingClientWrapper = new BillingClientWrapper(context);
                            purchaseManager.billingClient = billingClientWrapper;

                            SwitchingCallback switchingCallback = new SwitchingCallback(purchaseManager, myApp, (byte) 13);
                            // The connection is started only while the new wrapper is not
                            // disposed, and its result is routed through a SwitchingCallback that
                            // wraps the manager's own callback.
                            if (!billingClientWrapper.disposed) {
                                billingClientWrapper.startConnection(new SwitchingCallback(billingClientWrapper, switchingCallback, (byte) 5));
                            }
                        }
                    }

                    TaskState appComponent = mapsRenderer.appComponent;

                    appComponent.getClass();

                    ValueHolder5 valueHolder5 = (ValueHolder5) appComponent.valueHolder;
                    // The manager is written into the shared holder under that holder's lock, so
                    // readers that take the same lock see the finished instance.
                    synchronized (valueHolder5) {
                        valueHolder5.value = purchaseManager;
                    }
                }
        }
    }
}
