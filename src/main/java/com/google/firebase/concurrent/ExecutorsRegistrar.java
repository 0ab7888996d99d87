// Stand-in for com.google.firebase.concurrent.ExecutorsRegistrar (firebase-common): the shared
// executors of the app's Firebase components, each made on first use. The app reads them through
// the fields BG_EXECUTOR, LITE_EXECUTOR and BLOCKING_EXECUTOR (the library's names), typed with its own
// lazy holder, so this class lives beside the app's code. FirebaseApp registers it by name, so it
// also hands the same executors to the component runtime under the Background, Lite, Blocking and
// UiThread qualifiers.
package com.google.firebase.concurrent;

import android.os.Handler;
import android.os.Looper;
import android.os.Process;

import com.google.firebase.annotations.concurrent.Background;
import com.google.firebase.annotations.concurrent.Blocking;
import com.google.firebase.annotations.concurrent.Lightweight;
import com.google.firebase.annotations.concurrent.UiThread;
import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.Qualified;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

import unnamed.DoubleCheckSupplier;

public class ExecutorsRegistrar implements ComponentRegistrar {
    public static final DoubleCheckSupplier BG_EXECUTOR = new DoubleCheckSupplier(
            () -> Executors.newScheduledThreadPool(Math.max(2, Runtime.getRuntime().availableProcessors()),
                    threads("Firebase Background", Process.THREAD_PRIORITY_BACKGROUND)));
    public static final DoubleCheckSupplier LITE_EXECUTOR = new DoubleCheckSupplier(
            () -> Executors.newScheduledThreadPool(Math.max(1, Runtime.getRuntime().availableProcessors()),
                    threads("Firebase Lite", Process.THREAD_PRIORITY_DEFAULT)));
    public static final DoubleCheckSupplier BLOCKING_EXECUTOR = new DoubleCheckSupplier(
            () -> Executors.newScheduledThreadPool(4,
                    threads("Firebase Blocking", Process.THREAD_PRIORITY_BACKGROUND + Process.THREAD_PRIORITY_LESS_FAVORABLE)));

    @Override
    public List<Component<?>> getComponents() {
        Handler main = new Handler(Looper.getMainLooper());
        return Arrays.asList(
                executors(Background.class, BG_EXECUTOR),
                executors(Blocking.class, BLOCKING_EXECUTOR),
                executors(Lightweight.class, LITE_EXECUTOR),
                Component.builder(Qualified.qualified(UiThread.class, Executor.class))
                        .factory(c -> (Executor) main::post).build());
    }

    private static Component<ScheduledExecutorService> executors(Class<? extends java.lang.annotation.Annotation> qualifier, DoubleCheckSupplier supplier) {
        return Component.builder(Qualified.qualified(qualifier, ScheduledExecutorService.class),
                        Qualified.qualified(qualifier, ExecutorService.class),
                        Qualified.qualified(qualifier, Executor.class))
                .factory(c -> (ScheduledExecutorService) supplier.get()).build();
    }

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
