package unnamed;

import android.os.Bundle;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Status;
import com.google.firebase.FirebaseError;

import java.lang.reflect.Array;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Several classes merged into one: the base of a few small classes (the immediate glide size,
 * an overriding-conflict handler, a shared singleton) and the static helpers their neighbours
 * call: auth error messages to Status, the set hash code, index checks for list views, the
 * marker edit dialog factory, the telemetry features, annotation instances and a few type
 * parameter look-ups.
 */
public abstract class Features {
    /** The features the telemetry service must offer. */
    public static final Feature[] TELEMETRY_FEATURES = {new Feature("CLIENT_TELEMETRY", 1L)};
    /** The same features, as the required ones. */
    public static final Feature[] telemetryFeatures = TELEMETRY_FEATURES;

    /** The plain tooltip's content and container colours. */
    public static final ColorToken CONTENT_COLOR = ColorToken.TOOLTIP_CONTENT;
    public static final ColorToken CONTAINER_COLOR = ColorToken.TOOLTIP_CONTAINER;

    /** Auth server error codes (the part of the message before " : ") by the Status code they map to. */
    private static final Map<String, Integer> AUTH_ERRORS = new HashMap<>();

    static {
        AUTH_ERRORS.put("INVALID_CUSTOM_TOKEN", FirebaseError.ERROR_INVALID_CUSTOM_TOKEN);
        AUTH_ERRORS.put("CREDENTIAL_MISMATCH", FirebaseError.ERROR_CUSTOM_TOKEN_MISMATCH);
        AUTH_ERRORS.put("INVALID_IDP_RESPONSE", FirebaseError.ERROR_INVALID_CREDENTIAL);
        AUTH_ERRORS.put("INVALID_LOGIN_CREDENTIALS", FirebaseError.ERROR_INVALID_CREDENTIAL);
        AUTH_ERRORS.put("USER_DISABLED", FirebaseError.ERROR_USER_DISABLED);
        AUTH_ERRORS.put("OPERATION_NOT_ALLOWED", FirebaseError.ERROR_OPERATION_NOT_ALLOWED);
        AUTH_ERRORS.put("EMAIL_EXISTS", FirebaseError.ERROR_EMAIL_ALREADY_IN_USE);
        AUTH_ERRORS.put("INVALID_EMAIL", FirebaseError.ERROR_INVALID_EMAIL);
        AUTH_ERRORS.put("INVALID_PASSWORD", FirebaseError.ERROR_WRONG_PASSWORD);
        AUTH_ERRORS.put("TOO_MANY_ATTEMPTS_TRY_LATER", FirebaseError.ERROR_TOO_MANY_REQUESTS);
        AUTH_ERRORS.put("EMAIL_NOT_FOUND", FirebaseError.ERROR_USER_NOT_FOUND);
        AUTH_ERRORS.put("USER_NOT_FOUND", FirebaseError.ERROR_USER_NOT_FOUND);
        AUTH_ERRORS.put("CREDENTIAL_TOO_OLD_LOGIN_AGAIN", FirebaseError.ERROR_REQUIRES_RECENT_LOGIN);
        AUTH_ERRORS.put("PROVIDER_ALREADY_LINKED", FirebaseError.ERROR_PROVIDER_ALREADY_LINKED);
        AUTH_ERRORS.put("NO_SUCH_PROVIDER", FirebaseError.ERROR_NO_SUCH_PROVIDER);
        AUTH_ERRORS.put("INVALID_ID_TOKEN", FirebaseError.ERROR_INVALID_USER_TOKEN);
        AUTH_ERRORS.put("NETWORK_REQUEST_FAILED", FirebaseError.ERROR_NETWORK_REQUEST_FAILED);
        AUTH_ERRORS.put("TOKEN_EXPIRED", FirebaseError.ERROR_USER_TOKEN_EXPIRED);
        AUTH_ERRORS.put("USER_TOKEN_EXPIRED", FirebaseError.ERROR_USER_TOKEN_EXPIRED);
        AUTH_ERRORS.put("INVALID_API_KEY", FirebaseError.ERROR_INVALID_API_KEY);
        AUTH_ERRORS.put("API_KEY_INVALID", FirebaseError.ERROR_INVALID_API_KEY);
        AUTH_ERRORS.put("USER_MISMATCH", FirebaseError.ERROR_USER_MISMATCH);
        AUTH_ERRORS.put("FEDERATED_USER_ID_ALREADY_LINKED", FirebaseError.ERROR_CREDENTIAL_ALREADY_IN_USE);
        AUTH_ERRORS.put("WEAK_PASSWORD", FirebaseError.ERROR_WEAK_PASSWORD);
        AUTH_ERRORS.put("APP_NOT_AUTHORIZED", FirebaseError.ERROR_APP_NOT_AUTHORIZED);
        AUTH_ERRORS.put("NEED_CONFIRMATION", FirebaseError.ERROR_ACCOUNT_EXISTS_WITH_DIFFERENT_CREDENTIAL);
        // The multi-factor sign-in challenge (the code TaskDispatcher reads its error text under).
        AUTH_ERRORS.put("REQUIRES_SECOND_FACTOR_AUTH", 17078);
    }

