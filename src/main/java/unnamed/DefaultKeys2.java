package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Merged by kind. Kind 0 (INSTANCE) is the colour saver's two steps (Keywords.importKeyword): save
 * gives the ARGB int, or false for an unspecified colour; restore reads them back. Kinds 1-5 make
 * the per-class values TypeAdapterRegistry2 caches: 1 the reflected class, 2 the file facade of a
 * package, 3 the non-null type on the class, 4 the nullable one, 5 an empty map for the types
 * with arguments. Kind 6 (REGISTRY) registers the JVM metadata extensions in the registry it is
 * given (ProtoDeserializer's extension registry). Kind 7 (DEFAULT) gives the first built-ins fragment of the kotlin
 * package of the module it is given (where Cloneable is declared). Kind 13 runs the computation a
 * KeyedFactory key carries (a cache whose keys compute their own values).
 */
public final class DefaultKeys2 implements Function1, Function2 {
    public static final DefaultKeys2 INSTANCE = new DefaultKeys2((byte) 0);
    public static final DefaultKeys2 intFactory = new DefaultKeys2((byte) 1);
    public static final DefaultKeys2 longFactory = new DefaultKeys2((byte) 2);
    public static final DefaultKeys2 floatFactory = new DefaultKeys2((byte) 3);
    public static final DefaultKeys2 doubleFactory = new DefaultKeys2((byte) 4);
    public static final DefaultKeys2 booleanFactory = new DefaultKeys2((byte) 5);
    public static final DefaultKeys2 REGISTRY = new DefaultKeys2((byte) 6);
    public static final DefaultKeys2 DEFAULT = new DefaultKeys2((byte) 7);
    public final byte kind;

    public DefaultKeys2(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object entry, Object value) {
        return ValueConverter1.saveColor(((Color2) value).packed);
    }

    @Override
    public final Object invoke(Object saved) {
        switch (this.kind) {
            case 1:
                return new TypeResolver((Class) saved);
            case 2:
                return new FileFacadeClass((Class) saved);
            case 3:
                return BaseHashFunction.createType(TypeAdapterRegistry2.getTypeAdapter((Class) saved), EmptyList.INSTANCE, false, EmptyList.INSTANCE, null);
            case 4:
                return BaseHashFunction.createType(TypeAdapterRegistry2.getTypeAdapter((Class) saved), EmptyList.INSTANCE, true, EmptyList.INSTANCE, null);
            case 5:
                return new java.util.concurrent.ConcurrentHashMap();
            case 6:
                ProtoNameTable.registerAll((RegistryMap) saved);
                return kotlin.Unit.INSTANCE;
            case 13:
                return ((KeyedFactory) saved).factory.invoke();
            case 7:
                FragmentListNode kotlinPackage = ((ValueFactory) saved).findEntry(NumberType.BUILT_INS_PACKAGE_FQ_NAME);
                for (Object fragment : (java.util.List) LayoutDrawUtils.invokeSupplier(kotlinPackage.fragments, FragmentListNode.PROPERTIES[0])) {
                    if (fragment instanceof ResourceEntry) {
                        return fragment;
                    }
                }
                throw new java.util.NoSuchElementException("No built-ins package fragment in " + saved);
            default:
                break;
        }
        if (Boolean.FALSE.equals(saved)) {
            return new Color2(Color2.UNSPECIFIED);
        }
        return new Color2(ColorFactory.fromInt(((Integer) saved).intValue()));
    }
}
