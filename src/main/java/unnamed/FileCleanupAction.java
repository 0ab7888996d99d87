/*
 * Single-argument callback whose kind byte picks one of two jobs. Kind 0 watches file names and
 * signals a JobDeferred when the name of the target file arrives. Any other kind handles a
 * DataStore actor's completion: it forwards the throwable, closes the actor's channel, and fails
 * each queued action with that throwable. target and owner are cast to different types for each
 * kind.
 */
package unnamed;

import java.io.File;
import java.io.Serializable;
import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FileCleanupAction extends AbstractFunction implements Function1 {
    public final byte kind;
    public final Serializable target;
    public final Object owner;

    public FileCleanupAction(byte b, Serializable serializable, Object obj) {
        super(1);
        this.kind = b;
        this.target = serializable;
        this.owner = obj;
    }

    @Override
    public final Object invoke(Object p1) {
        byte b = this.kind;
        Serializable serializable = this.target;
        Object obj = this.owner;
        switch (b) {
            case 0:
                // p1 is a file name compared with the target file's name. Only a match emits Unit
                // through the deferred's channel.
                if (ComposeParcelUtils.nullSafeEquals((String) p1, ((File) serializable).getName())) {
                    JobDeferred jobDeferred = (JobDeferred) obj;
                    Object emitted = jobDeferred.delegate.trySend(Unit.INSTANCE);
                    // A FailureMarker from trySend means the value was not accepted without
                    // waiting, so it is sent again inside a blocking coroutine.
                    if (emitted instanceof FailureMarker) {
                        CloseableKt.runBlockingOn(EmptyContext.INSTANCE, new ActionCoroutine(jobDeferred, Unit.INSTANCE, null, (byte) 5));
                    }
                }
                return Unit.INSTANCE;
            default:
                {
                    // The throwable may be null; queued actions then fail with a
                    // CancellationException in its place.
                    Throwable th = (Throwable) p1;
                    ((DispatchFunction) serializable).invoke(th);
                    CompletionHandler handler = ((DataStoreActor) obj).channel;
                    // Closing the channel happens before the drain, and the loop stops the first
                    // time getActive returns a sentinel or null.
                    handler.closeWith(th, false);
                    Object objNullIfSentinel;
                    // Fails every pending entry until none is left.
                    do {
                        objNullIfSentinel = NullableValue.nullIfSentinel(handler.getActive());
                        if (objNullIfSentinel != null) {
                            ((ActionBundle) objNullIfSentinel).dispatcher.completeExceptionally(th == null ? new CancellationException("DataStore scope was cancelled before updateData could complete") : th);
                        }
                    } while (objNullIfSentinel != null);
                    return Unit.INSTANCE;
                }
        }
    }
}
