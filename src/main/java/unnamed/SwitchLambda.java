/*
 * Bundles many small deferred actions behind one Function0 type, where a byte id picks which
 * action invoke runs on two stored operands. The actions fall into a few groups: Compose layout,
 * semantics and slot-table helpers, OkHttp HTTP/2 stream and settings handling, a Realm-style
 * native open, and map-screen work such as play-services checks, review prompts, ending a test
 * drive and placing a marker. The void actions return Unit.INSTANCE, while others return a built
 * object. applyAndAckSettings creates a new instance with id 12 and queues it, so one action here
 * schedules another.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.location.Location;
import android.media.ToneGenerator;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.Toast;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.tasks.Task;
import com.ralbemex.ralbemex.MapsActivity;
import com.ralbemex.ralbemex.MyApp;
import com.ralbemex.ralbemex.store.OnlineMapInfo;

import io.github.xilinjia.krdb.internal.interop.LongPointerWrapper;
import io.github.xilinjia.krdb.internal.interop.NativePointer;
import io.github.xilinjia.krdb.internal.interop.realmcJNI;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import okhttp3.internal.http2.ErrorCode;
import okhttp3.internal.http2.Http2Connection;
import okhttp3.internal.http2.Http2Stream;
import okhttp3.internal.http2.Settings;
import okhttp3.internal.platform.Platform;

/**
 * Each instance is an immutable pair of operands plus a selector, so the same class can be handed
 * to any API that expects a no-argument Kotlin function.
 */
public final class SwitchLambda implements Function0 {
    /**
     * Selects the branch in invoke; ids 0 to 21 have their own case and any other value falls to
     * the default case.
     */
    public final byte id;
    /**
     * Each branch casts first and second to the types it needs, so an id paired with operands of
     * other types fails with ClassCastException when invoke runs.
     */
    public final Object first;
    public final Object second;

