/*
 * Chooses the logging platform once, during class initialization. It uses the default instance
 * when that is available. Otherwise it takes the first entry of LoggingPlatform.platformClassNames
 * that can be created through a public no-argument constructor. If none works, initialization
 * fails with a message that lists every attempt.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;

public abstract class LoggerPlatformHolder {

    public static final LoggingPlatform platform;

    static {
        LoggingPlatform found;
        try {
            found = DefaultLoggingPlatform.instance;
        } catch (NoClassDefFoundError unused) {
            found = null;
        }
        if (found == null) {
            StringBuilder sb = new StringBuilder();
            String[] strArr = LoggingPlatform.platformClassNames;
            int i = 0;
            while (true) {
                // Only the first three names are tried; each failure adds a line with the name and
                // its cause, unwrapped from InvocationTargetException.
                if (i < 3) {
                    String str = strArr[i];
                    try {
                        found = (LoggingPlatform) Class.forName(str).getConstructor(new Class[0]).newInstance(new Object[0]);
                        break;
                    } catch (Throwable th) {
                        sb.append('\n');
                        sb.append(str);
                        sb.append(": ");
                        if (th instanceof InvocationTargetException) {
                            th = th.getCause();
                        }
                        sb.append(th);
                        i++;
                    }
                } else {
                    // An exception thrown here aborts static initialization, so later uses of the
                    // class fail with NoClassDefFoundError.
                    throw new IllegalStateException(sb.insert(0, "No logging platforms found:").toString());
                }
            }
        }
        platform = found;
    }
}
