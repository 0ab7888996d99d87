package unnamed;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

/**
 * The scoped body of CachedResolver.provide: the child's bounds are brought into view in the
 * resolver's own scroll (CoroutineBody label 1, launched undispatched) while the body hands the
 * bounds that scroll leaves (action) to the nearest responder above the resolver; the scope ends
 * when both are done.
 */
public final class ResolveBlock extends LambdaContinuation implements Function2 {
    public final CachedResolver resolver;
    public final LayoutNode5 layoutNode;
    public final ActionDispatcher dispatcher;
    public final SwitchTask action;
    public Object scope;
    /** Set before the suspending call, so a resume goes straight to the end. */
    public boolean started;

    public ResolveBlock(CachedResolver resolver, LayoutNode5 layoutNode, ActionDispatcher dispatcher, SwitchTask action, Continuation3 completion) {
        super(2, completion);
        this.resolver = resolver;
        this.layoutNode = layoutNode;
        this.dispatcher = dispatcher;
        this.action = action;
    }

    @Override
    public final Continuation3 create(Object value, Continuation3 completion) {
        ResolveBlock block = new ResolveBlock(this.resolver, this.layoutNode, this.dispatcher, this.action, completion);
        block.scope = value;
        return block;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ResolveBlock) create(scope, (Continuation3) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultChecks.throwOnFailure(result);
        if (!this.started) {
            this.started = true;
            // Mask 1: the scope's own context, started undispatched.
            CoroutineLauncher.launch((HasSupertype) this.scope, null, StartMode.UNDISPATCHED, new CoroutineBody(this.resolver, this.layoutNode, this.dispatcher, null, (byte) 1), 1);
            for (ModifierNode node = this.resolver.parent; node != null; node = node.parent) {
                if (node instanceof IntoViewResponder) {
                    if (((IntoViewResponder) node).bringChildIntoView(this.resolver, this.action, this) == CoroutineSingletons.COROUTINE_SUSPENDED) {
                        return CoroutineSingletons.COROUTINE_SUSPENDED;
                    }
                    break;
                }
            }
        }
        return Unit.INSTANCE;
    }
}
