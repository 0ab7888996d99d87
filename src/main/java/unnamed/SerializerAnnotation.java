package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a class, or a property, whose values are serialized polymorphically: together with the
 * value, the name of its actual class is written. Kept at run time: the serializer lookup reads it
 * by reflection and then hands the class a PolymorphicCodec.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE, ElementType.FIELD})
public @interface SerializerAnnotation {
}
