/*
 * Writes a value into one reflected field of a fixed target object each time it is invoked with an
 * argument array.
 */
package unnamed;

import java.lang.reflect.Field;

import kotlin.Unit;

public final class FieldSetter extends MutableFieldSetter implements ReflectionInvoker {

    public final Object target;

    public FieldSetter(Field field, boolean notNull, Object target) {
        super(field, notNull, false);
        this.target = target;
    }

    @Override
    public final Object call(Object[] args) throws IllegalAccessException {
        this.checkArgs(args);
        ((Field) this.member).set(this.target, ArrayUtils.last(args));
        return Unit.INSTANCE;
    }
}
