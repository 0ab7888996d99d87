/*
 * Several coroutine lambda bodies live in one class, chosen by kind, and each instance carries a
 * receiver and up to two captured arguments. invoke calls create to build a fresh copy bound to
 * the incoming continuation, then runs invokeSuspend on that copy with Unit. invokeSuspend
 * rethrows a failed result first and then branches on kind. Only kind 0 stores the receiver passed
 * to create. Kinds 1 to 3 copy this instance's own receiver field.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Four suspend lambdas in one class. Kind 0 stores a setting, kind 1 queues a deletion with undo,
 * kind 2 writes a bitmap as a PNG thumbnail and kind 3 saves the state of a recording that starts
 * (ActiveTrackStore.saveTrackStateBlocking).
 */
public final class CoroutineTask extends LambdaContinuation implements Function2 {
    // Selects which of the three lambda bodies this instance runs.
    public final byte kind;
    /**
     * Set by the five-argument constructor; for kind 0 it starts null and is filled in by create.
     */
    public Object receiver;
    public final Object firstArg;
    public final Object secondArg;

    /**
     * Kind 0 constructor, holding the setting key and its Long value.
     */
    public CoroutineTask(SettingKey key, Long value, Continuation3 continuation) {
        super(2, continuation);
        this.kind = 0;
        this.firstArg = key;
        this.secondArg = value;
    }

    /**
     * General constructor, used directly for kinds 1 and 2 and, through the delegating
     * constructor, for kind 3.
     */
    public CoroutineTask(Object receiver, Object firstArg, Object secondArg, Continuation3 continuation, byte kind) {
        super(2, continuation);
        this.kind = kind;
        this.receiver = receiver;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    /** Kind 3: the context and the chosen start of the recording. */
    public CoroutineTask(Context context, TrackStartChoice selectedMode, Continuation3 continuation, byte kind) {
        this(context, selectedMode, null, continuation, kind);
    }

    @Override
    public final Continuation3 create(Object receiver, Continuation3 continuation) {
        byte kind = this.kind;
        Object secondArg = this.secondArg;
        Object firstArg = this.firstArg;
        switch (kind) {
            case 0:
                CoroutineTask copy = new CoroutineTask((SettingKey) firstArg, (Long) secondArg, continuation);
                copy.receiver = receiver;
                return copy;
            case 1:
                return new CoroutineTask((MapViewModel3) this.receiver, (OverlayKind) firstArg, (DeletionTarget) secondArg, continuation, (byte) 1);
            case 3:
                return new CoroutineTask((Context) this.receiver, (TrackStartChoice) firstArg, continuation, (byte) 3);
            default:
                return new CoroutineTask((Context) this.receiver, (String) firstArg, (Bitmap) secondArg, continuation, (byte) 2);
        }
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.kind) {
            case 0:
                // Kind 0 casts the first argument to Scope2, while the other kinds cast it to
                // HasSupertype; an argument of another type throws ClassCastException.
                return ((CoroutineTask) create((Scope2) first, (Continuation3) second)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((CoroutineTask) create((HasSupertype) first, (Continuation3) second)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((CoroutineTask) create((HasSupertype) first, (Continuation3) second)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.kind) {
            case 3:
                ResultUtils.throwOnFailure(result);
                // The coroutine's result is whatever saveTrackState returns for this context and
                // start choice.
                return ActiveTrackStore.saveTrackState((Context) this.receiver, (TrackStartChoice) this.firstArg);
            case 0:
                ResultUtils.throwOnFailure(result);
                Scope2 scope = (Scope2) this.receiver;
                SettingKey key = (SettingKey) this.firstArg;
                Long value = (Long) this.secondArg;
                // getClass forces a NullPointerException on a null scope before set is called.
                scope.getClass();
                scope.set(key, value);
                return Unit.INSTANCE;
            case 1:
                ResultUtils.throwOnFailure(result);
                PendingDeletionQueue queue = ((MapViewModel3) this.receiver).mapRepository;
                String id;
                // The pending deletion is keyed by the target's id, so a second request for an id
                // that is already pending is skipped inside the synchronized block.
                PendingDeletion deletion = new PendingDeletion((OverlayKind) this.firstArg, id = ((DeletionTarget) this.secondArg).id);
                // Locking the queue makes the check, the map insert, the set update and the job
                // launch one step for any other thread that also locks the queue.
                synchronized (queue) {
                    if (!queue.pendingDeletions.containsKey(id)) {
                        queue.pendingDeletions.put(id, deletion);
                        MutableState pendingState = queue.pendingState;
                        Object currentIds;
                        // Retry until the id is added to the pending set atomically.
                        while (!pendingState.compareAndSet(currentIds = pendingState.getValue(), ListUtils.plus((Set) currentIds, deletion.id))) {
                        }
                        // The launched DeferredRemoval job is stored in pendingJobs under the same
                        // id as the pending entry.
                        queue.pendingJobs.put(deletion.id, CoroutineBuilders.launch(queue.scope, null, null, new DeferredRemoval(queue, deletion, null, (byte) 1), 3));
                    }
                }
                // The deleted-item event and the undo prompt sit outside the if, so both are sent
                // even when the id was already pending.
                DeletionTarget item;
                ((MapViewModel3) this.receiver).dispatchEvent(new ItemDeletedEvent((item = (DeletionTarget) this.secondArg).source, item.id));
                DeletionTarget undoItem;
                ((MapViewModel3) this.receiver).dispatchUiEvent(new ShowUndoDeletion((undoItem = (DeletionTarget) this.secondArg).source, undoItem.id));
                return Unit.INSTANCE;
            default:
                ResultUtils.throwOnFailure(result);
                try {
                    // Thumbnails are stored under the app's files directory in Thumbnails_v3, with
                    // the string argument as the file name.
                    File file = new File(new File(((Context) this.receiver).getFilesDir(), "Thumbnails_v3"), (String) this.firstArg);
                    try {
                        File parentFile = file.getParentFile();
                        if (parentFile != null) {
                            // Creates Thumbnails_v3, plus any subfolders named in the string, on
                            // first use; a failure here is only logged, and the write is still
                            // tried.
                            parentFile.mkdirs();
                        }
                    } catch (Exception mkdirError) {
                        CallbackRegistry.EMPTY_ENTRY.logError(mkdirError, "Error creating directory");
                    }
                    try {
                        FileOutputStream stream = new FileOutputStream(file);
                        Object compressed;
                        try {
                            // compress returns a Boolean success flag, which becomes the
                            // coroutine's result once the stream is closed.
                            compressed = ((Bitmap) this.secondArg).compress(Bitmap.CompressFormat.PNG, 100, stream);
                        } catch (Throwable compressError) {
                            // closeFinally closes the stream while keeping the compress error as
                            // the primary one; the error is then rethrown and caught below.
                            CloseableKt.closeFinally(stream, compressError);
                            throw compressError;
                        }
                        stream.close();
                        return compressed;
                    } catch (Exception writeError) {
                        // A failure to open, write or close the file is logged, and the result is
                        // Unit instead of a Boolean.
                        CallbackRegistry.EMPTY_ENTRY.logError(writeError, "Error writing bitmap to file");
                        return Unit.INSTANCE;
                    }
                } catch (Exception error) {
                    // The outer catch covers failures from building the path, such as a bad cast
                    // of the receiver or the name.
                    CallbackRegistry.EMPTY_ENTRY.logError(error, "Error in saveBitmapFile");
                    return Unit.INSTANCE;
                }
        }
    }
}
