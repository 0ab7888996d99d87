// Stand-in for play-services-tasks' TaskExecutors: MAIN_THREAD posts to the main looper; do_ (the
// library's package-level zza) runs a command at once on the calling thread.
package com.google.android.gms.tasks;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class TaskExecutors {
    public static final Executor MAIN_THREAD = new MainThreadExecutor();
    public static final Executor do_ = Runnable::run;
    static final Executor zza = do_;

    private TaskExecutors() {
    }

    private static final class MainThreadExecutor implements Executor {
        private final Handler handler = new Handler(Looper.getMainLooper());

        @Override
        public void execute(Runnable command) {
            handler.post(command);
        }
    }
}
