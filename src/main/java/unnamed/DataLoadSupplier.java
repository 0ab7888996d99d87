/*
 * A Function0 whose invoke branches on the kind byte. Kinds 0 and 1 run a named step
 * ("dataBuilder" or "positioner") through callback.actionFlow, with an ActionDispatcher that fills
 * a ValueHolder5. The holder's value is then returned as MenuContent or Rect2. Any other kind
 * computes a Rect2 directly from the node that callback.onDismiss returns.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class DataLoadSupplier implements Function0 {
    public final byte kind;
    public final ContextualActionCallback callback;
    public final ContextMenuSource source;

    public DataLoadSupplier(ContextualActionCallback callback, ContextMenuSource source, byte kind) {
        this.kind = kind;
        this.callback = callback;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        Object none = null;
        ContextMenuSource source = this.source;
        ContextualActionCallback callback = this.callback;
        switch (kind) {
            case 0:
                {
                    ViewActionCallback dataBuilderAction = callback.showAction;
                    DispatchFunction6 builder = new DispatchFunction6(source, (byte) 2);
                    ValueHolder5 holder = new ValueHolder5();
                    callback.actionFlow.run("dataBuilder", dataBuilderAction, new ActionDispatcher(holder, builder, (byte) 0));
                    Object result = holder.value;
                    // The run call must have filled the holder before it returns. A null value
                    // reports "result" as uninitialized and throws instead of returning null.
                    if (result == null) {
                        ComposeParcelUtils.throwUninitializedProperty("result");
                        throw null;
                    }
                    return (MenuContent) result;
                }
            case 1:
                {
                    ViewActionCallback positionerAction = callback.hideAction;
                    // Kind 2 falls into the default branch, so this nested supplier computes the
                    // rectangle that the positioner step receives.
                    DataLoadSupplier positioner = new DataLoadSupplier(callback, source, (byte) 2);
                    ValueHolder5 holder = new ValueHolder5();
                    callback.actionFlow.run("positioner", positionerAction, new ActionDispatcher(holder, positioner, (byte) 0));
                    Object result = holder.value;
                    if (result == null) {
                        ComposeParcelUtils.throwUninitializedProperty("result");
                        throw null;
                    }
                    return (Rect2) result;
                }
            default:
                {
                    Object node = callback.onDismiss.invoke();
                    // The node is kept only when isSrgb returns true. Otherwise attached is null
                    // and the result is Rect2.EMPTY.
                    ColorSpace attached = (ColorSpace) (((ColorSpace) node).isSrgb() ? node : none);
                    // The rectangle resolved for the node is shifted by the node's toRoot(0L)
                    // offset.
                    return attached == null ? Rect2.EMPTY : source.resolve(attached).translate(attached.toRoot(0L));
                }
        }
    }
}
