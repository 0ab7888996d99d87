package unnamed;

import java.lang.reflect.Field;

public final class FieldVarargsCaller extends MethodCaller {
    public final byte kind;

    public FieldVarargsCaller(Field field, boolean z, byte b) {
        super(field, z);
        this.kind = b;
    }

    @Override
    public void invokeWithArgs(Object[] args) {
        // Kind 1 stores the argument count and a list over the arguments. args.getClass() makes a
        // null array throw at once. Other kinds use the inherited behaviour.
        switch (this.kind) {
            case 1:
                args.getClass();
                setCount(args.length);
                setArguments(qr.asList(args));
                return;
            default:
                super.invokeWithArgs(args);
                return;
        }
    }

    public FieldVarargsCaller(Field field) {
        // Rejects a null field and uses kind 0, so the inherited varargs handling applies.
        this(java.util.Objects.requireNonNull(field), true, (byte) 0);
    }
}
