package unnamed;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewParent;

import androidx.compose.runtime.Composer;

import com.ralbemex.ralbemex.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Small shared helpers: hash mixing, list and bundle builders, packed pairs of floats, string
 * resources in composition and the lifecycle owner of a view tree.
 */
public class Hashing {
    private static final int C1 = 0xcc9e2d51;
    private static final int C2 = 0x1b873593;

    protected Hashing() {
    }

    public static String stringResource(int id, Composer composer) {
        return CommonUtils2.getStringRes(id, composer);
    }

    /** Spreads the bits of a hash code so that a power-of-two table uses the high bits too. */
    public static int smear(int hashCode) {
        return C2 * Integer.rotateLeft(hashCode * C1, 15);
    }

    /** Folds bytes[offset, offset + length) into hash, 31 per step. */
    public static int hash(int hash, byte[] bytes, int offset, int length) {
        for (int i = offset; i < offset + length; i++) {
            hash = hash * 31 + bytes[i];
        }
        return hash;
    }

    /** One step of a field-by-field hash: (hash + hash of text) times multiplier. */
    public static int combine(int hash, int multiplier, String text) {
        return (hash + (text == null ? 0 : text.hashCode())) * multiplier;
    }

    /** Two floats in one long: first in the high 32 bits, second in the low 32 bits. */
    public static long pack(float first, float second) {
        return (long) Float.floatToRawIntBits(first) << 32 | Float.floatToRawIntBits(second) & 0xffffffffL;
    }

    public static long packFloats(float width, float height) {
        return pack(width, height);
    }

    /**
     * A spring spec where each set bit of mask takes the default: 1 the rate (damping ratio 1),
     * 2 the limit (stiffness 1500), 4 the source (no visibility threshold).
     */
    public static ThrottleParams createParams(float rate, float limit, Object source, int mask) {
        if ((mask & 1) != 0) {
            rate = 1.0f;
        }
        if ((mask & 2) != 0) {
            limit = 1500.0f;
        }
        if ((mask & 4) != 0) {
            source = null;
        }
        return new ThrottleParams(rate, limit, source);
    }

    /**
     * Padding of horizontal at the start and end and vertical at the top and bottom; negative
     * padding is refused.
     */
    public static Padding validate(float horizontal, float vertical) {
        if (horizontal < 0.0f || vertical < 0.0f) {
            throw new IllegalArgumentException("Padding must be non-negative");
        }
        return new Padding(horizontal, vertical, horizontal, vertical);
    }

    public static List listOf(Object[] elements) {
        return elements.length > 0 ? Collections.unmodifiableList(Arrays.asList(elements)) : Collections.emptyList();
    }

    public static ArrayList mutableListOf(Object[] elements) {
        return new ArrayList(Arrays.asList(elements));
    }

    public static List copyOf(List list) {
        switch (list.size()) {
            case 0:
                return Collections.emptyList();
            case 1:
                return Collections.singletonList(list.get(0));
            default:
                return new ArrayList(list);
        }
    }

    /** The list itself, trimmed; an empty or one-element list becomes an immutable one. */
    public static List compact(ArrayList list) {
        switch (list.size()) {
            case 0:
                return Collections.emptyList();
            case 1:
                return Collections.singletonList(list.get(0));
            default:
                list.trimToSize();
                return list;
        }
    }

    /** Bytes that the bitmap's pixels take. */
    public static int sizeOf(Bitmap bitmap) {
        return bitmap.getAllocationByteCount();
    }

    /** A bundle of the pairs: first is the key, second a value of a type a Bundle holds. */
    public static Bundle toBundle(Pair2[] pairs) {
        Bundle bundle = new Bundle(pairs.length);
        for (Pair2 pair : pairs) {
            String key = (String) pair.first;
            Object value = pair.second;
            if (value == null) {
                bundle.putString(key, null);
            } else if (value instanceof Boolean) {
                bundle.putBoolean(key, (Boolean) value);
            } else if (value instanceof Byte) {
                bundle.putByte(key, (Byte) value);
            } else if (value instanceof Character) {
                bundle.putChar(key, (Character) value);
            } else if (value instanceof Double) {
                bundle.putDouble(key, (Double) value);
            } else if (value instanceof Float) {
                bundle.putFloat(key, (Float) value);
            } else if (value instanceof Integer) {
                bundle.putInt(key, (Integer) value);
            } else if (value instanceof Long) {
                bundle.putLong(key, (Long) value);
            } else if (value instanceof Short) {
                bundle.putShort(key, (Short) value);
            } else if (value instanceof Bundle) {
                bundle.putBundle(key, (Bundle) value);
            } else if (value instanceof CharSequence) {
                bundle.putCharSequence(key, (CharSequence) value);
            } else if (value instanceof Parcelable) {
                bundle.putParcelable(key, (Parcelable) value);
            } else if (value instanceof long[]) {
                bundle.putLongArray(key, (long[]) value);
            } else if (value instanceof int[]) {
                bundle.putIntArray(key, (int[]) value);
            } else if (value instanceof String[]) {
                bundle.putStringArray(key, (String[]) value);
            } else if (value instanceof Serializable) {
                bundle.putSerializable(key, (Serializable) value);
            } else {
                throw new IllegalArgumentException("Illegal value type " + value.getClass().getCanonicalName() + " for key \"" + key + '"');
            }
        }
        return bundle;
    }

