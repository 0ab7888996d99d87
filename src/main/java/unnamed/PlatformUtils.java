package unnamed;

import androidx.compose.runtime.Composer;
import android.content.res.TypedArray;
import android.media.MediaDrm;
import android.media.MediaMetadataRetriever;
import android.view.inputmethod.ExtractedText;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.MappedByteBuffer;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function10;
import kotlin.jvm.functions.Function11;
import kotlin.jvm.functions.Function12;
import kotlin.jvm.functions.Function13;
import kotlin.jvm.functions.Function14;
import kotlin.jvm.functions.Function15;
import kotlin.jvm.functions.Function16;
import kotlin.jvm.functions.Function17;
import kotlin.jvm.functions.Function18;
import kotlin.jvm.functions.Function19;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function20;
import kotlin.jvm.functions.Function21;
import kotlin.jvm.functions.Function22;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.functions.Function6;
import kotlin.jvm.functions.Function7;
import kotlin.jvm.functions.Function8;
import kotlin.jvm.functions.Function9;

import okhttp3.MediaType;

public abstract class PlatformUtils {
    /** The record support of the reflective JSON adapters. */
    public static final ReflectionHelper HELPER = ReflectionHelper.instance;
    public static final Object MISSING;
    public static final SerialDescriptorLike[] EMPTY_ARRAY;
    public static final NamedValue LOCAL_ADDR_KEY;
    public static final NamedValue REMOTE_ADDR_KEY;
    public static final NamedValue SSL_SESSION_KEY;

    public boolean isRecord(Class<?> c) {
        return false;
    }

    static {
        Object obj = new Object();
        MISSING = obj;
        REMOTE_ADDR_KEY = new NamedValue("io.grpc.Grpc.TRANSPORT_ATTR_REMOTE_ADDR");
        LOCAL_ADDR_KEY = new NamedValue("io.grpc.Grpc.TRANSPORT_ATTR_LOCAL_ADDR");
        SSL_SESSION_KEY = new NamedValue("io.grpc.Grpc.TRANSPORT_ATTR_SSL_SESSION");
        EMPTY_ARRAY = new SerialDescriptorLike[0];
    }

    public static final long scaleDuration(float f, long j) {
        if (!Float.isNaN(f) && !(f >= 1.0f)) {
            return Color2.withAlpha(Color2.alpha(j) * f, j);
        }
        return j;
    }

    public static void checkNotNull(Object message, String parameter) {
        if (message == null) {
            ThrowHelper.throwNullPointer(parameter);
        }
    }

    public static boolean isFunctionOfArity(int i, Object obj) {
        if (!(obj instanceof kotlin.Function)) {
            return false;
        }
        int arity = obj instanceof TypedKeyBase ? ((TypedKeyBase) obj).getArity() : obj instanceof Function0 ? 0 : obj instanceof Function1 ? 1 : obj instanceof Function2 ? 2 : obj instanceof Function3 ? 3 : obj instanceof Function4 ? 4 : obj instanceof Function5 ? 5 : obj instanceof Function6 ? 6 : obj instanceof Function7 ? 7 : obj instanceof Function8 ? 8 : obj instanceof Function9 ? 9 : obj instanceof Function10 ? 10 : obj instanceof Function11 ? 11 : obj instanceof Function12 ? 12 : obj instanceof Function13 ? 13 : obj instanceof Function14 ? 14 : obj instanceof Function15 ? 15 : obj instanceof Function16 ? 16 : obj instanceof Function17 ? 17 : obj instanceof Function18 ? 18 : obj instanceof Function19 ? 19 : obj instanceof Function20 ? 20 : obj instanceof Function21 ? 21 : obj instanceof Function22 ? 22 : -1;
        return arity == i;
    }

    public static void checkFunctionArity(int i, Object obj) {
        if (obj != null && !isFunctionOfArity(i, obj)) {
            throwClassCast(obj, "kotlin.jvm.functions.Function" + i);
            throw null;
        }
    }

    public static final void checkIndex(int index, int size) {
        if (index >= 0 && index <= size) {
            return;
        }
        DispatchHelper.throwIndexOutOfBoundsMessage(HashUtils.formatIndexPair("index: ", index, size, ", size: "));
    }

    public static final void checkElementIndex(int index, int size) {
        if (index >= 0 && index < size) {
            return;
        }
        DispatchHelper.throwIndexOutOfBoundsMessage(HashUtils.formatIndexPair("index: ", index, size, ", size: "));
    }

