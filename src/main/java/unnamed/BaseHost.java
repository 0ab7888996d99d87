package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.TypedValue;

import androidx.compose.runtime.Composer;

import com.google.protobuf.InvalidProtocolBufferException;

import java.lang.annotation.Annotation;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.lang.reflect.WildcardType;
import java.nio.ByteBuffer;
import java.util.Comparator;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Base of the UTF-8 processors (see UnsafeBaseHost) and of a few holders, with the shared static
 * helpers their callers use: UTF-8 coding, service-method errors and reflection, modifier
 * materializing, packed sizes, key-type lookups, theme attributes and bundle copies.
 */
public abstract class BaseHost {

    /** The app's remote-config holder (the host the integrity client reads its server from). */
    public static Lifecycle getHost(Context context) {
        return ((com.ralbemex.ralbemex.MyApp) context.getApplicationContext()).getRepository();
    }

    /** The app's remote-config store (the map tile layers read the tiles key from it). */
    public static MapDataStore mapDataStore(Context context) {
        return ((com.ralbemex.ralbemex.MyApp) context.getApplicationContext()).getMapDataStore();
    }

    /** The same host under the name the cache holder uses. */
    public static Lifecycle resolveHost(Context context) {
        return getHost(context);
    }

    /** The same host under the name the sign-in result handler uses. */
    public static Lifecycle wrap(Context context) {
        return getHost(context);
    }

    /** The account-access lists of the app's remote config (the account screen's buttons). */
    public static AccountAccess of(Context context) {
        return new AccountAccess(getHost(context));
    }

    /**
     * Creates the project's channel. mask tells which arguments the caller left at their defaults
     * (bit 2: onBufferOverflow, then SUSPEND; bit 4: the undelivered-element handler, never set
     * here); capacity uses the kotlinx Channel codes (0 rendezvous, -1 conflated, -2 buffered).
     */
    public static EventChannel createChannel(int capacity, int mask, kotlinx.coroutines.channels.BufferOverflow onBufferOverflow) {
        if ((mask & 2) != 0 || onBufferOverflow == null) {
            onBufferOverflow = kotlinx.coroutines.channels.BufferOverflow.SUSPEND;
        }
        return new EventChannel(capacity, onBufferOverflow);
    }

    /** The same as createChannel (the name some callers use). */
    public static EventChannel create(int capacity, int mask, kotlinx.coroutines.channels.BufferOverflow onBufferOverflow) {
        return createChannel(capacity, mask, onBufferOverflow);
    }

    /**
     * Where line lies in placeable: as its measure result reports it, else as the placeable it
     * wraps reports it plus that one's offset, found by placing this one again just for the lines
     * (the wrapped one only moves, its children are not placed). Integer.MIN_VALUE when unknown.
     */
    public static int getAlignmentLine(MeasureContext placeable, StyleKey line) {
        MeasureContext child = placeable.getChild();
        if (child == null) {
            throw new IllegalStateException("No wrapped placeable to read alignment line from in " + placeable);
        }
        java.util.Map<?, ?> lines = placeable.getMeasureResult().asMap();
        if (lines.containsKey(line)) {
            Integer position = (Integer) lines.get(line);
            return position != null ? position : Integer.MIN_VALUE;
        }
        int positionInChild = child.computeSize(line);
        if (positionInChild == Integer.MIN_VALUE) {
            return Integer.MIN_VALUE;
        }
        child.shallowPlacing = true;
        placeable.placingForAlignment = true;
        placeable.replace();
        child.shallowPlacing = false;
        placeable.placingForAlignment = false;
        long offset = child.getPosition();
        // A horizontal line (LayoutKey) is a y position, any other an x position.
        return positionInChild + (line instanceof LayoutKey ? (int) offset : (int) (offset >> 32));
    }

    /** True when the Kotlin standard library can be loaded. */
    public static final boolean kotlinPresent = isKotlinPresent();

    /** Orders tree nodes by depth, then by identity, so equal-depth nodes are kept apart. */
    public static final Comparator<Object> mapper = (a, b) -> {
        int byDepth = Integer.compare(((NodeTree) a).depth, ((NodeTree) b).depth);
        return byDepth != 0 ? byDepth : Integer.compare(System.identityHashCode(a), System.identityHashCode(b));
    };

