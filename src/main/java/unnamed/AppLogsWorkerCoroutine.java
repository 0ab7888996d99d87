/*
 * Continuation object for a suspending AppLogsWorker.doWork call. invokeSuspend stores the resumed
 * result, sets the sign bit of label, and calls doWork again with this same object.
 */
package unnamed;

import com.ralbemex.ralbemex.workers.AppLogsWorker;

public final class AppLogsWorkerCoroutine extends InterceptedContinuation2 {
    public int label;
    
    public Object result;
    
    public final AppLogsWorker worker;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.worker.doWork(this);
    }

    public AppLogsWorkerCoroutine(AppLogsWorker worker, InterceptedContinuation2 completion) {
        super(completion);
        this.worker = worker;
    }
}
