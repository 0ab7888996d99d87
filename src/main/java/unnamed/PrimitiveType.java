package unnamed;

import java.lang.reflect.Type;
import java.util.Collection;

/**
 * A Java primitive type (void included, which reports isPrimitive too) seen through reflection.
 * Primitive types carry no annotations.
 */
public class PrimitiveType extends AnnotationContainer {
    public final Class<?> reflectType;

    public PrimitiveType(Class<?> reflectType) {
        reflectType.getClass();
        this.reflectType = reflectType;
    }

    @Override
    public final Collection getAnnotations() {
        return EmptyList.INSTANCE;
    }

    @Override
    public final Type getType() {
        return this.reflectType;
    }
}
