package unnamed;

import android.graphics.Rect;
import android.graphics.Region;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Trace;
import android.text.TextPaint;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.saveable.SaveableStateHolder;

import com.google.android.material.button.MaterialButton;

import java.lang.reflect.Field;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.ResultKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.metadata.KmAnnotation;
import kotlin.metadata.KmAnnotationArgument;
import kotlin.metadata.KmAnnotationArgument.AnnotationValue;
import kotlin.metadata.KmAnnotationArgument.ArrayKClassValue;
import kotlin.metadata.KmAnnotationArgument.ArrayValue;
import kotlin.metadata.KmAnnotationArgument.BooleanValue;
import kotlin.metadata.KmAnnotationArgument.ByteValue;
import kotlin.metadata.KmAnnotationArgument.CharValue;
import kotlin.metadata.KmAnnotationArgument.DoubleValue;
import kotlin.metadata.KmAnnotationArgument.EnumValue;
import kotlin.metadata.KmAnnotationArgument.FloatValue;
import kotlin.metadata.KmAnnotationArgument.IntValue;
import kotlin.metadata.KmAnnotationArgument.KClassValue;
import kotlin.metadata.KmAnnotationArgument.LongValue;
import kotlin.metadata.KmAnnotationArgument.ShortValue;
import kotlin.metadata.KmAnnotationArgument.StringValue;

import kotlinx.serialization.SerializationException;
import kotlinx.serialization.json.JsonEncodingException;

public abstract class ViewFinder {
    /**
     * Constant vectors of one to four components with every component at positive infinity.
     */
    public static final FloatVector1D infiniteWidth = new FloatVector1D(Float.POSITIVE_INFINITY);
    public static final PointF2 infiniteSize = new PointF2(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY);
    public static final FloatVector3D infiniteCube = new FloatVector3D(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY);
    public static final AnimationVector4D infiniteRect = new AnimationVector4D(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY);

    /**
     * The same four shapes, with every component at negative infinity.
     */
    public static final FloatVector1D negativeInfiniteWidth = new FloatVector1D(Float.NEGATIVE_INFINITY);
    public static final PointF2 negativeInfiniteSize = new PointF2(Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY);
    public static final FloatVector3D negativeInfiniteCube = new FloatVector3D(Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY);
    public static final AnimationVector4D negativeInfiniteRect = new AnimationVector4D(Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY);

    public static final ConfigSupplier emptyByteFlags = new ConfigSupplier((byte) 0);
    /**
     * Fallback bounds from (0,0) to (10,10) that collectUncoveredNode records when a node has no
     * attached ancestor to take bounds from.
     */
    public static final Rect2 defaultRectBounds = new Rect2(0.0F, 0.0F, 10.0F, 10.0F);
    public static final EmptyMarker defaultObject = new EmptyMarker();

    /**
     * In UTF-8 the continuation bytes are 0x80 to 0xBF, which are -128 to -65 as signed Java
     * bytes, so the check is true for every other byte. For example, 0xBF (-65) gives false and
     * 0xC0 (-64) gives true.
     */
    public static boolean isNotContinuationByte(byte byteValue) {
        return byteValue > -65;
    }

    /**
     * Unwraps a reflected Type down to a Class. A ParameterizedType gives its raw type, a wildcard
     * gives its first upper bound (Object for a bare "?"), and a generic array gives its
     * component's class. So List<? extends Foo>[] resolves through List<? extends Foo> to List.
     * Any other Type implementation, such as a type variable, reaches the illegal-argument error.
     */
    public static final Class rawClassOf(Type type) {
        if (type instanceof Class) {
            return (Class) type;
        }
        if (type instanceof ParameterizedType) {
            Type rawType = ((ParameterizedType) type).getRawType();
            return rawClassOf(rawType);
        }
        if (type instanceof WildcardType) {
            Type[] upperBounds = ((WildcardType) type).getUpperBounds();
            Object firstBound = ArrayHelpers.first(upperBounds);
            return rawClassOf((Type) firstBound);
        }
        if (type instanceof GenericArrayType) {
            Type componentType = ((GenericArrayType) type).getGenericComponentType();
            return rawClassOf(componentType);
        }
        StringBuilder builder = new StringBuilder("type should be an instance of Class<?>, GenericArrayType, ParametrizedType or WildcardType, but actual argument ")
                .append(type).append(" has type ");
        Class typeClass = type.getClass();
        // The message ends with the runtime class of the unsupported Type object.
        ArgumentErrors.throwIllegalArgument(Strings.appendClassName(ReflectionHelper.factory, typeClass, builder));
        return null;
    }

    public static final long currentThreadId() {
        return Thread.currentThread().getId();
    }

    /**
     * The new capture shares the parent's JsonConfig reference.
     */
    public static final NamedCapture newNamedCapture(NamedCaptureSource parent, String name) {
        JsonConfig config = parent.config;
        return new NamedCapture(name, config);
    }

    /**
     * Looks only inside the direct children's subtrees, in child order, and returns the first
     * match; the given view's own id is never compared. A view that is not a ViewGroup, or a group
     * where no subtree matches, gives null.
     */
    public static View findViewInChildren(View view, int id) {
        View result = null;

        if (view instanceof ViewGroup) {
            ViewGroup parent = (ViewGroup) view;
            int childCount = parent.getChildCount();

            for (int i = 0; i < childCount; ++i) {
                View child = parent.getChildAt(i);
                result = child.findViewById(id);
                if (result != null) {
                    return result;
                }
            }
        }

        return result;
    }

    public static final String buildJsonErrorMessage(int offset, String message, String path, String hint, String input) {
        return MiscUtils.buildJsonErrorMessage(offset, message, path, hint, input);
    }

    public static final GroupedHashMap collectUncoveredSemanticsNodes(AutofillUpdater owner, Function1 shouldSkip) {
        // The finally block closes this trace section on both exits, including the early return of
        // the collected map.
        Trace.beginSection("getAllUncoveredSemanticsNodesToIntObjectMap");
        GroupedHashMap result;
        try {
            NodeTree root = owner.createSession();
            DensityHolder cursor = root.cursor;
            // A root that is not both attached and placed yields the shared
            // DefaultRegistry.DEFAULT instead of a fresh map.
            if (cursor.isAttached() && cursor.isPlaced()) {
                Rect2 rootBounds = root.getBounds();
                GroupedHashMap nodes = new GroupedHashMap(48);
                // Starts as the full root rectangle and shrinks as boundary-tagged nodes subtract
                // their bounds during the walk.
                RegionHolder unaccounted = new RegionHolder((byte) 25);
                unaccounted.set(BoundsSupplier.toIntRect(rootBounds));
                // The first holder is scratch space that each visited node overwrites with its own
                // mask before intersecting it with the uncovered region.
                collectNodesInRegion(new RegionHolder((byte) 25), unaccounted, nodes, root, root, shouldSkip);
                return nodes;
            }
            result = DefaultRegistry.DEFAULT;
        } finally {
            Trace.endSection();
        }
        return result;
    }

