package unnamed;

import java.lang.reflect.Field;

/** A property that is a Java field. */
public final class JavaFieldJvmSignature extends PropertyJvmSignature {
    public final Field field;

    public JavaFieldJvmSignature(Field field) {
        field.getClass();
        this.field = field;
    }

    @Override
    public final String asString() {
        return this.field.getName() + "()" + ReflectionTypes.jvmDescriptorOf(this.field.getType());
    }
}
