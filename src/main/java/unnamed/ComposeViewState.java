/*
 * Holds the Android services a Compose view needs and provides them to its content as composition
 * locals. The constructor either reuses services from a parent state or creates new ones. Which it
 * does depends on whether the parent shares the view's Context or, for one field, the very same
 * view. attach and detach keep a counter, so system callbacks and the window focus listener are
 * installed on the first attach and removed when the count falls back to zero. ensureInitialized
 * lazily resolves the composition context, lifecycle owner, saved-state owner and recomposer from
 * the view tree, and renderContent depends on it before providing those owners to the composed
 * content.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionContext;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.Recomposer;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.GraphicsResourceCache;
import androidx.compose.ui.platform.WindowRecomposer_androidKt;
import androidx.lifecycle.compose.LocalLifecycleOwnerKt;
import androidx.savedstate.compose.LocalSavedStateRegistryOwnerKt;
import android.content.Context;
import android.content.res.Configuration;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;
import android.view.accessibility.AccessibilityManager;

import com.ralbemex.ralbemex.R;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.functions.Function1;
import androidx.compose.ui.platform.CompositionLocalsKt;

public final class ComposeViewState {
    /**
     * Parent composition context. It stays null until passed in or found by ensureInitialized,
     * which falls back to the window recomposer.
     */
    public CompositionContext lifecycleOwner;
    public ClickSoundListener parentOwner;
    public Dispatcher5 viewTreeLifecycleOwner;
    public TrackableSource savedStateOwner;
    public Recomposer windowRecomposer;
    public final View view;
    public final ServiceRegistry compositionData;
    public final androidx.compose.ui.res.ResourceIdCache scopes;
    public final Configuration configuration;
    public final SettableValue configurationState;
    public final androidx.compose.ui.platform.AndroidAccessibilityManager accessibilityManager;
    public final androidx.compose.ui.platform.AndroidUriHandler focusState;
    public final ConnectivityMonitor connectivityMonitor;
    public final ClipboardAccess clipboard;
    public final androidx.compose.ui.platform.AndroidFontResourceLoader rendererService;
    public final SettableValue fontFamilyState;
    public final HapticFeedback viewOwner;
    public final ViewConfigWrapper viewConfiguration;
    public final DrawContentScope drawScope;
    public final FlagHolder windowFocusState;
    public final StateHolder4 pointerIconService;
    public final DispatchFunction0 windowFocusListener;
    public final WindowEventForwarder componentCallbacks;
    /**
     * Set by the first ensureInitialized call so that later calls return at once.
     */
    public boolean attached;
    /**
     * Count of outstanding attach calls; callbacks stay registered while it is above zero.
     */
    public int attachCount;

    /**
     * Context-scoped services are shared only when the parent's view has an equal Context. scopes,
     * drawScope and pointerIconService come from any non-null parent regardless of context.
     * viewOwner is shared only when the parent holds the identical view. The focus holder, focus
     * listener and callbacks forwarder are always new because they are bound to this instance.
     */
    public ComposeViewState(ComposeViewState composeViewState, View view, CompositionContext abstractScheduledTask, Dispatcher5 dispatcher5, TrackableSource trackableSource, Recomposer recomposer) {
        // Shared services are reused only when the parent state lives in the same context.
        boolean nullSafeEquals = ComposeParcelUtils.nullSafeEquals(
                composeViewState == null ? null : composeViewState.view.getContext(), view.getContext());
        this.view = view;
        this.lifecycleOwner = abstractScheduledTask;
        this.viewTreeLifecycleOwner = dispatcher5;
        this.savedStateOwner = trackableSource;
        this.windowRecomposer = recomposer;
        this.compositionData = nullSafeEquals ? composeViewState.compositionData : new ServiceRegistry();
        this.scopes = composeViewState == null ? new androidx.compose.ui.res.ResourceIdCache() : composeViewState.scopes;
        if (nullSafeEquals) {
            this.configuration = composeViewState.configuration;
        } else {
            // The resources' configuration is copied, so later updateFrom calls on
            // this.configuration never change that object.
            Configuration configuration2 = view.getContext().getResources().getConfiguration();
            this.configuration = new Configuration(configuration2);
        }
        // configurationState gets its own copy, separate from this.configuration, so the value it
        // holds is not changed in place when onConfigurationChanged updates the tracked
        // configuration.
        this.configurationState = nullSafeEquals ? composeViewState.configurationState
                : BoundsSupplier.of(new Configuration(this.configuration));
        if (nullSafeEquals) {
            this.accessibilityManager = composeViewState.accessibilityManager;
        } else {
            Context context = view.getContext();
            this.accessibilityManager = new androidx.compose.ui.platform.AndroidAccessibilityManager(context);
            Object systemService = context.getSystemService("accessibility");
            // getClass() forces a null check: if the context returns no accessibility service,
            // this throws NullPointerException.
            systemService.getClass();
            AccessibilityManager manager = (AccessibilityManager) systemService;
        }
        if (nullSafeEquals) {
            this.focusState = composeViewState.focusState;
        } else {
            view.getContext();
            this.focusState = new androidx.compose.ui.platform.AndroidUriHandler(view.getContext());
        }
        if (nullSafeEquals) {
            this.connectivityMonitor = composeViewState.connectivityMonitor;
        } else {
            this.connectivityMonitor = new ConnectivityMonitor(view.getContext(), (byte) 4);
        }
        if (nullSafeEquals) {
            this.clipboard = composeViewState.clipboard;
        } else {
            // The clipboard accessor is built on this state's own connectivity monitor, so both
            // come from the same context.
            this.clipboard = new ClipboardAccessor(this.connectivityMonitor);
        }
        if (nullSafeEquals) {
            this.rendererService = composeViewState.rendererService;
        } else {
            view.getContext();
            this.rendererService = new androidx.compose.ui.platform.AndroidFontResourceLoader(view.getContext());
        }
        if (nullSafeEquals) {
            this.fontFamilyState = composeViewState.fontFamilyState;
        } else {
            TypefaceResolver typefaceResolver = ByteUtils.createPhotoPicker(view.getContext());
            ValuePolicies policyB = ValuePolicies.policyB;
            this.fontFamilyState = new ParcelableMutableState(typefaceResolver, policyB);
        }
        // HapticPerformer is bound to a view, so it is shared only when the parent wraps the
        // identical view, not just one with an equal context.
        if (view == (composeViewState == null ? null : composeViewState.view)) {
            this.viewOwner = composeViewState.viewOwner;
        } else {
            this.viewOwner = new HapticPerformer(view);
        }
        if (nullSafeEquals) {
            this.viewConfiguration = composeViewState.viewConfiguration;
        } else {
            ViewConfiguration viewConfiguration = ViewConfiguration.get(view.getContext());
            this.viewConfiguration = new ViewConfigWrapper(viewConfiguration);
        }
        this.drawScope = composeViewState == null ? new DrawContentScope() : composeViewState.drawScope;
        this.windowFocusState = new FlagHolder();
        this.pointerIconService = composeViewState == null ? new StateHolder4() : composeViewState.pointerIconService;
        this.windowFocusListener = new DispatchFunction0(this, (byte) 5);
        this.componentCallbacks = new WindowEventForwarder(this);
    }

    /**
     * Reference counted: only the step from 0 to 1 registers the component callbacks and the focus
     * listener. For example, two attach calls followed by one detach leave everything registered
     * with attachCount 1.
     */
    public final void attach() {
        int i = this.attachCount + 1;
        this.attachCount = i;
        if (i == 1) {
            View view = this.view;
            Context context = view.getContext();
            WindowEventForwarder windowEventForwarder = this.componentCallbacks;
            context.registerComponentCallbacks(windowEventForwarder);
            Configuration configuration = view.getResources().getConfiguration();
            configuration.getClass();
            // Syncs the configuration at once, so changes made while detached are picked up before
            // any callback arrives.
            onConfigurationChanged(configuration);
            boolean zHasWindowFocus = view.hasWindowFocus();
            FlagHolder flagHolder = this.windowFocusState;
            // Seeds the focus state from the view's current focus before the callback and listener
            // are installed, so the first value read matches the window.
            flagHolder.state.setValue(Boolean.valueOf(zHasWindowFocus));
            flagHolder.callback = this.windowFocusListener;
            view.getViewTreeObserver().addOnWindowFocusChangeListener(windowEventForwarder);
        }
    }

    /**
     * Decrements and clamps at zero. Reaching zero unregisters what attach installed and clears
     * the focus callback. A detach at count 0 also clamps to 0 and runs the unregister steps
     * again.
     */
    public final void detach() {
        int i = this.attachCount - 1;
        this.attachCount = i;
        if (i < 0) {
            i = 0;
            this.attachCount = 0;
        }
        if (i == 0) {
            View view = this.view;
            Context context = view.getContext();
            WindowEventForwarder windowEventForwarder = this.componentCallbacks;
            context.unregisterComponentCallbacks(windowEventForwarder);
            this.windowFocusState.callback = null;
            view.getViewTreeObserver().removeOnWindowFocusChangeListener(windowEventForwarder);
        }
    }

    /**
     * Resolves missing owners only once. The flag is set before any lookup, so later calls return
     * at once even if a lookup below left early. Owners passed to the constructor are kept as they
     * are.
     */
    public final void ensureInitialized() {
        if (this.attached) {
            return;
        }
        this.attached = true;
        CompositionContext abstractScheduledTask = this.lifecycleOwner;
        View view = this.view;
        if (abstractScheduledTask == null) {
            // Looks on the view itself first, then up the parent chain, and finally falls back to
            // the window recomposer.
            CompositionContext abstractScheduledTaskFindLifecycleOwner = WindowRecomposer_androidKt.getCompositionContext(view);
            if (abstractScheduledTaskFindLifecycleOwner == null) {
                // Walk up the view parents until one of them provides an owner.
                ViewParent parent = view.getParent();
                while (abstractScheduledTaskFindLifecycleOwner == null) {
                    if (!(parent instanceof View)) {
                        break;
                    }
                    View view2 = (View) parent;
                    abstractScheduledTaskFindLifecycleOwner = WindowRecomposer_androidKt.getCompositionContext(view2);
                    // getParentOrViewTreeDisjointParent follows disjoint parents as well as normal
                    // ones. The walk stops at the first parent that is not a View.
                    parent = androidx.core.viewtree.ViewTree.getParentOrViewTreeDisjointParent(view2);
                }
            }
            this.lifecycleOwner = abstractScheduledTaskFindLifecycleOwner == null
                    ? WindowRecomposer_androidKt.getWindowRecomposer(view) : abstractScheduledTaskFindLifecycleOwner;
        }
        if (this.viewTreeLifecycleOwner == null) {
            // A missing lifecycle owner is reported through CheckFailures.checkState and the
            // method returns, leaving the saved-state owner and recomposer unresolved.
            Dispatcher5 dispatcher5FindViewOwner = Hashing.findOwner(view);
            if (dispatcher5FindViewOwner == null) {
                CheckFailures.checkState(
                        "Composed into a View which doesn't propagate ViewTreeLifecycleOwner!");
                return;
            }
            this.viewTreeLifecycleOwner = dispatcher5FindViewOwner;
        }
        if (this.savedStateOwner == null) {
            TrackableSource trackableSourceFindSavedStateOwner = CollectionUtils3.findSavedStateOwner(view);
            if (trackableSourceFindSavedStateOwner == null) {
                CheckFailures.checkState(
                        "Composed into a View which doesn't propagate ViewTreeSavedStateRegistryOwner!");
                return;
            }
            this.savedStateOwner = trackableSourceFindSavedStateOwner;
        }
        if (this.windowRecomposer == null) {
            this.windowRecomposer = WindowRecomposer_androidKt.getWindowRecomposer(view);
        }
    }

    /**
     * Returns the resolved composition context; getClass() throws NullPointerException if
     * initialization could not set it.
     */
    public final CompositionContext getRecomposer() {
        ensureInitialized();
        CompositionContext abstractScheduledTask = this.lifecycleOwner;
        abstractScheduledTask.getClass();
        return abstractScheduledTask;
    }

    public final Dispatcher5 getViewTreeLifecycleOwner() {
        ensureInitialized();
        Dispatcher5 dispatcher5 = this.viewTreeLifecycleOwner;
        dispatcher5.getClass();
        return dispatcher5;
    }

    /**
     * updateFrom copies changed fields into the tracked configuration and returns a bitmask of
     * what changed. A result of 0 means no change, and nothing else runs.
     */
    public final void onConfigurationChanged(Configuration configuration) {
        int updateFrom = this.configuration.updateFrom(configuration);
        if (updateFrom != 0) {
            // Removes cache entries whose weak reference was cleared or whose configuration flags
            // need new resources for the changed bits. Entries that the change does not affect
            // stay.
            Iterator it = this.compositionData.entries.entrySet().iterator();
            while (it.hasNext()) {
                androidx.compose.ui.res.ImageVectorCache.ImageVectorEntry serviceEntry = (androidx.compose.ui.res.ImageVectorCache.ImageVectorEntry) ((WeakReference) ((Map.Entry) it.next()).getValue()).get();
                if (serviceEntry == null || Configuration.needNewResources(updateFrom, serviceEntry.getConfigFlags())) {
                    it.remove();
                }
            }
            // A new copy is stored, so configurationState gets a distinct object on each change.
            Configuration configuration2 = new Configuration(configuration);
            this.configurationState.setValue(configuration2);
            this.scopes.clear();
            // The typeface resolver is rebuilt from the current context only when bit 268435456 is
            // among the changes.
            if ((updateFrom & 268435456) != 0) {
                Context context = this.view.getContext();
                context.getClass();
                TypefaceResolver typefaceResolverCreatePhotoPicker = ByteUtils.createPhotoPicker(context);
                this.fontFamilyState.setValue(typefaceResolverCreatePhotoPicker);
            }
        }
    }

    /**
     * Within a restart group, installs this state's owners and services as composition locals,
     * then composes argumentHolder through RenderBlock. When the combined change flags allow it,
     * the whole group is skipped instead.
     */
    public final void renderContent(DebugOverlayView debugOverlayView, ComposableLambdaImpl argumentHolder,
            Composer composer, int i) {
        composer.startRestartGroup(123858079);
        // Each argument contributes a changed or unchanged flag: 4 or 2 for the overlay, 32 or 16
        // for the content, and 256 or 128 for this state. These are ORed into the caller's flags
        // i, and shouldExecute decides from the result.
        int i2 =
                (composer.changed(debugOverlayView) ? 4 : 2) | i | (composer.changed(argumentHolder) ? 32 : 16) | (composer.changed(
                        (Object) this) ? 256 : 128);
        if (composer.shouldExecute((i2 & 147) != 146, i2 & 1)) {
            // The inspection set is taken from this view's tag, or else from its parent's.
            Object tag = debugOverlayView.getTag(R.id.inspection_slot_table_set);
            boolean z = tag instanceof Set;
            Object tag2 = null;
            // A tag counts only if it is a Set that is either not a ChunkedList or also a
            // CompositeMarker. Otherwise the parent view's tag is tried with the same test.
            if (z && (!(tag instanceof ChunkedList) || (tag instanceof CompositeMarker))) {
                tag2 = tag;
            }
            Set mutableCollection = (Set) tag2;
            if (mutableCollection == null) {
                ViewParent parent = debugOverlayView.getParent();
                View view = parent instanceof View ? (View) parent : null;
                Object tag3 = view == null ? null : view.getTag(R.id.inspection_slot_table_set);
                if (tag3 instanceof Set && (!(tag3 instanceof ChunkedList) || (tag3 instanceof CompositeMarker))) {
                    tag2 = tag3;
                }
                mutableCollection = (Set) tag2;
            }
            // When an inspection set exists, the composition data is added to it and parameter
            // information collection is turned on. Otherwise nothing is recorded.
            if (mutableCollection != null) {
                mutableCollection.add(composer.getCompositionData());
                composer.collectParameterInformation();
            }
            boolean viewChanged = composer.changed(debugOverlayView.getView());
            Object objRememberedValue = composer.rememberedValue();
            Object obj = ProtocolConstants.DEFAULT_CODE;
            // The GraphicsResourceCache is remembered per composition. It is recreated when the
            // overlay's view changes or when the slot holds ProtocolConstants.DEFAULT_CODE.
            if (viewChanged || objRememberedValue == obj) {
                debugOverlayView.getView();
                objRememberedValue = new GraphicsResourceCache();
                composer.updateRememberedValue(objRememberedValue);
            }
            GraphicsResourceCache mutableHolder = (GraphicsResourceCache) objRememberedValue;
            ProvidedValue providedValueProvideFor =
                    ((ProvidableCompositionLocal) LocalLifecycleOwnerKt.getLocalLifecycleOwner()).provides(getViewTreeLifecycleOwner());
            ProvidableCompositionLocal reactiveStateInstance = LocalSavedStateRegistryOwnerKt.getLocalSavedStateRegistryOwner();
            ensureInitialized();
            TrackableSource trackableSource = this.savedStateOwner;
            trackableSource.getClass();
            ProvidedValue providedValueCreateRequest = reactiveStateInstance.provides(trackableSource);
            ProvidedValue providedValueCreateRequest2 =
                    ResourceKeys.modePolicy.provides(this.compositionData);
            ProvidedValue providedValueCreateRequest3 = AndroidCompositionLocals_androidKt.getLocalResourceIdCache().provides(this.scopes);
            ProvidableCompositionLocal reactiveState = CompositionLocalsKt.getLocalSoundEffect();
            boolean thisChanged = composer.changed((Object) this);
            Object callback = composer.rememberedValue();
            // Lambdas for computed locals are kept in remembered slots and rebuilt only when their
            // key, this state or the overlay, changes, so recomposition reuses the same instances.
            if (thisChanged || callback == obj) {
                callback = new DispatchLambda2(this, (byte) 7);
                composer.updateRememberedValue(callback);
            }
            ProvidedValue providedValueCreateCallbackRequest = reactiveState.providesComputed((Function1) callback);
            ProvidedValue providedValueCreateRequest4 =
                    AndroidLocals.localContext.provides(debugOverlayView.getContext());
            ProvidedValue providedValueCreateRequest5 =
                    DefaultCoderHolder.DEFAULT_CODER.provides(mutableCollection);
            ProvidedValue providedValueCreateRequest6 =
                    AndroidLocals.localConfiguration.provides(debugOverlayView.getConfiguration());
            ProvidableCompositionLocal reactiveState2 = ByteKeyHolder.key;
            boolean overlayChanged = composer.changed(debugOverlayView);
            Object callback2 = composer.rememberedValue();
            if (overlayChanged || callback2 == obj) {
                callback2 = new ViewDelegateFunction(debugOverlayView, (byte) 3);
                composer.updateRememberedValue(callback2);
            }
            ProvidedValue providedValueCreateCallbackRequest2 = reactiveState2.providesComputed((Function1) callback2);
            ProvidedValue providedValueCreateRequest7 =
                    AndroidLocals.localView.provides(debugOverlayView.getView());
            ProvidableCompositionLocal reactiveState3 = CompositionLocalsKt.getLocalProvidableScrollCaptureInProgress();
            boolean overlayChanged2 = composer.changed(debugOverlayView);
            Object callback3 = composer.rememberedValue();
            if (overlayChanged2 || callback3 == obj) {
                callback3 = new ViewDelegateFunction(debugOverlayView, (byte) 4);
                composer.updateRememberedValue(callback3);
            }
            ProvidedValue providedValueCreateCallbackRequest3 = reactiveState3.providesComputed((Function1) callback3);
            ProvidedValue providedValueCreateRequest8 =
                    CompositionLocalsKt.getLocalViewConfiguration().provides(debugOverlayView.getViewConfiguration());
            ProvidableCompositionLocal containerProvider = MarkerStyles.defaultStyle;
            // Thirteen values are provided together. The inspection set may be null here and is
            // still provided.
            ProvidedValue[] providedValueArr =
                    {providedValueProvideFor, providedValueCreateRequest, providedValueCreateRequest2, providedValueCreateRequest3, providedValueCreateCallbackRequest, providedValueCreateRequest4, providedValueCreateRequest5, providedValueCreateRequest6, providedValueCreateCallbackRequest2, providedValueCreateRequest7, providedValueCreateCallbackRequest3, providedValueCreateRequest8, containerProvider.provides(mutableHolder)};
            CompositionLocalKt.CompositionLocalProvider(providedValueArr,
                    (kotlin.jvm.functions.Function2) ByteUtils.rememberState(1317454175, new RenderBlock(debugOverlayView, this, argumentHolder),
                            composer),
                    composer, 56);
        } else {
            composer.skipToGroupEnd();
        }
        // A non-null scope means the group can be recomposed on its own. A RenderBlock holding
        // this state, the overlay, the content and the flags is registered as its update block.
        androidx.compose.runtime.ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            RenderBlock block =
                    new RenderBlock(this, debugOverlayView, argumentHolder, i);
            endRestartGroup.updateScope(block);
        }
    }
}