    private static boolean isKotlinPresent() {
        try {
            Class.forName("kotlin.Unit");
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }

    // --- UTF-8 processing ---

    public String decodeArray(byte[] bytes, int index, int size) throws InvalidProtocolBufferException {
        if ((index | size | (bytes.length - index - size)) < 0) {
            throw new ArrayIndexOutOfBoundsException(String.format("buffer length=%d, index=%d, size=%d", bytes.length, index, size));
        }
        if (!Utf8Codec.isValidUtf8(bytes, index, index + size)) {
            throw InvalidProtocolBufferException.invalidUtf8();
        }
        return new String(bytes, index, size, java.nio.charset.StandardCharsets.UTF_8);
    }

    public String decodeDirect(ByteBuffer buffer, int index, int size) throws InvalidProtocolBufferException {
        return decodeHeap(buffer, index, size);
    }

    /** Copies the range out of the buffer (without moving its position) and decodes the copy. */
    public static String decodeHeap(ByteBuffer buffer, int index, int size) throws InvalidProtocolBufferException {
        if ((index | size | (buffer.limit() - index - size)) < 0) {
            throw new ArrayIndexOutOfBoundsException(String.format("buffer limit=%d, index=%d, limit=%d", buffer.limit(), index, size));
        }
        byte[] copy = new byte[size];
        for (int i = 0; i < size; i++) {
            copy[i] = buffer.get(index + i);
        }
        if (!Utf8Codec.isValidUtf8(copy, 0, size)) {
            throw InvalidProtocolBufferException.invalidUtf8();
        }
        return new String(copy, java.nio.charset.StandardCharsets.UTF_8);
    }

    /** Writes value into bytes[offset, offset + length) and returns the index after the last byte. */
    public int encodeUtf8(String value, byte[] bytes, int offset, int length) {
        return Utf8Codec.encodeUtf8(value, bytes, offset, length);
    }

    public int encodeInto(String value, byte[] bytes, int offset, int length) {
        return encodeUtf8(value, bytes, offset, length);
    }

    public boolean isValidUtf8Range(byte[] bytes, int index, int limit) {
        return Utf8Codec.isValidUtf8(bytes, index, limit);
    }

    // --- service-method errors and reflection ---

    public static RuntimeException methodError(Method method, Throwable cause, String message, Object... args) {
        String text = String.format(message, args);
        return new IllegalArgumentException(text + "\n    for method " + method.getDeclaringClass().getSimpleName() + "." + method.getName(), cause);
    }

    public static RuntimeException parameterError(Method method, int index, String message, Object... args) {
        return methodError(method, null, message + " (parameter #" + (index + 1) + ")", args);
    }

    public static RuntimeException newException(Method method, int index, String message, Object... args) {
        return parameterError(method, index, message, args);
    }

    public static RuntimeException createException(Method method, int index, String message, Object... args) {
        return parameterError(method, index, message, args);
    }

    /** True when the type is, or contains, a type variable or wildcard. */
    public static boolean hasUnresolvableType(Type type) {
        if (type instanceof Class) {
            return false;
        }
        if (type instanceof ParameterizedType) {
            for (Type argument : ((ParameterizedType) type).getActualTypeArguments()) {
                if (hasUnresolvableType(argument)) {
                    return true;
                }
            }
            return false;
        }
        if (type instanceof GenericArrayType) {
            return hasUnresolvableType(((GenericArrayType) type).getGenericComponentType());
        }
        if (type instanceof TypeVariable || type instanceof WildcardType) {
            return true;
        }
        throw new IllegalArgumentException("Expected a Class, ParameterizedType, or GenericArrayType, but <" + type + "> is of type " + (type == null ? "null" : type.getClass().getName()));
    }

    /** Copies every entry of from into to; nothing happens when either is null. */
    public static void copyBundle(Bundle from, Bundle to) {
        if (from != null && to != null) {
            to.putAll(from);
        }
    }

    public static void putParcelable(Bundle bundle, String key, Parcelable value) {
        bundle.putParcelable(key, value);
    }

    public static boolean hasAnnotation(Annotation[] annotations, Class<? extends Annotation> cls) {
        for (Annotation annotation : annotations) {
            if (cls.isInstance(annotation)) {
                return true;
            }
        }
        return false;
    }

    /** The raw class of a type. */
    public static Class<?> getRawType(Type type) {
        if (type instanceof Class) {
            return (Class<?>) type;
        }
        if (type instanceof ParameterizedType) {
            Type rawType = ((ParameterizedType) type).getRawType();
            if (!(rawType instanceof Class)) {
                throw new IllegalArgumentException();
            }
            return (Class<?>) rawType;
        }
        if (type instanceof GenericArrayType) {
            return java.lang.reflect.Array.newInstance(getRawType(((GenericArrayType) type).getGenericComponentType()), 0).getClass();
        }
        if (type instanceof TypeVariable) {
            return Object.class;
        }
        if (type instanceof WildcardType) {
            return getRawType(((WildcardType) type).getUpperBounds()[0]);
        }
        throw new IllegalArgumentException("Expected a Class, ParameterizedType, or GenericArrayType, but <" + type + "> is of type " + (type == null ? "null" : type.getClass().getName()));
    }

    /** The upper bound of the type argument at index. */
    public static Type getParameterUpperBound(int index, ParameterizedType type) {
        Type[] arguments = type.getActualTypeArguments();
        if (index < 0 || index >= arguments.length) {
            throw new IllegalArgumentException("Index " + index + " not in range [0," + arguments.length + ") for " + type);
        }
        Type argument = arguments[index];
        return argument instanceof WildcardType ? ((WildcardType) argument).getUpperBounds()[0] : argument;
    }

    // --- modifiers ---

    /** A modifier element built by its factory when the chain is materialized in a composition. */
    public static final class ComposedElement implements ActionHandler2 {
        public final Function3 factory;

        public ComposedElement(Function3 factory) {
            this.factory = factory;
        }

        @Override
        public Object fold(Object initial, Function2 operation) {
            return operation.invoke(initial, this);
        }

        @Override
        public boolean all(Function1 predicate) {
            return (Boolean) predicate.invoke(this);
        }
    }

    /** Appends an element that the factory builds during composition. */
    public static ActionHandler2 withHandler(ActionHandler2 modifier, Function3 factory) {
        return modifier.then(new ComposedElement(factory));
    }

    /**
     * Replaces each composed element of a modifier chain by what its factory builds in this
     * composition; chains without one, and modifiers of other kinds, come back as they are.
     */
    @SuppressWarnings("unchecked")
    public static <T> T materialize(Composer composer, T modifier) {
        if (!(modifier instanceof ActionHandler2)) {
            return modifier;
        }
        ActionHandler2 chain = (ActionHandler2) modifier;
        if (chain.all(element -> !((Object) element instanceof ComposedElement))) {
            return modifier;
        }
        composer.startReplaceGroup(1219399079);
        Object result = chain.fold(EmptyModifier.INSTANCE, (accumulated, element) -> {
            ActionHandler2 next = (ActionHandler2) element;
            if (next instanceof ComposedElement) {
                next = materialize(composer, (ActionHandler2) ((ComposedElement) next).factory.invoke(EmptyModifier.INSTANCE, composer, 0));
            }
            return ((ActionHandler2) accumulated).then(next);
        });
        composer.endReplaceGroup();
        return (T) result;
    }

    public static <T> T materializeModifier(Composer composer, T modifier) {
        return materialize(composer, modifier);
    }

    public static <T> T rememberModifier(Composer composer, T modifier) {
        return materialize(composer, modifier);
    }

    public static <T> T rememberCombined(Composer composer, T modifier) {
        return materialize(composer, modifier);
    }

    public static <T> T rememberCallback(Composer composer, T modifier) {
        return materialize(composer, modifier);
    }

    public static <T> T wrap(Composer composer, T modifier) {
        return materialize(composer, modifier);
    }

    /** The executor a transform runs on: a rejected run fails the future instead of being lost. */
    public static java.util.concurrent.Executor wrap(java.util.concurrent.Executor executor, CancellableFuture future) {
        executor.getClass();
        future.getClass();
        return executor == DirectExecutor2.INSTANCE ? executor : new FallbackExecutor(executor, future);
    }

    public static <T> T applyModifier(Composer composer, T modifier) {
        return materialize(composer, modifier);
    }

    public static <T> T wrapHost(Composer composer, T modifier) {
        return materialize(composer, modifier);
    }

    public static <T> T observeHost(Composer composer, T modifier) {
        return materialize(composer, modifier);
    }

    // --- packed sizes ---

    /**
     * An integer size packed as width (high 32 bits) and height (low 32 bits), turned into a
     * float size packed the same way (float bits).
     */
    public static long toSize(long intSize) {
        float width = (float) (int) (intSize >> 32);
        float height = (float) (int) (intSize & 4294967295L);
        return ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(height) & 4294967295L);
    }

