/*
 * Serves many unrelated lazily built values through one Function0: the kind byte fixed at
 * construction picks the branch that invoke() runs. Nine shared instances cover kinds 0 to 8. The
 * branches load a service implementation, build a colour, build and initialise a built-ins holder,
 * return fixed objects, or use reflection to list the static constants of ClassConstants. Any
 * Throwable from a branch, checked or not, is rethrown unchanged through rethrowUnchecked.
 */
package unnamed;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;
import java.util.Objects;
import java.util.ServiceLoader;
import java.util.Set;

import kotlin.jvm.functions.Function0;

public final class LazyValueSupplier implements Function0 {

    public static final LazyValueSupplier BUILT_INS_LOADER;
    public static final LazyValueSupplier PRIMITIVE_TYPE;
    public static final LazyValueSupplier DEFAULT_BUILT_INS;
    public static final LazyValueSupplier VOID_TYPE;
    public static final LazyValueSupplier OBJECT_FIELDS;
    public static final LazyValueSupplier INT_FIELDS;
    public static final LazyValueSupplier EMPTY_SET;
    public static final LazyValueSupplier DEPRECATED_MAP;
    public static final LazyValueSupplier VOID_CLASS;

    /**
     * Picks the switch branch in invoke(); it never changes after construction.
     */
    public final byte kind;

    // Each instance selects one branch of invoke().
    static {
        BUILT_INS_LOADER = new LazyValueSupplier((byte) 0);
    }
    static {
        PRIMITIVE_TYPE = new LazyValueSupplier((byte) 1);
    }
    static {
        DEFAULT_BUILT_INS = new LazyValueSupplier((byte) 2);
    }

    static {
        VOID_TYPE = new LazyValueSupplier((byte) 3);
    }

    static {
        OBJECT_FIELDS = new LazyValueSupplier((byte) 4);
    }

    static {
        INT_FIELDS = new LazyValueSupplier((byte) 5);
    }
    static {
        EMPTY_SET = new LazyValueSupplier((byte) 6);
    }

    static {
        DEPRECATED_MAP = new LazyValueSupplier((byte) 7);
    }

    static {
        VOID_CLASS = new LazyValueSupplier((byte) 8);
    }

    public LazyValueSupplier(byte kind) {
        this.kind = kind;
    }

    /**
     * The argument is not read; only the kind value 9 is stored.
     */
    public LazyValueSupplier(IntegerLiteralType marker) {
        this.kind = 9;
    }