    /** Describes a method for messages, for example "method 'Point#scale(float)'" ("Method ..." when capitalized). */
    public static String methodToString(Method method, boolean capitalize) {
        StringBuilder text = new StringBuilder(capitalize ? "Method '" : "method '").append(method.getDeclaringClass().getName())
                .append('#').append(method.getName()).append('(');
        Class<?>[] parameters = method.getParameterTypes();
        for (int i = 0; i < parameters.length; i++) {
            if (i > 0) {
                text.append(", ");
            }
            text.append(parameters[i].getName());
        }
        return text.append(")'").toString();
    }

    /** Names a field for messages, for example "Point#x". */
    public static String fieldToString(Field field) {
        return field.getDeclaringClass().getName() + "#" + field.getName();
    }

    /** Makes a field or accessor method accessible for reflective binding; a refusal fails naming it. */
    public static void makeAccessible(java.lang.reflect.AccessibleObject member) {
        try {
            member.setAccessible(true);
        } catch (Exception e) {
            String name = member instanceof Field ? "field '" + fieldToString((Field) member) + "'" : methodToString((Method) member, false);
            throw new com.google.gson.JsonIOException("Failed making " + name + " accessible", e);
        }
    }

    public static final void checkBoundsRange(int i, int i2, int i3) {
        if (i >= 0 && i2 <= i3) {
            if (i <= i2) {
                return;
            }
            ThrowHelper.throwIllegalArgument(HashUtils.formatIndexPair("fromIndex: ", i, i2, " > toIndex: "));
        } else {
            DispatchHelper.throwIndexOutOfBounds(i3, MessageFormats.rangeMessage(i, i2, "fromIndex: ", ", toIndex: ", ", size: "));
        }
    }

    public static final void emitUnit(Composer composer) {
        composer.apply(Unit.INSTANCE, new ApplyBlock((byte) 14));
    }

    public static final void getOrPut(Composer composer, Object obj, Function2 function2) {
        if (!composer.getInserting()) {
            Object remembered = composer.rememberedValue();
            if (ComposeParcelUtils.nullSafeEquals(remembered, obj)) {
                return;
            }
        }
        composer.updateRememberedValue(obj);
        composer.apply(obj, function2);
    }

    public static final ActionHandler2 withMetadata(ActionHandler2 request, KeysetRegistry2 response, PendingRequestCoroutine continuation, ContinuationLambda resumptionResponse, StateResolver requestRuleResponse) {
        return request.then(new ModifierNodeElement(response, continuation, resumptionResponse, requestRuleResponse));
    }

    public static void throwClassCast(Object obj, String str) {
        String name;
        if (obj == null) {
            name = "null";
        } else {
            name = obj.getClass().getName();
        }
        String message = HashUtils.concat(name, " cannot be cast to ", str);
        ClassCastException ex = new ClassCastException(message);
        ComposeParcelUtils.trimStackTraceAbove(ex, PlatformUtils.class.getName());
        throw ex;
    }

    public static final ExtractedText toExtractedText(Interval2 interval) {
        ExtractedText extractedText = new ExtractedText();
        extractedText.text = interval.content.text;
        extractedText.startOffset = 0;
        extractedText.partialEndOffset = interval.content.text.length();
        extractedText.partialStartOffset = -1;
        long selection = interval.selection;
        extractedText.selectionStart = TextRanges.start(selection);
        extractedText.selectionEnd = TextRanges.end(selection);
        // Single-line flag when the text holds no line break
        extractedText.flags = !StringUtils.containsChar(interval.content.text, '\n') ? 1 : 0;
        return extractedText;
    }

    public static final SerialDescriptorLike[] toArrayOrEmpty(List list) {
        if (list != null && !list.isEmpty()) {
            SerialDescriptorLike[] descriptors = (SerialDescriptorLike[]) list.toArray(new SerialDescriptorLike[0]);
            if (descriptors != null) {
                return descriptors;
            }
        }
        return EMPTY_ARRAY;
    }

    public static final Set toSet(SerialDescriptorLike descriptor) {
        if (descriptor instanceof DescriptorSupport) {
            return ((DescriptorSupport) descriptor).getElementNames();
        }
        HashSet hashSet = new HashSet(descriptor.getElementsCount());
        int count = descriptor.getElementsCount();
        for (int i = 0; i < count; i++) {
            hashSet.add(descriptor.getElementName(i));
        }
        return hashSet;
    }

