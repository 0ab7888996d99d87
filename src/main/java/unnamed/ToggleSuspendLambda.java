/*
 * Continuation-based lambda whose byte kind picks the owner call. create makes a fresh copy bound
 * to a new completion, and invoke builds that copy and runs invokeSuspend with Unit. invokeSuspend
 * performs exactly one owner call and returns Unit without suspending. Kinds 0, 3 and 6 start the
 * owner; 1, 2, 4, 5 and any other value stop it.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Suspend lambda that calls start or stop on the owner, chosen by kind
public final class ToggleSuspendLambda extends LambdaContinuation implements Function2 {
    /**
     * Selects the behaviour. create copies it, and any value above 6 becomes 7 in the copy.
     */
    public final byte kind;
    public final CoroutineScopeHolder owner;

    public ToggleSuspendLambda(CoroutineScopeHolder owner, Continuation3 completion, byte kind) {
        // Arity 2 matches Function2: a scope argument plus the completion.
        super(2, completion);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Continuation3 create(Object value, Continuation3 completion) {
        // The scope value is ignored; only owner, kind and the new completion carry over. Example:
        // kind 9 yields a copy with kind 7, which still reaches stop through the default branch.
        switch (kind) {
            case 0: return new ToggleSuspendLambda(owner, completion, (byte) 0);
            case 1: return new ToggleSuspendLambda(owner, completion, (byte) 1);
            case 2: return new ToggleSuspendLambda(owner, completion, (byte) 2);
            case 3: return new ToggleSuspendLambda(owner, completion, (byte) 3);
            case 4: return new ToggleSuspendLambda(owner, completion, (byte) 4);
            case 5: return new ToggleSuspendLambda(owner, completion, (byte) 5);
            case 6: return new ToggleSuspendLambda(owner, completion, (byte) 6);
            default: return new ToggleSuspendLambda(owner, completion, (byte) 7);
        }
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        switch (kind) {
            // scope must be a HasSupertype or the cast throws. Each branch then runs a new copy,
            // not this instance.
            case 0: return ((ToggleSuspendLambda) create((HasSupertype) scope, (Continuation3) completion)).invokeSuspend(Unit.INSTANCE);
            case 1: return ((ToggleSuspendLambda) create((HasSupertype) scope, (Continuation3) completion)).invokeSuspend(Unit.INSTANCE);
            case 2: return ((ToggleSuspendLambda) create((HasSupertype) scope, (Continuation3) completion)).invokeSuspend(Unit.INSTANCE);
            case 3: return ((ToggleSuspendLambda) create((HasSupertype) scope, (Continuation3) completion)).invokeSuspend(Unit.INSTANCE);
            case 4: return ((ToggleSuspendLambda) create((HasSupertype) scope, (Continuation3) completion)).invokeSuspend(Unit.INSTANCE);
            case 5: return ((ToggleSuspendLambda) create((HasSupertype) scope, (Continuation3) completion)).invokeSuspend(Unit.INSTANCE);
            case 6: return ((ToggleSuspendLambda) create((HasSupertype) scope, (Continuation3) completion)).invokeSuspend(Unit.INSTANCE);
            default: return ((ToggleSuspendLambda) create((HasSupertype) scope, (Continuation3) completion)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object value) {
        switch (kind) {
            case 0:
                // Runs before the owner call, so if it throws, start or stop never happens for
                // this invocation.
                ResultUtils.throwOnFailure(value);
                owner.start();
                // Returns Unit at once; no branch here returns anything other than Unit.
                return Unit.INSTANCE;
            case 1:
                ResultUtils.throwOnFailure(value);
                owner.stop();
                return Unit.INSTANCE;
            case 2:
                ResultUtils.throwOnFailure(value);
                owner.stop();
                return Unit.INSTANCE;
            case 3:
                ResultUtils.throwOnFailure(value);
                owner.start();
                return Unit.INSTANCE;
            case 4:
                ResultUtils.throwOnFailure(value);
                owner.stop();
                return Unit.INSTANCE;
            case 5:
                ResultUtils.throwOnFailure(value);
                owner.stop();
                return Unit.INSTANCE;
            case 6:
                ResultUtils.throwOnFailure(value);
                owner.start();
                return Unit.INSTANCE;
            default:
                ResultUtils.throwOnFailure(value);
                owner.stop();
                return Unit.INSTANCE;
        }
    }
}
