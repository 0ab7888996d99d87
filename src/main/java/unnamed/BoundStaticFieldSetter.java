package unnamed;

import java.lang.reflect.Field;

/**
 * Writes the static field of a @JvmStatic property of an object through a bound reference: the
 * object is the bound receiver, so the only argument is the value.
 */
public final class BoundStaticFieldSetter extends MutableFieldSetter implements ReflectionInvoker {
    public BoundStaticFieldSetter(Field field, boolean notNull, boolean hasReceiver) {
        super(field, notNull, hasReceiver);
    }
}
