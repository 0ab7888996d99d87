/*
 * A MutableFieldSetter whose argument check depends on a mode byte; mode 1 adds a check on the
 * target.
 */
package unnamed;

import java.lang.reflect.Field;

public final class FieldModeAccessor extends MutableFieldSetter {
    public final byte mode9;

    @Override
    public void checkArgs(Object[] vararg) {
        switch (mode9) {
            case 1:
                // getClass throws NullPointerException when vararg is null, before the superclass
                // check runs.
                vararg.getClass();
                super.checkArgs(vararg);
                checkTarget(ArrayUtils.firstOrNull(vararg));
                break;
            default:
                super.checkArgs(vararg);
                break;
        }
    }

    public FieldModeAccessor(Field field, boolean isPrivate) {
        super(field, isPrivate, true);
        // With mode 0, checkArgs only runs the superclass check.
        mode9 = 0;
        field.getClass();
    }

    public FieldModeAccessor(Field field, boolean isPrivate, boolean isGlobal, byte b) {
        super(field, isPrivate, isGlobal);
        mode9 = b;
    }
}
