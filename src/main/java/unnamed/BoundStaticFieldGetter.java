package unnamed;

import java.lang.reflect.Field;

/**
 * Reads the static field of a @JvmStatic property of an object through a bound reference: the
 * object is the bound receiver, so no instance is passed and the field is read statically.
 */
public final class BoundStaticFieldGetter extends MethodCaller implements ReflectionInvoker {
    public BoundStaticFieldGetter(Field field, boolean requiresInstance) {
        super(field, requiresInstance);
    }
}
