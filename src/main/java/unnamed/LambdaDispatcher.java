/*
 * Implements a two-argument function whose behaviour is picked by kind. invoke casts target and
 * both arguments to the types that kind expects, so a mismatched pairing fails with
 * ClassCastException. Several kinds are composable bodies that take a Composer and its changed
 * flags. The others launch a gesture task, order rects, fold modifier elements, record forgotten
 * slot values, collect snapshot changes, check the coroutine context during flow emission, merge
 * pending change notifications or compute a vertical position. Kind 13 guards shared state with
 * loop.lock, and kind 15 guards it with compare-and-set on an AtomicReference.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.ui.input.pointer.PointerInputChange;
import android.graphics.RectF;

import java.util.Collection;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.ChildHandle;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.internal.ScopeCoroutine;

public final class LambdaDispatcher implements Function2 {

    /**
     * Any value outside 0 to 15 falls to the default branch.
     */
    public final byte kind;

    public final Object target;

    public LambdaDispatcher(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Object result = null;
        switch (this.kind) {
            case 0: {
                ContentSlot slot = (ContentSlot) this.target;
                Composer composer = (Composer) object;
                int changed = (Integer) object2;
                // The composer may skip only when the low two bits of changed equal 2. Changed 2
                // passes false, which lets it skip to the group end, while changed 0 or 1 passes
                // true.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    slot.render(0, composer);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                GestureTarget gestureTarget = (GestureTarget) this.target;
                float x = (Float) object;
                float y = (Float) object2;
                // launch returns at once, so TRUE is reported before the gesture task has run.
                CoroutineBuilders.launch(gestureTarget.getScope(), null, null, new GestureTask(gestureTarget, x, y, null), 3);
                return Boolean.TRUE;
            }
            case 2: {
                RectComparator comparator = (RectComparator) this.target;
                RectF left = (RectF) object;
                RectF right = (RectF) object2;
                // Both RectF values are converted before comparing, and the comparator's int is
                // returned boxed.
                return comparator.compare(UiHelpers.toRect(left), UiHelpers.toRect(right));
            }
            case 3: {
                ActionHandler2 modifier = (ActionHandler2) this.target;
                Composer composer = (Composer) object;
                // This kind runs no skip check: it always draws, with flags computed from 1.
                DrawUtils.draw(modifier, composer, Flags.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 4: {
                BaseComposeView content = (BaseComposeView) this.target;
                Composer composer = (Composer) object;
                // The content is always recomposed here, with no shouldExecute test.
                content.composeContent(Flags.updateChangedFlags(1), composer);
                return Unit.INSTANCE;
            }
            case 5: {
                Composer composer = (Composer) this.target;
                ActionHandler2 accumulated = (ActionHandler2) object;
                ActionHandler2 element = (ActionHandler2) object2;
                // Acts as a fold step. A composed element is first expanded by calling its
                // three-argument factory on the empty modifier and materializing the result, and
                // only then is it appended to the accumulated chain.
                if (element instanceof BaseHost.ComposedElement) {
                    Function3 factory = ((BaseHost.ComposedElement) element).factory;
                    // The arity check runs before the factory is invoked with three arguments.
                    Closer.checkArity(3, factory);
                    element = BaseHost.materialize(composer, (ActionHandler2) factory.invoke(EmptyModifier.INSTANCE, composer, 0));
                }
                return accumulated.then(element);
            }
            case 6: {
                CompositionImpl tracker = (CompositionImpl) this.target;
                if (object2 instanceof LifecycleCallback) {
                    LifecycleCallback callback = (LifecycleCallback) object2;
                    // The set of forgotten callbacks is created lazily on first use. Each callback
                    // goes both into that set and onto the forgotten list, so the two stay in
                    // step.
                    ObjectSet pendingSet = (ObjectSet) tracker.forgottenTracker;
                    if (pendingSet == null) {
                        ObjectSet empty = EmptyResultHolder.EMPTY;
                        pendingSet = new ObjectSet();
                        tracker.forgottenTracker = pendingSet;
                    }
                    pendingSet.add(callback);
                    ((ObjectArrayList) tracker.forgottenObjects).add(callback);
                }
                // A single value can match several of these checks; each check that matches runs,
                // in this order.
                if (object2 instanceof Slot2) {
                    tracker.recordScopeUse((Slot2) object2);
                }
                if (object2 instanceof Releasable) {
                    ((Releasable) object2).release();
                }
                return Unit.INSTANCE;
            }
            case 7: {
                PanelState state = (PanelState) this.target;
                Composer composer = (Composer) object;
                Panels.render(state, composer, Flags.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 8: {
                Composer composer = (Composer) object;
                int changed = (Integer) object2;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    throw null;
                }
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            case 9: {
                ContentSlot content = (ContentSlot) this.target;
                Composer composer = (Composer) object;
                content.render(Flags.updateChangedFlags(1), composer);
                return Unit.INSTANCE;
            }
            case 10: {
                List contents = (List) this.target;
                Composer composer = (Composer) object;
                int changed = (Integer) object2;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Builds one layout node per content lambda. Each node gets the current
                    // composite key hash and then runs its lambda with flags 0.
                    int size = contents.size();
                    for (int i = 0; i < size; i++) {
                        Function2 content = (Function2) contents.get(i);
                        int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                        Function0 constructor = NodeFactories.CONSTRUCTOR;
                        // startReusableNode must come before createNode or useNode. A new node is
                        // created only while inserting; otherwise the existing one is reused.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.update(composer, keyHash, NodeSetters.SET_KEY_HASH);
                        content.invoke(composer, 0);
                        // endNode comes after the content call so that anything the lambda emits
                        // lands inside this node.
                        composer.endNode();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 11: {
                SectionModel model = (SectionModel) this.target;
                Composer composer = (Composer) object;
                UiHelpers.renderSection(model, composer, Flags.updateChangedFlags(7));
                return Unit.INSTANCE;
            }
            case 12: {
                OffsetReceiver receiver = (OffsetReceiver) this.target;
                PointerInputChange scope = (PointerInputChange) object;
                // Only the packed offset reaches the receiver; the pointer change is not
                // forwarded.
                receiver.accept(((PackedOffset) object2).packedValue);
                return Unit.INSTANCE;
            }
            case 13: {
                RecomposeLoop loop = (RecomposeLoop) this.target;
                Set changedSet = (Set) object;
                StateSnapshot snapshot = (StateSnapshot) object2;
                // Changes are recorded only while the loop's state compares at or above Idle.
                // Otherwise they are dropped, and no waiter is taken.
                synchronized (loop.lock) {
                    if (((WorkerState) loop.stateFlow.getValue()).compareTo(WorkerState.Idle) >= 0) {
                        ObjectSet invalidations = loop.invalidations;
                        if (changedSet instanceof SwitchHolder) {
                            ObjectSet backing = ((SwitchHolder) changedSet).set;
                            Object[] elements = backing.elements;
                            long[] metadata = backing.metadata;
                            // walk the control words, eight slot bytes each; a byte below 0x80 marks a filled slot
                            int lastIndex = metadata.length - 2;
                            if (lastIndex >= 0) {
                                int index = 0;
                                while (true) {
                                    long slots = metadata[index];
                                    if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                                        // Every word before lastIndex yields 8 slots and the word
                                        // at lastIndex yields 7. With a metadata length of 3,
                                        // lastIndex is 1, word 0 reads elements 0 to 7, and word 1
                                        // reads elements 8 to 14.
                                        int count = 8 - (~(index - lastIndex) >>> 31);
                                        for (int j = 0; j < count; j++) {
                                            if ((0xffL & slots) < 128L) {
                                                Object element = elements[(index << 3) + j];
                                                // Flagged elements are kept only when they carry
                                                // flag 1; elements that are not Flagged are always
                                                // kept.
                                                if (!(element instanceof Flagged) || ((Flagged) element).hasFlag(1)) {
                                                    invalidations.add(element);
                                                }
                                            }
                                            slots >>= 8;
                                        }
                                        // A count below 8 happens only at lastIndex, so the walk
                                        // ends after that word.
                                        if (count != 8) {
                                            break;
                                        }
                                    }
                                    if (index == lastIndex) {
                                        break;
                                    }
                                    index++;
                                }
                            }
                        } else {
                            // For a plain Set, the same flag filter runs over its iterator.
                            for (Object element : changedSet) {
                                if (element instanceof Flagged && !((Flagged) element).hasFlag(1)) {
                                    continue;
                                }
                                invalidations.add(element);
                            }
                        }
                        result = loop.takeWaiter();
                    }
                }
                // The waiter is resumed after leaving the synchronized block, so its continuation
                // never runs while loop.lock is held.
                if (result != null) {
                    Unit unit = Unit.INSTANCE;
                    ((Continuation) result).resumeWith(unit);
                }
                return Unit.INSTANCE;
            }
            case 14: {
                CheckedCollector collector = (CheckedCollector) this.target;
                int count = (Integer) object;
                CoroutineContext.Element element = (CoroutineContext.Element) object2;
                CoroutineContext.Key key = element.getKey();
                // Acts as a fold over the emitter's context elements, comparing each one with the
                // collector's element under the same key.
                CoroutineContext.Element collected = collector.collectContext.get(key);
                // For the job key, the walk climbs from the emitting job through ScopeCoroutine
                // parents until it reaches the expected job, a job that is not a ScopeCoroutine,
                // or a missing parent handle.
                if (key == RealmTransport.STRING_TAG) {
                    Job expected = (Job) collected;
                    Job current = (Job) element;
                    while (true) {
                        if (current == null) {
                            break;
                        }
                        if (current == expected || !(current instanceof ScopeCoroutine)) {
                            break;
                        }
                        ScopeCoroutine scope = (ScopeCoroutine) current;
                        // The parent handle is read with a volatile Unsafe load at the recorded
                        // field offset.
                        ChildHandle handle = (ChildHandle) UnsafeAccess.UNSAFE.getObjectVolatile(scope, JobOffsets.PARENT_HANDLE);
                        if (handle != null) {
                            current = handle.getParent();
                            continue;
                        }
                        current = null;
                    }
                    // A walk that ends anywhere but the expected job throws, so emission from
                    // another coroutine is rejected.
                    if (current != expected) {
                        Errors.throwIllegalState("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of ",
                                current, ", expected child of ", expected,
                                ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'");
                        return result;
                    }
                    // A null expected job matches only a null walk result and adds nothing to the
                    // count.
                    if (expected != null) {
                        count++;
                    }
                } else if (element != collected) {
                    // A differing element forces the count negative. Later increments keep it
                    // negative: MIN_VALUE plus two matches is still −2147483646.
                    count = Integer.MIN_VALUE;
                } else {
                    count++;
                }
                result = count;
                return result;
            }
            case 15: {
                LazyHolder3 notifier = (LazyHolder3) this.target;
                Set changedSet = (Set) object;
                StateSnapshot snapshot = (StateSnapshot) object2;
                AtomicReference pending = (AtomicReference) notifier.pending;
                // Merges the changed set into pending. Null becomes the set itself, a Set becomes
                // a two-element list, and a List gains the set at its end; any other content
                // fails.
                retry:
                while (true) {
                    Object current = pending.get();
                    Collection updated;
                    if (current == null) {
                        updated = (Collection) changedSet;
                    } else if (current instanceof Set) {
                        updated = Helpers.listOfAll(new Set[]{(Set) current, changedSet});
                    } else {
                        if (!(current instanceof List)) {
                            RuntimeErrors.fail("Unexpected notification");
                            Unreachable.fail();
                            return result;
                        }
                        updated = ListUtils.plus((Collection) current, Helpers.listOfOne(changedSet));
                    }
                    // If pending has moved on since it was read, the merge is rebuilt from the new
                    // value. The compare-and-set is only retried while pending still holds the
                    // value that was read.
                    while (!pending.compareAndSet(current, updated)) {
                        if (pending.get() != current) {
                            continue retry;
                        }
                    }
                    // The scheduler gets a task only when hasPending returns true.
                    if (notifier.hasPending()) {
                        ((Function1) notifier.scheduler).invoke(new DispatchTask3(notifier, (byte) 9));
                    }
                    result = Unit.INSTANCE;
                    return result;
                }
            }
            default: {
                VerticalBias mapper = (VerticalBias) this.target;
                PackedSize size = (PackedSize) object;
                LayoutDirection side = (LayoutDirection) object2;
                // Only the low 32 bits of the packed size are passed, as the second argument. The
                // result is masked into the low word, so −1 becomes 0xffffffff with a zero high
                // word.
                long packed = mapper.computePosition(0, (int) (size.packed & 0xffffffffL)) & 0xffffffffL;
                return new PackedOffset(packed);
            }
        }
    }

    public LambdaDispatcher(Object target, int marker, byte kind) {
        this.kind = kind;
        this.target = target;
    }
}
