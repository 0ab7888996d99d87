package unnamed;

import io.reactivex.exceptions.Exceptions;
import io.reactivex.plugins.RxJavaPlugins;
import kotlin.KotlinNothingValueException;
import kotlin.NoWhenBranchMatchedException;

/**
 * Throw helpers: each builds the message and throws, so the callers' following return is never
 * reached. Also the error routing of the reactive streams.
 */
public abstract class Errors {

    /**
     * Whether a Java type in this position gets its nullability enhanced: both bounds of a flexible
     * type do, an inflexible type does not (TaggedDispatcher.substituteFlexible).
     */
    public static boolean isRawType(TypeFlexibility position) {
        return position != TypeFlexibility.INFLEXIBLE;
    }

    // ---- IllegalArgumentException

    /** True for a local delegated property, whose JVM signature is "<v#index>". */
    public static boolean isReflectedField(ReflectedField property) {
        return DeclarationContainer.LOCAL_PROPERTY_SIGNATURE.matches3(property.getSignature());
    }

    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    /** The message formatted with the arguments. */
    public static void illegalArgument(String format, Object[] args) {
        illegalArgument(String.format(format, args));
    }

    public static void fail() {
        throw new IllegalArgumentException();
    }

    public static void fail(String message) {
        illegalState(message);
    }

    /** Fails with the prefix followed by the value. */
    public static void failWithValue(int value, String prefix) {
        illegalArgument(prefix + value);
    }

    public static void throwUnknownValue(int value, String prefix) {
        failWithValue(value, prefix);
    }

    /** Fails with the prefix followed by the value (a when over objects that matched no branch). */
    public static void throwUnknownValue(Object value, String prefix) {
        illegalArgument(prefix + value);
    }

    // ---- others

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    /** Fails with the parts joined into one message. */
    public static void throwIllegalState(Object... parts) {
        StringBuilder sb = new StringBuilder();
        for (Object part : parts) {
            sb.append(part);
        }
        illegalState(sb.toString());
    }

    public static void nullPointer(String message) {
        throw new NullPointerException(message);
    }

    public static void failUnsupported(String message) {
        throw new UnsupportedOperationException(message);
    }

    public static void indexOutOfBounds(String message) {
        throw new IndexOutOfBoundsException(message);
    }

    public static void noWhenBranch() {
        throw new NoWhenBranchMatchedException();
    }

    public static void throwNoWhenBranch() {
        noWhenBranch();
    }

    /** After a call that never returns normally, as one that did return. */
    public static void nothingReturned() {
        throw new KotlinNothingValueException();
    }

    public static void unreachable() {
        nothingReturned();
    }

    // ---- reactive streams

    /** Rethrows errors the program cannot recover from; others pass. */
    public static void throwIfFatal(Throwable t) {
        Exceptions.throwIfFatal(t);
    }

    /** Rethrows unchecked throwables as they are, others wrapped. */
    public static void propagate(Throwable t) {
        throw Exceptions.propagate(t);
    }

    /** An error with no subscriber left to take it. */
    public static void report(Throwable t) {
        RxJavaPlugins.onError(t);
    }

    /**
     * The projection a capturing substitution gives for a parameter: one without a parameter or
     * invariant stays, one of the parameter's own variance becomes invariant, any other is captured.
     */
    public static TypeProjection combine(TypeProjection projection, TypeVariableDescriptor parameter) {
        if (parameter == null || projection.getVariance() == VarianceKind.INVARIANT) {
            return projection;
        }
        if (parameter.getVariance() == projection.getVariance()) {
            if (projection.isStarProjection()) {
                return new ProjectedType(new LazyType(LockBasedStorageManager.NO_LOCKS, projection::getType));
            }
            return new ProjectedType(projection.getType());
        }
        return new ProjectedType(new CapturedType2(projection, new CapturedTypeConstructor(projection), false, Annotations2.EMPTY));
    }
}
