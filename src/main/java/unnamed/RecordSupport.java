package unnamed;

import java.lang.reflect.Method;

/**
 * Tells whether a class is a Java record, where the runtime knows records (Class.isRecord);
 * on runtimes without records no class is one.
 */
public final class RecordSupport {
    private final Method isRecord;

    public RecordSupport() {
        Method method;
        try {
            method = Class.class.getMethod("isRecord");
        } catch (NoSuchMethodException e) {
            method = null;
        }
        this.isRecord = method;
    }

    public boolean isRecord(Class<?> type) {
        if (this.isRecord == null) {
            return false;
        }
        try {
            return (Boolean) this.isRecord.invoke(type);
        } catch (ReflectiveOperationException e) {
            return false;
        }
    }
}
