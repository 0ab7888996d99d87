/*
 * Base policy whose defaults do nothing: apply is empty, no permissions are required and the order
 * is 0. instance is a shared EmptyPolicy.
 */
package unnamed;

import java.util.Collections;
import java.util.Set;

public abstract class DefaultPolicy {
    public static final EmptyPolicy instance = new EmptyPolicy();

    public void apply(HandlerRegistry handlerRegistry, Visitor context) {
    }

    public Set getRequiredPermissions() {
        return Collections.EMPTY_SET;
    }

    public int getOrder() {
        return 0;
    }
}
