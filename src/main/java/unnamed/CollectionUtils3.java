package unnamed;

import android.view.View;

import androidx.savedstate.SavedStateRegistryOwner;
import androidx.savedstate.ViewTreeSavedStateRegistryOwner;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.annotation.Annotation;
import java.security.Provider;
import java.security.Security;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import io.reactivex.plugins.RxJavaPlugins;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

/**
 * Collection builders and checks, error routing of the reactive streams, and provider look-ups.
 */
public abstract class CollectionUtils3 {
    // Names under which Conscrypt may be installed, most specific first.
    private static final String[] CONSCRYPT_NAMES = {"GmsCore_OpenSSL", "AndroidOpenSSL", "Conscrypt"};

    // ---- lists and sets

    /** No element: the empty list; one: a singleton list; more: a fixed-size list over the array. */
    public static List listOf(Object... elements) {
        if (elements.length == 0) {
            return Collections.emptyList();
        }
        return elements.length == 1 ? Collections.singletonList(elements[0]) : Arrays.asList(elements);
    }

    public static List listOfArray(Object... elements) {
        return listOf(elements);
    }

    /** A mutable ArrayList of the elements; the map screen's teardown clears the one it keeps. */
    public static List asList(Object... elements) {
        return new ArrayList(Arrays.asList(elements));
    }

    /** A list to fill and then seal with build (Kotlin's buildList). */
    public static List newListBuilder() {
        return kotlin.collections.CollectionsKt.createListBuilder();
    }

    public static List build(List builder) {
        return kotlin.collections.CollectionsKt.build(builder);
    }

    public static List toList(Object[] elements) {
        return listOf(elements);
    }

    public static List singletonList(Object element) {
        return Collections.singletonList(element);
    }

    public static List singletonListOf(Object element) {
        return Collections.singletonList(element);
    }

    public static List typesOf(Object element) {
        return Collections.singletonList(element);
    }

    public static ArrayList mutableListOf(Object... elements) {
        return new ArrayList(Arrays.asList(elements));
    }

    /** Keeps the first occurrence of each element, in order. */
    public static Set setOf(Object... elements) {
        return elements.length == 1 ? Collections.singleton(elements[0]) : new LinkedHashSet(Arrays.asList(elements));
    }

    public static Set toSet(Object[] elements) {
        return setOf(elements);
    }

    /** A read-only copy, not changed by later changes to the source. */
    public static List copyOf(Collection source) {
        return Collections.unmodifiableList(new ArrayList(source));
    }

    public static List asReadOnly(List list) {
        return Collections.unmodifiableList(list);
    }

    // ---- index checks

    /** A position in a list of size elements: 0 to size, both included (an iterator may start at the end). */
    public static void checkIndex(int index, int size) {
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + size);
        }
    }

    public static void checkFromToIndex(int fromIndex, int toIndex, int size) {
        if (fromIndex < 0 || toIndex > size) {
            throw new IndexOutOfBoundsException("fromIndex: " + fromIndex + ", toIndex: " + toIndex + ", size: " + size);
        }
        if (fromIndex > toIndex) {
            throw new IllegalArgumentException("fromIndex: " + fromIndex + " > toIndex: " + toIndex);
        }
    }

    public static void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }

    public static void checkIndexOverflow() {
        throwIndexOverflow();
    }

    public static void throwCountOverflow() {
        throw new ArithmeticException("Count overflow has happened.");
    }

    // ---- coordinates

    /** Latitude within [-90, 90] and longitude within [-180, 180]; NaN fails both. */
    public static boolean isValidCoordinate(double latitude, double longitude) {
        return latitude >= -90.0 && latitude <= 90.0 && longitude >= -180.0 && longitude <= 180.0;
    }

    public static boolean isValidPair(double latitude, double longitude) {
        return isValidCoordinate(latitude, longitude);
    }

    /** Four 15-bit values in one long: start lowest, then top, end and bottom. */
    public static long pack(int start, int top, int end, int bottom) {
        return (start & 0x7FFFL) | (top & 0x7FFFL) << 15 | (end & 0x7FFFL) << 30 | (bottom & 0x7FFFL) << 45;
    }

    public static long boundsOf(int start, int top, int end, int bottom) {
        return pack(start, top, end, bottom);
    }

    // ---- errors that have no subscriber to go to

    public static void onError(Throwable error) {
        RxJavaPlugins.onError(error);
    }

    public static void reportError(Throwable error) {
        onError(error);
    }

    public static void reportUncaught(Throwable error) {
        onError(error);
    }

    public static void reportUndeliverable(Throwable error) {
        onError(error);
    }

    public static void reportUnhandled(Throwable error) {
        onError(error);
    }

    public static void onUnhandled(Throwable error) {
        onError(error);
    }

    public static void propagate(Throwable error) {
        onError(error);
    }

    public static void logError(Throwable error) {
        onError(error);
    }

    // ---- others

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

    /**
     * Providers built from the fixed class list (as on Android, where the class loader is not
     * searched), those the accessor accepts only, highest rank first.
     */
    public static List loadServices(Class type, List classes, ClassLoader loader, Matcher2 accessor) {
        ArrayList found = new ArrayList();
        for (Object cls : classes) {
            Object provider;
            try {
                provider = type.cast(((Class) cls).getConstructor().newInstance());
            } catch (Throwable e) {
                throw new java.util.ServiceConfigurationError("Provider " + ((Class) cls).getName() + " could not be instantiated", e);
            }
            if (accessor.matches(provider)) {
                found.add(provider);
            }
        }
        Collections.sort(found, (a, b) -> accessor.rank(b) - accessor.rank(a));
        return Collections.unmodifiableList(found);
    }

    /** The installed Conscrypt provider, or null. */
    public static Provider conscryptProvider() {
        for (String name : CONSCRYPT_NAMES) {
            Provider provider = Security.getProvider(name);
            if (provider != null) {
                return provider;
            }
        }
        return null;
    }

    public static Provider getProvider() {
        return conscryptProvider();
    }

    /** The owner set on the view or the nearest ancestor, or null. */
    public static SavedStateRegistryOwner getSavedStateRegistryOwner(View view) {
        return ViewTreeSavedStateRegistryOwner.get(view);
    }

    /** The saved-state owner of view's tree (getSavedStateRegistryOwner), typed as the caller reads it. */
    @SuppressWarnings("unchecked")
    public static <T> T findSavedStateOwner(View view) {
        return (T) getSavedStateRegistryOwner(view);
    }

    public static KClass kotlinClassOf(Annotation annotation) {
        return JvmClassMappingKt.getAnnotationClass(annotation);
    }

    public static Class javaClassOf(KClass kClass) {
        return JvmClassMappingKt.getJavaClass(kClass);
    }

    /** The Java class a classifier stands for (the class of a class-based one, as javaClassOf). */
    public static Class toClass(ClassifierInfo classifier) {
        return ((ClassProvider) classifier).targetClass();
    }

    public static String lenientFormat(String template, Object... args) {
        return com.google.common.base.Strings.lenientFormat(template, args);
    }
}
