package unnamed;

import java.lang.reflect.Type;

import kotlin.jvm.functions.Function0;

/**
 * Gives back the Java type a reflected type was built from. Kind tells which type was built: 0 a
 * collection's flexible form, 1 an array's flexible form, 2 a flexible nullable form, 3 a plain
 * type, 5 a raw generic class. Every kind answers the Java type it was made with.
 */
public final class JavaTypeProvider implements Function0 {
    public final byte kind;
    public final Type type;

    public JavaTypeProvider(Type type, byte kind) {
        this.kind = kind;
        this.type = type;
    }

    @Override
    public final Object invoke() {
        return this.type;
    }
}
