package unnamed;

import java.lang.reflect.Field;

public final class FieldVarargsCaller extends MethodCaller {
    public final byte kind;

    public FieldVarargsCaller(Field field, boolean z, byte b) {
        super(field, z);
        this.kind = b;
    }

    @Override
    public void checkArguments(Object[] args) {
        // Kind 1 (a @JvmStatic property of an object) checks the argument count and that the first
        // argument is the object. args.getClass() makes a null array throw at once. Other kinds
        // use the inherited behaviour.
        switch (this.kind) {
            case 1:
                args.getClass();
                checkArgumentCount(args.length);
                checkObjectInstance(args.length > 0 ? args[0] : null);
                return;
            default:
                super.checkArguments(args);
                return;
        }
    }

    public FieldVarargsCaller(Field field) {
        // Rejects a null field and uses kind 0, so the inherited varargs handling applies.
        this(java.util.Objects.requireNonNull(field), true, (byte) 0);
    }
}
