package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * A modifier node that adds entries to the context menu of the nodes below it: menuData is run on
 * the menu's MenuSink when the menu is collected (CoreUtils.createFilteredFlow finds it by
 * ContextMenuKeys.KEY among a node's ancestors).
 */
public class ContextMenuDataNode extends BaseNode implements ResultProvider3 {
    public Function1 menuData;

    public ContextMenuDataNode(Function1 menuData) {
        this.menuData = menuData;
    }

    /** The traverse key of this kind of node. */
    @Override
    public Object getResult() {
        return ContextMenuKeys.KEY;
    }
}
