/*
 * Singleton logger key named "SDK". Every SdkLoggerKey equals every other and shares one constant
 * hash. Its name and its text both come from the spec built at construction.
 */
package unnamed;

public final class SdkLoggerKey implements Named {
    public static final SdkLoggerKey INSTANCE = new SdkLoggerKey();
    public final QualifiedName2 nameSpec;

    /**
     * Builds the name spec through LogLevelRegistry.createLogger with LogLevels.INSTANCE.
     */
    public SdkLoggerKey() {
        this.nameSpec = LogLevelRegistry.createLogger("SDK", LogLevels.INSTANCE);
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SdkLoggerKey)) {
            return false;
        }
        return true;
    }

    @Override // unnamed.Named
    public final String getName() {
        return this.nameSpec.name;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return 1149669170;
    }

    @Override // java.lang.Object
    public final String toString() {
        return this.nameSpec.toString();
    }
}