    /**
     * The argument order is first operand, second operand, then id, which differs from the field
     * order; for example, new SwitchLambda(conn, holder, (byte) 12) queues the settings listener
     * call.
     */
    public SwitchLambda(Object obj, Object obj2, byte b) {
        this.id = b;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public Object invoke() {
        // The id is only read here, so which action runs is fixed when the instance is built and
        // does not depend on when it runs.
        switch (this.id) {
            case 0:
                // Case 0 is the only case that passes a return value straight through from another
                // type's static method; the result is the key handler's own value.
                return DebugOverlayView.handleKeyEvent((DebugOverlayView) this.first, (KeyEvent) this.second);
            case 1:
                applyScrollChange((ItemState2) this.first, (SemanticsOwnerHolder) this.second);
                return Unit.INSTANCE;
            case 2:
                sendToChannel((EventChannel) this.first, this.second);
                return Unit.INSTANCE;
            case 3:
                updateMeasureResult((BackgroundNode) this.first, (DrawContentScope) this.second);
                return Unit.INSTANCE;
            case 4:
                updateIntervalIfChanged((Interval2) this.first, (SettableValue) this.second);
                return Unit.INSTANCE;
            case 5:
                ((CachedDrawNode) this.first).onDraw.invoke((DrawCacheScope) this.second);
                return Unit.INSTANCE;
            case 6:
                // Returns the located slot-table data together with the composer's dirty flag, not
                // Unit.
                return findCompositionData((ComposerHolder) this.first, this.second);
            case 7:
                ((ValueHolder7) this.first).value = ((LayoutNode2) this.second).getMeasureResult();
                return Unit.INSTANCE;
            case 8:
                ((ValueHolder7) this.first).value = NodeLocals.currentValueOf((ModifierNode) this.second, androidx.compose.ui.layout.PinnableContainerKt.getLocalPinnableContainer());
                return Unit.INSTANCE;
            case 9:
                ((ModifierHolder) this.first).attach((ModifierNode) this.second);
                return Unit.INSTANCE;
            case 10:
                notifyStreamListener((Http2Connection) this.first, (Http2Stream) this.second);
                return Unit.INSTANCE;
            case 11:
                applyAndAckSettings((Http2Connection.ReaderRunnable) this.first, (Settings) this.second);
                return Unit.INSTANCE;
            case 12:
                Http2Connection http2Connection = (Http2Connection) this.first;
                // Id 12 reaches this branch from applyAndAckSettings; the holder's value is read
                // only when the queued task runs, after it was set to the merged settings.
                http2Connection.listener.onSettings(http2Connection, (Settings) ((ValueHolder7) this.second).value);
                return Unit.INSTANCE;
            case 13:
                collectBindings((DensityHolder) this.first, (ValueHolder7) this.second);
                return Unit.INSTANCE;
            case 14:
                return createValueSource((GraphNode2) this.first, (Finalizer) this.second);
            case 15:
                return createStateFlowNode((KeyValueStore) this.first, (BundleSaver) this.second);
            case 16:
                return openLiveRealm((AndroidKeysetBuilder) this.first, (Presenter) this.second);
            case 17:
                checkPlayServices((MapsScreenInitialization) this.first, (MapsActivity) this.second);
                return Unit.INSTANCE;
            case 18:
                maybeRequestReview((MyApp) this.first, (MapsActivity) this.second);
                return Unit.INSTANCE;
            case 19:
                finishTestDrive((ValueHolder7) this.first, (KeysetRegistry2) this.second);
                return Unit.INSTANCE;
            case 20:
                addMarkerAtCurrentPosition((LocationTracker) this.first, (LocationHolder) this.second);
                return Unit.INSTANCE;
            case 21:
                forEachElement((ObjectSet) this.first, (Target3) this.second);
                return Unit.INSTANCE;
            // Every id above 21 lands here, treating first as a cookie pattern and second as the
            // input string, and returning the groups extracted from offset 0.
            default: {
                String str = (String) this.second;
                Matcher matcher = ((CookiePattern) this.first).cookiePattern.matcher(str);
                return SharedUtils.extractGroups(matcher, 0, str);
            }
        }
    }

    /**
     * Forwards the value with tryEmit, so the outcome of the emit is not checked here.
     */
    private static final void sendToChannel(EventChannel channel, Object obj) {
        channel.tryEmit(obj);
    }

    /**
     * Compares the current end and start marker values with the size and weight stored last time,
     * refreshes the accessibility nodes and layout bookkeeping only when either changed, then
     * stores the new values.
     */
    private static final void applyScrollChange(ItemState2 itemState2, SemanticsOwnerHolder semanticsOwnerHolder) {
        ScrollAxisRange endMarker = itemState2.getEndMarker();
        ScrollAxisRange startMarker = itemState2.getStartMarker();
        Float size = itemState2.getSize();
        Float weight = itemState2.getWeight();
        // The delta is 0 when the marker or the stored size is missing; for example, a marker
        // value of 120 against a stored size of 100 gives 20.
        float fFloatValue = (endMarker == null || size == null) ? 0.0f : ((Number) endMarker.value.invoke()).floatValue() - size.floatValue();
        float fFloatValue2 = (startMarker == null || weight == null) ? 0.0f : ((Number) startMarker.value.invoke()).floatValue() - weight.floatValue();
        // When both deltas are exactly zero, the whole refresh is skipped and only the stored size
        // and weight are updated below.
        if (fFloatValue != 0.0f || fFloatValue2 != 0.0f) {
            // The node id is resolved before the hosts are refreshed and the invalidator runs, and
            // is then used for the lookup that follows.
            int iResolveNodeId = semanticsOwnerHolder.resolveNodeId(itemState2.getPosition());
            // Each host refresh catches IllegalStateException and ignores it, so a failed node
            // conversion for one host does not stop the other host or the later steps.
            ServiceBinding semanticsNodeEntry = (ServiceBinding) semanticsOwnerHolder.getSemanticsNodes().get(semanticsOwnerHolder.rootKey);
            if (semanticsNodeEntry != null) {
                try {
                    AccessibilityNodeHost accessibilityNodeHost = semanticsOwnerHolder.accessibilityHost;
                    if (accessibilityNodeHost != null) {
                        accessibilityNodeHost.setNode(semanticsOwnerHolder.toNodeInfo(semanticsNodeEntry));
                        Unit unit = Unit.INSTANCE;
                    }
                } catch (IllegalStateException unused) {
                    Unit unit2 = Unit.INSTANCE;
                }
            }
            ServiceBinding semanticsNodeEntry2 = (ServiceBinding) semanticsOwnerHolder.getSemanticsNodes().get(semanticsOwnerHolder.childKey);
            if (semanticsNodeEntry2 != null) {
                try {
                    AccessibilityNodeHost accessibilityNodeHost2 = semanticsOwnerHolder.secondaryHost;
                    if (accessibilityNodeHost2 != null) {
                        accessibilityNodeHost2.setNode(semanticsOwnerHolder.toNodeInfo(semanticsNodeEntry2));
                        Unit unit3 = Unit.INSTANCE;
                    }
                } catch (IllegalStateException unused2) {
                    Unit unit4 = Unit.INSTANCE;
                }
            }
            // Invalidation runs after both hosts are updated and before the per-node entries are
            // inserted.
            semanticsOwnerHolder.invalidator.invalidate();
            // The layout and state entries are written only when the node exists and its tree has
            // a cursor, and each marker is written only when it is present.
            ServiceBinding semanticsNodeEntry3 = (ServiceBinding) semanticsOwnerHolder.getSemanticsNodes().get(iResolveNodeId);
            if (semanticsNodeEntry3 != null) {
                NodeTree nodeTree = semanticsNodeEntry3.tree;
                DensityHolder densityHolder = nodeTree != null ? nodeTree.cursor : null;
                if (densityHolder != null) {
                    if (endMarker != null) {
                        semanticsOwnerHolder.layoutSync.insertEntry(iResolveNodeId, endMarker);
                    }
                    if (startMarker != null) {
                        semanticsOwnerHolder.synchronizedState.insertEntry(iResolveNodeId, startMarker);
                    }
                    semanticsOwnerHolder.applyDensity(densityHolder);
                }
            }
        }
        // These run whether or not a change was found, so the next call compares against the
        // latest marker values.
        if (endMarker != null) {
            itemState2.setSize((Float) endMarker.value.invoke());
        }
        if (startMarker != null) {
            itemState2.setWeight((Float) startMarker.value.invoke());
        }
    }

    /**
     * Rebuilds the cached outline from the shape each time, using the viewport size, layout
     * direction and the scope itself as density.
     */
    private static final void updateMeasureResult(BackgroundNode measureHolder, DrawContentScope drawContentScope) {
        measureHolder.lastOutline = measureHolder.shape.createOutline(drawContentScope.delegate.getViewportSize(), drawContentScope.getLayoutDirection(), drawContentScope);
    }

    /**
     * Writes the interval only when the selection range differs or the composition differs by
     * null-safe equality, so an equal value leaves the state untouched.
     */
    private static final void updateIntervalIfChanged(Interval2 interval2, SettableValue settableValue) {
        if (!TextRange.isSame(interval2.selection, ((Interval2) settableValue.getValue()).selection) || !ComposeParcelUtils.nullSafeEquals(interval2.composition, ((Interval2) settableValue.getValue()).composition)) {
            settableValue.setValue(interval2);
        }
    }

    /**
     * Scans the slot table for the first group whose object key, or one of whose data slots, is
     * the target or a Slot2 wrapping it, then collects the entries at that spot.
     */
    private static final CompositionResult findCompositionData(ComposerHolder composerHolder, Object obj) {
        List valueList;
        Slot2 slot2;
        Slot2 slot22;
        ComposerState composer = composerHolder.composer;
        TableData tableData = composer.slotTable;
        // The reader is closed in finally, so an exception during the scan still releases it.
        Protected rWProtected = tableData.openReader();
        ObjectLocation objectLocation = null;
        try {
            // Groups are visited in index order, and a key match is checked before that group's
            // data slots, so the first hit in table order wins.
            int i = 0;
            search:
            while (i < tableData.size) {
                // a group matches when its object key is the target or a slot pointing at it
                if (rWProtected.hasObjectKey(i)) {
                    Object objectKeyAt = rWProtected.objectKeyAt(i);
                    if (objectKeyAt instanceof Slot2) {
                        slot22 = (Slot2) objectKeyAt;
                    } else {
                        slot22 = null;
                    }
                    // A key match records the group with a null data offset, meaning the whole
                    // group rather than one slot.
                    if (objectKeyAt == obj || (slot22 != null ? slot22.target : null) == obj) {
                        objectLocation = new ObjectLocation(i, null);
                        break;
                    }
                }
                // The number of data slots to scan is derived from the group layout before the
                // inner loop.
                int iGroupNodeCount = SlotTableUtils.groupNodeCount(rWProtected.groups, i);
                int i2 = i + 1;
                // The bound is read from field 4 of the next group's five-int record, or slotsSize
                // past the last group, minus the group's node count.
                int i3 = (i2 < rWProtected.groupsSize ? rWProtected.groups[(i2 * 5) + 4] : rWProtected.slotsSize) - iGroupNodeCount;
                // A slot match records the group and the slot index, and the labelled break leaves
                // both loops.
                for (int i4 = 0; i4 < i3; i4++) {
                    Object objectSlotAt = rWProtected.slotAt(i, i4);
                    if (objectSlotAt instanceof Slot2) {
                        slot2 = (Slot2) objectSlotAt;
                    } else {
                        slot2 = null;
                    }
                    if (objectSlotAt == obj || (slot2 != null ? slot2.target : null) == obj) {
                        Integer numValueOf = Integer.valueOf(i4);
                        objectLocation = new ObjectLocation(i, numValueOf);
                        break search;
                    }
                }
                i = i2;
            }
        } finally {
            rWProtected.close();
        }
        // A fresh reader is opened for collecting, since the first one is already closed.
        if (objectLocation != null) {
            int i5 = objectLocation.group;
            Integer num2 = objectLocation.dataOffset;
            Protected rWProtected2 = tableData.openReader();
            ArrayList arrayListCollectEntries;
            try {
                arrayListCollectEntries = SharedUtils.collectEntries(rWProtected2, i5, num2);
            } finally {
                rWProtected2.close();
            }
            // Entries are turned into values using the composer's context; when nothing was found,
            // an empty list is returned instead.
            valueList = ValueLists.toValueList(arrayListCollectEntries, composer.getContext());
        } else {
            valueList = EmptyList.INSTANCE;
        }
        // The dirty flag is read after the lookup finishes.
        return new CompositionResult(valueList, composer.isDirty);
    }

    /**
     * Combines the current lazy sequence with the feed's current index window into a logger, then
     * wraps all three into a value source.
     */
    private static final ValueSource createValueSource(GraphNode2 graphNode2, Finalizer pageFeed) {
        LazyValueSequence lazyValueSequence = (LazyValueSequence) graphNode2.getValue();
        // The index range is a snapshot of the window state at call time, and later window changes
        // are not reflected in this logger.
        kotlin.ranges.IntRange indexRange = (kotlin.ranges.IntRange) ((PageWindowState) pageFeed.parent.windowState).getValue();
        Logger2 logger2 = new Logger2(indexRange, lazyValueSequence);
        return new ValueSource(pageFeed, lazyValueSequence, logger2);
    }

    /**
     * The state holder starts from an empty map, with the store and saver passed through
     * unchanged.
     */
    private static final KeyedStateHolder createStateFlowNode(KeyValueStore keyValueStore, BundleSaver bundleSaver) {
        EmptyMaps emptyMaps = EmptyMaps.EMPTY;
        return new KeyedStateHolder(keyValueStore, emptyMaps, bundleSaver);
    }

    /**
     * Creates a native config, lets the builder's key factory fill it, then opens the database
     * against the presenter's secondary native pointer.
     */
    private static final LiveRealmReference openLiveRealm(AndroidKeysetBuilder androidKeysetBuilder, Presenter presenter) {
        int i = RealmConstants.VERSION;
        // The wrapper is built with false as its second argument and the default mask 2 for the
        // omitted ones.
        LongPointerWrapper longPointerWrapper = new LongPointerWrapper(realmcJNI.realm_config_new(), false, 2, null);
        // realm_open returns a pair, and only its first element, the live database pointer, is
        // kept.
        NativePointer nativePointer = (NativePointer) io.github.xilinjia.krdb.internal.interop.b.realm_open((NativePointer) ((TaggedFunction1) androidKeysetBuilder.keyFactory).invoke(longPointerWrapper), (NativePointer) presenter.realmHolder.secondary).first;
        return new LiveRealmReference(presenter, nativePointer);
    }

    /**
     * Shows the play-services error flow only when the controller reports that the services are
     * unavailable; otherwise nothing happens.
     */
    private static final void checkPlayServices(MapsScreenInitialization mapsScreenInitialization, MapsActivity mapsActivity) {
        int i = MapsActivity.DEFAULT_MODE;
        PlayServicesErrorHandler playServicesErrorHandler = mapsScreenInitialization.googlePlayServicesController;
        ActivityLauncher activityLauncher = mapsActivity.mapResultLauncher;
        // The activity's result launcher is passed in so the error flow can report back to the
        // activity.
        if (!playServicesErrorHandler.available) {
            playServicesErrorHandler.showPlayServicesError(mapsActivity, activityLauncher, true);
        }
    }

    /**
     * Reads usage counters from preferences, logs them, and asks for a review only when the
     * install age, prompt age, launch count and local map count thresholds all hold.
     */
    private static final void maybeRequestReview(MyApp myApp, MapsActivity mapsActivity) {
        int i = MapsActivity.DEFAULT_MODE;
        ReviewLifecycleTracker reviewLifecycleTracker = (ReviewLifecycleTracker) myApp.getReviewLifecycleTrackerLazy().getValue();
        SharedPreferences sharedPreferences = reviewLifecycleTracker.prefs;
        // Missing keys read as 0, so a fresh install counts as installed at time 0 and as never
        // prompted.
        long j = sharedPreferences.getLong("install_time", 0L);
        int i2 = sharedPreferences.getInt("launch_count", 0);
        long j2 = sharedPreferences.getLong("total_usage_time", 0L);
        long j3 = sharedPreferences.getLong("last_review_prompt", 0L);
        long jCurrentTimeMillis = System.currentTimeMillis();
        double d = BaseHost.getHost(reviewLifecycleTracker.context).getCurrentState().numMapsForReview;
        int size = AppConstants.mapRegistry.localMaps.size();
        // Both ages are whole days, with integer division by 86400000 milliseconds; usage time is
        // whole minutes via 60000.
        long j4 = (jCurrentTimeMillis - j) / 86400000;
        long j5 = (jCurrentTimeMillis - j3) / 86400000;
        long j6 = j2 / 60000;
        // A prompt time of 0 is shown as never in the log, but the day count is still computed
        // from 0.
        String str = j3 == 0 ? "never" : j5 + " days ago";
        TaggedLogger taggedLogger = CallbackRegistry.EMPTY_ENTRY;
        StringBuilder sb = new StringBuilder("\n    [Review Debug Info]\n    numMapsForAskReview: ");
        sb.append(d);
        sb.append(", numLocalMaps: ");
        sb.append(size);
        CommonUtils3.appendParts(sb, "\n    daysSinceInstall: ", j4, ", daysSincePrompt: ");
        sb.append(j5);
        sb.append("\n    launchCount: ");
        sb.append(i2);
        CommonUtils3.appendParts(sb, ", usageTime: ", j6, " min\n    Last Prompt: ");
        sb.append(str);
        sb.append("\n    ");
        taggedLogger.logDebug(TextIndentUtils.trimIndent(sb.toString()));
        // For example, an install 10 days ago, no earlier prompt, 6 launches and 3 local maps
        // against a threshold of 2.0 all pass, and the review flow is requested.
        if (j4 >= 5 && j5 >= 90 && i2 >= 5 && size >= d) {
            TaskDispatcher jlCreateDispatcher = AbstractKeyWriter.createDispatcher(mapsActivity);
            Task taskRequestReviewFlow = jlCreateDispatcher.requestReviewFlow();
            // The completion callback gets the dispatcher, activity and tracker, so handling after
            // the flow runs happens in that callback.
            taskRequestReviewFlow.addOnCompleteListener(new SwitchingTaskCallback(jlCreateDispatcher, mapsActivity, reviewLifecycleTracker, (byte) 5));
        } else {
            taggedLogger.logDebug("Review Request: Conditions not met. Skipping request.");
        }
    }

    /**
     * Ends a test drive by resetting the map coordinator's online state and hiding its UI; when
     * the mode was neither LOCAL nor NONE, it also shows a notice dialog and plays a short tone.
     */
    private static final void finishTestDrive(ValueHolder7 valueHolder7, KeysetRegistry2 keysetRegistry2) {
        boolean z3;
        Object obj = valueHolder7.value;
        // Each read of the holder checks for null again and throws an uninitialized-property error
        // named primaryMapCoordinator.
        if (obj == null) {
            ComposeParcelUtils.throwUninitializedProperty("primaryMapCoordinator");
            throw null;
        }
        // The notice flag is computed before the reset below, because the reset can change the UI
        // state.
        if (((MapDisplayController) obj).getUiState() != MapMode.LOCAL) {
            Object obj2 = valueHolder7.value;
            if (obj2 == null) {
                ComposeParcelUtils.throwUninitializedProperty("primaryMapCoordinator");
                throw null;
            }
            z3 = ((MapDisplayController) obj2).getUiState() != MapMode.NONE;
        } else {
            z3 = false;
        }
        Object obj3 = valueHolder7.value;
        if (obj3 == null) {
            ComposeParcelUtils.throwUninitializedProperty("primaryMapCoordinator");
            throw null;
        }
        MapDisplayController mapDisplayController = (MapDisplayController) obj3;
        MapStateManager mapStateManager = mapDisplayController.viewModel;
        // Resets the online info, clears the second field of the selection state through copy, and
        // clears the bounds.
        mapStateManager.state.onlineMapInfo = new OnlineMapInfo();
        MutableState mutableState2 = mapStateManager.mapStateFlow;
        mutableState2.updateState(null, MapSelectionState.copy$default((MapSelectionState) mutableState2.getValue(), null, null, 2));
        mapStateManager.boundsFlow.setValue(null);
        // Pending scheduled work is cancelled before the UI callbacks run.
        mapDisplayController.scheduler.cancel();
        // onHide runs only when canShow reports true, while onError runs in every case.
        if (((Boolean) mapDisplayController.canShow.invoke()).booleanValue()) {
            mapDisplayController.onHide.invoke();
        }
        mapDisplayController.onError.invoke();
        // The dialog and tone happen only for the modes captured above.
        if (z3) {
            CallbackRegistry.EMPTY_ENTRY.logDebug("Test drive finished");
            Activity activity = (androidx.fragment.app.FragmentActivity) keysetRegistry2.activity;
            // Showing a dialog on a finishing or destroyed activity is skipped, and any failure
            // while building it is logged, not thrown.
            if (!activity.isFinishing() && !activity.isDestroyed()) {
                try {
                    AlertDialogBuilder messageDialogBuilder = new AlertDialogBuilder(activity);
                    messageDialogBuilder.setMessage(com.ralbemex.ralbemex.R.string.msg_testdrive_finished);
                    messageDialogBuilder.setNegativeButton(android.R.string.ok, null);
                    Dialog dialogBuildDialog = messageDialogBuilder.buildDialog();
                    dialogBuildDialog.show();
                    // A coroutine is started on the registry's lifecycle with the shown dialog,
                    // using the default mask 3 for the omitted arguments.
                    CoroutineLauncher.launch((LifecycleJobObserver) keysetRegistry2.lifecycle, null, null, new SuspendTask(dialogBuildDialog, keysetRegistry2, null, (byte) 2), 3);
                } catch (Exception e) {
                    CallbackRegistry.EMPTY_ENTRY.logErrorCause(e);
                }
            }
            ToneGenerator toneGenerator = null;
            try {
                // Stream 3 is STREAM_MUSIC at volume 100. The generator is released once the tone
                // has played, or in finally when creating it or starting the tone throws.
                toneGenerator = new ToneGenerator(3, 100);
                toneGenerator.startTone(44, 140);
                final ToneGenerator playingTone = toneGenerator;
                // Releasing after the 140 ms tone lets it finish playing; the release is posted to
                // the main looper.
                new Handler(Looper.getMainLooper()).postDelayed(playingTone::release, 140);
                // Clearing the local hands ownership to the posted release, so finally does not
                // release the generator a second time.
                toneGenerator = null;
            } catch (Exception e2) {
                CallbackRegistry.EMPTY_ENTRY.logErrorCause(e2);
            } finally {
                if (toneGenerator != null) {
                    toneGenerator.release();
                }
            }
        }
    }

    /**
     * Walks the node chain from tail to head, and through each node with kind bit 8 binds its
     * Bindable parts to the config in the holder.
     */
    private static final void collectBindings(DensityHolder densityHolder, ValueHolder7 valueHolder7) {
        NodeChain comparisonContext = densityHolder.chain;
        // The head's aggregate kind set lets the walk be skipped entirely when no node in the
        // chain has bit 8.
        if ((comparisonContext.head.aggregateChildKindSet & 8) != 0) {
            for (ModifierNode child = comparisonContext.tail; child != null; child = child.parent) {
                if ((child.kindSet & 8) != 0) {
                    ModifierNode modifierNode = child;
                    NodeVector nodeVector = null;
                    // depth-first walk over the node and its delegates, using nodeVector as a stack
                    while (modifierNode != null) {
                        // A frozen Bindable replaces the holder's config with a new one that
                        // merges descendants; a transient one marks the current config as clearing
                        // children.
                        if (modifierNode instanceof Bindable) {
                            Bindable bindable3 = (Bindable) modifierNode;
                            if (bindable3.isFrozen()) {
                                ConfigBuilder2 configBuilder2 = new ConfigBuilder2();
                                valueHolder7.value = configBuilder2;
                                configBuilder2.mergeDescendants = true;
                            }
                            if (bindable3.isTransient()) {
                                ((ConfigBuilder2) valueHolder7.value).clearsChildren = true;
                            }
                            // Binding uses whatever config the holder holds at this point, so the
                            // holder needs a config before the first non-frozen Bindable is
                            // reached.
                            bindable3.bind((ResultListener3) valueHolder7.value);
                        } else if ((modifierNode.kindSet & 8) != 0 && (modifierNode instanceof BaseState)) {
                            ModifierNode delegate = ((BaseState) modifierNode).delegate;
                            int i = 0;
                            // The first matching delegate becomes the next node; from the second
                            // on, the current node and further delegates are pushed on the stack.
                            for (; delegate != null; delegate = delegate.child) {
                                if ((delegate.kindSet & 8) != 0) {
                                    i++;
                                    if (i == 1) {
                                        modifierNode = delegate;
                                    } else {
                                        // The stack is created lazily, with room for 16 nodes,
                                        // only when a node has two or more matching delegates.
                                        if (nodeVector == null) {
                                            nodeVector = new NodeVector(new ModifierNode[16]);
                                        }
                                        if (modifierNode != null) {
                                            nodeVector.add(modifierNode);
                                            modifierNode = null;
                                        }
                                        nodeVector.add(delegate);
                                    }
                                }
                            }
                            // With exactly one matching delegate, the loop continues straight into
                            // it without using the stack.
                            if (i == 1) {
                                continue;
                            }
                        }
                        // popOrNull ends the walk for this node once the stack is empty or was
                        // never created.
                        modifierNode = NodeStacks.popOrNull(nodeVector);
                    }
                }
            }
        }
    }

    /**
     * Hands a new stream to the connection listener and, if the listener throws IOException, logs
     * it and resets the stream with PROTOCOL_ERROR.
     */
    private static final void notifyStreamListener(Http2Connection http2Connection, Http2Stream http2Stream) {
        try {
            http2Connection.listener.onStream(http2Stream);
        } catch (IOException e) {
            // The log level is 4, and the connection name identifies which connection failed.
            Platform.platform.log("Http2Connection.Listener failure for " + http2Connection.connectionName, 4, e);
            try {
                // An IOException from closing the stream is ignored, since the stream is already
                // failed.
                http2Stream.close(ErrorCode.PROTOCOL_ERROR, e);
            } catch (IOException unused) {
            }
        }
    }

    /**
     * Merges newly received peer settings into the current ones, stores them, queues the listener,
     * sends the ack, and adjusts each stream's send window by the change in initial window size.
     */
    private static final void applyAndAckSettings(Http2Connection.ReaderRunnable readerRunnable, Settings settings) {
        Http2Stream[] http2StreamArr = null;
        long j;
        ValueHolder7 valueHolder7 = new ValueHolder7();
        Http2Connection http2Connection = readerRunnable.this$0;
        // The writer lock is taken before the connection lock, so the ack is written in the same
        // order in which settings are applied.
        synchronized (http2Connection.writer) {
            synchronized (http2Connection) {
                Settings settings2 = http2Connection.peerSettings;
                Settings settings3 = new Settings();
                // previous peer settings first, then the received ones on top
                for (int i = 0; i < 10; i++) {
                    // Only ids whose bit is set in the mask are copied; ids 0 to 9 are checked,
                    // and received values override earlier ones.
                    if (((1 << i) & settings2.set) != 0) {
                        settings3.set(i, settings2.values[i]);
                    }
                }
                for (int i = 0; i < 10; i++) {
                    if (((1 << i) & settings.set) != 0) {
                        settings3.set(i, settings.values[i]);
                    }
                }
                valueHolder7.value = settings3;
                // The delta is computed in long; for example, an old window of 65535 and a new one
                // of 131070 give 65535.
                j = (long) settings3.getInitialWindowSize() - settings2.getInitialWindowSize();
                // The streams are copied to an array under the lock, so they can be updated after
                // the locks are released.
                if (j != 0 && !http2Connection.streams.isEmpty()) {
                    http2StreamArr = (Http2Stream[]) http2Connection.streams.values().toArray(new Http2Stream[0]);
                }
                Settings settings4 = (Settings) valueHolder7.value;
                http2Connection.peerSettings = settings4;
                // The listener call is queued as a separate task with id 12 rather than run while
                // holding the locks.
                http2Connection.settingsListenerQueue.execute(http2Connection.connectionName + " onSettings", 0L, new SwitchLambda(http2Connection, valueHolder7, (byte) 12));
                Unit unit = Unit.INSTANCE;
            }
            // The ack is written while still holding the writer lock; a write failure closes the
            // whole connection with PROTOCOL_ERROR.
            try {
                http2Connection.writer.applyAndAckSettings((Settings) valueHolder7.value);
            } catch (IOException e) {
                ErrorCode errorCode = ErrorCode.PROTOCOL_ERROR;
                http2Connection.close(errorCode, errorCode, e);
            }
            Unit unit = Unit.INSTANCE;
        }
        // Stream windows are updated outside the connection lock, with each stream locked on its
        // own.
        if (http2StreamArr != null) {
            for (Http2Stream http2Stream : http2StreamArr) {
                synchronized (http2Stream) {
                    // A negative delta shrinks the window, and only a growth wakes the threads
                    // waiting on the stream.
                    http2Stream.writeBytesMaximum += j;
                    if (j > 0) {
                        http2Stream.notifyAll();
                    }
                    Unit unit2 = Unit.INSTANCE;
                }
            }
        }
    }

    /**
     * Visits every key of a packed hash set by scanning its metadata words eight bytes at a time
     * and passing the occupied slots to the target.
     */
    private static final void forEachElement(ObjectSet packedObjectSet, Target3 target3) {
        Object[] keys = packedObjectSet.keys;
        long[] jArr = packedObjectSet.metadata;
        // The loop covers words 0 to length, so a metadata array of 3 words scans only words 0 and
        // 1.
        int length = jArr.length - 2;
        if (length >= 0) {
            int i = 0;
            while (true) {
                long j = jArr[i];
                // each metadata byte below 0x80 marks an occupied slot
                if ((((~j) << 7) & j & (-9187201950435737472L)) != -9187201950435737472L) {
                    // This gives 8 for every word before the last and 7 for the last; for example,
                    // with i equal to length, ~(0) >>> 31 is 1.
                    int i2 = 8 - ((~(i - length)) >>> 31);
                    for (int i3 = 0; i3 < i2; i3++) {
                        if ((j & 255) < 128) {
                            // Key index is word times eight plus byte position, so word 2, byte 5
                            // is key 21.
                            target3.accept(keys[(i << 3) + i3]);
                        }
                        j >>= 8;
                    }
                    // A partial scan happens only on the last word, so the method returns there.
                    if (i2 != 8) {
                        return;
                    }
                }
                if (i == length) {
                    return;
                } else {
                    i++;
                }
            }
        }
    }

    /**
     * Finds the best known position and turns it into a new marker id; when no position is known,
     * it shows a toast and stops.
     */
    private static final void addMarkerAtCurrentPosition(LocationTracker locationTracker, LocationHolder locationHolder) {
        LatLng latLng = null;
        Object lock = ActiveTrackStore.lock;
        Context context = (Context) locationTracker.context;
        CrashFileStore crashFileStore = (CrashFileStore) locationTracker.settingsCheck;
        Context applicationContext = context.getApplicationContext();
        // The stored last position from the track store is preferred, and the holder's last
        // location is used only when that is null.
        LatLng lastLatLng = ActiveTrackStore.getLastLatLng(applicationContext);
        if (lastLatLng == null) {
            Location location = locationHolder.getState().lastLocation;
            if (location != null) {
                latLng = new LatLng(location.getLatitude(), location.getLongitude());
            }
            // A toast with the short duration 0 tells the user the position is unknown, and no
            // marker id is produced.
            if (latLng == null) {
                Toast.makeText(context, com.ralbemex.ralbemex.R.string.msg_current_position_not_determined, 0).show();
                return;
            }
            lastLatLng = latLng;
        }
        // formatLatLng can return null, and in that case the store's processName keeps its old
        // value and nothing is logged.
        String strInvokeWithLatLng = CrashFileStore.formatLatLng(crashFileStore, lastLatLng);
        if (strInvokeWithLatLng != null) {
            crashFileStore.processName = strInvokeWithLatLng;
            CallbackRegistry.EMPTY_ENTRY.logDebug("newMarkerId: %s", strInvokeWithLatLng);
        }
    }
}
