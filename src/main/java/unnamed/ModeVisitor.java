/*
 * Wraps another ProcessorBase and passes most calls through to it, with the mode byte deciding the
 * rest. In mode 0, isActive comes from the delegate, and the delegate's default handler is
 * combined with the node's context. isApproximating then always returns true. Other modes take
 * isActive and isApproximating from the base class and return the delegate's handler unchanged.
 */
package unnamed;

public final class ModeVisitor extends ProcessorBase {
    public final byte mode;
    public final ProcessorBase delegate;

    public ModeVisitor(ProcessorBase processorBase, byte b) {
        super();
        this.mode = b;
        this.delegate = processorBase;
    }

    @Override // unnamed.ProcessorBase
    public final ReadContext normalize(ReadContext context) {
        // A null context throws here, before any call reaches the delegate.
        context.getClass();
        // Both branches behave the same here. Modes differ only in getDefaultHandler, isActive and
        // isApproximating.
        switch (this.mode) {
            case 0:
                return this.delegate.normalize(context);
            default:
                return this.delegate.normalize(context);
        }
    }

    @Override // unnamed.ProcessorBase
    public final TypeProjection getDefaultHandler(Element2 node) {
        switch (this.mode) {
            case 0:
                TypeProjection defaultHandler = this.delegate.getDefaultHandler(node);
                // A null handler from the delegate is returned as null without looking at the
                // node's context.
                if (defaultHandler != null) {
                    NavigationContext context = node.getNode().getContext();
                    // A context that is not a TypeVariableDescriptor is passed to combine as null.
                    return Errors.combine(defaultHandler, context instanceof TypeVariableDescriptor ? (TypeVariableDescriptor) context : null);
                }
                return null;
            default:
                return this.delegate.getDefaultHandler(node);
        }
    }

    @Override // unnamed.ProcessorBase
    public boolean isActive() {
        switch (this.mode) {
            case 0:
                return this.delegate.isActive();
            default:
                // This uses the inherited implementation, not the delegate's answer.
                return super.isActive();
        }
    }

    @Override // unnamed.ProcessorBase
    public final boolean isEmptyState() {
        switch (this.mode) {
            case 0:
                return this.delegate.isEmptyState();
            default:
                return this.delegate.isEmptyState();
        }
    }

    @Override // unnamed.ProcessorBase
    public boolean isApproximating() {
        switch (this.mode) {
            case 0:
                return true;
            default:
                return super.isApproximating();
        }
    }

    @Override // unnamed.ProcessorBase
    public final TypeNode prepareType(TypeNode v, VarianceKind data) {
        // Both arguments are null-checked before dispatch, so a null fails the same way in every
        // mode.
        v.getClass();
        data.getClass();
        switch (this.mode) {
            case 0:
                return this.delegate.prepareType(v, data);
            default:
                return this.delegate.prepareType(v, data);
        }
    }
}
