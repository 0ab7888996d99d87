/*
 * Abstract base whose subclasses supply a SessionBuilder through getHandler. It keeps no state of
 * its own.
 */
package unnamed;

public abstract class HandlerHolder {
    public abstract SessionBuilder getHandler();
}
