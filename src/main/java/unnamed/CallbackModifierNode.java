package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * The node of CallbackNode (wrap-content along orientation): onLayout is the alignment callback
 * that places the content in the space it was given.
 */
public final class CallbackModifierNode extends ModifierNode {
    public ScrollDirection orientation;
    public Function2 onLayout;
}
