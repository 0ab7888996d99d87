/*
 * Source-only annotation carrying a shared service_id key typed as Integer.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface ServiceId {
    NamedKey SERVICE_ID_KEY =
            new NamedKey("service_id", Integer.class, false, false);
}
