package unnamed;

public abstract class TypeAdapterRegistry2 {

    public static final ClassCache intAdapter;

    public static final ClassCache longAdapter;

    public static final ClassCache floatAdapter;

    public static final ClassCache doubleAdapter;

    public static final ClassCache booleanAdapter;

    static {
        DefaultKeys2 intFactory = DefaultKeys2.intFactory;
        int classValueFlag = ClassValueSupport.mode;
        intAdapter = new ClassCache(intFactory);
        longAdapter = new ClassCache(DefaultKeys2.longFactory);
        floatAdapter = new ClassCache(DefaultKeys2.floatFactory);
        doubleAdapter = new ClassCache(DefaultKeys2.doubleFactory);
        booleanAdapter = new ClassCache(DefaultKeys2.booleanFactory);
    }

    /**
     * Looks up the cached value for the given class.
     *
     * @param register the class to look up
     * @return the cached value for the class
     */
    public static final TypeResolver getTypeAdapter(Class<?> register) {
        TypeResolver typeToken = (TypeResolver) intAdapter.get(register);
        return typeToken;
    }
}
