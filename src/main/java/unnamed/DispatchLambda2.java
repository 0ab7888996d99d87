/*
 * Bundles 29 numbered behaviours plus a default into one Function1. invoke switches on kind, casts
 * the stored payload and the argument to the types that branch expects, and returns Unit, a
 * Boolean, a String, a float, a TraversalAction or another object. Style invalidation, inset
 * rulers, drag-and-drop traversal, scroll deltas, edit-command descriptions, map overlays and
 * activity launches are among them. Kinds 10 and 11 are used together: kind 11 links each active
 * drag target to itself, and kind 10 later walks from those links and clears them. The specialised
 * constructors fix kind 11 or 14 and keep only one of their arguments.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Rect;
import android.location.Location;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.datastore.core.CorruptionException;

import com.ralbemex.ralbemex.MyApp;
import com.ralbemex.ralbemex.SettingsActivity;
import com.ralbemex.ralbemex.journal.JournalActivity;
import com.ralbemex.ralbemex.services.LocationUpdatesService;
import com.ralbemex.ralbemex.store.MainActivity;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import okhttp3.OkHttpClient;
import okhttp3.internal._UtilJvmKt;
import okhttp3.internal.cache.DiskLruCache;

public final class DispatchLambda2 implements Function1 {

    /**
     * Kinds 0 through 28 each have their own branch. Any other value falls to the default branch,
     * which expects a MyApp payload and an AppConstants argument.
     */
    public final byte kind;

    /**
     * Cast in each branch to that branch's type, so a payload of the wrong type causes a
     * ClassCastException. Only kind 24 checks it for null.
     */
    public final Object payload;

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        byte kind = this.kind;
        // action is returned by kinds 10 and 11. It becomes skip for inactive targets, so their
        // subtrees are not visited.
        TraversalAction action = TraversalAction.ContinueTraversal;
        TraversalAction skip = TraversalAction.SkipSubtreeAndContinueTraversal;
        int index = 0;
        // span and result stay null unless kind 23 accepts a shifted span. Kind 28 returns the
        // still-null result when no ordinal matches.
        LayoutSpan span = null;
        Object result = null;
        // Returned by kind 13 when the argument is not a StateProvider, and by kind 24 when the
        // payload is null.
        boolean defaultResult = true;
        Object payload = this.payload;
        switch (kind) {
            case 0: {
                StyleInvalidator styleInvalidator = (StyleInvalidator) payload;
                ViewNode viewNode = (ViewNode) obj;
                Unit unit;
                // A node at depth Integer.MAX_VALUE is left untouched and only Unit is returned.
                if (viewNode.getDepth() == Integer.MAX_VALUE) {
                    unit = Unit.INSTANCE;
                } else {
                    // The dirty flag is cleared before the cache is read, so the entries
                    // accumulated below are those present after clearing.
                    if (viewNode.getInvalidator().dirty) {
                        viewNode.clearDirty();
                    }
                    // Each cached key and int value of the node's own invalidator is accumulated
                    // against the node itself.
                    for (Map.Entry entry : (Set<Map.Entry>) viewNode.getInvalidator().cache.entrySet()) {
                        styleInvalidator.accumulateValue((StyleKey) entry.getKey(), ((Number) entry.getValue()).intValue(), viewNode.getNode());
                    }
                    LayoutNode5 parent = viewNode.getNode().parent;
                    // Walk up to the root, re-accumulating every ancestor's values
                    while (!parent.equals(styleInvalidator.owner.getNode())) {
                        // The owner's node must be an ancestor. The walk stops on reaching it and
                        // does not accumulate the owner's own values.
                        for (StyleKey styleKey : (Set<StyleKey>) styleInvalidator.getStyleMap(parent).keySet()) {
                            styleInvalidator.accumulateValue(styleKey, styleInvalidator.getValue(parent, styleKey), parent);
                        }
                        parent = parent.parent;
                    }
                    unit = Unit.INSTANCE;
                }
                return unit;
            }
            case 1: {
                DelegateSource layoutHolder = (DelegateSource) payload;
                return ((DelegateResolver) obj).resolve(layoutHolder.delegate);
            }
            case 2: {
                RulerViewHolder viewState = (RulerViewHolder) payload;
                KeyedWeights keyedWeights = (KeyedWeights) obj;
                DebugOverlayView debugOverlayView = viewState.overlay;
                // Rulers are written only while the insets listener's count is above zero;
                // otherwise the weights are left unchanged.
                if (debugOverlayView.getInsetsListener().count.get() > 0) {
                    GroupedHashMap keyToCodeMap = KeyEventTable.keyToCodeMap;
                    // The size is packed with width in the high 32 bits and height in the low 32.
                    // For example, 0x0000043800000780 gives width 1080 and height 1920.
                    long packedSize = keyedWeights.prepare().getWhitePoint();
                    InsetsTable insetsTable = debugOverlayView.getInsetsListener().insetsByKey;
                    int width = (int) (packedSize >> 32);
                    int height = (int) (packedSize & 0xffffffffL);
                    // Each key code writes its metric at sourceStartTime and its maximumMetric at
                    // sourceEndTime. While paused, it also writes source and target at the target
                    // start and end times.
                    for (Constants constants : KeyEventTable.keyCodes) {
                        InsetsAnimationState state = (InsetsAnimationState) insetsTable.lookup(constants);
                        KeyEventTable.setInsets(keyedWeights, ((NamedMetric) constants).metric, state.sourceStartTime, width, height);
                        if ((Boolean) state.isPaused.getValue()) {
                            KeyEventTable.setInsets(keyedWeights, state.source, state.targetStartTime, width, height);
                            KeyEventTable.setInsets(keyedWeights, state.target, state.targetEndTime, width, height);
                        }
                        KeyEventTable.setInsets(keyedWeights, ((NamedMetric) constants).maximumMetric, state.sourceEndTime, width, height);
                    }
                    RectStateList rectStates = debugOverlayView.getInsetsListener().rectStates;
                    if (rectStates.isNotEmpty()) {
                        SnapshotStateList rulers = debugOverlayView.getInsetsListener().rulers;
                        Object[] elements = rectStates.elements;
                        int size = rectStates.size;
                        // index starts at the shared 0 from above. rulers is read at the same
                        // index as rectStates, so it needs at least size entries.
                        for (; index < size; index++) {
                            ParcelableMutableState rectState = (ParcelableMutableState) elements[index];
                            RectRulers rulerSet = (RectRulers) rulers.get(index);
                            Rect rect = (Rect) rectState.getValue();
                            // Each rectangle's four edges are written to the matching rulers of
                            // the set at the same position.
                            keyedWeights.putWeight(rulerSet.getLeft(), rect.left);
                            keyedWeights.putWeight(rulerSet.getTop(), rect.top);
                            keyedWeights.putWeight(rulerSet.getRight(), rect.right);
                            keyedWeights.putWeight(rulerSet.getBottom(), rect.bottom);
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 3:
                // True only when the tree's depth is a member of the payload set.
                return ((androidx.collection.IntSet) payload).contains(((NodeTree) obj).depth);
            case 4: {
                Resources resources = (Resources) payload;
                return BaseHost.hostFor((NodeTree) obj, resources);
            }
            case 5: {
                TimestampSource timestampSource = (TimestampSource) payload;
                ResultListener3 resultListener3 = (ResultListener3) obj;
                // Reports a Cursor selection change, anchored at Middle and stamped with the
                // source's current timestamp, to the listener under the handle key.
                AccessibilityKey handleInfo = SelectionHandles.handleInfo;
                long timestamp = timestampSource.getTimestamp();
                SelectionAnchor anchor = SelectionAnchor.Middle;
                SelectionField field = SelectionField.Cursor;
                resultListener3.onResult(handleInfo, new SelectionChange(field, timestamp, anchor, true));
                return Unit.INSTANCE;
            }
            case 6: {
                FunctionAdapter2 functionAdapter2 = (FunctionAdapter2) payload;
                DrawContentScope drawContentScope = (DrawContentScope) obj;
                // The adapter runs before drawContent2, so its drawing happens before the content
                // is drawn in this scope.
                functionAdapter2.invoke(drawContentScope);
                drawContentScope.drawContent2();
                return Unit.INSTANCE;
            }
            case 7: {
                ComposeViewState composeViewState = (ComposeViewState) payload;
                // The listener is created on first use and cached on the state, so later calls
                // return the same instance for that view.
                ClickSoundListener clickSoundListener = composeViewState.parentOwner;
                if (clickSoundListener == null) {
                    View view = composeViewState.view;
                    clickSoundListener = new ClickSoundListener(view);
                    composeViewState.parentOwner = clickSoundListener;
                }
                return clickSoundListener;
            }
            case 8: {
                Context context = (Context) payload;
                String name = (String) obj;
                // Returns true only when a file with the given name exists in the Thumbnails_v3
                // directory under the application's files directory.
                File filesDir = context.getApplicationContext().getFilesDir();
                File dir = new File(filesDir, "Thumbnails_v3");
                return new File(dir, name).exists();
            }
            case 9: {
                DiskLruCache diskLruCache = (DiskLruCache) payload;
                String journalName = DiskLruCache.JOURNAL_FILE;
                TimeZone utc = _UtilJvmKt.UTC;
                // The only state changed here is hasJournalErrors being set to true.
                diskLruCache.hasJournalErrors = true;
                return Unit.INSTANCE;
            }
            case 10: {
                TypedWrapper typedWrapper = (TypedWrapper) payload;
                DragTarget dragTarget = (DragTarget) obj;
                // Inactive targets return skip, so their subtrees are not traversed.
                if (!dragTarget.active) {
                    action = skip;
                } else {
                    DragTarget parentTarget = dragTarget.parentTarget;
                    if (parentTarget != null) {
                        // Walks the linked target's descendants with a new kind-10 lambda that
                        // shares the same wrapper. The links are then cleared, so a later kind-11
                        // pass finds parentTarget null and does not raise its error.
                        NodeTraversal.traverseDescendants(parentTarget, new DispatchLambda2(typedWrapper, (byte) 10));
                    }
                    dragTarget.parentTarget = null;
                    dragTarget.child = null;
                }
                return action;
            }
            case 11: {
                DragSessionState session = (DragSessionState) payload;
                DragTarget dragTarget = (DragTarget) obj;
                // Precondition: an active target has no parentTarget when a session begins.
                // Otherwise illegalState is raised with the message below. The active target then
                // takes part as its own target, and the session is marked as taken up.
                if (!dragTarget.active) {
                    action = skip;
                } else {
                    if (dragTarget.parentTarget != null) {
                        Preconditions3.illegalState("DragAndDropTarget self reference must be null at the start of a drag and drop session");
                    }
                    dragTarget.parentTarget = dragTarget;
                    session.mode = true;
                }
                return action;
            }
            case 12:
                ((Function0) payload).invoke();
                return Unit.INSTANCE;
            case 13: {
                SwitchableCallback callback = (SwitchableCallback) payload;
                // Non-StateProvider arguments return true without calling the callback; otherwise
                // the callback's Boolean decides.
                return obj instanceof StateProvider ? ((Boolean) callback.invoke(obj)).booleanValue() : defaultResult;
            }
            case 14: {
                Listener3 listener3 = (Listener3) payload;
                Listener3 command = (Listener3) obj;
                // The command that is the payload, compared by identity, gets " > ". Every other
                // command gets three spaces, so the lines stay aligned.
                String prefix = listener3 == command ? " > " : "   ";
                int length;
                int newCursorPosition;
                String label;
                String description;
                // Commit and composing commands are described by text length and
                // newCursorPosition. Other known commands use their own toString or a fixed name.
                if (command instanceof CommitTextCommand) {
                    CommitTextCommand commit = (CommitTextCommand) command;
                    length = commit.text.text.length();
                    newCursorPosition = commit.newCursorPosition;
                    label = "CommitTextCommand(text.length=";
                    description = Strings.formatIntsAndStrings(length, newCursorPosition, label, ", newCursorPosition=", ")");
                } else if (!(command instanceof SetComposingTextCommand)) {
                    if (command instanceof RegionEditCommand) {
                        description = ((RegionEditCommand) command).toString();
                    } else if (command instanceof DeleteEditCommand) {
                        description = ((DeleteEditCommand) command).toString();
                    } else if (command instanceof CodePointDeleteEditCommand) {
                        description = ((CodePointDeleteEditCommand) command).toString();
                    } else if (command instanceof SetSelectionCommand) {
                        description = ((SetSelectionCommand) command).toString();
                    } else if (command instanceof FinishComposingTextCommand) {
                        description = "FinishComposingTextCommand()";
                    } else if (command instanceof DeleteAllCommand) {
                        description = "DeleteAllCommand()";
                    } else {
                        Class commandClass = command.getClass();
                        String simpleName = ReflectionHelper.factory.classFor(commandClass).getSimpleName();
                        // Unknown command types are named by their simple class name, or by a
                        // placeholder when that name is null.
                        description = "Unknown EditCommand: ".concat(simpleName == null ? "{anonymous EditCommand}" : simpleName);
                    }
                } else {
                    SetComposingTextCommand composing = (SetComposingTextCommand) command;
                    length = composing.annotatedString.text.length();
                    newCursorPosition = composing.newCursorPosition;
                    label = "SetComposingTextCommand(text.length=";
                    description = Strings.formatIntsAndStrings(length, newCursorPosition, label, ", newCursorPosition=", ")");
                }
                return prefix.concat(description);
            }
            case 15: {
                SessionSerializer2 sessionSerializer2 = (SessionSerializer2) payload;
                // Builds session data from the serializer's default factory, called with null, and
                // leaves the other two fields null.
                return new SessionData(sessionSerializer2.defaultValueFactory.create(null), null, null);
            }
            case 16: {
                TypefaceResolver typefaceResolver = (TypefaceResolver) payload;
                TypefaceRequest typefaceRequest = (TypefaceRequest) obj;
                Alignment3 fontWeight = typefaceRequest.fontWeight;
                int fontStyle = typefaceRequest.fontStyle;
                int fontSynthesis = typefaceRequest.fontSynthesis;
                Object resourceLoaderCacheKey = typefaceRequest.resourceLoaderCacheKey;
                // Resolves with the same weight, style, synthesis and cache key but a null first
                // field, and returns only the typeface.
                return typefaceResolver.resolveTypeface(new TypefaceRequest(null, fontWeight, fontStyle, fontSynthesis, resourceLoaderCacheKey)).typeface;
            }
            case 17: {
                EventChannel resumable = (EventChannel) payload;
                // The flag is static and set atomically, so across all instances Unit is emitted
                // at most once, even when invoked concurrently.
                if (FlagHolder.fired.compareAndSet(false, true)) {
                    resumable.tryEmit(Unit.INSTANCE);
                }
                return Unit.INSTANCE;
            }
            case 18: {
                Target2 target2 = (Target2) payload;
                DrawScope drawingScope = (DrawScope) obj;
                // The canvas and the clip from the draw context are passed to the target's
                // listener, and nothing happens when no listener is set.
                AutoSizeCallbacks drawTarget = drawingScope.getDrawContext().getCanvas();
                Function2 function2 = target2.listener;
                if (function2 != null) {
                    function2.invoke(drawTarget, drawingScope.getDrawContext().clip);
                }
                return Unit.INSTANCE;
            }
            case 19: {
                TargetDispatcher actionDispatcher = (TargetDispatcher) payload;
                ActionTarget actionTarget = (ActionTarget) obj;
                // The dispatcher handles the target first; the optional onAction callback then
                // sees the same target.
                actionDispatcher.dispatch(actionTarget);
                Function1 function1 = actionDispatcher.onAction;
                if (function1 != null) {
                    function1.invoke(actionTarget);
                }
                return Unit.INSTANCE;
            }
            case 20: {
                DataStoreHolder settingsMergeContinuation = (DataStoreHolder) payload;
                Context context = (Context) obj;
                String fileName = settingsMergeContinuation.fileName;
                LinkedHashSet registeredObjects = ObjectRegistry.registeredObjects;
                // Returns a one-element list holding a MigrationChecker for the context and the
                // holder's file name, built from the two registries and a kind-14 coroutine.
                MapLoadingCoroutine lambdaContinuation = new MapLoadingCoroutine(registeredObjects, null, (byte) 14);
                SettingsMergeContinuation migrationStep = new SettingsMergeContinuation(3, null);
                LinkedHashSet entries = ActiveRegistry.entries;
                return BoundsUtils.singletonList(new MigrationChecker(context, fileName, entries, lambdaContinuation, migrationStep));
            }
            case 21:
                // Wraps the payload in a cleanup of kind 3.
                return new DeferredCleanup((ResultHolder3) payload, (byte) 3);
            case 22:
                // Wraps the payload in a cleanup of kind 5.
                return new DeferredCleanup((PinHandle) payload, (byte) 5);
            case 23: {
                Finalizer finalizer = (Finalizer) payload;
                // The argument is negated here and the result is negated on return. For example,
                // an argument of 2.0 gives a delta of -2.0.
                float delta = -(Float) obj;
                // A delta toward a side that cannot scroll becomes 0, so nothing is reported as
                // consumed.
                if (delta < 0.0F && !finalizer.canScrollBackward() || delta > 0.0F && !finalizer.canScrollForward()) {
                    delta = 0.0F;
                } else {
                    // Precondition: no more than half a pixel may already be pending when a drag
                    // starts.
                    if (!(Math.abs(finalizer.pendingScroll) <= 0.5F)) {
                        Checks.illegalArgument("entered drag with non-zero pending scroll");
                    }
                    finalizer.dragging = true;
                    // Only whole-pixel offsets are applied; the fractional rest stays pending
                    if (Math.abs(finalizer.pendingScroll += delta) > 0.5F) {
                        // Example: with 0.3 pending and a delta of 0.4, pending becomes 0.7 and
                        // the span is shifted by Math.round(0.7) = 1.
                        float pending = finalizer.pendingScroll;
                        int rounded = Math.round(pending);
                        LayoutSpan candidate = ((LayoutSpan) finalizer.layoutState.getValue()).shiftBy(rounded, !finalizer.reversed);
                        // The shifted span is accepted only when the anchor span is absent or can
                        // also be shifted. If either shift fails, result stays null.
                        if (candidate != null) {
                            LayoutSpan anchorSpan = finalizer.anchorSpan;
                            if (anchorSpan != null) {
                                LayoutSpan movedAnchor = anchorSpan.shiftBy(rounded, true);
                                if (movedAnchor != null) {
                                    finalizer.anchorSpan = movedAnchor;
                                    span = candidate;
                                    result = span;
                                }
                            } else {
                                span = candidate;
                                result = span;
                            }
                        } else {
                            span = candidate;
                            result = span;
                        }
                        if (result != null) {
                            // On success the span is applied and the change signal is set.
                            // consumeRemainder then receives the part of pending that applySpan
                            // consumed.
                            finalizer.applySpan(span, finalizer.reversed, true);
                            finalizer.changeSignal.setValue(Unit.INSTANCE);
                            finalizer.consumeRemainder(pending - finalizer.pendingScroll, span);
                        } else {
                            // When no shifted span is accepted, any held releasable is released
                            // and the remainder is reported against the current span.
                            Releasable releasable = finalizer.releasable;
                            if (releasable != null) {
                                releasable.release();
                            }
                            finalizer.consumeRemainder(pending - finalizer.pendingScroll, finalizer.currentSpan());
                        }
                    }
                    // Pending scroll still above half a pixel is taken off the returned delta and
                    // reset, so that amount is not reported as consumed.
                    if (!(Math.abs(finalizer.pendingScroll) <= 0.5F)) {
                        delta -= finalizer.pendingScroll;
                        finalizer.pendingScroll = 0.0F;
                    }
                }
                return -delta;
            }
            case 24: {
                KeyValueStore keyValueStore = (KeyValueStore) payload;
                // A null store returns true; otherwise the result is whether the store contains
                // the argument.
                return keyValueStore != null ? keyValueStore.contains(obj) : defaultResult;
            }
            case 25: {
                LocationUpdatesService locationUpdatesService = (LocationUpdatesService) payload;
                Location location = (Location) obj;
                int noFlags = LocationUpdatesService.NO_FLAGS;
                // Only a non-null location whose latitude and longitude pass isValidCoordinate
                // replaces lastLocation; others are ignored.
                if (location != null && BoundsUtils.isValidCoordinate(location.getLatitude(), location.getLongitude())) {
                    locationUpdatesService.lastLocation = location;
                }
                return Unit.INSTANCE;
            }
            case 26:
                ((GestureCallback) payload).onStart(((LongValue) obj).value, ByteSerializer.TYPE_INTERFACE);
                return Unit.INSTANCE;
            case 27: {
                MapLayerController cameraIdleTarget = (MapLayerController) payload;
                Float value = (Float) obj;
                float floatValue = value;
                // Every renderer receives the same progress value.
                for (SelectionController listener : (ArrayList<SelectionController>) cameraIdleTarget.renderers.renderers) {
                    listener.setProgress(floatValue);
                }
                GroundOverlayManager overlayController = cameraIdleTarget.overlayController;
                int visibility = ((AppCompatImageButton) ((LocationTracker) overlayController.mapHolder.secondary).settingsCheck).getVisibility();
                Function1 alphaCallback = overlayController.cache;
                // 4 is View.INVISIBLE. While the settings button is invisible, the alpha callback
                // gets the value itself. Otherwise it gets 1.0, and each stored overlay marker
                // gets the value as its alpha.
                if (visibility == 4) {
                    alphaCallback.invoke(value);
                } else {
                    alphaCallback.invoke(1.0F);
                    Collection overlays = ((ConcurrentHashMap) overlayController.overlayStore.state).values();
                    for (MarkerProxy item : (Collection<MarkerProxy>) overlays) {
                        item.setAlpha(floatValue);
                    }
                }
                return Unit.INSTANCE;
            }
            case 28: {
                Context context = (androidx.fragment.app.FragmentActivity) payload;
                StorageTarget contextProvider = (StorageTarget) obj;
                // Ordinal 0 opens MainActivity, 1 opens JournalActivity and 2 opens
                // SettingsActivity. Any other ordinal goes to throwNoWhenBranchMatched.
                int ordinal = contextProvider.ordinal();
                Class cls;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            DispatchHelper.throwNoWhenBranchMatched();
                            return result;
                        }
                        cls = SettingsActivity.class;
                    } else {
                        cls = JournalActivity.class;
                    }
                } else {
                    cls = MainActivity.class;
                }
                context.startActivity(new Intent(context, cls));
                result = Unit.INSTANCE;
                return result;
            }
            default: {
                MyApp myApp = (MyApp) payload;
                AppConstants appState = (AppConstants) obj;
                OkHttpClient okHttpClient = MyApp.httpClient;
                AppConstants appConstants = AppConstants.INSTANCE;
                // Items are copied into a new ArrayList, so later changes to appState.items do not
                // reach AppConstants. Both fields are set before the map is told to redraw.
                appConstants.selection = appState.selection;
                Collection collection = (Collection) appState.items;
                // The selection and the copied items are stored on the shared AppConstants before
                // the app's refresh counter is incremented.
                appConstants.items = new ArrayList<>(collection);
                myApp.getRefreshCounter().increment();
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Always builds kind 11 and keeps only the session; the wrapper and the target are not stored.
     */
    public DispatchLambda2(TypedWrapper typedWrapper, DragTarget dragTarget, DragSessionState session) {
        this.kind = (byte) 11;
        this.payload = session;
    }

    /**
     * Kind is taken as given, and the payload must match the type the chosen branch casts to.
     */
    public DispatchLambda2(Object obj, byte b) {
        this.kind = b;
        this.payload = obj;
    }

    /**
     * Always builds kind 14 and keeps only the listener, which marks the current command; the
     * holder is not stored.
     */
    public DispatchLambda2(Listener3 listener3, MultiRoleHolder multiRoleHolder) {
        this.kind = (byte) 14;
        this.payload = listener3;
    }
}