    public Features() {
    }

    /**
     * A supplier that asks delegate once, on its first get, and hands out that value from then on
     * (Guava's Suppliers.memoize); a supplier that already memoizes is returned as it is.
     */
    public static Supplier4 memoize(Supplier4 delegate) {
        if (delegate instanceof MemoizingSupplier2) {
            return delegate;
        }
        delegate.getClass();
        MemoizingSupplier2 memoizing = new MemoizingSupplier2();
        memoizing.delegate = delegate;
        return memoizing;
    }

    /**
     * The Status for an auth server error message, "CODE" or "CODE : detail": the code's own
     * status with the detail as its message, or an internal error carrying the whole message when
     * the code is not known.
     */
    public static Status statusOf(String message) {
        if (message == null || message.isEmpty()) {
            return new Status(FirebaseError.ERROR_INTERNAL_ERROR);
        }
        String code = message;
        String detail = null;
        int separator = message.indexOf(':');
        if (separator >= 0) {
            code = message.substring(0, separator).trim();
            detail = message.substring(separator + 1).trim();
            if (detail.isEmpty()) {
                detail = null;
            }
        } else {
            code = code.trim();
        }
        Integer statusCode = AUTH_ERRORS.get(code);
        if (statusCode == null) {
            return new Status(FirebaseError.ERROR_INTERNAL_ERROR, message);
        }
        return new Status(statusCode, detail);
    }

    /** {@link #statusOf} under the name the sign-in callbacks call it. */
    public static Status fromMessage(String message) {
        return statusOf(message);
    }

    public static Status toStatus(String message) {
        return statusOf(message);
    }

    public static Status statusFromMessage(String message) {
        return statusOf(message);
    }

    public static Status wrap(String message) {
        return statusOf(message);
    }

    /** The hash code a Set must have: the sum of its elements' hash codes (null counts 0). */
    public static int hashCodeImpl(Set set) {
        int hash = 0;
        for (Object element : set) {
            hash += element != null ? element.hashCode() : 0;
        }
        return hash;
    }

    public static int setHash(Set set) {
        return hashCodeImpl(set);
    }

    public static int setHashCode(Set set) {
        return hashCodeImpl(set);
    }

