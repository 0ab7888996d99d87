package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.bumptech.glide.load.ImageHeaderParser$ImageType;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.CollectionToArray;
import kotlinx.coroutines.CopyableThreadContextElement;

/**
 * Reads safe-parcelable objects (an int header per field: id in the low 16 bits, size in the high
 * ones), handing on to the Play services reader, and builds arrays of collections. Built with a
 * canonical id, it is a query target of the local store.
 */
public class ParcelReader2 {
    // ---- as a query target of the local store (TargetData.target, a key of the target cache)

    /** The target's canonical id; null for every other use of this class. */
    public final String canonicalId;

    public ParcelReader2() {
        this.canonicalId = null;
    }

    public ParcelReader2(String canonicalId) {
        this.canonicalId = canonicalId;
    }

    public String canonicalId() {
        return this.canonicalId;
    }

    // ---- as a system-bars controller (SystemBarsController, SystemUiController override these)

    /** Shows the system bars; the base controller has no window to change. */
    public void show() {
    }

    /** Hides the system bars; the base controller has no window to change. */
    public void hide() {
    }

    /** Whether the status bar draws dark content on a light background; never for the base controller. */
    public boolean isAppearanceLightStatusBars() {
        return false;
    }

    /** Asks for a light navigation bar; the base controller cannot change it. */
    public void setAppearanceLightNavigationBars(boolean isLight) {
    }

    /** Asks for a light status bar; the base controller cannot change it. */
    public void setAppearanceLightStatusBars(boolean isLight) {
    }

    /** Two targets with the same canonical id are the same target; any other use keeps identity. */
    @Override
    public boolean equals(Object other) {
        if (this.canonicalId == null) {
            return this == other;
        }
        return other instanceof ParcelReader2 && this.canonicalId.equals(((ParcelReader2) other).canonicalId);
    }

    @Override
    public int hashCode() {
        return this.canonicalId == null ? System.identityHashCode(this) : this.canonicalId.hashCode();
    }

    // ---- object headers: each returns the end position of the object

    public static int validateObjectHeader(Parcel parcel) {
        return SafeParcelReader.validateObjectHeader(parcel);
    }

    public static int validateHeader(Parcel parcel) {
        return validateObjectHeader(parcel);
    }

    public static int readHeader(Parcel parcel) {
        return validateObjectHeader(parcel);
    }

    public static int readSize(Parcel parcel) {
        return validateObjectHeader(parcel);
    }

    /** Fails unless the parcel stands exactly at the end of the object. */
    public static void ensureAtEnd(Parcel parcel, int end) {
        SafeParcelReader.ensureAtEnd(parcel, end);
    }

    public static void finishBlock(Parcel parcel, int end) {
        ensureAtEnd(parcel, end);
    }

    public static void checkEnd(Parcel parcel, int end) {
        ensureAtEnd(parcel, end);
    }

    // ---- field sizes

    public static int readSize(Parcel parcel, int header) {
        return SafeParcelReader.readSize(parcel, header);
    }

    public static int readFieldLength(Parcel parcel, int header) {
        return readSize(parcel, header);
    }

    public static void skipUnknownField(Parcel parcel, int header) {
        SafeParcelReader.skipUnknownField(parcel, header);
    }

    public static void skipField(Parcel parcel, int header) {
        skipUnknownField(parcel, header);
    }

    /** Fails unless the field has the expected size. */
    public static void ensureSize(Parcel parcel, int header, int size) {
        int actual = readSize(parcel, header);
        if (actual != size) {
            throw new SafeParcelReader.ParseException("Expected size " + size + " got " + actual + " (0x" + Integer.toHexString(actual) + ")", parcel);
        }
    }

    public static void checkSize(Parcel parcel, int header, int size) {
        ensureSize(parcel, header, size);
    }

    // ---- values

    public static boolean readBoolean(Parcel parcel, int header) {
        return SafeParcelReader.readBoolean(parcel, header);
    }

    public static Boolean readBooleanObject(Parcel parcel, int header) {
        return SafeParcelReader.readBooleanObject(parcel, header);
    }

    public static int readInt(Parcel parcel, int header) {
        return SafeParcelReader.readInt(parcel, header);
    }

    public static Integer readIntegerObject(Parcel parcel, int header) {
        return SafeParcelReader.readIntegerObject(parcel, header);
    }

    public static Integer readInteger(Parcel parcel, int header) {
        return readIntegerObject(parcel, header);
    }

    public static long readLong(Parcel parcel, int header) {
        return SafeParcelReader.readLong(parcel, header);
    }

    public static Long readLongObject(Parcel parcel, int header) {
        return SafeParcelReader.readLongObject(parcel, header);
    }

