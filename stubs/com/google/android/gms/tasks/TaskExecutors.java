// Stand-in for play-services-tasks' TaskExecutors: MAIN_THREAD posts to the main looper; IMMEDIATE
// (the library's package-level zza) runs a command at once on the calling thread.
package com.google.android.gms.tasks;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class TaskExecutors {
    public static final Executor MAIN_THREAD = new MainThreadExecutor();
    public static final Executor IMMEDIATE = Runnable::run;
    static final Executor zza = IMMEDIATE;

    private TaskExecutors() {
    }

    /** Posts to the main looper; the Handler is made on first use, once the main looper exists. */
    private static final class MainThreadExecutor implements Executor {
        private volatile Handler handler;

        @Override
        public void execute(Runnable command) {
            Handler h = handler;
            if (h == null) {
                h = new Handler(Looper.getMainLooper());
                handler = h;
            }
            h.post(command);
        }
    }
}
