// Stand-in for com.google.firebase.concurrent.ExecutorsRegistrar (firebase-common): the shared
// executors of the app's Firebase components, each made on first use. The app reads them through
// the obfuscated fields for_ (background), try_ (lite) and new_ (blocking), typed with its own
// lazy holder, so this class lives beside the app's code.
package com.google.firebase.concurrent;

import android.os.Process;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

import unnamed.DoubleCheckSupplier;

public class ExecutorsRegistrar {
    public static final DoubleCheckSupplier for_ = new DoubleCheckSupplier(
            () -> Executors.newScheduledThreadPool(Math.max(2, Runtime.getRuntime().availableProcessors()),
                    threads("Firebase Background", Process.THREAD_PRIORITY_BACKGROUND)));
    public static final DoubleCheckSupplier try_ = new DoubleCheckSupplier(
            () -> Executors.newScheduledThreadPool(Math.max(1, Runtime.getRuntime().availableProcessors()),
                    threads("Firebase Lite", Process.THREAD_PRIORITY_DEFAULT)));
    public static final DoubleCheckSupplier new_ = new DoubleCheckSupplier(
            () -> Executors.newScheduledThreadPool(4,
                    threads("Firebase Blocking", Process.THREAD_PRIORITY_BACKGROUND + Process.THREAD_PRIORITY_LESS_FAVORABLE)));

    private static ThreadFactory threads(String prefix, int priority) {
        AtomicInteger count = new AtomicInteger();
        return runnable -> {
            Thread thread = new Thread(() -> {
                Process.setThreadPriority(priority);
                runnable.run();
            }, prefix + " Thread #" + count.getAndIncrement());
            thread.setDaemon(true);
            return thread;
        };
    }
}
