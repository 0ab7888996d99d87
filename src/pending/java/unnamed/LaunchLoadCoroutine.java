/*
 * Coroutine body that, once started in a scope, launches two child coroutines in that same scope
 * with UNDISPATCHED start. The first runs NotesCallbackBlock with the repository and callback, and
 * the second runs a SuspendBlock with the repository and the action. The body returns Unit right
 * after launching and does not wait for either child. create copies the captured values into a
 * fresh instance and records the scope for invokeSuspend.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LaunchLoadCoroutine extends LambdaContinuation implements Function2 {
    public final NotesRepository repository;
    public final GestureCallback callback;
    public final GestureAction action;
    public Object scope;

    public LaunchLoadCoroutine(NotesRepository repository, GestureCallback callback, GestureAction action, Continuation3 continuation) {
        // The arity is 2, matching the scope and continuation that invoke receives.
        super(2, continuation);
        this.repository = repository;
        this.callback = callback;
        this.action = action;
    }

    @Override
    public final Continuation3 create(Object obj, Continuation3 continuation) {
        LaunchLoadCoroutine coroutine = new LaunchLoadCoroutine(this.repository, this.callback, this.action, continuation);
        coroutine.scope = obj;
        return coroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invoke builds a fresh copy bound to the given scope and runs it at once with Unit
        // as the resume value.
        return ((LaunchLoadCoroutine) create((HasSupertype) obj, (Continuation3) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failure delivered as the resume value is rethrown before any child is launched.
        ResultUtils.throwIfFailure(obj);
        HasSupertype coroutineScope2 = (HasSupertype) this.scope;
        GestureCallback gestureCallback = this.callback;
        final NotesRepository notesRepository = this.repository;
        NotesCallbackBlock block = new NotesCallbackBlock(notesRepository, gestureCallback, null, (byte) 0);
        StartMode startMode = StartMode.UNDISPATCHED;
        CoroutineLauncher.launch(coroutineScope2, null, startMode, block, 1);
        CoroutineLauncher.launch(coroutineScope2, null, startMode, new SuspendBlock(notesRepository, this.action, null, (byte) 5), 1);
        return Unit.INSTANCE;
    }
}
