package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Names the serializer that writes and reads the annotated class (the serialization library's
 * Serializable(with = ...)). Kept in the class file only, as the library's own annotation is.
 */
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
public @interface SerializableWith {
    Class with();
}
