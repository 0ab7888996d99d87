package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import io.reactivex.plugins.RxJavaPlugins;

/**
 * Helpers of the Kotlin code: collections built from elements, stream copies, coordinate checks, the classes of classifiers
 * and the error routing of the reactive streams.
 */
public class BoundsUtils {
    public static final Iterable EMPTY_ITERABLE = Collections.emptyList();

    // ---- collections

    /** A new list to fill in one place (Kotlin's buildList builder). */
    public static TriggerNameList newList() {
        return new TriggerNameList();
    }

    /** The filled list, read-only from here on (buildList's result). */
    public static List snapshot(TriggerNameList list) {
        return Collections.unmodifiableList(list);
    }

    /** The filled list as the builder's result, trimmed to its size; it is not added to after this. */
    public static TriggerNameList toReadOnly(TriggerNameList list) {
        list.trimToSize();
        return list;
    }

    @SafeVarargs
    public static <T> List<T> listOf(T... elements) {
        return elements.length == 0 ? Collections.emptyList() : Arrays.asList(elements);
    }

    @SafeVarargs
    public static <T> List<T> asList(T... elements) {
        return Arrays.asList(elements);
    }

    public static <T> List<T> toList(T[] elements) {
        return new ArrayList<>(Arrays.asList(elements));
    }

    public static <T> List<T> singletonList(T element) {
        return Collections.singletonList(element);
    }

    public static <T> List<T> singletonOf(T element) {
        return Collections.singletonList(element);
    }

    /** The element alone, or an empty list when it is null. */
    public static <T> List<T> listOfNotNull(T element) {
        return element == null ? Collections.emptyList() : Collections.singletonList(element);
    }

    /** The elements that are not null, in order. */
    public static <T> List<T> listOfNonNull(T[] elements) {
        ArrayList<T> list = new ArrayList<>();
        for (T element : elements) {
            if (element != null) {
                list.add(element);
            }
        }
        return list;
    }

    /** The first occurrence of each element, in order. */
    public static <T> List<T> distinct(T[] elements) {
        return new ArrayList<>(new LinkedHashSet<>(Arrays.asList(elements)));
    }

    public static <T> Set<T> setOf(T[] elements) {
        return new LinkedHashSet<>(Arrays.asList(elements));
    }

    public static void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }

    // ---- streams

    /** Copies the whole input to the output and returns the number of bytes copied. */
    public static long copyTo(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[8192];
        long total = 0;
        for (int n = in.read(buffer); n >= 0; n = in.read(buffer)) {
            out.write(buffer, 0, n);
            total += n;
        }
        return total;
    }

    public static long copy(InputStream in, OutputStream out) throws IOException {
        return copyTo(in, out);
    }

    public static byte[] readFully(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream(Math.max(8192, in.available()));
        copyTo(in, out);
        return out.toByteArray();
    }

    // ---- coordinates

    /** Latitude within [-90, 90] and longitude within [-180, 180]; NaN fails both. */
    public static boolean isValidCoordinate(double latitude, double longitude) {
        return latitude >= -90.0 && latitude <= 90.0 && longitude >= -180.0 && longitude <= 180.0;
    }

    public static boolean isValidLatLng(double latitude, double longitude) {
        return isValidCoordinate(latitude, longitude);
    }

    // ---- heights of text lines

    /**
     * The height of lines lines of text, rounded up, from the bottoms of the first three lines of
     * a sample paragraph (further lines add the third line's spacing); -1 when lines is the unset
     * value (no bound).
     */
    public static int computeBound(float firstLine, float secondLine, float thirdLine, int lines, int unset) {
        if (lines == unset) {
            return -1;
        }
        if (lines <= 0) {
            return 0;
        }
        double height = lines == 1 ? firstLine : lines == 2 ? secondLine
                : thirdLine + (double) (thirdLine - secondLine) * (lines - 3);
        return (int) Math.min(Math.ceil(height), Integer.MAX_VALUE);
    }

    // ---- classes of classifiers

    /** The class a nullable value of classifier has: the wrapper for a primitive class (int gives Integer), else the class itself. */
    public static Class nullableClassOf(ClassifierInfo classifier) {
        Class jClass = ((ClassProvider) classifier).targetClass();
        if (!jClass.isPrimitive()) {
            return jClass;
        }
        switch (jClass.getName()) {
            case "boolean":
                return Boolean.class;
            case "char":
                return Character.class;
            case "byte":
                return Byte.class;
            case "short":
                return Short.class;
            case "int":
                return Integer.class;
            case "float":
                return Float.class;
            case "long":
                return Long.class;
            case "double":
                return Double.class;
            default:
                return Void.class;
        }
    }

    /** The primitive class of classifier (Integer gives int, int stays int), or null when it has none. */
    public static Class nonNullClassOf(ClassifierInfo classifier) {
        Class jClass = ((ClassProvider) classifier).targetClass();
        if (jClass.isPrimitive()) {
            return jClass;
        }
        switch (jClass.getName()) {
            case "java.lang.Boolean":
                return Boolean.TYPE;
            case "java.lang.Character":
                return Character.TYPE;
            case "java.lang.Byte":
                return Byte.TYPE;
            case "java.lang.Short":
                return Short.TYPE;
            case "java.lang.Integer":
                return Integer.TYPE;
            case "java.lang.Float":
                return Float.TYPE;
            case "java.lang.Long":
                return Long.TYPE;
            case "java.lang.Double":
                return Double.TYPE;
            case "java.lang.Void":
                return Void.TYPE;
            default:
                return null;
        }
    }

    // ---- errors that have no subscriber to go to

    public static void reportError(Throwable error) {
        RxJavaPlugins.onError(error);
    }

    public static void dropError(Throwable error) {
        RxJavaPlugins.onError(error);
    }

    /**
     * A float animation state at initialValue, moving at initialVelocity, not running and with no
     * frame time yet. mask is the caller's defaults mask (28: the frame times and the running flag
     * left at their defaults, which is all this form offers).
     */
    public static androidx.compose.animation.core.AnimationState<Float, androidx.compose.animation.core.AnimationVector1D> createAnimation(float initialValue, float initialVelocity, int mask) {
        return androidx.compose.animation.core.AnimationStateKt.AnimationState(initialValue, initialVelocity, Long.MIN_VALUE, Long.MIN_VALUE, false);
    }
}