    public static float readFloat(Parcel parcel, int header) {
        return SafeParcelReader.readFloat(parcel, header);
    }

    public static Float readFloatObject(Parcel parcel, int header) {
        return SafeParcelReader.readFloatObject(parcel, header);
    }

    public static double readDouble(Parcel parcel, int header) {
        return SafeParcelReader.readDouble(parcel, header);
    }

    public static Double readDoubleObject(Parcel parcel, int header) {
        return SafeParcelReader.readDoubleObject(parcel, header);
    }

    public static String createString(Parcel parcel, int header) {
        return SafeParcelReader.createString(parcel, header);
    }

    public static String readString(Parcel parcel, int header) {
        return createString(parcel, header);
    }

    public static IBinder readStrongBinder(Parcel parcel, int header) {
        return SafeParcelReader.readIBinder(parcel, header);
    }

    public static IBinder readBinder(Parcel parcel, int header) {
        return readStrongBinder(parcel, header);
    }

    public static Bundle readBundle(Parcel parcel, int header) {
        return SafeParcelReader.createBundle(parcel, header);
    }

    public static Parcelable createParcelable(Parcel parcel, int header, Parcelable.Creator creator) {
        return SafeParcelReader.createParcelable(parcel, header, creator);
    }

    public static Parcelable readParcelable(Parcel parcel, int header, Parcelable.Creator creator) {
        return createParcelable(parcel, header, creator);
    }

    // ---- arrays and lists

    public static byte[] createByteArray(Parcel parcel, int header) {
        return SafeParcelReader.createByteArray(parcel, header);
    }

    public static byte[] readByteArray(Parcel parcel, int header) {
        return createByteArray(parcel, header);
    }

    public static byte[][] createByteArrayArray(Parcel parcel, int header) {
        return SafeParcelReader.createByteArrayArray(parcel, header);
    }

    public static int[] createIntArray(Parcel parcel, int header) {
        return SafeParcelReader.createIntArray(parcel, header);
    }

    public static int[] readIntArray(Parcel parcel, int header) {
        return createIntArray(parcel, header);
    }

    public static String[] createStringArray(Parcel parcel, int header) {
        return SafeParcelReader.createStringArray(parcel, header);
    }

    public static ArrayList createStringList(Parcel parcel, int header) {
        return SafeParcelReader.createStringList(parcel, header);
    }

    public static ArrayList createList(Parcel parcel, int header) {
        return createStringList(parcel, header);
    }

    public static ArrayList readArrayList(Parcel parcel, int header) {
        return createStringList(parcel, header);
    }

    public static ArrayList readStringList(Parcel parcel, int header) {
        return createStringList(parcel, header);
    }

    public static Object[] createTypedArray(Parcel parcel, int header, Parcelable.Creator creator) {
        return SafeParcelReader.createTypedArray(parcel, header, creator);
    }

    public static Object[] readTypedArray(Parcel parcel, int header, Parcelable.Creator creator) {
        return createTypedArray(parcel, header, creator);
    }

    public static ArrayList createTypedList(Parcel parcel, int header, Parcelable.Creator creator) {
        return SafeParcelReader.createTypedList(parcel, header, creator);
    }

    public static ArrayList createTypedArrayList(Parcel parcel, int header, Parcelable.Creator creator) {
        return createTypedList(parcel, header, creator);
    }

    public static ArrayList readTypedList(Parcel parcel, int header, Parcelable.Creator creator) {
        return createTypedList(parcel, header, creator);
    }

    // ---- further names of the same reads

    public static int readSizeHeader(Parcel parcel) {
        return validateObjectHeader(parcel);
    }

    public static void finishHeader(Parcel parcel, int end) {
        ensureAtEnd(parcel, end);
    }

    public static void skipToEnd(Parcel parcel, int end) {
        ensureAtEnd(parcel, end);
    }

    public static void validateEnd(Parcel parcel, int end) {
        ensureAtEnd(parcel, end);
    }

    public static int readIntField(Parcel parcel, int header) {
        return readInt(parcel, header);
    }

    public static boolean readBooleanField(Parcel parcel, int header) {
        return readBoolean(parcel, header);
    }

    public static long readLongField(Parcel parcel, int header) {
        return readLong(parcel, header);
    }

    public static String readStringField(Parcel parcel, int header) {
        return createString(parcel, header);
    }

    public static IBinder readBinderField(Parcel parcel, int header) {
        return readStrongBinder(parcel, header);
    }

    public static Parcelable readParcelableField(Parcel parcel, int header, Parcelable.Creator creator) {
        return createParcelable(parcel, header, creator);
    }

    public static byte readByte(Parcel parcel, int header) {
        return SafeParcelReader.readByte(parcel, header);
    }