    public static final KmAnnotation readAnnotation(NestedMessageList proto, ScreenContext resolver) {
        // Reads the annotation class name, with a leading dot for local classes.
        String className = readPrefixedName(resolver, proto.value);
        Iterable arguments = proto.items;
        ArrayList list = new ArrayList<>();
        for (NestedMessage argument : (Iterable<NestedMessage>) arguments) {
            PrimitiveFieldsMessage argumentValue = argument.nested_;
            KmAnnotationArgument value = readConstantValue(argumentValue, resolver);
            ValuePair pair;
            // Arguments whose value reads as null, such as those without a value type, are
            // dropped, and their names are never looked up.
            if (value != null) {
                String name = resolver.getString(argument.intValue_);
                pair = new ValuePair(name, value);
            } else {
                pair = null;
            }
            if (pair != null) {
                list.add(pair);
            }
        }
        // The argument pairs become the name-to-value map passed to KmAnnotation.
        Map map = MapHelpers.toMap(list);
        return new KmAnnotation(className, map);
    }

    /**
     * Returns false when the node is an interactive boundary and true when its config merges
     * descendants. Otherwise it returns true only if some key in its slot table is marked enabled.
     */
    public static final boolean hasAnyBoundaryTag(NodeTree node) {
        if (!hasInteractiveBoundary(node)) {
            ConfigBuilder2 config = node.params;
            if (!config.mergeDescendants) {
                SlotTable slots = config.entries;
                Object[] content = slots.keys;
                long[] metadata = slots.control;
                // The control words hold one byte per slot, eight slots per long; the walk covers
                // indices 0 through length - 2.
                int lastChunk = metadata.length - 2;
                if (lastChunk >= 0) {
                    int position = 0;
                    // Walks the hash table's control bytes and checks every occupied slot's key.
                    while (true) {
                        long current = metadata[position];
                        // For each byte, ~current << 7 & current keeps the high bit only when the
                        // byte's high bit is set and its low bit is clear, the pattern of empty
                        // and deleted slots. The group is scanned only when at least one of its
                        // eight bytes is not such a slot.
                        if ((~current << 7 & current & 0x8080808080808080L) != 0x8080808080808080L) {
                            // The sign trick gives 8 for every group before the last and 7 for the
                            // last. When position < lastChunk, ~(negative) >>> 31 is 0; at
                            // position == lastChunk, ~0 >>> 31 is 1.
                            int remaining = 8 - (~(position - lastChunk) >>> 31);
                            for (int byteIndex = 0; byteIndex < remaining; byteIndex++) {
                                // A control byte below 0x80 marks an occupied slot whose key sits
                                // at index position * 8 + byteIndex.
                                if ((0xffL & current) < 128L) {
                                    int index = (position << 3) + byteIndex;
                                    AccessibilityKey propKey = (AccessibilityKey) content[index];
                                    if (propKey.enabled) {
                                        return true;
                                    }
                                }
                                current >>= 8;
                            }
                            // A short count means this was the final group, so no enabled key
                            // exists.
                            if (remaining != 8) {
                                return false;
                            }
                        }
                        if (position == lastChunk) {
                            return false;
                        }
                        position++;
                    }
                }
                return false;
            }
            return true;
        }
        return false;
    }

    /**
     * For an empty or inverted range, reversed gives 0 and forward gives end - start. Otherwise,
     * with start 5, end 8 and length 3, forward mode maps offset 7 to 2, offset 4 to 0 (below
     * start but at least the length) and offset 2 to 2. Reversed mode maps offset 2 to 2 (below
     * the length), offset 4 to 3 (at least the length but below start) and offset 7 to 2.
     */
    public static final int adjustOffset(int offset, int start, int end, boolean reversed) {
        if (start >= end) {
            if (reversed) {
                return 0;
            }
            return end - start;
        }
        if (!reversed ? start <= offset : end - start > offset) {
            if (!reversed) {
                return offset - start;
            }
        } else {
            if (reversed ? start > offset : end - start <= offset) {
                if (!reversed) {
                    return 0;
                }
                return end - start;
            }
            if (reversed) {
                return offset - start;
            }
        }
        return offset;
    }

    public static final ActionHandler2 appendModifier(ActionHandler2 base, ProviderFunction f1b, Transformable transformable, Orientation direction, boolean disabled) {
        // Chains a new lazy element after the base modifier, so the base's elements come first.
        return base.then(new LazyModifierElement(f1b, transformable, direction, disabled));
    }

    /**
     * Same walk as collectNodesInRegion, but the available area ax2 is a clip region built for one
     * clipped subtree and shared only among that subtree's calls. ax1 is scratch space overwritten
     * per node. The map key is the node's depth value, or -1 when it equals idToAvoid's, matching
     * how the root is keyed.
     */
    public static final void collectSemanticsAxis(
            RegionHolder ax1,
            RegionHolder ax2,
            GroupedHashMap listB,
            NodeTree idToAvoid,
            NodeTree id,
            Function1 shouldAvoid
    ) {
        Region region = (Region) ax1.region;
        Region rootBounds = (Region) ax2.region;
        DensityHolder cursor = id.cursor;
        // An attached, placed node that meets an already empty ax2 falls through to the else
        // branch, where it is recorded through collectUncoveredNode if it has a parent.
        if (cursor.isAttached() && cursor.isPlaced() && !rootBounds.isEmpty()) {
            Rect2 nodeBounds = id.getFallbackBounds();
            // Empty fallback bounds are replaced by the bounds of the node's default modifier
            // node, clipped when the config holds TRANSLATION, or else by the outer coordinator's
            // box relative to its root coordinates.
            if (nodeBounds.isEmpty()) {
                ModifierNode modifierNode = (ModifierNode) id.findDefaultNode();
                if (modifierNode == null) {
                    LayoutNode5 coordinator = (LayoutNode5) cursor.chain.outerCoordinator;
                    nodeBounds = BoundsSupplier.findRootCoordinates(coordinator).localBoundingBoxOf(coordinator, false);
                } else {
                    ModifierNode innerNode = modifierNode.node;
                    Object clipFlag = id.params.entries.get(ViewKeys.TRANSLATION);
                    nodeBounds = BoundsCalculator.boundsOf(innerNode, clipFlag != null, false);
                }
            }
            IntBounds nodeMask = BoundsSupplier.toIntRect(nodeBounds);
            ax1.set(nodeMask);
            // Region.op returns true when the intersection is non-empty; region then holds the
            // visible part of the node.
            if (region.op(rootBounds, Region.Op.INTERSECT)) {
                int nodeId = id.depth;
                int key = nodeId == idToAvoid.depth ? -1 : nodeId;
                Rect bounds = region.getBounds();
                IntBounds visibleBounds = new IntBounds(bounds.left, bounds.top, bounds.right, bounds.bottom);
                listB.insertEntry(key, new ServiceBinding(id, visibleBounds));
                List children = NodeTree.collectMatching$default(4, id);
                // Children are visited last to first, so a later child claims area before the
                // siblings that precede it.
                for (int i = children.size() - 1; -1 < i; i--) {
                    if (!(Boolean) shouldAvoid.invoke(children.get(i))) {
                        collectSemanticsAxis(ax1, ax2, listB, idToAvoid, (NodeTree) children.get(i), shouldAvoid);
                    }
                }
                // The node's own mask is removed only after its children ran, so children still
                // see the area the node covers.
                if (hasAnyBoundaryTag(id)) {
                    rootBounds.op(nodeMask.left, nodeMask.top, nodeMask.right, nodeMask.bottom, Region.Op.DIFFERENCE);
                }
            }
        } else if (id.hasParent()) {
            collectUncoveredNode(listB, idToAvoid, id);
        }
    }

