/*
 * Reflective setter for a field, exposed as a callable member that takes either a receiver and a
 * value or just a value, and returns Kotlin's Unit. The constructor derives its parameter types
 * from the field's declaring class and generic type. call validates the argument array before
 * writing the field.
 */
package unnamed;

import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.util.Objects;

import kotlin.Unit;

public abstract class MutableFieldSetter extends MemberInvoker {
    public final boolean nullable;
    public final boolean hasReceiver;

    public MutableFieldSetter(Field field, boolean nullable, boolean hasReceiver) {
        super(field, Void.TYPE, buildTypes(field, hasReceiver));

        this.nullable = nullable;
        this.hasReceiver = hasReceiver;
    }

    /**
     * With a receiver, the parameters are the declaring class then the field type; without one,
     * only the field type, matching a write with a null receiver as used for a static field.
     */
    private static Type[] buildTypes(Field field, boolean hasReceiver) {
        Type[] types;
        if (hasReceiver) {
            types = new Type[2];
            Type declaringClass = field.getDeclaringClass();
            Objects.requireNonNull(declaringClass);
            types[0] = declaringClass;
            Type genericType = field.getGenericType();
            Objects.requireNonNull(genericType);
            types[1] = genericType;
        } else {
            types = new Type[1];
            Type genericType = field.getGenericType();
            Objects.requireNonNull(genericType);
            types[0] = genericType;
        }
        return types;
    }

    @Override // MemberInvoker
    public Object call(Object[] args) throws IllegalAccessException {
        args.getClass();
        // The argument count and the null rule are checked before the reflective write, so a bad
        // array fails before the field changes.
        checkArgs(args);

        ((Field) member).set(hasReceiver ? ArrayUtils.receiver(args) : null, ArrayUtils.value(args));
        return Unit.INSTANCE;
    }

    @Override // MemberInvoker
    public void checkArgs(Object[] args) {
        Objects.requireNonNull(args);
        checkArgCount(args.length);
        if (nullable && ArrayUtils.value(args) == null) {
            Logger2.throwNull("null is not allowed as a value for this property.");
        }
    }
}
