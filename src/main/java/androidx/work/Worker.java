// Stand-in for androidx.work.Worker (work-runtime): a worker whose work runs synchronously. In this app its base is
// the code's BaseWorker (the library's worker base, renamed), whose startWork runs doWork() on the background
// executor. It names the code's own classes, so it stands with the project's sources and not in stubs/.
package androidx.work;

import android.content.Context;

import unnamed.BaseWorker;

public abstract class Worker extends BaseWorker {
    public Worker(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
    }
}