    /** Fails unless 0 <= index < size. */
    public static int checkIndex(int index, int size) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index (" + index + ") must be in [0, " + size + ")");
        }
        return index;
    }

    /** Fails unless 0 <= fromIndex <= toIndex <= size. */
    public static void checkRange(int fromIndex, int toIndex, int size) {
        if (fromIndex < 0 || toIndex < fromIndex || toIndex > size) {
            throw new IndexOutOfBoundsException("range [" + fromIndex + ", " + toIndex + ") must lie in [0, " + size + "]");
        }
    }

    /** A marker edit dialog for the marker uuid, its icon and its formatted coordinates. */
    public static MarkerEditDialog create(int iconIndex, String markerUuid, String coordinates) {
        MarkerEditDialog dialog = new MarkerEditDialog();
        Bundle arguments = new Bundle();
        arguments.putString("marker_uuid", markerUuid);
        arguments.putString("marker_coordinates", coordinates);
        arguments.putInt("marker_icon", iconIndex);
        dialog.setArguments(arguments);
        return dialog;
    }

    /**
     * The version requirement with the given id in table, or null when the table has none at that
     * id. The version comes in full in height (a byte each for major, minor and patch) or packed
     * in width (3, 4 and 7 bits); with neither it is Version.DEFAULT.
     */
    public static CompassBinding findVersionRequirement(int id, ScreenContext nameResolver, ListHolder table) {
        if (id < 0 || id >= table.items.size()) {
            return null;
        }
        SerializedOptions info = (SerializedOptions) table.items.get(id);
        Version version;
        if ((info.bitField & 0x2) == 0x2) {
            int full = info.height;
            version = new Version(full & 255, (full >> 8) & 255, (full >> 16) & 255);
        } else if ((info.bitField & 0x1) == 0x1) {
            int packed = info.width;
            version = new Version(packed & 7, (packed >> 3) & 15, (packed >> 7) & 127);
        } else {
            version = Version.DEFAULT;
        }
        // RequirementLevel and DiagnosticSeverity both run WARNING, ERROR, HIDDEN.
        DiagnosticSeverity severity = info.mode == null ? null : DiagnosticSeverity.values()[info.mode.ordinal()];
        Integer errorCode = (info.bitField & 0x8) == 0x8 ? Integer.valueOf(info.offset) : null;
        String message = (info.bitField & 0x10) == 0x10 ? nameResolver.getString(info.limit) : null;
        return new CompassBinding(version, info.level, severity, errorCode, message);
    }

    /**
     * The expanded type of a type alias carrying the type as written (abbreviation). An error type
     * stays as it is.
     */
    public static AnnotatedKotlinType withAbbreviation(AnnotatedKotlinType type, AnnotatedKotlinType abbreviation) {
        if (CommonUtils2.isPrimitiveNode(type)) {
            return type;
        }
        return new AbbreviatedType(type, abbreviation);
    }

    /**
     * The state of a subtype check over the descriptor types, types prepared by the normalizer.
     * Mask bit 2 takes the default operations (ClassicTypeOps), bit 4 the default normalizer.
     */
    public static SubtypeState createCheckerState(boolean errorTypesEqualAnything, TypeOps typeOps, TypeNormalizer normalizer, int mask) {
        TypeOps ops = (mask & 2) != 0 ? ClassicTypeOps.INSTANCE : typeOps;
        TypeNormalizer preparator = (mask & 4) != 0 ? TypeNormalizer.INSTANCE : normalizer;
        return new SubtypeState(ops, errorTypesEqualAnything, type -> preparator.normalize((TransportHandle) type));
    }

    /** The type parameters declared by a class's metadata. */
    public static List typeParameterList(ClassModel model) {
        return model.typeParameters;
    }

    /** The type parameters of a classifier. */
    public static List getTypeParameters(ClassifierInfo classifier) {
        return classifier.getTypeParameters();
    }

    /**
     * An instance of the annotation class whose members return values (by member name); equals,
     * hashCode and toString follow the java.lang.annotation.Annotation contract. methods are the
     * annotation's members.
     */
    public static Object newAnnotation(Class annotationClass, Map values, List methods) {
        Object[] cachedHash = new Object[1];
        Object[] cachedString = new Object[1];
        return Proxy.newProxyInstance(annotationClass.getClassLoader(), new Class[]{annotationClass}, (proxy, method, args) -> {
            String name = method.getName();
            if (name.equals("annotationType") && (args == null || args.length == 0)) {
                return annotationClass;
            }
            if (name.equals("toString") && (args == null || args.length == 0)) {
                if (cachedString[0] == null) {
                    StringBuilder sb = new StringBuilder("@").append(annotationClass.getCanonicalName()).append('(');
                    boolean first = true;
                    for (Object m : methods) {
                        String member = ((Method) m).getName();
                        if (!first) {
                            sb.append(", ");
                        }
                        first = false;
                        sb.append(member).append('=').append(valueToString(values.get(member)));
                    }
                    cachedString[0] = sb.append(')').toString();
                }
                return cachedString[0];
            }
            if (name.equals("hashCode") && (args == null || args.length == 0)) {
                if (cachedHash[0] == null) {
                    int hash = 0;
                    for (Object entry : values.entrySet()) {
                        Map.Entry e = (Map.Entry) entry;
                        hash += (127 * e.getKey().hashCode()) ^ valueHash(e.getValue());
                    }
                    cachedHash[0] = hash;
                }
                return cachedHash[0];
            }
            if (name.equals("equals") && args != null && args.length == 1) {
                Object other = args[0];
                if (other == proxy) {
                    return true;
                }
                if (!annotationClass.isInstance(other)) {
                    return false;
                }
                for (Object m : methods) {
                    Method member = (Method) m;
                    Object mine = values.get(member.getName());
                    Object theirs = member.invoke(other);
                    if (!valueEquals(mine, theirs)) {
                        return false;
                    }
                }
                return true;
            }
            if (values.containsKey(name)) {
                return values.get(name);
            }
            throw new IllegalStateException("Method is not supported: " + method + " (args: " + Arrays.toString(args) + ")");
        });
    }

    private static boolean valueEquals(Object a, Object b) {
        if (a != null && a.getClass().isArray() && b != null && b.getClass().isArray()) {
            return Arrays.deepEquals(new Object[]{a}, new Object[]{b});
        }
        return a == null ? b == null : a.equals(b);
    }

    private static int valueHash(Object value) {
        if (value != null && value.getClass().isArray()) {
            return Arrays.deepHashCode(new Object[]{value}) - 31;
        }
        return value == null ? 0 : value.hashCode();
    }

    private static String valueToString(Object value) {
        if (value != null && value.getClass().isArray()) {
            StringBuilder sb = new StringBuilder("[");
            int length = Array.getLength(value);
            for (int i = 0; i < length; i++) {
                if (i > 0) {
                    sb.append(", ");
                }
                sb.append(Array.get(value, i));
            }
            return sb.append(']').toString();
        }
        return String.valueOf(value);
    }

    /** The overriding-conflict role: two members clash. Subclasses that resolve overrides report it. */
    public void onConflict(ChainableCollection first, ChainableCollection second) {
        throw new IllegalStateException("Conflict: " + first + " and " + second);
    }

    /** The overriding-conflict role: a fake override was added. Only the conflict handler keeps them. */
    public void addEntry(ChainableCollection entry) {
        throw new UnsupportedOperationException(getClass().getName() + " keeps no fake overrides");
    }
}
