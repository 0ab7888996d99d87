/*
 * Annotation readable at runtime that carries a string value and an encoding name, "binary" by
 * default.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Encoded {
    String value() default "";
    String encoding() default "binary";
}
