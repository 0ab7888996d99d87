/*
 * Implements a two-argument Kotlin function whose body is chosen by the kind byte, with one
 * captured object cast to the type that body expects. Most kinds are Compose content lambdas: they
 * take a Composer and changed flags, either run or skip their body, and return Unit. Other kinds
 * compute values: anchor maps for a draggable sheet, (index, length) text matches, or checked
 * lists for a saver. Two kinds react to sets of changed keys from subscription managers while
 * holding their lock. The rest push new values into a dialog, a queue or a timer.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import android.app.RemoteAction;
import android.view.textclassifier.TextClassification;

import com.ralbemex.ralbemex.journal.JournalActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// One Function2 shared by several call sites; kind selects the body that runs.
public final class Function2Dispatch implements Function2 {
    /**
     * Values 0 through 18 have their own branches; every other value, negative ones included, runs
     * the default trim-dialog branch.
     */
    public final byte kind;
    /**
     * The one object each branch reads; its runtime type must match the cast that branch makes, or
     * invoke fails with ClassCastException.
     */
    public final Object captured;

    public Function2Dispatch(Object target, int flags, byte kind) {
        this.kind = kind;
        this.captured = target;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Scratch values shared by the branches: result stays null when a search or lookup finds
        // nothing, and i starts at 0 as the counter for the list-walking branches.
        ValueConverter3 pending = null;
        Object result = null;
        int i = 0;
        switch (this.kind) {
            case 0: {
                DrawRow item = (DrawRow) this.captured;
                Composer $composer = (Composer) obj;
                int $changed = (Integer) obj2;
                // The body runs unless the low two bits of $changed equal 2, and bit 0 is passed
                // to shouldExecute as its second argument. A skipped call must call skipToGroupEnd
                // so the composer keeps the slots this group already wrote.
                if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
                    // The test tag is the id appended to draw_thumbnail_, so an item with id 42
                    // gets the tag draw_thumbnail_42.
                    DrawThumbnails.writeKey(item, TestTagElement.testTag(PaddingPresets.BOTH_FILL, "draw_thumbnail_".concat(item.id)), $composer, 0);
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                TrackRowUi item2 = (TrackRowUi) this.captured;
                Composer $composer2 = (Composer) obj;
                int $changed2 = (Integer) obj2;
                if ($composer2.shouldExecute(($changed2 & 3) != 2, $changed2 & 1)) {
                    // Same skip rule as kind 0, but the tag is built from track_thumbnail_ and
                    // rowId, so rowId abc gives track_thumbnail_abc.
                    CacheUtils.MapIconComposable(item2, TestTagElement.testTag(PaddingPresets.BOTH_FILL, "track_thumbnail_".concat(item2.rowId)), $composer2, 0);
                } else {
                    $composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                ContentHolder holder = (ContentHolder) this.captured;
                Composer $composer3 = (Composer) obj;
                // The text is read inside a replace group, so the start and end calls must stay
                // paired. obj2 is ignored and the holder's text is returned unchanged.
                $composer3.startReplaceGroup(666084174);
                String it = holder.text;
                $composer3.endReplaceGroup();
                return it;
            }
            case 3: {
                DialogContentLayout dialogContentLayout = (DialogContentLayout) this.captured;
                Composer $composer4 = (Composer) obj;
                // Forwards to the captured layout's content with updateChangedFlags(1) rather than
                // the incoming obj2, so the inner call gets the same flags on every invocation.
                dialogContentLayout.content(Flags.updateChangedFlags(1), $composer4);
                return Unit.INSTANCE;
            }
            case 4: {
                JournalActivity this$0 = (JournalActivity) this.captured;
                Composer $composer5 = (Composer) obj;
                int $changed7 = (Integer) obj2;
                int stable = JournalActivity.DEFAULT_INDEX;
                if ($composer5.shouldExecute(($changed7 & 3) != 2, $changed7 & 1)) {
                    // These four inputs become the keys of the collection effect below; if any key
                    // instance changes between compositions, a new effect object is stored.
                    Object[] input$iv$iv = new Object[4];
                    StateFlowWrapper uiState = this$0.getJournalViewModel().uiState;
                    androidx.lifecycle.LifecycleOwner owner = (androidx.lifecycle.LifecycleOwner) $composer5.consume(androidx.lifecycle.compose.LocalLifecycleOwnerKt.getLocalLifecycleOwner());
                    LifecycleState minActiveState$iv$iv = LifecycleState.STARTED;
                    EmptyContext context$iv = EmptyContext.INSTANCE;
                    MutableState stateFlow = uiState.delegate;
                    input$iv$iv[0] = uiState;
                    Object initialValue = stateFlow.getValue();
                    androidx.lifecycle.Lifecycle ownerState = owner.getLifecycle();
                    input$iv$iv[1] = ownerState;
                    input$iv$iv[2] = minActiveState$iv$iv;
                    input$iv$iv[3] = context$iv;
                    Object empty = Composer.Companion.getEmpty();
                    // The producer is rebuilt when the lifecycle, the context or the uiState
                    // instance changes; otherwise the value already remembered is reused.
                    boolean invalid = $composer5.changed(ownerState) | $composer5.changed(3) | $composer5.changed(context$iv)
                            | $composer5.changed(uiState);
                    // Each rememberedValue call reads the next slot, so the producer, state,
                    // wrapper and effect must be remembered in this same order on every
                    // composition.
                    Object key$iv$iv = $composer5.rememberedValue();
                    if (invalid || key$iv$iv == empty) {
                        // At run time the producer receives a scope and a continuation and passes
                        // them to MarkerPhotoCoroutine.relayEvents, together with the captured
                        // lifecycle, the minimum state, the context and the flow.
                        Function2<Object, Object, Object> producer = (scope, continuation) -> new MarkerPhotoCoroutine().relayEvents((ValueDelegate) scope, ownerState, minActiveState$iv$iv, context$iv, uiState, (kotlin.coroutines.Continuation) continuation);
                        $composer5.updateRememberedValue(producer);
                        key$iv$iv = producer;
                    }
                    Function2 function2 = (Function2) key$iv$iv;
                    Object state$iv$iv = $composer5.rememberedValue();
                    if (state$iv$iv == empty) {
                        state$iv$iv = SnapshotStates.stateOf(initialValue);
                        $composer5.updateRememberedValue(state$iv$iv);
                    }
                    SettableValue todoState = (SettableValue) state$iv$iv;
                    Object[] copyOf = Arrays.copyOf(input$iv$iv, 4);
                    boolean wrapperChanged = $composer5.changed(function2);
                    Object coroutineWrapper = $composer5.rememberedValue();
                    if (wrapperChanged || coroutineWrapper == empty) {
                        coroutineWrapper = new CoroutineBody(function2, todoState, null, (byte) 17);
                        $composer5.updateRememberedValue(coroutineWrapper);
                    }
                    Function2 coroutineWrapper2 = (Function2) coroutineWrapper;
                    kotlin.coroutines.CoroutineContext effectCoroutineContext = $composer5.getApplyCoroutineContext();
                    Object[] keys = Arrays.copyOf(copyOf, copyOf.length);
                    // The effect counts as dirty if the number of keys changed or any key instance
                    // changed. A dirty or empty slot stores a fresh ScopedJobContext on the
                    // composer's apply coroutine context.
                    boolean contains = $composer5.changed(keys.length);
                    for (Object key : keys) {
                        contains |= $composer5.changedInstance(key);
                    }
                    Object launched = $composer5.rememberedValue();
                    if (contains || launched == empty) {
                        $composer5.updateRememberedValue(new ScopedJobContext(effectCoroutineContext, coroutineWrapper2));
                    }
                    JournalScreens.JournalScreen(false, false,
                            ByteUtils.rememberState(1981196912, new JournalLambda(this$0, todoState, (byte) 7), $composer5),
                            $composer5, 384);
                } else {
                    $composer5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                JournalDialog renameState = (JournalDialog) this.captured;
                Composer $composer6 = (Composer) obj;
                int $changed8 = (Integer) obj2;
                if ($composer6.shouldExecute(($changed8 & 3) != 2 ? true : i != 0, $changed8 & 1)) {
                    // The captured dialog is cast to RenameRequest, so it must be one. The TRACKS
                    // tab picks the track rename title, and every other tab picks the draw rename
                    // title.
                    ContentBuilder.Text(Hashing.stringResource(((RenameRequest) renameState).tab == Tab.TRACKS
                            ? com.ralbemex.ralbemex.R.string.rename_track_title
                            : com.ralbemex.ralbemex.R.string.rename_draw_title, $composer6), null, 0L, 0L, 0L, null, 0L, 0,
                            false, 0, 0, null, $composer6, 0, 0, 262142);
                } else {
                    $composer6.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                Function2 this_with = (Function2) this.captured;
                SaveableEntry scope = (SaveableEntry) obj;
                // Runs the captured restore function, then checks each non-null element against
                // the scope's saver registry; when there is no registry, nothing is checked. For
                // example, [a, null, b], where the registry lacks only b, throws "item at index 2
                // can't be saved: b".
                List restored = (List) this_with.invoke(scope, obj2);
                int size = restored.size();
                for (; i < size; i++) {
                    Object item$iv = restored.get(i);
                    if (item$iv != null) {
                        KeyValueStore registry = scope.saver;
                        if (registry != null && !registry.contains(item$iv)) {
                            throw new IllegalArgumentException(("item at index " + i + " can't be saved: " + item$iv).toString());
                        }
                    }
                }
                // An empty list comes back as null, and a non-empty one is copied into a new
                // ArrayList.
                return !restored.isEmpty() ? new ArrayList<>(restored) : result;
            }
            case 7: {
                MarkerRowUi item3 = (MarkerRowUi) this.captured;
                Composer $composer7 = (Composer) obj;
                int $changed9 = (Integer) obj2;
                if ($composer7.shouldExecute(($changed9 & 3) != 2, $changed9 & 1)) {
                    EmptyModifier modifier = EmptyModifier.INSTANCE;
                    // The container modifier combines uniform padding of 52, a clip to the default
                    // rounded shape, and the current scheme's surfaceContainer colour with the
                    // RECTANGLE shape.
                    ActionHandler2 modifier2 = JobFactory.applyModifier(
                            ClipModifiers.clip(PaddingPresets.paddingUniform(modifier, 52.0F), RoundedCornerShapes.defaultShape),
                            ((ColorScheme) $composer7.consume(PaletteLocal.KEY)).surfaceContainer,
                            OutlineShape.RECTANGLE);
                    MeasurePolicy measurePolicy = DrawUtils.measurePolicy(RealmTransport.CENTER, false);
                    int hash$iv$iv = Long.hashCode($composer7.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap localMap$iv = $composer7.getCurrentCompositionLocalMap();
                    ActionHandler2 modifier4 = BaseHost.materialize($composer7, modifier2);
                    ConfigDefaults.DEFAULT_POLICY.getClass();
                    kotlin.jvm.functions.Function0 factory$iv$iv = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                    // Emits one layout node. A new node is created only while inserting, otherwise
                    // the existing node is reused, and startReusableNode needs the matching
                    // endNode below.
                    $composer7.startReusableNode();
                    if ($composer7.getInserting()) {
                        $composer7.createNode(factory$iv$iv);
                    } else {
                        $composer7.useNode();
                    }
                    // The measure policy, composition locals and key hash are written to the node
                    // before the modifier, which was materialized from this composer above.
                    PlatformUtils.getOrPut($composer7, measurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
                    PlatformUtils.getOrPut($composer7, localMap$iv, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    PlatformUtils.getOrPut($composer7, hash$iv$iv, androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash());
                    PlatformUtils.emitUnit($composer7);
                    PlatformUtils.getOrPut($composer7, modifier4, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier());
                    // The child shows the item's iconRes painter with the map_icon string, padded
                    // by 28 inside the container.
                    ComposeParcelUtils.TaggedText(PainterResources.painterResource(item3.iconRes, $composer7),
                            Hashing.stringResource(com.ralbemex.ralbemex.R.string.map_icon, $composer7),
                            PaddingPresets.paddingUniform(modifier, 28.0F), null, null, 0.0F, $composer7, 392, 120);
                    $composer7.endNode();
                } else {
                    $composer7.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 8: {
                ComposeHostView composeHostView = (ComposeHostView) this.captured;
                Composer $composer8 = (Composer) obj;
                composeHostView.content(Flags.updateChangedFlags(1), $composer8);
                return Unit.INSTANCE;
            }
            case 9: {
                BottomSheetState partiallyExpanded = BottomSheetState.PartiallyExpanded;
                BottomSheetState expanded = BottomSheetState.Expanded;
                DraggableSheetController controller = (DraggableSheetController) this.captured;
                PackedSize sheetSize = (PackedSize) obj;
                // Each state is anchored to a float derived from the constraint's max height. With
                // sheetHeight 1000 and content height 700, the anchors are Hidden 1000,
                // partiallyExpanded 500 (since 700 exceeds half) and expanded 300. With content
                // height 300, only Hidden 1000 and expanded 700 exist; with content height 0, only
                // Hidden remains.
                float sheetHeight = PackedConstraints.maxHeight(((PackedConstraints) obj2).packedValue);
                // The LinkedHashMap keeps the anchors in insertion order when they are handed to
                // AnchorMap.
                Map $this$run = new LinkedHashMap<>();
                BottomSheetState hidden = BottomSheetState.Hidden;
                $this$run.put(hidden, sheetHeight);
                // The content height is the low 32 bits of the packed size.
                float contentHeight = (int) (sheetSize.packed & 0xffffffffL);
                float halfHeight = sheetHeight / 2.0F;
                if (contentHeight > halfHeight) {
                    $this$run.put(partiallyExpanded, halfHeight);
                }
                int contentHeightPx = (int) (sheetSize.packed & 0xffffffffL);
                if (contentHeightPx != 0) {
                    // max clamps the anchor to 0 when the content is taller than the sheet, so
                    // content 1200 in a sheet of 1000 gives 0.
                    $this$run.put(expanded, Math.max(0.0F, sheetHeight - contentHeightPx));
                }
                AnchorMap anchors = new AnchorMap($this$run);
                // The ordinal of the current target picks the fallback. Ordinal 0 maps to hidden.
                // Ordinal 1 keeps expanded if it exists, otherwise hidden. Ordinal 2 prefers
                // partiallyExpanded, then expanded, then hidden.
                int ordinal = ((BottomSheetState) ((ObservableValue) controller.draggableState.targetValueState).getValue()).ordinal();
                // Keep the current target if it is still an anchor, otherwise fall back to a smaller one
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            // Any other ordinal reports an unhandled when branch, and invoke
                            // returns null.
                            Errors.noWhenBranch();
                            return result;
                        }
                        if (!$this$run.containsKey(partiallyExpanded)) {
                            if ($this$run.containsKey(expanded)) {
                                partiallyExpanded = expanded;
                            } else {
                                partiallyExpanded = hidden;
                            }
                        }
                        expanded = partiallyExpanded;
                    } else if (!$this$run.containsKey(expanded)) {
                        expanded = hidden;
                    }
                } else {
                    expanded = hidden;
                }
                // The pair holds the new anchors and the target to settle on; at this point the
                // expanded variable holds that target.
                result = new ValuePair(anchors, expanded);
                return result;
            }
            case 10: {
                SubscriptionManager this$03 = (SubscriptionManager) this.captured;
                Set changedKeys = (Set) obj;
                kotlin.jvm.internal.Ref.ObjectRef holder = new kotlin.jvm.internal.Ref.ObjectRef();
                // The subscriptions are read and the listeners are called while lock is held, so
                // the listeners run under it.
                synchronized (this$03.lock) {
                    MapIteratorContext subscriptions = this$03.subscriptions;
                    // The visitor gets changedKeys, the manager and holder; whatever it stores in
                    // holder.element is read below as the list of listeners.
                    Function1Dispatch visitor = new Function1Dispatch(changedKeys, this$03, holder, (byte) 6);
                    PlatformUtils.checkFunctionArity(1, visitor);
                    Object[] objArr = subscriptions.keys;
                    long[] metadata = subscriptions.metadata;
                    // metadata holds one control byte per slot, eight per long, and capacity is
                    // the index of the last group walked. If metadata has fewer than two words,
                    // capacity is negative and the walk is skipped.
                    int capacity = metadata.length - 2;
                    // Walk the metadata words group by group and visit every occupied slot
                    if (capacity >= 0) {
                        int group = 0;
                        while (true) {
                            long slot$iv = metadata[group];
                            // If every byte has its high bit set, none of them is below 128, so
                            // the group is passed over without checking each slot.
                            if ((~slot$iv << 7 & slot$iv & 0x8080808080808080L) != -9187201950435737472L) {
                                // Every group before the last gets eight slots and the last gets
                                // seven: with capacity 1, group 0 gives 8 - 0 and group 1 gives 8
                                // - 1.
                                int bitCount$iv = 8 - (~(group - capacity) >>> 31);
                                for (int j = 0; j < bitCount$iv; j++) {
                                    // A control byte below 128 selects the slot, whose key is at
                                    // group * 8 + j; group 1 with j 2, for example, reads
                                    // keys[10].
                                    if ((slot$iv & 0xffL) < 128L) {
                                        visitor.invoke(objArr[(group << 3) + j]);
                                    }
                                    slot$iv >>= 8;
                                }
                                // Fewer than eight slots marks the last group, so the walk ends
                                // here.
                                if (bitCount$iv != 8) {
                                    break;
                                }
                            }
                            if (group == capacity) {
                                break;
                            }
                            group++;
                        }
                    }
                    // A null list means the visitor stored nothing and no listener runs; otherwise
                    // each listener is called with Unit, in list order.
                    List listeners = (List) holder.element;
                    if (listeners != null) {
                        int size = listeners.size();
                        for (; i < size; i++) {
                            ((ValueConverter3) listeners.get(i)).convert(Unit.INSTANCE);
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 11: {
                MediaQueue this_apply = (MediaQueue) this.captured;
                // obj is ignored. The index of the obj2 value is looked up, and that position is
                // removed from queue.
                int updatedId = this_apply.indexOf((Integer) obj2);
                this_apply.queue.remove(updatedId);
                return Unit.INSTANCE;
            }
            case 12: {
                AbstractComposeView scrollingComposeView = (AbstractComposeView) this.captured;
                Composer $composer9 = (Composer) obj;
                scrollingComposeView.content(Flags.updateChangedFlags(1), $composer9);
                return Unit.INSTANCE;
            }
            case 13: {
                DebounceTimer this$05 = (DebounceTimer) this.captured;
                DelaySpec change = (DelaySpec) obj;
                PackedOffset newValue = (PackedOffset) obj2;
                // The change is consumed before the new packed offset is stored in value.
                change.consume();
                this$05.value = newValue.packedValue;
                return Unit.INSTANCE;
            }
            case 14: {
                SingleSubscriptionFlowManager this$06 = (SingleSubscriptionFlowManager) this.captured;
                Set changedKeys = (Set) obj;
                synchronized (this$06.lock) {
                    // Without a pending snapshot, only the current value is checked against
                    // changedKeys.
                    ObjectSet pendingSnapshot = this$06.pendingSnapshot;
                    if (pendingSnapshot == null) {
                        if (CollectionUtils.contains((Iterable) changedKeys, this$06.currentValue)) {
                            pending = this$06.currentSubscription;
                            result = pending;
                        }
                    } else {
                        Object[] objArr2 = pendingSnapshot.keys;
                        long[] metadata2 = pendingSnapshot.metadata;
                        int capacity2 = metadata2.length - 2;
                        // Stop at the first occupied slot whose key was changed
                        if (capacity2 >= 0) {
                            int group = 0;
                            scan:
                            while (true) {
                                long slot$iv2 = metadata2[group];
                                if ((~slot$iv2 << 7 & slot$iv2 & 0x8080808080808080L) != -9187201950435737472L) {
                                    int bitCount$iv2 = 8 - (~(group - capacity2) >>> 31);
                                    for (int j = 0; j < bitCount$iv2; j++) {
                                        // The first selected slot whose key is in changedKeys
                                        // takes currentSubscription and exits both loops.
                                        if ((slot$iv2 & 0xffL) < 128L && changedKeys.contains(objArr2[(group << 3) + j])) {
                                            pending = this$06.currentSubscription;
                                            result = pending;
                                            break scan;
                                        }
                                        slot$iv2 >>= 8;
                                    }
                                    if (bitCount$iv2 != 8) {
                                        break;
                                    }
                                }
                                if (group == capacity2) {
                                    break;
                                }
                                group++;
                            }
                        }
                    }
                }
                // convert runs after the synchronized block, so the subscription is notified
                // without holding lock. A null currentSubscription leaves result null, and then
                // nothing is called.
                if (result != null) {
                    pending.convert(Unit.INSTANCE);
                }
                return Unit.INSTANCE;
            }
            case 15: {
                char[] chars = (char[]) this.captured;
                CharSequence sequence = (CharSequence) obj;
                int startIndex = (Integer) obj2;
                // Finds the earliest index at or after startIndex that holds any of the captured
                // chars. A hit gives (index, 1) because one char matched; a miss returns null.
                int index = StringUtils.indexOfAny(sequence, chars, startIndex, false);
                if (index >= 0) {
                    result = new ValuePair(index, 1);
                }
                return result;
            }
            case 16: {
                List strings = (List) this.captured;
                CharSequence sequence = (CharSequence) obj;
                int startIndex = (Integer) obj2;
                ValuePair found;
                // Find the first of the strings that occurs at or after the start index
                search:
                {
                    // A single string takes the direct indexOfString path, while an empty or
                    // multi-string list is scanned position by position.
                    if (strings.size() == 1) {
                        String string = (String) CollectionUtils.single(strings);
                        int index = StringUtils.indexOfString(sequence, string, startIndex, false, 4);
                        if (index >= 0) {
                            found = new ValuePair(index, string);
                        } else {
                            found = null;
                        }
                    } else {
                        Object emptyRange = IntRange.EMPTY;
                        // A negative start is clamped to 0; a start past the progression's last
                        // position finds nothing and returns null.
                        if (startIndex < 0) {
                            startIndex = 0;
                        }
                        int length = sequence.length();
                        IntProgressionBase progression = new IntRange(startIndex, length, 1);
                        int step = progression.step;
                        int lastIndex = progression.last;
                        // Strings are compared with String.regionMatches and other sequences with
                        // StringUtils.regionMatchesAt; otherwise the two loops are identical.
                        if (sequence instanceof String) {
                            if (step > 0 && startIndex <= lastIndex || step < 0 && lastIndex <= startIndex) {
                                while (true) {
                                    // At each position the strings are tried in list order and the
                                    // first match wins, even if a later string is longer. With [a,
                                    // ab] in xab from 0, position 1 matches a, giving (1, 1). An
                                    // empty list never matches.
                                    Iterator iterator = strings.iterator();
                                    Object item;
                                    String candidate;
                                    do {
                                        if (!iterator.hasNext()) {
                                            item = null;
                                            break;
                                        }
                                        item = iterator.next();
                                        candidate = (String) item;
                                    } while (!candidate.regionMatches(0, (String) sequence, startIndex, candidate.length()));
                                    String match = (String) item;
                                    if (match != null) {
                                        found = new ValuePair(startIndex, match);
                                        break search;
                                    }
                                    if (startIndex == lastIndex) {
                                        break;
                                    }
                                    startIndex += step;
                                }
                                found = null;
                            } else {
                                found = null;
                            }
                        } else if (step > 0 && startIndex <= lastIndex || step < 0 && lastIndex <= startIndex) {
                            while (true) {
                                Iterator iterator = strings.iterator();
                                Object item;
                                String candidate;
                                do {
                                    if (!iterator.hasNext()) {
                                        item = null;
                                        break;
                                    }
                                    item = iterator.next();
                                    candidate = (String) item;
                                } while (!StringUtils.regionMatchesAt(candidate, 0, sequence, startIndex, candidate.length(), false));
                                String match = (String) item;
                                if (match != null) {
                                    found = new ValuePair(startIndex, match);
                                    break search;
                                }
                                if (startIndex == lastIndex) {
                                    break;
                                }
                                startIndex += step;
                            }
                            found = null;
                        } else {
                            found = null;
                        }
                    }
                }
                // The matched string is replaced by its length, so callers get (index, length)
                // just as in kind 15.
                if (found != null) {
                    Object first = found.first;
                    Integer matchLength = ((String) found.second).length();
                    result = new ValuePair(first, matchLength);
                }
                return result;
            }
            case 17: {
                TextClassification classification = (TextClassification) this.captured;
                Composer $composer10 = (Composer) obj;
                $composer10.startReplaceGroup(950061013);
                // String.valueOf turns a null label into the text "null" instead of throwing.
                String valueOf = String.valueOf(classification.getLabel());
                $composer10.endReplaceGroup();
                return valueOf;
            }
            case 18: {
                RemoteAction action = (RemoteAction) this.captured;
                Composer $composer11 = (Composer) obj;
                $composer11.startReplaceGroup(-1376593684);
                String title = action.getTitle().toString();
                $composer11.endReplaceGroup();
                return title;
            }
            default: {
                TrackTrimDialog2 this$07 = (TrackTrimDialog2) this.captured;
                TrackTrimSelection selection = (TrackTrimSelection) obj;
                Integer focus = (Integer) obj2;
                // Both fields are set before refreshUi, so the refresh sees the new selection and
                // the new focus together.
                this$07.selection = selection;
                this$07.markerFocus = focus;
                this$07.refreshUi();
                return Unit.INSTANCE;
            }
        }
    }

    public Function2Dispatch(Object captured, byte kind) {
        this.kind = kind;
        this.captured = captured;
    }
}
