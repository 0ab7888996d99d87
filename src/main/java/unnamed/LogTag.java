/*
 * Source-retained annotation that also defines the String-typed named key for an Android log tag.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface LogTag {
    NamedKey logTag = new NamedKey("android_log_tag", String.class, false, false);
}
