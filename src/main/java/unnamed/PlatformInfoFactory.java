/*
 * Callable whose kind picks what call returns: PLATFORM (0) builds a fresh function object named
 * "internal.platform" with a "getVersion" function in its properties, while any other kind, EMPTY
 * (1) included, returns null. Every call builds new objects, so callers never share state between
 * results.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class PlatformInfoFactory implements Callable {
    public static final PlatformInfoFactory PLATFORM = new PlatformInfoFactory((byte) 0);
    public static final PlatformInfoFactory EMPTY = new PlatformInfoFactory((byte) 1);
    public final byte kind;

    public PlatformInfoFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0:
                ScriptObject defaultValueFunction = new DefaultValueFunction("internal.platform", (byte) 4);
                DefaultValueFunction defaultValueFunction2 = new DefaultValueFunction("getVersion", (byte) 3);
                // The object is returned with getVersion already registered in its properties.
                defaultValueFunction.properties.put("getVersion", defaultValueFunction2);
                return defaultValueFunction;
            default:
                // Reached for kind 1 and for any other value besides 0.
                return null;
        }
    }
}
