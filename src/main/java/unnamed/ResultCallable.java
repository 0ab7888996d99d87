/*
 * Marker interface extending the raw Callable without adding any members.
 */
package unnamed;

import java.util.concurrent.Callable;

public interface ResultCallable extends Callable {
}
