package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * A setter that the composer applies to the node being emitted: invoked with the node and the
 * value, as composer.apply does.
 */
public interface NodeSetter extends Function2 {

    /** The given setter of the UI library's node (ComposeUiNode's) as a NodeSetter. */
    static NodeSetter of(Function2 setter) {
        return setter::invoke;
    }
}