    public static Bundle createBundle(Parcel parcel, int header) {
        return readBundle(parcel, header);
    }

    // ---- arrays of collections, built through the iterator (the collections' own toArray
    // hands on to these)

    public static Object[] toArrayUntyped(Collection collection) {
        return CollectionToArray.toArray(collection);
    }

    public static Object[] toArray(Collection collection) {
        return CollectionToArray.toArray(collection);
    }

    public static Object[] copyToArray(Collection collection) {
        return CollectionToArray.toArray(collection);
    }

    /** Fills the array when large enough (null after the last element), else a new one of its type. */
    public static Object[] toArrayTyped(Collection collection, Object[] array) {
        return CollectionToArray.toArray(collection, array);
    }

    public static Object[] copyToTypedArray(Collection collection, Object[] array) {
        return CollectionToArray.toArray(collection, array);
    }

    public static Object[] toArray(Collection collection, Object[] array) {
        return CollectionToArray.toArray(collection, array);
    }

    /** Whether all bits of the flag are set. */
    public static boolean hasFlag(int flags, int flag) {
        return (flags & flag) == flag;
    }

    // ---- names the Play services copies call through Dispatcher5

    public static void checkEndOfObject(Parcel parcel, int end) {
        ensureAtEnd(parcel, end);
    }

    public static void checkSizedEnd(Parcel parcel, int end) {
        ensureAtEnd(parcel, end);
    }

    public static int readSizedHeader(Parcel parcel) {
        return validateObjectHeader(parcel);
    }

    public static void skipUnknown(Parcel parcel, int header) {
        skipUnknownField(parcel, header);
    }

    public static Bundle readBundleField(Parcel parcel, int header) {
        return readBundle(parcel, header);
    }

    public static byte[] readByteArrayField(Parcel parcel, int header) {
        return createByteArray(parcel, header);
    }

    public static byte[][] readByteArrays(Parcel parcel, int header) {
        return createByteArrayArray(parcel, header);
    }

    public static byte readByteField(Parcel parcel, int header) {
        return readByte(parcel, header);
    }

    public static float readFloatField(Parcel parcel, int header) {
        return readFloat(parcel, header);
    }

    public static int[] readIntArrayField(Parcel parcel, int header) {
        return createIntArray(parcel, header);
    }

    /** The nullable reads give null for a field written as null (size 0). */
    public static Boolean readNullableBoolean(Parcel parcel, int header) {
        return readBooleanObject(parcel, header);
    }

    public static Double readNullableDouble(Parcel parcel, int header) {
        return readDoubleObject(parcel, header);
    }

    public static Float readNullableFloat(Parcel parcel, int header) {
        return readFloatObject(parcel, header);
    }

    public static Integer readNullableInt(Parcel parcel, int header) {
        return readIntegerObject(parcel, header);
    }

    public static Long readNullableLong(Parcel parcel, int header) {
        return readLongObject(parcel, header);
    }

    public static String[] readStringArrayField(Parcel parcel, int header) {
        return createStringArray(parcel, header);
    }

    public static ArrayList readStringListField(Parcel parcel, int header) {
        return createStringList(parcel, header);
    }

    public static ArrayList readTypedListField(Parcel parcel, int header, Parcelable.Creator creator) {
        return createTypedList(parcel, header, creator);
    }

    public static Object[] toObjectArray(Collection collection) {
        return CollectionToArray.toArray(collection);
    }

    public static Object[] toTypedArray(Collection collection, Object[] array) {
        return CollectionToArray.toArray(collection, array);
    }

    /** The rectangle as a platform RectF, the form the input-method bounds take. */
    public static android.graphics.RectF toRect(Rect2 rect) {
        return new android.graphics.RectF(rect.left, rect.top, rect.right, rect.bottom);
    }

    /**
     * The first image type a header parser recognises, or UNKNOWN. The stream is marked before
     * the parsers run and reset after each one, so every parser reads from the same start.
     */
    public static ImageHeaderParser$ImageType getType(List parsers, InputStream is, ArrayPool arrayPool) throws IOException {
        if (is == null) {
            return ImageHeaderParser$ImageType.UNKNOWN;
        }
        if (!is.markSupported()) {
            is = new PooledBufferedInputStream(is, arrayPool);
        }
        is.mark(5242880);
        for (int i = 0, size = parsers.size(); i < size; i++) {
            ImageTypeParser parser = (ImageTypeParser) parsers.get(i);
            ImageHeaderParser$ImageType type;
            try {
                type = parser.getType(is);
            } finally {
                is.reset();
            }
            if (type != ImageHeaderParser$ImageType.UNKNOWN) {
                return type;
            }
        }
        return ImageHeaderParser$ImageType.UNKNOWN;
    }