    /**
     * Measures in two passes. Pass one measures each child with no positive weight against the
     * main-axis space still free and adds its size plus spacing. Pass two divides the space left,
     * up to mainAxisMax or to mainAxisMin when the max is unbounded, among weighted children in
     * proportion to weight. It then hands sizes to placeChildren and builds the result. Weighted
     * children must arrive with null placeables.
     */
    public static MutableStateHolder placeWeightedChildren(
            RowColumnMeasurer measurer,
            int mainAxisMin,
            int crossAxisMin,
            int mainAxisMax,
            int crossAxisMax,
            int arrangementSpacing,
            ElementFactory scope,
            List measurables,
            AbstractPackedLayout[] placeables,
            int count
    ) {
        // Widened to long so the spacing product across many weighted children is computed in 64
        // bits.
        long spacing = arrangementSpacing;
        int[] sizes = new int[count];
        int currentCrossAxisSize = 0;
        int weightedChildrenCount = 0;
        int totalMainAxisSizeUsed = 0;
        int lastSpacing = 0;
        float totalWeight = 0.0F;

        for (int i = 0; i < count; i++) {
            ValueAccessor measurable = (ValueAccessor) measurables.get(i);
            float weight = RowColumnWeights.weight(RowColumnWeights.parentData(measurable));
            if (weight > 0.0F) {
                totalWeight += weight;
                weightedChildrenCount++;
            } else {
                int remainingMainAxisSize = mainAxisMax - totalMainAxisSizeUsed;
                AbstractPackedLayout placeable = placeables[i];
                if (placeable == null) {
                    int maxSize;
                    // An unbounded main axis stays unbounded; otherwise the child is offered what
                    // is left, floored at 0.
                    if (mainAxisMax == Integer.MAX_VALUE) {
                        maxSize = Integer.MAX_VALUE;
                    } else {
                        maxSize = remainingMainAxisSize < 0 ? 0 : remainingMainAxisSize;
                    }
                    placeable = measurable.measure(measurer.packConstraints(0, maxSize, crossAxisMax, false));
                }
                int mainSize = measurer.mainAxisSize(placeable);
                int crossSize = measurer.crossAxisSize(placeable);
                sizes[i] = mainSize;
                int remainingAfter = remainingMainAxisSize - mainSize;
                if (remainingAfter < 0) {
                    remainingAfter = 0;
                }
                // Spacing is capped by what remains after this child. With max 100, nothing used
                // yet, a 95-pixel child and spacing 10, only 5 is added, so the total reaches
                // exactly 100.
                lastSpacing = Math.min(arrangementSpacing, remainingAfter);
                totalMainAxisSizeUsed += mainSize + lastSpacing;
                currentCrossAxisSize = Math.max(currentCrossAxisSize, crossSize);
                placeables[i] = placeable;
            }
        }

        int weightedSpace;
        if (weightedChildrenCount == 0) {
            // With no weighted children the trailing spacing after the last child is taken back.
            totalMainAxisSizeUsed -= lastSpacing;
            weightedSpace = 0;
        } else {
            // One spacing gap for each pair of adjacent weighted children: three weighted children
            // with spacing 8 reserve 16.
            long totalSpacing = (weightedChildrenCount - 1) * spacing;
            long remainingToTarget = (mainAxisMax != Integer.MAX_VALUE ? mainAxisMax : mainAxisMin) - totalMainAxisSizeUsed - totalSpacing;
            if (remainingToTarget < 0L) {
                remainingToTarget = 0L;
            }
            // Pixels per unit of weight. For example, 10 remaining pixels over three weight-1
            // children gives about 3.33.
            float weightMultiplier = remainingToTarget / totalWeight;
            // Subtracting every child's rounded share leaves the rounding remainder. With 10
            // pixels and three shares that each round to 3, the remainder is 1; unweighted
            // children add nothing here.
            for (int i = 0; i < count; i++) {
                remainingToTarget -= (long) Math.round(RowColumnWeights.weight(RowColumnWeights.parentData((ValueAccessor) measurables.get(i))) * weightMultiplier);
            }
            int weightedSizeSum = 0;
            for (int i = 0; i < count; i++) {
                // Pass one filled every unweighted slot, so a null slot whose weight is not
                // positive breaks the precondition and raises the error.
                if (placeables[i] == null) {
                    ValueAccessor measurable = (ValueAccessor) measurables.get(i);
                    RowColumnParentData parentData = RowColumnWeights.parentData(measurable);
                    float weight = RowColumnWeights.weight(parentData);
                    if (!(weight > 0.0F)) {
                        ThrowHelper.throwIllegalArgument("All weights <= 0 should have placeables");
                    }
                    // Spreads the rounding remainder one pixel at a time over the weighted children.
                    int remainderUnit = Long.signum(remainingToTarget);
                    remainingToTarget -= (long) remainderUnit;
                    int childMainSize = Math.max(0, Math.round(weight * weightMultiplier) + remainderUnit);
                    AbstractPackedLayout placeable = measurable.measure(measurer.packConstraints(
                            (parentData != null ? parentData.fill : true) && childMainSize != Integer.MAX_VALUE ? childMainSize : 0,
                            childMainSize, crossAxisMax, true));
                    int mainSize = measurer.mainAxisSize(placeable);
                    int crossSize = measurer.crossAxisSize(placeable);
                    sizes[i] = mainSize;
                    weightedSizeSum += mainSize;
                    currentCrossAxisSize = Math.max(currentCrossAxisSize, crossSize);
                    placeables[i] = placeable;
                }
            }
            // The weighted block, spacing included, is clamped to between 0 and the space pass one
            // left unused.
            weightedSpace = (int) (weightedSizeSum + totalSpacing);
            int unusedAvailableSize = mainAxisMax - totalMainAxisSizeUsed;
            if (weightedSpace < 0) {
                weightedSpace = 0;
            }
            if (weightedSpace > unusedAvailableSize) {
                weightedSpace = unusedAvailableSize;
            }
        }

        int mainAxisSize = weightedSpace + totalMainAxisSizeUsed;
        // The layout is never smaller than mainAxisMin on the main axis or crossAxisMin on the
        // cross axis, and never negative.
        int layoutMainAxisSize = Math.max(mainAxisSize < 0 ? 0 : mainAxisSize, mainAxisMin);
        int layoutCrossAxisSize = Math.max(currentCrossAxisSize, Math.max(crossAxisMin, 0));
        int[] positions = new int[count];
        // placeChildren fills positions from the sizes; measureChildren then uses those positions
        // with the final layout size.
        measurer.placeChildren(layoutMainAxisSize, scope, sizes, positions);
        return measurer.measureChildren(placeables, scope, positions, layoutMainAxisSize, layoutCrossAxisSize);
    }

    public static final JsonEncodingException invalidKeyKindException(SerialDescriptorLike descriptor) {
        // The hint passed alongside the message names the allowStructuredMapKeys builder option,
        // which encodes such maps as flat key-value arrays.
        String message = "Value of type '" + descriptor.getSerialName()
                + "' can't be used in JSON as a key in the map. It should have either primitive or enum kind, but its kind is '"
                + descriptor.getKind() + "'";
        descriptor.getSerialName();
        return new JsonEncodingException(message,
                "Use 'allowStructuredMapKeys = true' in 'Json {}' builder to convert such maps to [key1, value1, key2, value2,...] arrays.");
    }

