package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Runtime-retained annotation with an optional string value.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface Label {
    /**
     * Retained at runtime, so the value can be read by reflection.
     */
    String value() default "";
}