    /** As getType, for a buffer: it is rewound after each parser. */
    public static ImageHeaderParser$ImageType getTypeFromBuffer(List parsers, ByteBuffer buffer) throws IOException {
        if (buffer == null) {
            return ImageHeaderParser$ImageType.UNKNOWN;
        }
        for (int i = 0, size = parsers.size(); i < size; i++) {
            ImageHeaderParser$ImageType type;
            try {
                type = ((ImageTypeParser) parsers.get(i)).getTypeFromBuffer(buffer);
            } finally {
                buffer.position(0);
            }
            if (type != ImageHeaderParser$ImageType.UNKNOWN) {
                return type;
            }
        }
        return ImageHeaderParser$ImageType.UNKNOWN;
    }

    /**
     * The first orientation a header parser finds, or -1 when none does; the stream is marked and
     * reset as in getType.
     */
    public static int getOrientation(List parsers, InputStream is, HeaderParserArrayPool arrayPool) throws IOException {
        if (is == null) {
            return -1;
        }
        if (!is.markSupported()) {
            is = new PooledBufferedInputStream(is, arrayPool);
        }
        is.mark(5242880);
        for (int i = 0, size = parsers.size(); i < size; i++) {
            ImageTypeParser parser = (ImageTypeParser) parsers.get(i);
            int orientation;
            try {
                orientation = parser.getOrientation(is, arrayPool);
            } finally {
                is.reset();
            }
            if (orientation != -1) {
                return orientation;
            }
        }
        return -1;
    }

    // ---- composables and coroutine contexts

    /** The touch bounds expansion of a handwriting area (10 dp at the sides, 40 dp above and below). */
    public static final DpTouchBoundsExpansion DEFAULT_INSETS = new DpTouchBoundsExpansion();

    /**
     * The context-menu area of a text field. On a touch screen the selection's floating toolbar
     * (the manager's) is the menu, so the content is shown as it is.
     */
    public static void Content(GestureAction manager, ComposableLambdaImpl content, Composer composer, int changed) {
        composer = composer.startRestartGroup(-1985516685);
        int dirty = changed;
        if ((changed & 0x6) == 0) {
            dirty |= composer.changed(manager) ? 4 : 2;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(content) ? 32 : 16;
        }
        if (composer.shouldExecute((dirty & 0x13) != 0x12, dirty & 0x1)) {
            content.invoke(composer, (dirty >> 3) & 0xE);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new CallbackInvoker(manager, content, changed, (byte) 0));
        }
    }

    /**
     * original with added's elements (CoroutineContext.newCoroutineContext). A copyable
     * thread-context element found in both is merged (mergeForChild); one only in original is
     * copied when the context is for a new coroutine, and one only in added is always copied.
     */
    public static CoroutineContext newContext(CoroutineContext original, CoroutineContext added, boolean isNewCoroutine) {
        Function2<Boolean, CoroutineContext.Element, Boolean> copyable = (found, element) -> found || element instanceof CopyableThreadContextElement;
        boolean addedCopyable = added.fold(false, copyable);
        if (!original.fold(false, copyable) && !addedCopyable) {
            return original.plus(added);
        }
        CoroutineContext[] leftover = {added};
        CoroutineContext folded = original.fold((CoroutineContext) EmptyCoroutineContext.INSTANCE, (result, element) -> {
            if (!(element instanceof CopyableThreadContextElement)) {
                return result.plus(element);
            }
            CopyableThreadContextElement copyableElement = (CopyableThreadContextElement) element;
            CoroutineContext.Element other = leftover[0].get(element.getKey());
            if (other == null) {
                return result.plus(isNewCoroutine ? copyableElement.copyForChild() : element);
            }
            leftover[0] = leftover[0].minusKey(element.getKey());
            return result.plus(copyableElement.mergeForChild(other));
        });
        if (addedCopyable) {
            leftover[0] = leftover[0].fold((CoroutineContext) EmptyCoroutineContext.INSTANCE, (result, element) ->
                    result.plus(element instanceof CopyableThreadContextElement ? ((CopyableThreadContextElement) element).copyForChild() : element));
        }
        return folded.plus(leftover[0]);
    }

    // ---- as the text field's inner layout (AnchoredContentLambda)

    /**
     * The content laid out in modifier's area: each child is measured with the incoming
     * constraints, minimum sizes included, and placed at the top start.
     */
    public static void apply(ActionHandler2 modifier, ComposableLambdaImpl content, Composer composer, int changed) {
        ModifierLayouts.layout(modifier, DrawUtils.measurePolicy(RealmTransport.TOP_START, true),
                new ContinuationBlock(content.getKey(), true, content), composer, changed & 14);
    }
}
