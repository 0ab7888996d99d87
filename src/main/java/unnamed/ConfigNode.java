package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * The node of a semantics modifier: whether it merges its descendants, whether it clears their
 * semantics, and the block that fills its configuration (replaced when the element updates).
 */
public final class ConfigNode extends BaseNode {
    public boolean mergeDescendants;
    public boolean clearsChildren;
    public Function1 configure;

    public ConfigNode(boolean mergeDescendants, boolean clearsChildren, Function1 configure) {
        this.mergeDescendants = mergeDescendants;
        this.clearsChildren = clearsChildren;
        this.configure = configure;
    }
}
