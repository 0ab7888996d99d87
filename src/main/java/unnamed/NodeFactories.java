package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

import kotlin.jvm.functions.Function0;

/**
 * The factory that a layout hands to composer.createNode while inserting: it makes the UI
 * library's layout node (ComposeUiNode's constructor). The names are those the layouts use.
 */
public final class NodeFactories {
    public static final Function0 uiNodeFactory = ComposeUiNode.Companion.getConstructor();
    public static final Function0 layoutNode = uiNodeFactory;
    public static final Function0 CONSTRUCTOR = uiNodeFactory;
    public static final Function0 CREATE = uiNodeFactory;

    private NodeFactories() {
    }
}
