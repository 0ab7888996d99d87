/*
 * Controller that turns back events and resets into coroutines on the held scope. subscribe and
 * trySend both launch a LaunchAction carrying the channel and differ only in its mode byte, while
 * dispatchReset launches a ResetAction; each passes this controller into the action. onRelease
 * instead runs the supplied cancellation callback directly on the calling thread.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ScopedJob extends ControllerBase {
    public final HasSupertype scope;
    public final Repository store;
    public final Function0 onCancel;

    @Override
    public final void subscribe(BackEventCompat channel) {
        HasSupertype coroutineScope2 = this.scope;
        // Mode byte 1 marks a subscribe launch; trySend builds the same action type with 0, so
        // LaunchAction distinguishes the two only by this byte.
        LaunchAction launchAction = new LaunchAction(this, channel, null, (byte) 1);
        CoroutineLauncher.launch(coroutineScope2, null, null, launchAction, 3);
    }

    @Override
    public final void dispatchReset() {
        HasSupertype coroutineScope2 = this.scope;
        ResetAction resetAction = new ResetAction(this, null, (byte) 9);
        CoroutineLauncher.launch(coroutineScope2, null, null, resetAction, 3);
    }

    @Override
    public final void onRelease() {
        Function0 action2 = this.onCancel;
        // The constructor does not check onCancel, so it must be non-null for release to succeed.
        action2.invoke();
    }

    @Override
    public final void trySend(BackEventCompat channel) {
        HasSupertype coroutineScope2 = this.scope;
        LaunchAction launchAction = new LaunchAction(this, channel, null, (byte) 0);
        CoroutineLauncher.launch(coroutineScope2, null, null, launchAction, 3);
    }

    public ScopedJob(HasSupertype coroutineScope2, Repository repository, Function0 action2) {
        super(true);
        this.scope = coroutineScope2;
        this.store = repository;
        this.onCancel = action2;
    }
}
