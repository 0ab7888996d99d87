/*
 * Picks the logging platform once at class load. It uses the shared instance if its class can be
 * loaded, and otherwise the first of three named platform classes that can be built reflectively
 * with a no-argument constructor.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;

public abstract class LoggerFactory {
    public static final LoggerPlatform platform;

    static {
        LoggerPlatform genericPlatform = null;
        try {
            genericPlatform = SharedConstants.INSTANCE;
        } catch (NoClassDefFoundError unused) {
        }

        // Fall back to instantiating the known platform classes reflectively.
        if (genericPlatform == null) {
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < 3; i++) {
                String name = LoggerPlatform.PLATFORM_CLASS_NAMES[i];
                try {
                    genericPlatform = (LoggerPlatform) Class.forName(name).getConstructor().newInstance();
                    break;
                } catch (Throwable th2) {
                    // Records each failure and unwraps constructor exceptions to their cause, so
                    // the final error explains why every candidate failed.
                    sb.append('\n');
                    sb.append(name);
                    sb.append(": ");
                    if (th2 instanceof InvocationTargetException) {
                        th2 = th2.getCause();
                    }
                    sb.append(th2);
                }
            }
            if (genericPlatform == null) {
                // Reached only when all three candidates fail, which makes class initialization
                // fail with the collected reasons.
                throw new IllegalStateException(sb.insert(0, "No logging platforms found:").toString());
            }

        }
        platform = genericPlatform;

    }
}