    /**
     * For example, value -1 and name "count" throw with "count cannot be negative but was: -1".
     */
    public static void requireNonNegative(int value, String name) {
        if (value < 0) {
            String message = name + " cannot be negative but was: " + value;
            throw new IllegalArgumentException(message);
        }
    }

    public static final void coerceAndNormalize(TextPaint paint, float alpha) {
        // NaN leaves the paint's alpha untouched. Other values are clamped to 0..1 and scaled to
        // 0..255, so 0.5 becomes round(127.5) = 128 and 2.0 becomes 255.
        if (!Float.isNaN(alpha)) {
            if (alpha < 0.0F) {
                alpha = 0.0F;
            }
            paint.setAlpha(Math.round((alpha > 1.0F ? 1.0F : alpha) * 255.0F));
        }
    }

    /**
     * Local class names get a leading dot, so Foo becomes .Foo.
     */
    public static final String readPrefixedName(ScreenContext resolver, int id) {
        String name = resolver.getQualifiedName(id);
        if (resolver.isLocal(id)) {
            name = ".".concat(name);
        }

        return name;
    }

    public static final void resumeTask(ResumableTask task, Continuation3 delegate, boolean undispatched) {
        // The task state is read once and turned into either a failure result carrying its
        // exception or the success value.
        Object state = task.takeState();
        Throwable exception = task.getExceptionalResult(state);
        Object result;
        if (exception != null) {
            result = ResultKt.createFailure(exception);
        } else {
            result = task.getSuccessfulResult(state);
        }
        // The undispatched path needs delegate to be a DispatchedContinuation2. It resumes the
        // inner continuation on the current thread with its context's thread elements installed.
        if (undispatched) {
            DispatchedContinuation2 dispatched = (DispatchedContinuation2) delegate;
            Continuation3 continuation = dispatched.continuation;
            Object countOrElement = dispatched.countOrElement;
            CoroutineContext context = continuation.getContext();
            Object oldValue = ThreadContextUtils.updateThreadContext(context, countOrElement);
            ThreadLocalCoroutine marker;
            // A completion marker is made only when updating the thread context returned something
            // other than the no-elements marker.
            if (oldValue != ThreadContextUtils.NO_THREAD_ELEMENTS_MARKER) {
                marker = CoroutineHelpers.updateUndispatchedCompletion(continuation, context, oldValue);
            } else {
                marker = null;
            }
            try {
                continuation.resumeWith(result);
            } catch (Throwable e) {
                // On failure the old context is restored before rethrowing, unless a marker exists
                // and clearThreadLocal returns false; the normal exit follows the same rule.
                if (marker == null || marker.clearThreadLocal()) {
                    ThreadContextUtils.restoreThreadContext(context, oldValue);
                }
                throw e;
            }
            if (marker != null && !marker.clearThreadLocal()) {
                return;
            }
            ThreadContextUtils.restoreThreadContext(context, oldValue);
            return;
        }
        // Without undispatched, the delegate receives the result through its own resumeWith.
        delegate.resumeWith(result);
    }

    /**
     * Returns false only when the platform paragraph style exists and its emojiSupportMatch value
     * is 1; a missing platform style or paragraph style gives true.
     */
    public static final boolean isMatchingEnabled(TextStyleInfo style) {
        PlatformTextStyle platformStyle = style.platformStyle;
        PlatformParagraphStyle paragraphStyle;
        MatchMode match;
        if (platformStyle != null && (paragraphStyle = platformStyle.paragraphStyle) != null) {
            int matchMode = paragraphStyle.emojiSupportMatch;
            match = new MatchMode(matchMode);
        } else {
            match = null;
        }
        return !(match != null && match.value == 1);
    }

    public static final MapEntriesSerializer mapCodec(Dispatcher2 keyCodec, Dispatcher2 valueCodec) {
        return new MapEntriesSerializer(keyCodec, valueCodec);
    }

    /**
     * Input shorter than 200 characters comes back unchanged. With a position, a window of 30
     * characters on each side is kept, with "....." marking each cut side. For example, length 500
     * and position 100 keep characters 70 to 129 with dots on both ends. Position 10 keeps 0 to 39
     * with dots only after.
     */
    public static final CharSequence truncateForMessage(CharSequence sequence, int position) {
        if (sequence.length() >= 200) {
            String ellipsis = ".....";
            if (position != -1) {
                int start = position - 30;
                int end = position + 30;
                String prefix = start <= 0 ? "" : ".....";
                String suffix = end >= sequence.length() ? "" : ellipsis;
                StringBuilder builder = new StringBuilder(prefix);
                // The window is clamped to the sequence, and prefix and suffix are dropped where
                // the window reaches an end.
                int from = start < 0 ? 0 : start;
                int length = sequence.length();
                return builder.append(sequence.subSequence(from, end > length ? length : end).toString()).append(suffix)
                        .toString();
            }
            // With no position, the last 60 characters are kept behind the dots. Because this
            // branch needs length 200 or more, start is at least 140.
            int start = sequence.length() - 60;
            if (start > 0) {
                return "....." + sequence.subSequence(start, sequence.length()).toString();
            }
        }
        return sequence;
    }

    public static final String nonFiniteValueMessage(Number number, String key) {
        // With NaN and key "x" the text reads "Unexpected special floating-point value NaN with
        // key x. " followed by the explanation; without a key, only ". " follows the number.
        return Strings.appendAll(new StringBuilder("Unexpected special floating-point value ").append(number),
                key != null ? Strings.concat3(" with key ", key, ". ") : ". ",
                "By default, non-finite floating point values are prohibited because they do not conform JSON specification.");
    }

    public static final Dispatcher2 serializerByType(kotlinx.serialization.modules.SerializersModule module, Type type) {
        // Strict lookup: a missing serializer for the type or any nested argument throws instead
        // of returning null.
        Dispatcher2 codec = serializerByTypeOrNull(module, type, true);
        if (codec == null) {
            Class rawClass = rawClassOf(type);
            String simpleName;
            throw new SerializationException(Strings.concat3("Serializer for class '",
                    (simpleName = ReflectionHelper.factory.classifierOf(rawClass).getSimpleName()) == null ? "<local class name not available>" : simpleName,
                    "' is not found.\nPlease ensure that class is marked as '@Serializable' and that the serialization compiler plugin is applied.\n"));
        }
        return codec;
    }

    public static final QualifiedName readQualifiedName(ScreenContext resolver, int index) {
        return new QualifiedName(resolver.getString(index));
    }

    public static final Dispatcher2 nullable(Dispatcher2 codec) {
        // A codec whose descriptor already allows null is returned as is, so wrapping never nests.
        if (codec.getEvents().isNullable()) {
            return codec;
        }
        return new NullableSerializer(codec);
    }