    public static long packFloats(long intSize) {
        return toSize(intSize);
    }

    public static long toSizeValue(long intSize) {
        return toSize(intSize);
    }

    public static long toLayerId(long intSize) {
        return toSize(intSize);
    }

    public static long normalizeLong(long intSize) {
        return toSize(intSize);
    }

    public static long toUnit(long intSize) {
        return toSize(intSize);
    }

    /** An integer size with negative dimensions raised to zero. */
    public static long unpack(long intSize) {
        int width = Math.max(0, (int) (intSize >> 32));
        int height = Math.max(0, (int) (intSize & 4294967295L));
        return ((long) width << 32) | (height & 4294967295L);
    }

    // --- key types (numbers count from 1, in declaration order) ---

    public static KeyPrefixInfo keyPrefixOf(int materialType) {
        switch (materialType) {
            case 1:
                return KeyPrefixInfo.UNKNOWN_KEYMATERIAL;
            case 2:
                return KeyPrefixInfo.SYMMETRIC;
            case 3:
                return KeyPrefixInfo.ASYMMETRIC_PRIVATE;
            case 4:
                return KeyPrefixInfo.ASYMMETRIC_PUBLIC;
            case 5:
                return KeyPrefixInfo.REMOTE;
            default:
                throw new IllegalArgumentException("Unknown key material type: " + materialType);
        }
    }

