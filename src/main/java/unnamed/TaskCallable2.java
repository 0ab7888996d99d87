/*
 * Runs one of four jobs chosen by kind, casting payload and extra to types that differ per job.
 * Kind 0 writes a config snapshot's text to a private file while holding the cache's lock. Kind 1
 * saves two fetch settings to shared preferences under the settings lock. Kind 2 reads a protobuf
 * message from a file and returns it, or null. Any other kind treats payload as a worker outcome,
 * updates the stored work state through the context's database helper and returns a Boolean.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.UninitializedMessageException;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Callable;

public final class TaskCallable2 implements Callable {
    /**
     * Picks the branch taken in call() and so fixes what types payload and extra must have, since
     * each branch casts them without checking.
     */
    public final byte kind;

    public final Object payload;
    public final Object extra;

    public TaskCallable2(Object obj, Object obj2, byte b) {
        this.kind = b;
        this.payload = obj;
        this.extra = obj2;
    }

    @Override
    public final Object call() throws IOException {
        // Kinds 0 and 1 return null directly; kind 2 sets obj to the parsed message, and the
        // default branch sets it to a Boolean.
        Object obj = null;
        boolean z = false;
        switch (this.kind) {
            case 0: {
                CachedTaskLoader cachedTaskLoader = (CachedTaskLoader) this.payload;
                ConfigSnapshot configSnapshot = (ConfigSnapshot) this.extra;
                ContextKeyedCache store = cachedTaskLoader.cache;
                // Holding the store's monitor keeps this write from interleaving with any other
                // code that synchronizes on the same store.
                synchronized (store) {
                    // Mode 0 is Context.MODE_PRIVATE, which replaces any existing contents of the
                    // file.
                    FileOutputStream stream = store.context.openFileOutput(store.fileName, 0);
                    try {
                        stream.write(configSnapshot.contents.toString().getBytes("UTF-8"));
                    } finally {
                        stream.close();
                    }
                }
                return null;
            }
            case 1: {
                FetchConfig fetchConfig = (FetchConfig) this.payload;
                CharMatcherToken c = (CharMatcherToken) this.extra;
                PrefsStore settings = fetchConfig.settings;
                // commit() writes synchronously and its boolean result is ignored; the lock orders
                // this edit against other holders of settings.lock.
                synchronized (settings.lock) {
                    // The timeout is always 60 seconds, and the minimum fetch interval comes from
                    // c.character.
                    settings.preferences.edit().putLong("fetch_timeout_in_seconds", 60L)
                            .putLong("minimum_fetch_interval_in_seconds", c.character).commit();
                }
                return null;
            }
            case 2: {
                AppKeyHolder holder = (AppKeyHolder) this.payload;
                MessageParser parser = (MessageParser) this.extra;
                synchronized (holder) {
                    // try-with-resources closes the file on every path, including the early null
                    // return.
                    try (FileInputStream stream = holder.app.openFileInput(holder.key)) {
                        DefaultParser defaultParser = (DefaultParser) parser;
                        CodedInputReader input = CodedInputReader.newStreamInstance(stream);
                        // Parses partially and then checks initialization itself, so a message
                        // with missing required fields surfaces as InvalidProtocolBufferException.
                        GeneratedMessageLite message = GeneratedMessageLite.parsePartialFrom(
                                defaultParser.defaultInstance, input, DefaultParser.extensions);
                        // Confirms that parsing stopped at the end of input and not at a stray
                        // end-group tag.
                        input.checkLastTag(0);
                        if (!GeneratedMessageLite.isInitialized(message, true)) {
                            Throwable uninitialized = new UninitializedMessageException();
                            throw new InvalidProtocolBufferException(uninitialized.getMessage());
                        }
                        obj = message;
                    } catch (InvalidProtocolBufferException | FileNotFoundException e) {
                        e.getMessage();
                        return null;
                    }
                }
                break;
            }
            // Treats payload as a worker outcome and extra as the worker context, then acts on the
            // stored state for workSpecId.
            default: {
                // ENQUEUED is the state given below both to retried work and to dependents that
                // become unblocked.
                WorkInfoState workInfoState = WorkInfoState.ENQUEUED;
                WorkerSpec result = (WorkerSpec) this.payload;
                WorkerContext workerContext = (WorkerContext) this.extra;
                String id = workerContext.workSpecId;
                DatabaseHelper spec = workerContext.database;
                WorkSpec workSpec = workerContext.workSpec;
                // b starts true, and each path that should report false clears it.
                boolean b = true;
                if (result instanceof WrapperHolder) {
                    ResultValue workResult = ((WrapperHolder) result).wrapped;
                    // The stored state is read before the WorkDatabaseAction below runs, so every
                    // decision in this branch uses the state as it was before that action.
                    WorkInfoState work = spec.selectByKey(id);
                    WorkerHandle workerWrapper = workerContext.holder.get();
                    workerWrapper.getClass();
                    // Runs a WorkDatabaseAction for this id on the worker's executor and waits for
                    // it to finish.
                    ExecutorHelper.performBlocking(workerWrapper.executor, false, true, new WorkDatabaseAction(id, (byte) 14));
                    // With no stored state for the id, nothing is updated and the result is false.
                    if (work == null) {
                        b = false;
                    } else {
                        // Only a RUNNING work has its outcome applied; whichever path it takes, it
                        // returns false.
                        if (work == WorkInfoState.RUNNING) {
                            if (workResult instanceof SuccessResult2) {
                                int NONE_FLAG = WorkerWrapper.NONE_FLAG;
                                ValuePolicies instance = ValuePolicies.getInstance();
                                instance.getClass();
                                // Periodic work is rescheduled instead of being marked SUCCEEDED,
                                // so its dependents are not examined on this path.
                                if (workSpec.isPeriodic()) {
                                    workerContext.reschedule();
                                } else {
                                    spec.updateWith(WorkInfoState.SUCCEEDED, id);
                                    androidx.work.Data outputData = ((SuccessResult2) workResult).getOutputData();
                                    // Output data must be non-null; otherwise a
                                    // NullPointerException is thrown after the state has already
                                    // been set to SUCCEEDED.
                                    Objects.requireNonNull(outputData);
                                    ExecutorHelper.performBlocking(spec.database, false, true,
                                            new FunctionAdapter2(outputData, id, (byte) 27));
                                    // The time is read once, so every dependent unblocked in this
                                    // pass gets the same timestamp.
                                    long currentTimeMillis = System.currentTimeMillis();
                                    ValueProvider5 valueProvider5 = workerContext.provider;
                                    // The ids returned by getTags(id) are the ones examined as
                                    // dependents.
                                    for (String dependentId : (List<String>) valueProvider5.getTags(id)) {
                                        // A dependent is moved to ENQUEUED only when it is BLOCKED
                                        // and the WorkDatabaseAction with code 4 returns true for
                                        // it; short-circuiting means that action runs only for
                                        // BLOCKED ids.
                                        if (spec.selectByKey(dependentId) == WorkInfoState.BLOCKED && ((Boolean) ExecutorHelper.performBlocking(valueProvider5.executor, true, false, new WorkDatabaseAction(dependentId, (byte) 4))).booleanValue()) {
                                            int NONE_FLAG2 = WorkerWrapper.NONE_FLAG;
                                            ValuePolicies instance2 = ValuePolicies.getInstance();
                                            instance2.getClass();
                                            spec.updateWith(workInfoState, dependentId);
                                            spec.updateLong(currentTimeMillis, dependentId);
                                        }
                                    }
                                }
                            } else {
                                // A non-success outcome for RUNNING work is rescheduled if the
                                // work is periodic and otherwise passed to handleResult.
                                int NONE_FLAG3 = WorkerWrapper.NONE_FLAG;
                                ValuePolicies instance3 = ValuePolicies.getInstance();
                                instance3.getClass();
                                if (workSpec.isPeriodic()) {
                                    workerContext.reschedule();
                                } else {
                                    workerContext.handleResult(workResult);
                                }
                            }
                            b = false;
                        } else if (!work.isFinished()) {
                            workerContext.stopWork(-512);
                        } else {
                            b = false;
                        }
                    }
                    z = b;
                } else if (result instanceof DelegatingWrapper3) {
                    ResultValue delegate = ((DelegatingWrapper3) result).delegate;
                    int NONE_FLAG5 = WorkerWrapper.NONE_FLAG;
                    ValuePolicies instance5 = ValuePolicies.getInstance();
                    instance5.getClass();
                    if (workSpec.isPeriodic()) {
                        workerContext.reschedule();
                    } else {
                        workerContext.handleResult(delegate);
                    }
                } else {
                    if (result instanceof RetryResult2) {
                        // The retry's delay value is passed on either to stopWork or to deleteInt.
                        int i3 = ((RetryResult2) result).delay;
                        // When forceRunnable equals TRUE, the work is stopped with the delay value
                        // and true is returned, without touching the stored state.
                        if (ComposeParcelUtils.nullSafeEquals(workSpec.forceRunnable, Boolean.TRUE)) {
                            int NONE_FLAG6 = WorkerWrapper.NONE_FLAG;
                            ValuePolicies instance6 = ValuePolicies.getInstance();
                            instance6.getClass();
                            workerContext.stopWork(i3);
                        } else {
                            WorkInfoState work2 = spec.selectByKey(id);
                            // Unfinished work is reset to ENQUEUED, with the delay stored through
                            // deleteInt and -1 through deleteLong, and returns true; missing or
                            // finished work is left unchanged and returns false.
                            if (work2 != null && !work2.isFinished()) {
                                int NONE_FLAG7 = WorkerWrapper.NONE_FLAG;
                                ValuePolicies instance7 = ValuePolicies.getInstance();
                                work2.toString();
                                instance7.getClass();
                                spec.updateWith(workInfoState, id);
                                spec.deleteInt(i3, id);
                                spec.deleteLong(-1L, id);
                            } else {
                                int NONE_FLAG8 = WorkerWrapper.NONE_FLAG;
                                ValuePolicies instance8 = ValuePolicies.getInstance();
                                Objects.toString(work2);
                                instance8.getClass();
                                b = false;
                            }
                        }
                        z = b;
                    } else {
                        // Any other outcome type reaches Errors.noWhenBranch, and call returns
                        // null instead of a Boolean.
                        Errors.noWhenBranch();
                        return null;
                    }
                }
                // The result is true in only three cases: a WrapperHolder whose stored state was
                // neither RUNNING nor finished, a retry with forceRunnable set, or a retry that
                // was re-enqueued. Every other path gives false.
                obj = Boolean.valueOf(z);
                break;
            }
        }
        return obj;
    }
}
