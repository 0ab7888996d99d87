package unnamed;

import java.lang.reflect.Field;

/**
 * Reads an instance field of a fixed receiver (a bound property reference): the receiver is held
 * here, so the call takes no arguments.
 */
public final class BoundFieldGetter extends MethodCaller implements ReflectionInvoker {
    public final Object receiver;

    public BoundFieldGetter(Field field, Object receiver) {
        super(field, false);
        this.receiver = receiver;
    }

    @Override
    public final Object call(Object[] args) throws IllegalAccessException {
        args.getClass();
        checkArgumentCount(args.length);
        return ((Field) this.field).get(this.receiver);
    }
}
