package unnamed;

import kotlin.Unit;

/**
 * Blocks of a ripple node (DeferredActionItem), by kind. Kind 0 runs under observeReads: while
 * the composition provides a ripple configuration the node delegates to a drawing ripple
 * (RippleDrawNode), made on the first such run; a null configuration takes the ripple out. Kind 1
 * gives the ripple alpha: the configuration's, else the default RippleAlpha.
 */
public final class DeferredItemCallback implements TargetNode {
    public final DeferredActionItem node;
    public final byte kind;

    public DeferredItemCallback(DeferredActionItem node, byte kind) {
        this.node = node;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        DeferredActionItem node = this.node;
        Object configuration = NodeLocals.currentValueOf(node, OverrideKeys.RIPPLE_COLOR_KEY);
        if (this.kind == 1) {
            RippleAlpha alpha = configuration != null ? ((RippleConfigHolder) configuration).rippleAlpha : null;
            return alpha != null ? alpha : new RippleAlpha();
        }
        if (configuration == null) {
            ClosableResource ripple = node.handler;
            if (ripple != null) {
                node.detachNode(ripple);
                node.handler = null;
            }
        } else if (node.handler == null) {
            node.handler = node.attachNode(new RippleDrawNode(node.source, node.enabled, new FallbackLongProvider(node), new DeferredItemCallback(node, (byte) 1)));
        }
        return Unit.INSTANCE;
    }
}