    /**
     * Each call rebuilds its value; nothing is cached here, so callers that need one shared value
     * must keep the result themselves.
     */
    @Override
    public final Object invoke() {
        try {
            switch (kind) {
                case 0: {
                    BuiltInsSource module = BuiltInsSource.INSTANCE;
                    // The loader is given the contract's own class loader, so implementations
                    // visible to that loader are found. Only the first implementation found is
                    // used.
                    ServiceLoader loader = ServiceLoader.load(
                            DefaultsContract.class,
                            DefaultsContract.class.getClassLoader()
                    );
                    loader.getClass();
                    DefaultsContract implementations = (DefaultsContract) CollectionUtils.firstOrNull(loader);
                    // With no registered implementation, the call to Preconditions.fail comes
                    // before any value is returned.
                    if (implementations == null) {
                        Preconditions.fail("No BuiltInsLoader implementation was found. Please ensure that the META-INF/services/ is not stripped from your application and that the " + "Java virtual machine is not running under a security manager");
                    }
                    return implementations;
                }
                case 1: {
                    long args = Color2.BLACK;
                    return new Color2(args);
                }
                case 2: {
                    // initialize(false) must run before the holder is handed out; the holder is
                    // backed by a new storage manager, so each call yields a separate instance.
                    BuiltInsHolder builtIns = new SharedLazyRequest(new LockBasedStorageManager("DefaultBuiltIns"));
                    builtIns.initialize(false);
                    return builtIns;
                }
                case 3: {
                    ClassifierType[] types = PrimitiveArrayTypes.ALL;
                    Class<Void> voidClass = void.class;
                    voidClass.getClass();
                    return voidClass;
                }
                // Lists every public static field of ClassConstants whose value is itself a
                // ClassConstants, pairing that constant's value with the field's name. Fields
                // holding null or any other type are skipped.
                case 4: {
                    AppUtils constants = ClassConstants.Companion;
                    Field[] fields = ClassConstants.class.getFields();
                    fields.getClass();
                    ArrayList staticFields = new ArrayList<>();
                    for (int i = 0; i < fields.length; i++) {
                        Field field = fields[i];
                        if (Modifier.isStatic(field.getModifiers())) {
                            staticFields.add(field);
                        }
                    }

                    ArrayList result = new ArrayList<>();
                    for (Field field : (ArrayList<Field>) staticFields) {
                        // get(null) works because only static fields reach this loop; reflection
                        // failures such as IllegalAccessException reach the outer catch.
                        Object value = field.get(null);
                        ClassConstants constant;
                        if (value instanceof ClassConstants) {
                            constant = (ClassConstants) value;
                        } else {
                            constant = null;
                        }

                        FieldConstant entry;
                        if (constant != null) {
                            entry = new FieldConstant(constant.value, Objects.requireNonNull(field.getName()));
                        } else {
                            entry = null;
                        }

                        if (entry != null) {
                            result.add(entry);
                        }
                    }

                    return result;
                }
                // Lists public static fields of ClassConstants declared as int, keeping only those
                // whose value passes the single-bit test below.
                case 5: {
                    AppUtils constants = ClassConstants.Companion;
                    Field[] fields = ClassConstants.class.getFields();
                    fields.getClass();
                    ArrayList staticFields = new ArrayList<>();
                    for (int i = 0; i < fields.length; i++) {
                        Field field = fields[i];
                        if (Modifier.isStatic(field.getModifiers())) {
                            staticFields.add(field);
                        }
                    }

                    ArrayList intFields = new ArrayList<>();
                    for (Object candidate : staticFields) {
                        if (ComposeParcelUtils.nullSafeEquals(((Field) candidate).getType(), int.class)) {
                            intFields.add(candidate);
                        }
                    }

                    ArrayList result = new ArrayList<>();
                    for (Field field : (ArrayList<Field>) intFields) {
                        Object value = field.get(null);
                        value.getClass();
                        // For example 8 gives -8 & 8 = 8 and is kept, 6 gives -6 & 6 = 2 and is
                        // dropped, and 0 gives 0 and is kept.
                        int intValue = (Integer) value;
                        FieldConstant entry;
                        // Only values with at most one bit set are kept.
                        if (intValue == (-intValue & intValue)) {
                            entry = new FieldConstant(intValue, Objects.requireNonNull(field.getName()));
                        } else {
                            entry = null;
                        }

                        if (entry != null) {
                            result.add(entry);
                        }
                    }

                    return result;
                }
                // Returns the shared empty list instance, so the result must not be modified.
                case 6: {
                    Set emptySet = EmptyCollections.INSTANCE;
                    return EmptyList.INSTANCE;
                }
                case 7: {
                    ClassifierType[] properties = AnnotationDescriptorImpl2.delegatedProperties;
                    // A one-entry map from the deprecation target to a fixed message, created anew
                    // on each call.
                    Map deprecation = Collections.singletonMap(DeprecatedTarget.TARGET, new QuotedString((Object) "Deprecated in Java"));
                    deprecation.getClass();
                    return deprecation;
                }
                case 8: {
                    ListHolder2 holder = BuiltinTypes.objectType;
                    Class<Void> voidClass = void.class;
                    voidClass.getClass();
                    return voidClass;
                }
                default: {
                    throw null;
                }
            }
        } catch (Throwable throwable) {
            // The helper always throws, so the throw keyword here only satisfies the compiler.
            throw rethrowUnchecked(throwable);
        }
    }

    /**
     * The unchecked cast to the type parameter T lets a checked exception leave invoke() without a
     * throws clause.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