    /**
     * Builds a metadata annotation argument from a message. The unsigned flag is read from
     * sizeHint, and the value type is mapped through a switch table to a kind, or -1 when absent.
     * Integer kinds narrow the long timestamp by cast, so 300 read as the byte kind becomes 44.
     * Float and double come from score and ratio, and string, class and enum names are resolved
     * through the resolver.
     */
    public static final KmAnnotationArgument readConstantValue(PrimitiveFieldsMessage value, ScreenContext resolver) {
        boolean isUnsigned = FlagTable.unsignedFlag.get(value.sizeHint);
        ValueType type = value.enumValue;
        int kind = -1;
        if (isUnsigned) {
            if (type != null) {
                // For unsigned values only the first four kinds are accepted; any other kind,
                // including a missing type, reports an error.
                kind = ValueTypeMappings.$SwitchMap$unnamed$ValueType[type.ordinal()];
            }
            switch (kind) {
                case 1:
                    return UnsignedArguments.ubyteValue((byte) (int) value.timestamp);
                case 2:
                    return UnsignedArguments.ushortValue((short) (int) value.timestamp);
                case 3:
                    return UnsignedArguments.uintValue((int) value.timestamp);
                case 4:
                    return UnsignedArguments.ulongValue(value.timestamp);
                default:
                    StateErrors.raise(value.enumValue, "Cannot read value of unsigned type: ");
                    return null;
            }
        }
        switch (type != null ? ValueTypeMappings.$SwitchMap$unnamed$ValueType[type.ordinal()] : kind) {
            // A missing value type yields null, which callers treat as "skip this argument".
            case -1:
                return null;
            case 1:
                return new ByteValue((byte) (int) value.timestamp);
            case 2:
                return new ShortValue((short) (int) value.timestamp);
            case 3:
                return new IntValue((int) value.timestamp);
            case 4:
                return new LongValue(value.timestamp);
            case 5:
                return new CharValue((char) (int) value.timestamp);
            case 6:
                return new FloatValue(value.score);
            case 7:
                return new DoubleValue(value.ratio);
            case 8:
                return new BooleanValue(value.timestamp != 0L);
            case 9:
                return new StringValue(resolver.getString(value.count));
            case 10: {
                String className = readPrefixedName(resolver, value.priority);
                // A mode of 0 means a plain class reference; any other value is the array
                // dimension count.
                int dimensions = value.mode;
                if (dimensions == 0) {
                    return new KClassValue(className);
                }
                return new ArrayKClassValue(className, dimensions);
            }
            case 11: {
                String className = readPrefixedName(resolver, value.priority);
                String entryName = resolver.getString(value.sequenceNo);
                return new EnumValue(className, entryName);
            }
            case 12: {
                NestedMessageList annotation = value.nestedMessage;
                return new AnnotationValue(readAnnotation(annotation, resolver));
            }
            case 13: {
                Iterable elements = value.items;
                ArrayList list = new ArrayList<>();
                // Elements are read recursively, and elements that read as null are left out of
                // the array.
                for (PrimitiveFieldsMessage element : (Iterable<PrimitiveFieldsMessage>) elements) {
                    KmAnnotationArgument elementValue = readConstantValue(element, resolver);
                    if (elementValue != null) {
                        list.add(elementValue);
                    }
                }
                return new ArrayValue(list);
            }
            default:
                Failures.noWhenBranchMatched();
                return null;
        }
    }

    /**
     * Records a node with bounds borrowed from its nearest ancestor when that ancestor's cursor is
     * attached, or with the fixed 10-by-10 fallback otherwise. The key follows the usual rule: -1
     * when the node's depth equals parentId's, else the depth itself.
     */
    public static final void collectUncoveredNode(
            GroupedHashMap nodes,
            NodeTree parentId,
            NodeTree node
    ) {
        NodeTree ancestor = node.findAncestor();
        DensityHolder scrollableContainer;
        Rect2 bounds;
        if (ancestor != null && (scrollableContainer = ancestor.cursor) != null && scrollableContainer.isAttached()) {
            bounds = ancestor.getBounds();
        } else {
            bounds = defaultRectBounds;
        }
        int nodeId = node.depth;
        nodes.insertEntry(nodeId == parentId.depth ? -1 : nodeId, new ServiceBinding(node, BoundsSupplier.toIntRect(bounds)));
    }

    public static final void throwTrailingComma(ListLikeState state, String entity) {
        String adjustedEntity = entity;
        int offset = state.currentPosition;
        // The failure is reported at one character before the parser's current position.
        int index = offset - 1;
        String message = "Trailing comma before the end of JSON ".concat(adjustedEntity);
        String tail = "Trailing commas are non-complaint JSON and not allowed by default. "
                + "Use 'allowTrailingComma = true' in 'Json {}' builder to support them.";
        state.fail(index, message, tail);
        throw null;
    }

    public static String mapIdToString(String value) {
        // For example, "abc" becomes "MapId(value=abc)".
        return Strings.concat3("MapId(value=", value, ")");
    }