    /** The number keyPrefixOf takes for a key material type. */
    public static int getKeyId(KeyPrefixInfo materialType) {
        if (materialType == KeyPrefixInfo.UNKNOWN_KEYMATERIAL) return 1;
        if (materialType == KeyPrefixInfo.SYMMETRIC) return 2;
        if (materialType == KeyPrefixInfo.ASYMMETRIC_PRIVATE) return 3;
        if (materialType == KeyPrefixInfo.ASYMMETRIC_PUBLIC) return 4;
        if (materialType == KeyPrefixInfo.REMOTE) return 5;
        throw new IllegalArgumentException("Unknown key material type: " + materialType);
    }

    public static OutputPrefixType prefixTypeFor(int prefixType) {
        switch (prefixType) {
            case 1:
                return OutputPrefixType.unknownPrefix;
            case 2:
                return OutputPrefixType.tink;
            case 3:
                return OutputPrefixType.legacy;
            case 4:
                return OutputPrefixType.raw;
            case 5:
                return OutputPrefixType.crunchy;
            default:
                throw new IllegalArgumentException("Unknown output prefix type: " + prefixType);
        }
    }

    // --- misc ---

    /** The resource id the theme gives the attribute, or -1 when it gives none. */
    public static int resolveAttribute(Context context, int attr) {
        TypedValue value = new TypedValue();
        if (context.getTheme().resolveAttribute(attr, value, true)) {
            return value.resourceId;
        }
        return -1;
    }

    /** The file a preferences store of that file name keeps its data in. */
    public static java.io.File openStore(Context context, String fileName) {
        return new java.io.File(context.getApplicationContext().getFilesDir(), "datastore/" + fileName);
    }

    public static void raiseUnsupported() {
        throw new UnsupportedOperationException("Cannot modify a state object in a read-only snapshot");
    }

    public static void fail() {
        throw new IllegalStateException("Cannot modify a state object in a read-only snapshot");
    }

