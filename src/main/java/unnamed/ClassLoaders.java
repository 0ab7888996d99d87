package unnamed;

/**
 * Class-loader look-ups that never give null: classes of the boot loader fall back to the system
 * class loader.
 */
public final class ClassLoaders {
    private ClassLoaders() {
    }

    public static ClassLoader safeClassLoader(Class<?> cls) {
        ClassLoader loader = cls.getClassLoader();
        return loader != null ? loader : ClassLoader.getSystemClassLoader();
    }

    public static ClassLoader loaderOf(Class<?> cls) {
        return safeClassLoader(cls);
    }
}
