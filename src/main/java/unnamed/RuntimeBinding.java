/*
 * An annotation kept at runtime for reflection, carrying one required LifecycleEvent value.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface RuntimeBinding {
    LifecycleEvent value();
}
