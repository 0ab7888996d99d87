/*
 * Reads one field from a fixed receiver, exposed as a reflective call that takes no arguments.
 */
package unnamed;

import java.lang.reflect.Field;

public final class FieldInvoker extends MethodCaller implements ReflectionInvoker {
    public final Object receiver;

    public FieldInvoker(final Field field, final Object o) {
        super(field, false);
        this.receiver = o;
    }

    @Override
    public final Object call(final Object[] array) throws IllegalAccessException {
        // Throws NullPointerException for a null argument array before its length is checked.
        array.getClass();
        this.checkArgumentCount(array.length);
        return ((Field)this.field).get(this.receiver);
    }
}
