package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a class the serialization runtime may encode. with names the serializer to use; the
 * default, Void, means the class's own generated serializer. Kept at run time: the serializer
 * lookup reads it by reflection.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface Serializable2 {
    Class<?> with() default Void.class;
}