    public static final ErrorResult asSegment(Object obj) {
        if (obj != ErrorHelper.MARKER) {
            return (ErrorResult) obj;
        }
        ThrowHelper.failState("Does not contain segment");
        return null;
    }

    public static final boolean isSentinel(Object obj) {
        return obj == ErrorHelper.MARKER;
    }

    public static final WorkSpecSnapshot toSnapshot(WorkSpec entry) {
        return new WorkSpecSnapshot(entry.workSpecId, entry.generation);
    }

    public static final String trimToUpperCase(String str) {
        if (str == null) {
            str = "";
        }
        String obj = StringUtils.trim(str).toString();
        Locale locale = Locale.ROOT;
        locale.getClass();
        String upperCase = obj.toUpperCase(locale);
        upperCase.getClass();
        return upperCase;
    }

    public static void assertNotFipsMode() {
        try {
            if (FipsMode.isEnabled()) {
                throw new GeneralSecurityException("Cannot use non-FIPS-compliant AeadConfigurationV1 in FIPS mode");
            }
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    public void reset() {
    }

    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        throw (T) th;
    }

    public static final boolean isEligible(ConfigBuilder2 loggerReq) {
        Object obj = LocationHelper.transientOperator;
        SlotTable slotTable = loggerReq.entries;
        Object value = slotTable.get(ColumnKeys.autofillTypeKey);
        if (ComposeParcelUtils.nullSafeEquals(value == null ? null : value, obj)) {
            return false;
        }
        if (!slotTable.contains(ViewKeys.primaryKey) && !slotTable.contains(ViewKeys.secondaryKey)) {
            return false;
        }
        return true;
    }

    public Method getRecordComponentAccessor(Class<?> cls, Field field) {
        throw new UnsupportedOperationException("Records are not supported on this JVM, this method should not be called");
    }

    public Constructor<?> getRecordConstructor(Class<?> cls) {
        throw new UnsupportedOperationException("Records are not supported on this JVM, this method should not be called");
    }

    public String[] getRecordComponentNames(Class<?> cls) {
        throw new UnsupportedOperationException("Records are not supported on this JVM, this method should not be called");
    }

    public static final void closeFinally(CloseableResource resource, Throwable th) {
        try {
            if (resource != null) {
                if (th != null) {
                    try {
                        resource.close();
                        return;
                    } catch (Throwable th2) {
                        ExceptionUtils.addSuppressed(th, th2);
                        return;
                    }
                }
                if (resource instanceof AutoCloseable) {
                    resource.close();
                } else if (resource instanceof ExecutorService) {
                    ExecutorService service = (ExecutorService) resource;
                    if (service != ForkJoinPool.commonPool()) {
                        boolean terminated = service.isTerminated();
                        if (!terminated) {
                            service.shutdown();
                            boolean interrupted = false;
                            while (!terminated) {
                                try {
                                    terminated = service.awaitTermination(1L, TimeUnit.DAYS);
                                } catch (InterruptedException unused) {
                                    if (!interrupted) {
                                        service.shutdownNow();
                                        interrupted = true;
                                    }
                                }
                            }
                            if (interrupted) {
                                Thread.currentThread().interrupt();
                            }
                        }
                    }
                } else if (resource instanceof TypedArray) {
                    ((TypedArray) resource).recycle();
                } else if (resource instanceof MediaMetadataRetriever) {
                    ((MediaMetadataRetriever) resource).release();
                } else {
                    if (!((Object) resource instanceof MediaDrm)) {
                        ThrowHelper.throwIllegalArgument();
                        return;
                    }
                    ((MediaDrm) (Object) resource).release();
                }
            }
        } catch (Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }

    public static final boolean containsPoint(Rect2 editorBounds, float f, float f2) {
        if (f <= editorBounds.right && editorBounds.left <= f && f2 <= editorBounds.bottom && editorBounds.top <= f2) {
            return true;
        }
        return false;
    }

    public static final int hashOf(Composer composer) {
        return Long.hashCode(composer.getCompositeKeyHashCode());
    }

    public static FontMetadata readMp4Metadata(MappedByteBuffer mappedByteBuffer) {
        ByteBuffer duplicate = mappedByteBuffer.duplicate();
        duplicate.order(ByteOrder.BIG_ENDIAN);
        ((Buffer) duplicate).position(duplicate.position() + 4);
        int i = duplicate.getShort() & 65535;
        if (i > 100) {
            DispatchHelper.throwIOExceptionUnchecked("Cannot read metadata.");
            return null;
        }
        ((Buffer) duplicate).position(duplicate.position() + 6);
        long j = -1;
        for (int i2 = 0; i2 < i; i2++) {
            int i3 = duplicate.getInt();
            ((Buffer) duplicate).position(duplicate.position() + 4);
            long offset = duplicate.getInt() & 4294967295L;
            ((Buffer) duplicate).position(duplicate.position() + 4);
            // "meta" table tag
            if (1835365473 == i3) {
                j = offset;
                break;
            }
        }
        if (j != -1) {
            ((Buffer) duplicate).position(duplicate.position() + ((int) (j - duplicate.position())));
            ((Buffer) duplicate).position(duplicate.position() + 12);
            long j2 = duplicate.getInt() & 4294967295L;
            for (int i5 = 0; i5 < j2; i5++) {
                int i6 = duplicate.getInt();
                long j3 = duplicate.getInt() & 4294967295L;
                duplicate.getInt();
                // "Emji" or "emji" data tag
                if (1164798569 == i6 || 1701669481 == i6) {
                    ((Buffer) duplicate).position((int) (j3 + j));
                    FontMetadata metadata = new FontMetadata((byte) 2);
                    duplicate.order(ByteOrder.LITTLE_ENDIAN);
                    int i7 = duplicate.position() + duplicate.getInt(duplicate.position());
                    metadata.buffer = duplicate;
                    metadata.bufferPosition = i7;
                    metadata.vtableStart = i7 - duplicate.getInt(i7);
                    metadata.vtableSize = ((ByteBuffer) metadata.buffer).getShort(metadata.vtableStart);
                    return metadata;
                }
            }
        }
        DispatchHelper.throwIOExceptionUnchecked("Cannot read metadata.");
        return null;
    }

    public static final void drainUntil(Mutation hm, Recorder kp1, int i) {
        while (true) {
            int i2 = hm.currentIndex;
            if ((i <= i2 || i >= hm.endIndex) && (i2 != 0 || i != 0)) {
                hm.step();
                if (hm.isMarked(hm.currentIndex)) {
                    kp1.reset();
                }
                hm.next();
            } else {
                return;
            }
        }
    }

    public static float interpolate(float f, float[] fArr, float[] fArr2) {
        float abs = Math.abs(f);
        float signum = Math.signum(f);
        int binarySearch = Arrays.binarySearch(fArr, abs);
        if (binarySearch >= 0) {
            return signum * fArr2[binarySearch];
        }
        int upper = -(binarySearch + 1);
        int lower = upper - 1;
        if (lower >= fArr.length - 1) {
            float f4 = fArr[fArr.length - 1];
            float f5 = fArr2[fArr.length - 1];
            if (f4 == 0.0f) {
                return 0.0f;
            }
            return f5 / f4 * f;
        }
        float f2;
        float f3;
        float f6;
        float f8;
        if (lower == -1) {
            f3 = fArr[0];
            f2 = fArr2[0];
            f6 = 0.0f;
            f8 = 0.0f;
        } else {
            f6 = fArr[lower];
            f3 = fArr[upper];
            f8 = fArr2[lower];
            f2 = fArr2[upper];
        }
        return ((f2 - f8) * Math.max(0.0f, Math.min(1.0f, f6 == f3 ? 0.0f : (abs - f6) / (f3 - f6))) + f8) * signum;
    }

    public static final ObserverRegistration obtainFlow(GroupComposer c) {
        c.startGroup(206, Checks.GROUP_REFERENCE);
        if (c.inserting) {
            Node.markGroup(c.writer);
        }
        Object slot = c.nextSlot();
        Slot2 slot2 = null;
        if (slot instanceof Slot2) {
            slot2 = (Slot2) slot;
        }
        if (slot2 == null) {
            slot2 = new VersionedIntSource(new ContextHolder(new ObserverRegistration(c, c.compoundKeyHash, c.forceRecomposeScopes, c.sourceMarkersEnabled, c.composition.observerHolder)), -1);
            c.updateValue(slot2);
        }
        ObserverRegistration observerRegistration = ((ContextHolder) slot2.target).context;
        observerRegistration.valueHolder.setValue(c.currentLocalScope());
        c.endGroup(false);
        return observerRegistration;
    }

    // Segments are joined by \u0001\u0001; \0 is escaped as \u0001\u0010 and \u0001 as \u0001\u0011
    public static String encodePath(SegmentPath w) {
        StringBuilder sb = new StringBuilder();
        int size = w.segments.size();
        for (int i2 = 0; i2 < size; i2++) {
            if (sb.length() > 0) {
                sb.append((char) 1);
                sb.append((char) 1);
            }
            String segment = w.get(i2);
            int length = segment.length();
            for (int i3 = 0; i3 < length; i3++) {
                char charAt = segment.charAt(i3);
                if (charAt == 0) {
                    sb.append((char) 1);
                    sb.append((char) 16);
                } else if (charAt == 1) {
                    sb.append((char) 1);
                    sb.append((char) 17);
                } else {
                    sb.append(charAt);
                }
            }
        }
        sb.append((char) 1);
        sb.append((char) 1);
        return sb.toString();
    }

    public static Path2 decodeResourcePath(String str) {
        StringBuilder sb;
        List EMPTY;
        Preconditions5.checkArgument(str.length() >= 2, "Invalid path \"%s\"", str);
        boolean z = false;
        if (str.length() == 2) {
            if (str.charAt(0) == 1 && str.charAt(1) == 1) {
                z = true;
            }
            Preconditions5.checkArgument(z, "Non-empty path \"%s\" had length 2", str);
            EMPTY = Collections.EMPTY_LIST;
        } else {
            int length = str.length();
            int length2 = str.length() - 2;
            ArrayList arrayList = new ArrayList();
            StringBuilder sb2 = new StringBuilder();
            int i = 0;
            while (i < length) {
                int indexOf = str.indexOf(1, i);
                if (indexOf >= 0 && indexOf <= length2) {
                    int i2 = indexOf + 1;
                    char charAt = str.charAt(i2);
                    if (charAt == 1) {
                        String substring = str.substring(i, indexOf);
                        if (sb2.length() != 0) {
                            sb2.append(substring);
                            String sb3 = sb2.toString();
                            sb2.setLength(0);
                            substring = sb3;
                        }
                        arrayList.add(substring);
                        sb = sb2;
                    } else if (charAt == 16) {
                        sb2.append(str.substring(i, indexOf));
                        sb2.append((char) 0);
                        sb = sb2;
                    } else if (charAt == 17) {
                        sb2.append(str.substring(i, i2));
                        sb = sb2;
                    } else {
                        ThrowHelper.throwIllegalArgument(HashUtils.concat("Invalid encoded resource path: \"", str, "\""));
                        return null;
                    }
                    i = indexOf + 2;
                    sb2 = sb;
                } else {
                    ThrowHelper.throwIllegalArgument(HashUtils.concat("Invalid encoded resource path: \"", str, "\""));
                    return null;
                }
            }
            EMPTY = arrayList;
        }
        Path2 empty = Path2.EMPTY;
        return EMPTY.isEmpty() ? Path2.EMPTY : new Path2(EMPTY);
    }

    public static Map asMutableMap(Object obj) {
        if (obj instanceof MappedMarker && !(obj instanceof MutableMapMarker)) {
            throwClassCast(obj, "kotlin.collections.MutableMap");
            throw null;
        }
        try {
            return (Map) obj;
        } catch (ClassCastException ex) {
            ComposeParcelUtils.trimStackTraceAbove(ex, PlatformUtils.class.getName());
            throw ex;
        }
    }

    public static Map.Entry asMutableEntry(Map.Entry entry) {
        if (entry instanceof MappedMarker && !(entry instanceof MutableEntryMarker)) {
            throwClassCast(entry, "kotlin.collections.MutableMap.MutableEntry");
            throw null;
        }
        return entry;
    }

    public static Set asMutableSet(Object obj) {
        if (obj instanceof MappedMarker && !(obj instanceof MutableSetMarker)) {
            throwClassCast(obj, "kotlin.collections.MutableSet");
            throw null;
        }
        try {
            return (Set) obj;
        } catch (ClassCastException ex) {
            ComposeParcelUtils.trimStackTraceAbove(ex, PlatformUtils.class.getName());
            throw ex;
        }
    }

    public static final StreamRequestBody toRequestBody(StreamSource source, MediaType type) {
        return new StreamRequestBody(type, new ContentWriter(source));
    }
}
