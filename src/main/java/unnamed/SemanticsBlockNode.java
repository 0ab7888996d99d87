package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * The node of a semantics modifier: binding runs the properties block on the configuration being
 * filled. A merging node (mergeDescendants) is the one the semantics tree prefers (isTransient), so
 * its children's semantics are merged into it.
 */
public final class SemanticsBlockNode extends ModifierNode implements Bindable {
    public boolean mergeDescendants;
    public Function1 properties;

    public SemanticsBlockNode(boolean mergeDescendants, Function1 properties) {
        this.mergeDescendants = mergeDescendants;
        this.properties = properties;
    }

    @Override
    public final boolean isTransient() {
        return this.mergeDescendants;
    }

    @Override
    public final void bind(ResultListener3 listener) {
        this.properties.invoke(listener);
    }
}
