/*
 * Groups static helpers that share no state. They cover range checks for text offset mappings and
 * index arguments, hex conversion, a small int max-heap, text slicing around a selection,
 * lifecycle-bound coroutine launching, and two Compose node emitters, one of which may also start
 * background text measurement. The two offset checks are used twice by transformAndValidate:
 * eagerly on a sample of offsets, then on every later call through the mapping it returns.
 * heapPush and heapPop work on the same MutableIntList kept in zero-based array heap order, so one
 * list should only be changed through them. The abstract members leave view lookup, scheduling,
 * dispatch and UTF-8 coding to subclasses.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.view.View;

import androidx.datastore.preferences.protobuf.InvalidProtocolBufferException;

import java.util.ArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public abstract class FlowHelper {

    public static final int[] offsets = {0, 0, 0, 0, 0, 4096, 9216, 21504, 35840, 44032, 53248, 63488, 74752, 87040, 93696, 100864, 104704, 106752, 108928, 113536, 115968, 118528, 119872, 121280, 122016};
    public static final int[] widths = {0, 0, 0, 0, 10, 10, 11, 11, 10, 10, 10, 10, 10, 9, 9, 8, 7, 7, 8, 7, 7, 6, 6, 5, 5};
    public static final byte[] codeDefault = {48, 49, 53, 0};
    public static final byte[] codeExtends = {48, 49, 48, 0};
    public static final byte[] codeFinally = {48, 48, 57, 0};
    public static final byte[] codePackage = {48, 48, 53, 0};
    public static final byte[] codePrivate = {48, 48, 49, 0};
    public static final byte[] codeAbstract = {48, 48, 49, 0};
    public static final byte[] codeContinue = {48, 48, 50, 0};

    public static final ViewRangeTracker emptyTracker = new ViewRangeTracker(0, 0, (byte) 0x03);

    /**
     * Both ends of the range are inclusive, so an offset equal to the length passes; with a
     * transformed length of 5, offset 5 passes and 6 or -1 fails through Errors.illegalState.
     */
    public static final void checkOriginalToTransformed(int transformedOffset, int transformedLength, int originalOffset) {
        if (!(transformedOffset >= 0 && transformedOffset <= transformedLength)) {
            Errors.illegalState(Strings.appendIntsAndStrings(originalOffset, transformedOffset,
                    "OffsetMapping.originalToTransformed returned invalid mapping: ", " -> ",
                    " is not in range of transformed text [0, ").append(transformedLength).append("]").toString());
        }
    }

    /**
     * Mirror of checkOriginalToTransformed, testing a mapped offset against [0, originalLength]
     * and naming the transformed offset it came from in the message.
     */
    public static final void checkTransformedToOriginal(int originalOffset, int originalLength, int transformedOffset) {
        if (!(originalOffset >= 0 && originalOffset <= originalLength)) {
            Errors.illegalState(Strings.appendIntsAndStrings(transformedOffset, originalOffset,
                    "OffsetMapping.transformedToOriginal returned invalid mapping: ", " -> ",
                    " is not in range of original text [0, ").append(originalLength).append("]").toString());
        }
    }

    /**
     * Each byte is masked to 0..255 and written as two lowercase digits, high nibble first, so -1
     * becomes 255 and then "ff". An empty array gives an empty string.
     */
    public static String bytesToHex(byte[] bytes) {
        StringBuilder builder = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            int value = b & 0xff;
            builder.append("0123456789abcdef".charAt(value / 16));
            builder.append("0123456789abcdef".charAt(value % 16));
        }
        return builder.toString();
    }

    /**
     * FontScaleConverters.forScale may return null for the current font scale; the code then falls
     * back to a linear converter built from that same scale.
     */
    public static final DensityWithConverter createDensity(Context context) {
        float fontScale = context.getResources().getConfiguration().fontScale;
        FontScaleConverter converter;
        return new DensityWithConverter(context.getResources().getDisplayMetrics().density, fontScale,
                (converter = FontScaleConverters.forScale(fontScale)) == null ? new LinearFontScaleConverter(fontScale) : converter);
    }

    // Binary search for the entry whose range contains the given index.
    public static final int indexOfKey(int index, ObjectArrayList list) {
        // Entries must be sorted by offset. With offsets 0, 10 and 20 and index 15, the probe at 1
        // holds 10, which is below 15; low moves to 2, and because 15 is below 20 the result is 1.
        // An index of 5 ends at 0 and 25 ends at 2. An empty list skips the loop and returns 0.
        int high = list.size - 1;
        int low = 0;
        while (low < high) {
            int mid = (high - low) / 2 + low;
            Object[] items = list.elements;
            int key = ((SlotEntry) items[mid]).offset;
            if (key == index) {
                return mid;
            }
            if (key >= index) {
                high = mid - 1;
                continue;
            }
            low = mid + 1;
            // low is mid + 1 and mid is below high, so low stays within the list here; if the next
            // entry already starts past the index, the probe's range holds it.
            if (index < ((SlotEntry) items[low]).offset) {
                return mid;
            }
        }
        return low;
    }

    public static final void collectInto(CollectionSource collectionSource, QualifiedName qualifiedName, ArrayList arrayList) {
        collectionSource.addTo(qualifiedName, arrayList);
    }

    /**
     * Character.digit accepts upper- and lowercase digits. An odd length or any non-hex character
     * goes to ArgumentErrors.throwIllegalArgument.
     */
    public static byte[] hexToBytes(String string) {
        if (string.length() % 2 == 0) {
            int length = string.length() / 2;
            byte[] bytes = new byte[length];
            for (int index = 0; index < length; index++) {
                int position = index * 2;
                int highDigit = Character.digit(string.charAt(position), 16);
                int lowDigit = Character.digit(string.charAt(position + 1), 16);
                if (highDigit == -1 || lowDigit == -1) {
                    ArgumentErrors.throwIllegalArgument("input is not hexadecimal");
                    return null;
                }
                // The sum is in 0..255 and the byte cast wraps values above 127; "a1" gives 161,
                // stored as -95.
                bytes[index] = (byte) ((highDigit << 4) + lowDigit);
            }
            return bytes;
        }
        ArgumentErrors.throwIllegalArgument("Expected a string of even length");
        return null;
    }

    public static final StyledText textAfterSelection(Interval2 state, int maxChars) {
        StyledText text = state.annotated;
        long selection = state.selection;
        int start = TextRanges.max(selection);
        int selectionEnd = TextRanges.max(selection);
        // Overflow is detected when both addends share a sign that the sum lacks. With the
        // selection ending at 10 and maxChars of Integer.MAX_VALUE the sum wraps negative, so the
        // text length is used instead.
        int end = selectionEnd + maxChars;
        // On int overflow the end falls back to the text length.
        return text.subSequence(start,
                Math.min(((maxChars ^ end) & (selectionEnd ^ end)) < 0 ? text.text.length() : end, text.text.length()));
    }

    /**
     * An index passes when 0 <= index < size. A negative index is reported first. A non-negative
     * index with a negative size goes to throwIllegalArgument instead of an
     * IndexOutOfBoundsException. An index of 3 with a size of 3 gives "index (3) must be less than
     * size (3)".
     */
    public static void checkElementIndex(int index, int size) {
        if (index >= 0 && index < size) {
            return;
        }
        String message;
        if (index >= 0) {
            if (size < 0) {
                // Capacity is the 15 characters of "negative size: " plus the digits of size.
                int capacity = String.valueOf(size).length() + 15;
                ArgumentErrors.throwIllegalArgument(StringBuilders.build(size, "negative size: ", new StringBuilder(capacity)));
                return;
            }
            message = Helpers.format("%s (%s) must be less than size (%s)", "index", index, size);
        } else {
            message = Helpers.format("%s (%s) must not be negative", "index", index);
        }
        throw new IndexOutOfBoundsException(message);
    }

    /**
     * Emits one reusable layout node with the fixed-height measure policy. The modifier is
     * materialized and the locals are read before the node opens. A new node is created only while
     * the composer is inserting; otherwise the existing one is reused. Policy, locals, modifier
     * and key hash are then set in that order before endNode.
     */
    public static final void emitLayout(androidx.compose.runtime.Composer composer, ActionHandler2 modifier) {
        MeasurePolicy policy = LayoutMeasurePolicy.FIXED_HEIGHT;
        int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
        ActionHandler2 materialized = BaseHost.materializeModifier(composer, modifier);
        androidx.compose.runtime.CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(NodeFactories.uiNodeFactory);
        } else {
            composer.useNode();
        }
        NodeUpdater.set(composer, policy, NodeSetters.setMeasurePolicy);
        NodeUpdater.set(composer, locals, NodeSetters.setLocals);
        NodeUpdater.reconcile(composer);
        NodeUpdater.set(composer, materialized, NodeSetters.setModifier);
        NodeUpdater.set(composer, keyHash, NodeSetters.setCompositeKeyHash);
        composer.endNode();
    }

    public static final StyledText textBeforeSelection(Interval2 state, int maxChars) {
        StyledText text = state.annotated;
        long selection = state.selection;
        int start = TextRanges.min(selection);
        // Subtraction overflows only when start and maxChars differ in sign and begin's sign
        // differs from start's, which is what the test checks. A plain negative begin is clamped
        // by Math.max instead; start 3 with maxChars 10 gives -7, so the slice runs from 0 to 3.
        int begin = start - maxChars;
        // On int overflow the start falls back to zero.
        return text.subSequence(Math.max(0, ((start ^ begin) & (maxChars ^ start)) < 0 ? 0 : begin), TextRanges.min(selection));
    }

    /**
     * Valid when 0 <= start <= end <= size. The message blames start when it lies outside [0,
     * size], then end when it lies outside [0, size], and otherwise reports end below start. Start
     * 4, end 2 and size 5 give the end-before-start text.
     */
    public static void checkPositionIndexes(int start, int end, int size) {
        if (start < 0 || end < start || end > size) {
            throw new IndexOutOfBoundsException(start >= 0 && start <= size
                    ? end >= 0 && end <= size
                    ? Helpers.format("end index (%s) must not be less than start index (%s)", Integer.valueOf(end),
                    Integer.valueOf(start)) : positionIndexMessage(end, size, "end index") : positionIndexMessage(start, size, "start index"));
        }
    }

    public static final void invalidateLayout(LayoutAwareNode node) {
        NodeUtils.requireLayoutNode((ModifierNode) node).invalidate();
    }

    /**
     * Called once index is known to be outside [0, size]. A negative index is reported first, then
     * an index above size; a negative size is not formatted but goes to throwIllegalArgument.
     */
    public static String positionIndexMessage(int index, int size, String description) {
        if (index < 0) {
            return Helpers.format("%s (%s) must not be negative", description, index);
        }
        if (size >= 0) {
            return Helpers.format("%s (%s) must not be greater than size (%s)", description, index, size);
        }
        int length = String.valueOf(size).length();
        ArgumentErrors.throwIllegalArgument(StringBuilders.build(size, "negative size: ", new StringBuilder(length + 15)));
        return null;
    }

    // Adds the value to the max-heap unless it already sits at the top or at the end.
    public static final void heapPush(androidx.collection.MutableIntList heap, int value) {
        // Only the root and the last slot are compared, so an equal value deeper in the heap is
        // still added; heapPop copes by removing every copy of the top.
        if (heap.getSize() != 0 && (heap.get(0) == value || heap.get(heap.getSize() - 1) == value)) {
            return;
        }
        int index = heap.getSize();
        heap.add(value);
        int parent;
        for (; index > 0; index = parent) {
            // The parent of slot i is (i + 1) / 2 - 1; slot 4 has parent 1 and slot 1 has parent
            // 0.
            parent = (index + 1 >>> 1) - 1;
            int parentValue = heap.get(parent);
            if (value <= parentValue) {
                break;
            }
            // Each smaller parent moves down into the hole, and the new value is written once at
            // the slot where it stops.
            heap.set(index, parentValue);
        }
        heap.set(index, value);
    }

    // Removes the top of the max-heap together with all its duplicates and returns it.
    public static final int heapPop(androidx.collection.MutableIntList heap) {
        // The heap must hold at least one value on entry, since the top is read before the loop.
        int top = heap.get(0);
        // Every pass removes one copy of the top. From 9, 9, 4 the first pass leaves 9, 4, the
        // second leaves 4, and 9 is returned.
        while (heap.getSize() != 0 && heap.get(0) == top) {
            int lastIndex = heap.getSize();
            if (lastIndex == 0) {
                ThrowHelper.throwNoSuchElement("IntList is empty.");
                return 0;
            }
            int[] content = heap.content;
            lastIndex--;
            // The last value replaces the root and the list shrinks by one; the new root then
            // sifts down.
            heap.set(0, content[lastIndex]);
            heap.removeAt(heap.getSize() - 1);
            int count = heap.getSize();
            // Only slots below count / 2 have a left child; with 5 values only slots 0 and 1 can
            // move down.
            int half = count >>> 1;
            int index = 0;
            while (index < half) {
                int current = heap.get(index);
                // Slot i has children 2i + 1 and 2i + 2. The right child is read only when it
                // exists, and the larger child swaps up only while it exceeds the current value.
                int right = (index + 1) * 2;
                int left = right - 1;
                int leftValue = heap.get(left);
                if (right < count) {
                    int rightValue = heap.get(right);
                    if (rightValue > leftValue) {
                        if (rightValue > current) {
                            heap.set(index, rightValue);
                            heap.set(right, current);
                            index = right;
                            continue;
                        }
                        break;
                    }
                }
                if (leftValue <= current) {
                    break;
                }
                heap.set(index, leftValue);
                heap.set(left, current);
                index = left;
            }
        }
        return top;
    }

    public static final TransformedText transformAndValidate(TextTransformation transformation, AnnotatedString original) {
        TransformedText transformed = transformation.filter(original);
        int originalLength = original.text.length();
        AnnotatedString text = transformed.text;
        int transformedLength = text.text.length();
        IndexMapper mapping = transformed.offsetMapping;
        // At most 100 offsets per direction are checked, plus each text's full length. A
        // 250-character original checks 0 to 99 and 250; 100 to 249 are only checked through the
        // returned mapping as they are used.
        int checkedOriginal = Math.min(originalLength, 100);
        int transformedOffset = 0;
        for (int originalOffset = 0; originalOffset < checkedOriginal; originalOffset++) {
            checkOriginalToTransformed(mapping.encode(originalOffset), transformedLength, originalOffset);
        }
        checkOriginalToTransformed(mapping.encode(originalLength), transformedLength, originalLength);
        int checkedTransformed = Math.min(transformedLength, 100);
        for (; transformedOffset < checkedTransformed; transformedOffset++) {
            checkTransformedToOriginal(mapping.decode(transformedOffset), originalLength, transformedOffset);
        }
        checkTransformedToOriginal(mapping.decode(transformedLength), originalLength, transformedLength);
        // The returned mapping is the transformation's own, each result checked as above.
        return new TransformedText(text, new IndexMapper() {
            @Override
            public int encode(int offset) {
                int result = mapping.encode(offset);
                // Offsets outside the original's bounds are passed to the transformation's mapping
                // and returned without a range check.
                if (0 <= offset && offset <= originalLength) {
                    checkOriginalToTransformed(result, transformedLength, offset);
                }
                return result;
            }

            @Override
            public int decode(int offset) {
                int result = mapping.decode(offset);
                if (0 <= offset && offset <= transformedLength) {
                    checkTransformedToOriginal(result, originalLength, offset);
                }
                return result;
            }
        });
    }

    public static ToStringHelper nameTagFor(Object value) {
        return new ToStringHelper(value.getClass().getSimpleName());
    }

    public static final CoroutineContextBase asDispatcher(Executor executor) {
        ConfinedExecutor dispatcherExecutor;
        // Reuses the dispatcher already stored on a ConfinedExecutor. Any other executor, or a
        // ConfinedExecutor whose context is null, gets a new ExecutorDispatcher.
        if (executor instanceof ConfinedExecutor) {
            dispatcherExecutor = (ConfinedExecutor) executor;
        } else {
            dispatcherExecutor = null;
        }
        if (dispatcherExecutor != null) {
            CoroutineContextBase dispatcher = dispatcherExecutor.context;
            if (dispatcher != null) {
                return dispatcher;
            }
        }
        return new ExecutorDispatcher(executor);
    }

    public static final boolean hasEntry(CollectionSource collectionSource, QualifiedName qualifiedName) {
        return collectionSource.contains(qualifiedName);
    }

    public static final Object repeatOnLifecycle(EmojiCompatState lifecycle, LifecycleState state, Function2 block, SuspendContinuation continuation) {
        // INITIALIZED is rejected. The lifecycle must be a LifecycleRegistry2, since its
        // currentState is read through a cast; when it is already DESTROYED, Unit is returned
        // without running the block.
        if (state != LifecycleState.INITIALIZED) {
            if (((LifecycleRegistry2) lifecycle).currentState == LifecycleState.DESTROYED) {
                return Unit.INSTANCE;
            }
            Object result = CoroutineBuilders.coroutineScope(new SuspendBlock(lifecycle, state, block, null, (byte) 6), continuation);
            // The suspension marker is passed back so the caller suspends; any completed result is
            // reduced to Unit.
            if (result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                return result;
            }
            return Unit.INSTANCE;
        }
        ArgumentErrors.throwIllegalArgument("repeatOnLifecycle cannot start work with the INITIALIZED lifecycle state.");
        return null;
    }

    public static final Object lookup(MapHolder store, ApplicabilityKind key) {
        Object value = store.map.get(key);
        return value == null ? null : value;
    }

    public static final ActionHandler2 callbackElement(Function1 callback) {
        return new CallbackElement(callback, null);
    }

    public static final Object readCompositionLocal(ManifestCodec node, ReactiveState key) {
        // A detached node is reported through Checks.reportIllegalState before the lookup. The
        // value then comes from the layout node's local map.
        if (!((ModifierNode) node).node.isAttached) {
            Checks.reportIllegalState("Cannot read CompositionLocal because the Modifier node is not currently attached.");
        }
        SmallImmutableMap locals = NodeUtils.requireLayoutNode((ModifierNode) node).localMap;
        return LocalReader.read(locals, key);
    }

    public static final StyledText selectedText(Interval2 state) {
        StyledText text = state.annotated;
        long selection = state.selection;
        // Slicing from the lower to the higher bound gives the same text for a reversed selection.
        return text.subSequence(TextRanges.min(selection), TextRanges.max(selection));
    }

    public static final Object repeatOnLifecycleOf(Dispatcher5 owner, LifecycleState state, Function2 block, SuspendContinuation continuation) {
        // Runs repeatOnLifecycle on the owner's lifecycle and keeps the same return contract.
        Object result = repeatOnLifecycle(owner.getLifecycle(), state, block, continuation);
        if (result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    public static final void basicText(String text, ActionHandler2 modifier, TextRun style, int overflow, boolean softWrap,
                                       int maxLines, int minLines, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        // Every parameter has its own bit field in changed. A field left at zero by the caller is
        // filled by asking the composer, the higher value meaning changed and the lower unchanged,
        // so text gets 4 or 2. When a parameter's flag is set in defaults, its field is filled
        // outright without asking.
        composer.startRestartGroup(-1040751001);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(modifier) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(style) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(null) ? 2048 : 1024;
        }
        int overflowDefault = defaults & 0x10;
        if (overflowDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(overflow) ? 16384 : 8192;
        }
        int softWrapDefault = defaults & 0x20;
        if (softWrapDefault != 0) {
            dirty |= 0x30000;
        } else if ((0x30000 & changed) == 0) {
            dirty |= composer.changed(softWrap) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.changed(maxLines) ? 1048576 : 524288;
        }
        int minLinesDefault = defaults & 0x80;
        if (minLinesDefault != 0) {
            dirty |= 0xc00000;
        } else if ((0xc00000 & changed) == 0) {
            dirty |= composer.changed(minLines) ? 8388608 : 4194304;
        }
        int finalDirty = dirty | 0x6000000;
        if ((defaults & 0x200) != 0) {
            finalDirty = dirty | 0x36000000;
        } else if ((0x30000000 & changed) == 0) {
            finalDirty |= ((0x40000000 & changed) == 0 ? composer.changed(null) : composer.changedInstance(null)) ? 536870912 : 268435456;
        }
        int resolvedOverflow = 1;
        // When shouldExecute is false the body is skipped and the earlier output stays; overflow
        // is then kept as passed for the restart call.
        if (composer.shouldExecute((finalDirty & 0x12492493) != 306783378, finalDirty & 1)) {
            // Defaults are resolved here: overflow becomes 1, softWrap true and minLines 1, each
            // only when its defaults flag is set.
            if (overflowDefault == 0) {
                resolvedOverflow = overflow;
            }
            if (softWrapDefault != 0) {
                softWrap = true;
            }
            if (minLinesDefault != 0) {
                minLines = 1;
            }
            // Line bounds are checked after the defaults are applied, so a defaulted minLines of 1
            // is checked against maxLines.
            RuntimeChecks.checkLineBounds(minLines, maxLines);
            if (composer.consume(androidx.compose.foundation.text.selection.SelectionRegistrarKt.getLocalSelectionRegistrar()) != null) {
                TextFallbacks.onSelectionOwner();
                return;
            }
            composer.startReplaceGroup(357055103);
            composer.endReplaceGroup();
            LineBreakConfig2 fontResolver = (LineBreakConfig2) composer.consume(UiLocals.localFontResolver);
            Executor executor = (Executor) composer.consume(TextPrefetch.localExecutor);
            // Background measurement starts only when the locals supply an executor, the API level
            // is 28 or higher, the text has 8 to 999 characters and at least 4 processors exist.
            // The processor test runs once and is cached in TextPrefetch.multiCoreAvailable.
            if (executor != null) {
                int length = text.length();
                if (Build.VERSION.SDK_INT >= 28 && length >= 8 && length < 1000) {
                    Boolean multiCore = TextPrefetch.multiCoreAvailable;
                    if (multiCore == null) {
                        multiCore = Runtime.getRuntime().availableProcessors() >= 4;
                        TextPrefetch.multiCoreAvailable = multiCore;
                    }
                    if (multiCore) {
                        composer.startReplaceGroup(-1250263182);
                        LayoutDirection layoutDirection = (LayoutDirection) composer.consume(UiLocals.localLayoutDirection);
                        Density density = (Density) composer.consume(UiLocals.localDensity);
                        try {
                            executor.execute(new BackgroundMeasureTask(style, layoutDirection, text, density, fontResolver, softWrap));
                        } catch (RejectedExecutionException e) {
                            // the prefetch is skipped when the executor refuses it
                        }
                        composer.endReplaceGroup();
                    } else {
                        // All three no-prefetch branches open an empty group with the same key, so
                        // the composer sees one shape for them and another for the prefetch
                        // branch.
                        composer.startReplaceGroup(-1248455541);
                        composer.endReplaceGroup();
                    }
                } else {
                    composer.startReplaceGroup(-1248455541);
                    composer.endReplaceGroup();
                }
            } else {
                composer.startReplaceGroup(-1248455541);
                composer.endReplaceGroup();
            }
            composer.startReplaceGroup(358076243);
            composer.endReplaceGroup();
            // All text settings travel in a single KeyedModifierElement chained after the caller's
            // modifier, using the resolved overflow, softWrap and minLines.
            ActionHandler2 textModifier = modifier.then(new KeyedModifierElement(text, style, fontResolver, minLines, softWrap, resolvedOverflow, maxLines));
            // Emitted the same way as emitLayout, but with the MAX_INTRINSIC policy and the
            // layoutNode factory.
            MeasurePolicy policy = LayoutMeasurePolicy.MAX_INTRINSIC;
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            ActionHandler2 materialized = BaseHost.materializeModifier(composer, textModifier);
            androidx.compose.runtime.CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(NodeFactories.layoutNode);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, policy, NodeSetters.setMeasurePolicy);
            NodeUpdater.set(composer, locals, NodeSetters.setLocals);
            NodeUpdater.reconcile(composer);
            NodeUpdater.set(composer, materialized, NodeSetters.setModifier);
            NodeUpdater.set(composer, keyHash, NodeSetters.setCompositeKeyHash);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
            resolvedOverflow = overflow;
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        // A non-null scope gets a DeferredCall carrying the same arguments and flags, so this call
        // can be re-run on its own.
        if (scope != null) {
            scope.updateScope(new DeferredCall(text, modifier, style, resolvedOverflow, softWrap, maxLines, minLines, changed, defaults));
        }
    }

    public static final ActionHandler2 thenCallback(ActionHandler2 modifier, Function1 callback) {
        // Same element type as callbackElement, but with the callback in the second slot and
        // chained after the given modifier.
        return modifier.then(new CallbackElement(null, callback));
    }

    /**
     * Every character is rejected unless a subclass overrides this.
     */
    public boolean accepts(char c) {
        return false;
    }

    public abstract View findView(int id);

    public abstract ContinuationInterceptorHelper create(SubchannelArgs spec);

    public abstract boolean isEnabled();

    public abstract void start();

    public abstract CoroutineBuilders provider();

    public abstract ScheduledExecutorService scheduler();

    public abstract void dispatch(ConnectivityState context, CallListener listener);

    /**
     * Implementations may throw InvalidProtocolBufferException when the byte range cannot be
     * decoded, so callers must handle it.
     */
    public abstract String decodeUtf8(byte[] bytes, int offset, int length) throws InvalidProtocolBufferException;

    public abstract SerialExecutor context();

    public abstract int encodeUtf8(String text, byte[] bytes, int offset, int length);
}