    /**
     * content in a box with modifier; content reads local (the context menu presenter) as the
     * composition above provides it, this area bringing no presenter of its own.
     */
    public static void render(ActionHandler2 modifier, FunctionFactory2 local, androidx.compose.runtime.internal.ComposableLambdaImpl content,
            Composer composer, int changed) {
        ModifierLayouts.layout(modifier, DrawUtils.measurePolicy(RealmTransport.TOP_START, false), new ContinuationBlock(-1087436342, true, content),
                composer, changed & 14);
    }

    /**
     * Whether a screen reader stops at node (kind 4 of DispatchLambda2): not hidden from it, and
     * either merging its descendants or a leaf that has something to say (a content description,
     * text, or a toggle, selection or progress state that resources would put in words).
     */
    public static Boolean hostFor(NodeTree node, android.content.res.Resources resources) {
        SlotTable config = node.params.values;
        if (config.contains(ColumnKeys.HIDE_FROM_ACCESSIBILITY) || config.contains(ColumnKeys.INVISIBLE_TO_USER)) {
            return false;
        }
        if (node.params.mergeDescendants) {
            return true;
        }
        boolean speaks = config.contains(ColumnKeys.textKey) || config.contains(ColumnKeys.TEXT) || config.contains(ColumnKeys.stateKey)
                || config.contains(ColumnKeys.selected) || config.contains(ColumnKeys.rangeKey);
        return speaks && NodeTree.collectMatching$default(7, node).isEmpty();
    }

    /**
     * The part of coordinates that shows in the window (clipped by the root's bounds), in
     * coordinates' own space; empty when none of it shows.
     */
    public static Rect2 boundsOf(ColorSpace coordinates) {
        ColorSpace root = coordinates;
        for (ColorSpace parent = root.getBaseSpace(); parent != null; parent = parent.getBaseSpace()) {
            root = parent;
        }
        long size = root.getWhitePoint();
        float rootWidth = (int) (size >> 32);
        float rootHeight = (int) size;
        Rect2 bounds = root.createTransform(coordinates, true);
        float left = Math.min(Math.max(bounds.left, 0.0f), rootWidth);
        float top = Math.min(Math.max(bounds.top, 0.0f), rootHeight);
        float right = Math.min(Math.max(bounds.right, 0.0f), rootWidth);
        float bottom = Math.min(Math.max(bounds.bottom, 0.0f), rootHeight);
        if (left == right || top == bottom) {
            return Rect2.EMPTY;
        }
        long[] corners = {root.toWindow(packOffset(left, top)), root.toWindow(packOffset(right, top)),
                root.toWindow(packOffset(right, bottom)), root.toWindow(packOffset(left, bottom))};
        float minX = Float.MAX_VALUE, minY = Float.MAX_VALUE, maxX = -Float.MAX_VALUE, maxY = -Float.MAX_VALUE;
        for (long corner : corners) {
            float x = Float.intBitsToFloat((int) (corner >> 32));
            float y = Float.intBitsToFloat((int) corner);
            minX = Math.min(minX, x);
            minY = Math.min(minY, y);
            maxX = Math.max(maxX, x);
            maxY = Math.max(maxY, y);
        }
        long topLeft = coordinates.fromWindow(packOffset(minX, minY));
        long bottomRight = coordinates.fromWindow(packOffset(maxX, maxY));
        return new Rect2(Float.intBitsToFloat((int) (topLeft >> 32)), Float.intBitsToFloat((int) topLeft),
                Float.intBitsToFloat((int) (bottomRight >> 32)), Float.intBitsToFloat((int) bottomRight));
    }

    /** Whether the text field's start (or end) selection handle lies within its visible bounds. */
    public static boolean isHandleVisible(GestureAction manager, boolean isStart) {
        ColorSpace coordinates = manager.textState != null ? manager.textState.getTextState() : null;
        if (coordinates == null) {
            return false;
        }
        Rect2 visible = boundsOf(coordinates);
        long position = manager.getHandlePosition(isStart);
        float x = Float.intBitsToFloat((int) (position >> 32));
        float y = Float.intBitsToFloat((int) position);
        return x >= visible.left && x <= visible.right && y >= visible.top && y <= visible.bottom;
    }

    private static long packOffset(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL);
    }
}