    /** The lifecycle owner set on view or on the nearest ancestor that has one, or null. */
    public static Object findViewTreeLifecycleOwner(View view) {
        View current = view;
        while (current != null) {
            Object owner = current.getTag(R.id.view_tree_lifecycle_owner);
            if (owner != null) {
                return owner;
            }
            ViewParent parent = current.getParent();
            current = parent instanceof View ? (View) parent : null;
        }
        return null;
    }

    /** The same owner, typed as the caller expects. */
    @SuppressWarnings("unchecked")
    public static <T> T findOwner(View view) {
        return (T) findViewTreeLifecycleOwner(view);
    }

    /**
     * Sends every element of channel to collector until the channel is closed (emitAll over a
     * channel). With consume the channel is cancelled when this ends, normally or by a failure,
     * so no producer keeps writing into it; without, the channel stays open for other readers.
     */
    public static Object emitAll(SuspendTransform collector, Channel channel, boolean consume, Continuation3 continuation) {
        kotlinx.coroutines.channels.ReceiveChannel source = channel.getSource();
        kotlinx.coroutines.flow.Flow flow = consume ? kotlinx.coroutines.flow.FlowKt.consumeAsFlow(source) : kotlinx.coroutines.flow.FlowKt.receiveAsFlow(source);
        return flow.collect((value, emitContinuation) -> SuspendTransformEmitKt.emit(collector, value, emitContinuation), continuation);
    }

    /** emitAll under the name its resume frame (CollectionContinuation) calls. */
    public static Object collect(SuspendTransform collector, Channel channel, boolean consume, Continuation3 continuation) {
        return emitAll(collector, channel, consume, continuation);
    }
    /**
     * The Java instance of an annotation read from metadata: its class (name in the metadata form
     * a/b/Outer.Inner) loaded through classLoader, each member taking its argument or else its
     * default. Nested annotations are made the same way, lists become arrays of the member's
     * type. Null when the annotation class is not there.
     */
    public static java.lang.annotation.Annotation wrapAnnotation(AnnotationDescriptor annotation, ClassLoader classLoader) {
        Class annotationClass;
        try {
            annotationClass = Class.forName(annotation.name.replace('.', '$').replace('/', '.'), false, classLoader);
        } catch (ClassNotFoundException e) {
            return null;
        }
        java.util.LinkedHashMap values = new java.util.LinkedHashMap();
        List methods = new ArrayList();
        for (java.lang.reflect.Method method : annotationClass.getDeclaredMethods()) {
            methods.add(method);
            Object argument = annotation.arguments.get(method.getName());
            Object value = argument != null ? annotationValue(argument, method.getReturnType(), classLoader) : method.getDefaultValue();
            if (value != null) {
                values.put(method.getName(), value);
            }
        }
        return (java.lang.annotation.Annotation) Features.newAnnotation(annotationClass, values, methods);
    }