    /**
     * On API 28 and later a platform helper builds an async handler. Older releases reach the
     * three-argument constructor reflectively with async set to true and no callback. If that
     * constructor cannot be reached or built, a plain synchronous Handler is returned.
     */
    public static Handler createHandlerCompat(Looper looper) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return PlatformCompat.createAsyncHandler(looper);
        }
        try {
            Class[] parameterTypes = {Looper.class, Handler.Callback.class, boolean.class};
            return (Handler) Handler.class.getDeclaredConstructor(parameterTypes).newInstance(looper, null, Boolean.TRUE);
        } catch (IllegalAccessException | InstantiationException | NoSuchMethodException e) {
            return new Handler(looper);
        } catch (InvocationTargetException e) {
            // Unchecked causes from the constructor are rethrown unwrapped; any other cause goes
            // to Failures.propagate.
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            Failures.propagate(cause);
            return null;
        }
    }

    /**
     * Main recursive step of the uncovered-node walk. holder is scratch space overwritten with
     * each node's mask; unaccountedHolder is the area no boundary-tagged node has claimed yet,
     * shared by the whole walk. Each node that still overlaps it is recorded with that overlap.
     * The root is always processed, while other nodes are skipped once nothing is left uncovered.
     */
    public static final void collectNodesInRegion(
            RegionHolder holder,
            RegionHolder unaccountedHolder,
            GroupedHashMap nodes,
            NodeTree root,
            NodeTree node,
            Function1 shouldSkip
    ) {
        int rootId = root.depth;
        Region region = (Region) holder.region;
        Region unaccounted = (Region) unaccountedHolder.region;
        DensityHolder cursor = node.cursor;
        ConfigBuilder2 config = node.params;
        int nodeId = node.depth;
        int notPlaced = cursor.isAttached() && cursor.isPlaced() ? 0 : 1;
        // Nodes that are not both attached and placed are still visited when they have a parent,
        // so they can be recorded through collectUncoveredNode.
        if ((!unaccounted.isEmpty() || nodeId == rootId) && (notPlaced == 0 || node.hasParent())) {
            IntBounds nodeMask = BoundsSupplier.toIntRect(node.getFallbackBounds());
            holder.set(nodeMask);
            if (nodeId == rootId) {
                // The root is keyed -1 in the result map instead of by its depth value.
                nodeId = -1;
            }
            // region now holds the node's mask intersected with the uncovered area; the op returns
            // true when that is non-empty.
            if (region.op(unaccounted, Region.Op.INTERSECT)) {
                Rect bounds = region.getBounds();
                IntBounds visibleBounds = new IntBounds(bounds.left, bounds.top, bounds.right, bounds.bottom);
                nodes.insertEntry(nodeId, new ServiceBinding(node, visibleBounds));
                List children = NodeTree.collectMatching$default(4, node);
                visitChildren: {
                    // A node that merges descendants gets a separate check to see whether its
                    // nearest scrolling ancestor clips it.
                    if (config.mergeDescendants) {
                        // Nearest ancestor that scrolls along either axis.
                        NodeTree scrollAncestor = node.findAncestor();
                        // Climbs ancestors until one holds a horizontal or vertical scroll range,
                        // leaving null if none does.
                        while (scrollAncestor != null) {
                            SlotTable ancestorSlots = scrollAncestor.params.entries;
                            if (ancestorSlots.contains(ColumnKeys.HORIZONTAL_SCROLL_RANGE) || ancestorSlots.contains(ColumnKeys.VERTICAL_SCROLL_RANGE)) {
                                break;
                            }
                            scrollAncestor = scrollAncestor.findAncestor();
                        }
                        boolean clipped;
                        if (scrollAncestor != null) {
                            LayoutNode5 layoutNode = node.getNode();
                            // A layout node whose tail node is detached counts as absent, which
                            // leaves clipped false.
                            if (layoutNode != null && !layoutNode.getTailNode().isAttached) {
                                layoutNode = null;
                            }
                            LayoutNode5 ancestorLayoutNode = scrollAncestor.getNode();
                            if (ancestorLayoutNode != null && !ancestorLayoutNode.getTailNode().isAttached) {
                                ancestorLayoutNode = null;
                            }
                            if (layoutNode != null && ancestorLayoutNode != null) {
                                Rect2 localBounds = ancestorLayoutNode.localBoundingBoxOf(layoutNode, false);
                                // Clipped when the node's box in the ancestor's local coordinates
                                // is not fully inside the ancestor's size. With a 100x100
                                // ancestor, a box from (0,80) to (100,130) intersects to
                                // (0,80)-(100,100), which differs, so it is clipped.
                                clipped = !localBounds.equals(localBounds.intersect(ComposeParcelUtils.packedRect(0L, BaseHost.toSize(ancestorLayoutNode.getSize()))));
                            } else {
                                clipped = false;
                            }
                        } else {
                            clipped = false;
                        }
                        if (clipped) {
                            // Children of a clipped node are checked against the node's own bounds
                            // in a fresh region, so they neither read nor shrink the shared
                            // uncovered area.
                            RegionHolder childRegion = new RegionHolder((byte) 25);
                            ModifierNode modifierNode = (ModifierNode) node.findDefaultNode();
                            Rect2 childBounds;
                            // Same bounds fallback as in collectSemanticsAxis: the default
                            // modifier node's bounds, or the outer coordinator's box in root
                            // coordinates.
                            if (modifierNode == null) {
                                LayoutNode5 coordinator = (LayoutNode5) cursor.chain.outerCoordinator;
                                childBounds = BoundsSupplier.findRootCoordinates(coordinator).localBoundingBoxOf(coordinator, false);
                            } else {
                                ModifierNode innerNode = modifierNode.node;
                                Object clipFlag = config.entries.get(ViewKeys.TRANSLATION);
                                childBounds = BoundsCalculator.boundsOf(innerNode, clipFlag != null, false);
                            }
                            childRegion.set(BoundsSupplier.toIntRect(childBounds));
                            for (int i = children.size() - 1; -1 < i; i--) {
                                if (!(Boolean) shouldSkip.invoke(children.get(i))) {
                                    NodeTree child = (NodeTree) children.get(i);
                                    collectSemanticsAxis(new RegionHolder((byte) 25), childRegion, nodes, root, child, shouldSkip);
                                }
                            }
                            break visitChildren;
                        }
                    }
                    // Unclipped case: children share this call's scratch and uncovered regions and
                    // are visited last to first.
                    for (int i = children.size() - 1; -1 < i; i--) {
                        if (!(Boolean) shouldSkip.invoke(children.get(i))) {
                            collectNodesInRegion(holder, unaccountedHolder, nodes, root, (NodeTree) children.get(i), shouldSkip);
                        }
                    }
                }
                // The node's full mask leaves the uncovered area only after its children ran, so
                // its own children were not hidden by it.
                if (hasAnyBoundaryTag(node)) {
                    unaccounted.op(nodeMask.left, nodeMask.top, nodeMask.right, nodeMask.bottom, Region.Op.DIFFERENCE);
                }
            } else {
                // A fully covered node with a parent is still recorded, with ancestor-derived
                // bounds.
                if (node.hasParent()) {
                    collectUncoveredNode(nodes, root, node);
                    return;
                }
                // A fully covered root is still recorded under -1, with the bounds of the now
                // empty region.
                if (nodeId == -1) {
                    Rect bounds = region.getBounds();
                    IntBounds visibleBounds = new IntBounds(bounds.left, bounds.top, bounds.right, bounds.bottom);
                    nodes.insertEntry(nodeId, new ServiceBinding(node, visibleBounds));
                }
            }
        }
    }

    /**
     * True when the node's layout node reports a layout, or when its config holds the
     * hide-from-accessibility or invisible-to-user key.
     */
    public static final boolean hasInteractiveBoundary(NodeTree node) {
        LayoutNode5 layoutNode = node.getNode();
        SlotTable slots = node.params.entries;
        return (layoutNode != null ? layoutNode.hasLayout() : false) || slots.contains(ColumnKeys.HIDE_FROM_ACCESSIBILITY)
                || slots.contains(ColumnKeys.INVISIBLE_TO_USER);
    }

    /**
     * Splits a Type by kind. failOnMissing selects strict lookups, which throw, or lenient ones,
     * which return null as soon as any part is missing. Generic arrays and non-primitive class
     * arrays become ArrayCodec around the element codec. Parameterized types resolve their
     * arguments first and then pick a collection, map, pair or triple codec by the raw class.
     */
    public static final Dispatcher2 serializerByTypeOrNull(kotlinx.serialization.modules.SerializersModule module, Type type, boolean failOnMissing) {
        if (type instanceof GenericArrayType) {
            Type componentType = ((GenericArrayType) type).getGenericComponentType();
            // A wildcard component such as "? extends Foo" is replaced by its first upper bound
            // before lookup.
            if (componentType instanceof WildcardType) {
                Type[] upperBounds = ((WildcardType) componentType).getUpperBounds();
                componentType = (Type) ArrayHelpers.first(upperBounds);
            }
            Dispatcher2 elementCodec;
            if (failOnMissing) {
                elementCodec = serializerByType(module, componentType);
            } else {
                elementCodec = serializerByTypeOrNull(module, componentType, false);
                if (elementCodec == null) {
                    return null;
                }
            }
            ClassifierInfo elementClass;
            if (componentType instanceof ParameterizedType) {
                Type rawType = ((ParameterizedType) componentType).getRawType();
                elementClass = ReflectionHelper.factory.classifierOf((Class) rawType);
            } else {
                // A component that is neither parameterized nor a ClassifierInfo reaches
                // failUnsupported with its runtime class in the message.
                if (!(componentType instanceof ClassifierInfo)) {
                    StringBuilder builder = new StringBuilder("unsupported type in GenericArray: ");
                    Class componentTypeClass = componentType.getClass();
                    ArgumentErrors.failUnsupported(Strings.appendClassName(ReflectionHelper.factory, componentTypeClass, builder));
                    return null;
                }
                elementClass = (ClassifierInfo) componentType;
            }
            return new ArrayCodec(elementClass, elementCodec);
        }
        if (type instanceof Class) {
            Class c = (Class) type;
            // Primitive arrays such as int[] skip the ArrayCodec path and go to
            // findClassSerializer like any other class.
            if (c.isArray() && !c.getComponentType().isPrimitive()) {
                Class componentType = c.getComponentType();
                Dispatcher2 elementCodec;
                if (failOnMissing) {
                    elementCodec = serializerByType(module, componentType);
                } else {
                    elementCodec = serializerByTypeOrNull(module, componentType, false);
                    if (elementCodec == null) {
                        return null;
                    }
                }
                ClassifierInfo elementClass = ReflectionHelper.factory.classifierOf(componentType);
                return new ArrayCodec(elementClass, elementCodec);
            }
            return findClassSerializer(module, c, EmptyList.INSTANCE);
        }
        if (type instanceof ParameterizedType) {
            ParameterizedType parameterized = (ParameterizedType) type;
            Class rawClass = (Class) parameterized.getRawType();
            Type[] typeArguments = parameterized.getActualTypeArguments();
            ArrayList codecs;
            if (!failOnMissing) {
                codecs = new ArrayList<>(typeArguments.length);
                for (Type argument : typeArguments) {
                    Dispatcher2 codec = serializerByTypeOrNull(module, argument, false);
                    if (codec == null) {
                        return null;
                    }
                    codecs.add(codec);
                }
            } else {
                codecs = new ArrayList<>(typeArguments.length);
                for (Type argument : typeArguments) {
                    codecs.add(serializerByType(module, argument));
                }
            }
            // Set is checked before the general collection test because every Set is also a
            // Collection; a List or other Collection then gets WrappedDelegate around its element
            // codec.
            if (Set.class.isAssignableFrom(rawClass)) {
                return new LinkedHashSetOps((Dispatcher2) codecs.get(0));
            }
            if (!List.class.isAssignableFrom(rawClass) && !Collection.class.isAssignableFrom(rawClass)) {
                if (Map.class.isAssignableFrom(rawClass)) {
                    // Maps use argument codecs 0 and 1 as key and value; Map.Entry and ValuePair
                    // share KeyValueCodec and differ only by the flag byte 0 or 1.
                    return mapCodec((Dispatcher2) codecs.get(0), (Dispatcher2) codecs.get(1));
                }
                if (Map.Entry.class.isAssignableFrom(rawClass)) {
                    return new KeyValueCodec((Dispatcher2) codecs.get(0), (Dispatcher2) codecs.get(1), (byte) 0);
                }
                if (ValuePair.class.isAssignableFrom(rawClass)) {
                    return new KeyValueCodec((Dispatcher2) codecs.get(0), (Dispatcher2) codecs.get(1), (byte) 1);
                }
                if (Triple2.class.isAssignableFrom(rawClass)) {
                    return new TripleCodec((Dispatcher2) codecs.get(0), (Dispatcher2) codecs.get(1), (Dispatcher2) codecs.get(2));
                }
                ArrayList argumentCodecs = new ArrayList<>(CollectionMath.sizeOrDefault(codecs, 10));
                for (Dispatcher2 codec : (ArrayList<Dispatcher2>) codecs) {
                    argumentCodecs.add(codec);
                }
                // Any other generic class is looked up with its resolved argument codecs.
                return findClassSerializer(module, rawClass, argumentCodecs);
            }
            return new WrappedDelegate((Dispatcher2) codecs.get(0));
        }
        if (type instanceof WildcardType) {
            Type[] upperBounds = ((WildcardType) type).getUpperBounds();
            Object firstBound = ArrayHelpers.first(upperBounds);
            // Resolves the first upper bound with failOnMissing set to true.
            return serializerByTypeOrNull(module, (Type) firstBound, true);
        }
        StringBuilder builder = new StringBuilder("type should be an instance of Class<?>, GenericArrayType, ParametrizedType or WildcardType, but actual argument ")
                .append(type).append(" has type ");
        Class typeClass = type.getClass();
        ArgumentErrors.throwIllegalArgument(Strings.appendClassName(ReflectionHelper.factory, typeClass, builder));
        return null;
    }

    public static final void renderContent(ItemAdapter instead, Object content, int rootId, Object parameterId, Composer composer, int $changed) {
        // The restart group key and the dirty bits follow the Compose runtime's calling
        // convention.
        composer.startRestartGroup(1439843069);
        // Each parameter has a two-bit slot, where the higher bit means changed and the lower bit
        // means unchanged: 4 or 2 for instead, 32 or 16 for content, 256 or 128 for rootId, 2048
        // or 1024 for parameterId. The caller's $changed bits are OR-ed in.
        int dirty = (composer.changed(instead) ? 4 : 2) | $changed | (composer.changed(content) ? 32 : 16)
                | (composer.changed(rootId) ? 256 : 128) | (composer.changed(parameterId) ? 2048 : 1024);
        // dirty & 1171 equals 1170 only when all four unchanged bits are set, no changed bit falls
        // inside the mask, and bit 0 is clear. Then the body may be skipped; otherwise content
        // must be a SaveableStateHolder that provides state keyed by parameterId.
        if (composer.shouldExecute((dirty & 1171) != 1170, dirty & 1)) {
            ((SaveableStateHolder) content).SaveableStateProvider(
                    parameterId,
                    (kotlin.jvm.functions.Function2) ByteUtils.rememberState(980966366, new TaggedInvoker(rootId, instead, parameterId), composer),
                    composer,
                    48
            );
        } else {
            composer.skipToGroupEnd();
        }

        // A non-null scope receives a lambda that calls this function again with the same
        // arguments when recomposition is needed.
        ScopeUpdateScope tryScopeUpdate = composer.endRestartGroup();
        if (tryScopeUpdate != null) {
            tryScopeUpdate.updateScope(new SwitchFunction2(instead, content, rootId, parameterId, $changed));
        }
    }

    /**
     * Tries lookups in order and stops at the first hit. An enum with neither annotation gets an
     * EnumCodec. Otherwise it tries the Companion's serializer with the type arguments, then an
     * object's INSTANCE and its serializer() method, then a static field whose type carries
     * RuntimeMarker3, then a nested "$serializer" class, then polymorphic annotations. Last come
     * builtins, and PolymorphicCodec for interfaces; anything else yields null.
     */
    public static final Dispatcher2 findClassSerializer(kotlinx.serialization.modules.SerializersModule module, Class kClass, List typeArguments) {
        try {
            Dispatcher2[] arguments = (Dispatcher2[]) typeArguments.toArray(new Dispatcher2[0]);
            // Each lookup stage receives its own copy of the argument array.
            Dispatcher2[] argumentsCopy = Arrays.copyOf(arguments, arguments.length);
            boolean isEnum = kClass.isEnum();
            Dispatcher2 fallback = null;
            Dispatcher2 kSerializer;
            if (isEnum && kClass.getAnnotation(Serializable2.class) == null && kClass.getAnnotation(SerializerAnnotation.class) == null) {
                Object[] enumConstants = kClass.getEnumConstants();
                String canonicalName = kClass.getCanonicalName();
                kSerializer = new EnumCodec(canonicalName, (Enum[]) enumConstants);
            } else {
                Dispatcher2[] companionArguments = Arrays.copyOf(argumentsCopy, argumentsCopy.length);
                Object companion = null;
                try {
                    Field companionField = kClass.getDeclaredField("Companion");
                    companionField.setAccessible(true);
                    companion = companionField.get(null);
                } catch (Throwable ignored) {
                }
                if (companion == null) {
                    kSerializer = null;
                } else {
                    kSerializer = CompanionLookup.invokeSerializer(companion, Arrays.copyOf(companionArguments, companionArguments.length));
                }
                if (kSerializer == null) {
                    String canonicalName = kClass.getCanonicalName();
                    objectLookup: {
                        // Classes under java. or kotlin., and those without a canonical name, skip
                        // the object lookup.
                        if (canonicalName != null && !StringChecks.startsWith(canonicalName, "java.", false)
                                && !StringChecks.startsWith(canonicalName, "kotlin.", false)) {
                            // The object's single static INSTANCE field of its own type.
                            Field instanceField = null;
                            boolean foundField = false;
                            for (Field candidate : kClass.getDeclaredFields()) {
                                if (NullSafeEquals.areEqual(candidate.getName(), "INSTANCE") && NullSafeEquals.areEqual(candidate.getType(), kClass)
                                        && Modifier.isStatic(candidate.getModifiers())) {
                                    // A second matching field makes the match ambiguous, so it
                                    // counts as no match.
                                    if (foundField) {
                                        instanceField = null;
                                        break;
                                    }
                                    instanceField = candidate;
                                    foundField = true;
                                }
                            }
                            if (instanceField != null) {
                                Object instance = instanceField.get(null);
                                // The object's single no-argument serializer() method.
                                Method serializerMethod = null;
                                boolean foundMethod = false;
                                for (Method candidate : kClass.getMethods()) {
                                    if (NullSafeEquals.areEqual(candidate.getName(), "serializer")
                                            && candidate.getParameterTypes().length == 0
                                            && NullSafeEquals.areEqual(candidate.getReturnType(), Dispatcher2.class)) {
                                        // Likewise, two matching serializer methods cancel the
                                        // match.
                                        if (foundMethod) {
                                            serializerMethod = null;
                                            break;
                                        }
                                        serializerMethod = candidate;
                                        foundMethod = true;
                                    }
                                }
                                if (serializerMethod != null) {
                                    Object result = serializerMethod.invoke(instance, (Object[]) null);
                                    if (result instanceof Dispatcher2) {
                                        kSerializer = (Dispatcher2) result;
                                        break objectLookup;
                                    }
                                }
                            }
                        }
                        kSerializer = null;
                    }
                    if (kSerializer == null) {
                        Dispatcher2[] namedArguments = Arrays.copyOf(argumentsCopy, argumentsCopy.length);
                        Field markedField = null;
                        // Takes the first static field, in reflection order, whose declared type
                        // is annotated with RuntimeMarker3.
                        for (Field candidate : kClass.getDeclaredFields()) {
                            if (Modifier.isStatic(candidate.getModifiers())
                                    && candidate.getType().getAnnotation(RuntimeMarker3.class) != null) {
                                markedField = candidate;
                                break;
                            }
                        }
                        Object namedCompanion;
                        if (markedField != null) {
                            try {
                                markedField.setAccessible(true);
                                namedCompanion = markedField.get(null);
                            } catch (Throwable e) {
                                namedCompanion = null;
                            }
                        } else {
                            namedCompanion = null;
                        }
                        if (namedCompanion == null
                                || (kSerializer = CompanionLookup.invokeSerializer(namedCompanion, Arrays.copyOf(namedArguments, namedArguments.length))) == null) {
                            try {
                                // The single nested class named "$serializer".
                                Class generatedClass = null;
                                boolean foundClass = false;
                                for (Class candidate : kClass.getDeclaredClasses()) {
                                    if (candidate.getSimpleName().equals("$serializer")) {
                                        // Two nested classes named "$serializer" count as none.
                                        if (foundClass) {
                                            generatedClass = null;
                                            break;
                                        }
                                        generatedClass = candidate;
                                        foundClass = true;
                                    }
                                }
                                Field generatedInstanceField;
                                Object generatedInstance;
                                // getField throws NoSuchFieldException rather than returning null
                                // when the field is absent, and the catch below turns that into no
                                // serializer.
                                if (generatedClass != null && (generatedInstanceField = generatedClass.getField("INSTANCE")) != null) {
                                    generatedInstance = generatedInstanceField.get(null);
                                } else {
                                    generatedInstance = null;
                                }
                                if (generatedInstance instanceof Dispatcher2) {
                                    kSerializer = (Dispatcher2) generatedInstance;
                                } else {
                                    kSerializer = null;
                                }
                            } catch (NoSuchFieldException e) {
                                kSerializer = null;
                            }
                        }
                        if (kSerializer == null) {
                            polymorphicLookup: {
                                // A class annotated with SerializerAnnotation always gets
                                // PolymorphicCodec; otherwise Serializable2 must be present and
                                // its with() class must be PolymorphicCodec.
                                if (kClass.getAnnotation(SerializerAnnotation.class) == null) {
                                    Serializable2 annotation = (Serializable2) kClass.getAnnotation(Serializable2.class);
                                    if (annotation == null) {
                                        break polymorphicLookup;
                                    }
                                    Class with = annotation.with();
                                    ClassRegistry factory = ReflectionHelper.factory;
                                    if (!factory.classifierOf(with).equals(factory.classifierOf(PolymorphicCodec.class))) {
                                        break polymorphicLookup;
                                    }
                                }
                                kSerializer = new PolymorphicCodec(ReflectionHelper.factory.classifierOf(kClass));
                            }
                        }
                    }
                }
            }
            if (kSerializer != null) {
                return kSerializer;
            }
            ClassRegistry factory = ReflectionHelper.factory;
            // Builtin codecs are consulted only after every class-specific lookup has failed.
            Dispatcher2 builtin = BuiltinCodecs.lookup(factory.classifierOf(kClass));
            if (builtin == null) {
                if (kClass.isInterface()) {
                    fallback = new PolymorphicCodec(factory.classifierOf(kClass));
                }
            } else {
                fallback = builtin;
            }
            return fallback;
        } catch (Throwable thrown) {
            // Any failure, including checked reflection exceptions, is rethrown as is without
            // wrapping.
            throw sneakyThrow(thrown);
        }
    }

    public static final ClassRef readClassReference(ScreenContext resolver, int index) {
        // Wraps the resolver's qualified name together with its local flag.
        return ClassIds.create(resolver.getQualifiedName(index), resolver.isLocal(index));
    }

    /**
     * The argument must be a MaterialButton, otherwise the cast throws; the getter reads the same
     * displayed width increase that this setter writes.
     */
    public void setValue(Object button, float value) {
        MaterialButton.setDisplayedWidthIncrease((MaterialButton) button, value);
    }

    public float getValue(Object button) {
        return MaterialButton.getDisplayedWidthIncrease((MaterialButton) button);
    }

    // Rethrows any throwable, checked ones included, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * The nullable form of serializer: the serializer itself when its descriptor already admits
     * null, otherwise it wrapped in a NullableSerializer.
     */
    public static Dispatcher2 makeNullable(Dispatcher2 serializer) {
        return serializer.getEvents().isNullable() ? serializer : new NullableSerializer(serializer);
    }
}
