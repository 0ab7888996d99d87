/*
 * Runtime-retained annotation carrying one required name and optional alternate names, empty by
 * default.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface AliasedName {
   String value();

   String[] alternate() default {};
}