    private static Object annotationValue(Object argument, Class type, ClassLoader classLoader) {
        if (argument instanceof AnnotationDescriptor) {
            return wrapAnnotation((AnnotationDescriptor) argument, classLoader);
        }
        if (argument instanceof List && type.isArray()) {
            List elements = (List) argument;
            Object array = java.lang.reflect.Array.newInstance(type.getComponentType(), elements.size());
            for (int i = 0; i < elements.size(); i++) {
                java.lang.reflect.Array.set(array, i, annotationValue(elements.get(i), type.getComponentType(), classLoader));
            }
            return array;
        }
        return argument;
    }
    /**
     * The reflected type of a type read from metadata: its class loaded through classLoader (or
     * its type parameter from typeParameters), arguments, nullability (bit 0 of the type's flags),
     * suspend (bit 1) and definitely-not-null (bit 2) flags, annotations and abbreviation; a type
     * with a flexible upper bound gives the pair of bounds (raw when the JVM part says so).
     * computeJavaType, where given, works out the Java type; bit 8 of defaults leaves it out.
     */
    public static AnnotatedType toTypeProjection(ClassifierNode type, ClassLoader classLoader, LayerNode typeParameters,
            kotlin.jvm.functions.Function0 computeJavaType, int defaults) {
        if ((defaults & 8) != 0) {
            computeJavaType = null;
        }
        Preconditions3 classifier = type.getClassifier();
        HeaderInfo header;
        boolean isNothing = false;
        if (classifier instanceof ClassName) {
            String name = ((ClassName) classifier).name;
            isNothing = name.equals("kotlin/Nothing");
            Class javaClass = JvmMappings.loadClass(classLoader, classRefOf(name), 0);
            if (javaClass == null) {
                throw new IllegalStateException("Class not found: " + name);
            }
            header = ReflectionHelper.factory.classifierOf(javaClass);
        } else if (classifier instanceof TypeParameterRef) {
            int id = ((TypeParameterRef) classifier).id;
            header = typeParameters.findByIndex(id);
            if (header == null) {
                throw new IllegalStateException("Type parameter not found: " + id);
            }
        } else {
            throw new IllegalStateException("Type alias classifiers are not yet supported: " + classifier);
        }
        ArrayList arguments = new ArrayList(type.children.size());
        for (Object child : type.children) {
            KmTypeProjection projection = (KmTypeProjection) child;
            if (projection.variance == null || projection.type == null) {
                arguments.add(TypeArgument.STAR);
                continue;
            }
            kotlin.reflect.KVariance variance;
            switch (projection.variance) {
                case IN:
                    variance = kotlin.reflect.KVariance.IN;
                    break;
                case OUT:
                    variance = kotlin.reflect.KVariance.OUT;
                    break;
                default:
                    variance = kotlin.reflect.KVariance.INVARIANT;
                    break;
            }
            arguments.add(new TypeArgument(toTypeProjection(projection.type, classLoader, typeParameters, null, 8), variance));
        }
        ItemList jvm = null;
        for (Object item : type.items) {
            if (item instanceof ItemList) {
                jvm = (ItemList) item;
                break;
            }
        }
        ArrayList annotations = new ArrayList();
        if (jvm != null) {
            for (Object annotation : jvm.items) {
                java.lang.annotation.Annotation instance = wrapAnnotation((AnnotationDescriptor) annotation, classLoader);
                if (instance != null) {
                    annotations.add(instance);
                }
            }
        }
        int flags = type.depth;
        ListHolder2 abbreviation = type.next != null ? toTypeProjection(type.next, classLoader, typeParameters, null, 8) : null;
        DeclaredTypeNode simple = new DeclaredTypeNode(header, arguments, (flags & 1) != 0, annotations, abbreviation,
                (flags & 4) != 0, isNothing, (flags & 2) != 0, null, computeJavaType);
        NodeScorer flexibleUpperBound = type.scorer;
        if (flexibleUpperBound == null) {
            return simple;
        }
        AnnotatedType upper = toTypeProjection(flexibleUpperBound.type, classLoader, typeParameters, null, 8);
        return AppUtils.coalesce(simple, upper, jvm != null && jvm.dirty, computeJavaType);
    }

    /** The reflection variance of a type parameter's decoded variance. */
    public static kotlin.reflect.KVariance toVariance(Variance2 variance) {
        switch (variance) {
            case IN:
                return kotlin.reflect.KVariance.IN;
            case OUT:
                return kotlin.reflect.KVariance.OUT;
            default:
                return kotlin.reflect.KVariance.INVARIANT;
        }
    }

    /** The class id of a class name of the metadata (a/b/Outer.Inner; a leading '.' marks a local class). */
    private static ClassRef classRefOf(String name) {
        boolean local = name.startsWith(".");
        String qualified = local ? name.substring(1) : name;
        int slash = qualified.lastIndexOf('/');
        String packageName = slash < 0 ? "" : qualified.substring(0, slash).replace('/', '.');
        String relativeName = qualified.substring(slash + 1);
        return new ClassRef(new QualifiedName(packageName), new QualifiedName(relativeName), local);
    }
    /**
     * The reflection visibility of a declaration visibility read from metadata (INTERNAL 0,
     * PRIVATE 1, PROTECTED 2, PUBLIC 3, PRIVATE_TO_THIS 4, LOCAL 5): private to this counts as
     * private, and a local declaration has none (null).
     */
    public static Visibility toVisibility(int visibility) {
        switch (visibility) {
            case 0:
                return Visibility.INTERNAL;
            case 1:
            case 4:
                return Visibility.PRIVATE;
            case 2:
                return Visibility.PROTECTED;
            case 3:
                return Visibility.PUBLIC;
            default:
                return null;
        }
    }
}
