/*
 * Retained at runtime so it can be read by reflection; only method lacks a default.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Route {

    String method();

    String path() default "";

    boolean hasBody() default false;
}
