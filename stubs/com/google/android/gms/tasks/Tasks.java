// Stand-in for play-services-tasks' Tasks: the static task helpers, built on the zzu task that the
// app casts its tasks to, so every task handed out here is a zzu.
package com.google.android.gms.tasks;

import android.os.Looper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicInteger;

public final class Tasks {
    private static final ScheduledExecutorService TIMER = new ScheduledThreadPoolExecutor(1, r -> {
        Thread t = new Thread(r, "Tasks-timeout");
        t.setDaemon(true);
        return t;
    });

    private Tasks() {
    }

    public static <TResult> Task<TResult> forResult(TResult result) {
        zzu<TResult> task = new zzu<>();
        task.setResult(result);
        return task;
    }

    public static <TResult> Task<TResult> forException(Exception e) {
        zzu<TResult> task = new zzu<>();
        task.setException(e);
        return task;
    }

    public static <TResult> Task<TResult> forCanceled() {
        zzu<TResult> task = new zzu<>();
        task.trySetCanceled();
        return task;
    }

    public static <TResult> Task<TResult> call(Callable<TResult> callable) {
        return call(TaskExecutors.MAIN_THREAD, callable);
    }

    public static <TResult> Task<TResult> call(Executor executor, Callable<TResult> callable) {
        if (executor == null || callable == null) {
            throw new NullPointerException("Executor and Callable must not be null");
        }
        zzu<TResult> task = new zzu<>();
        executor.execute(() -> {
            try {
                task.setResult(callable.call());
            } catch (Exception e) {
                task.setException(e);
            } catch (Throwable t) {
                task.setException(new RuntimeException(t));
            }
        });
        return task;
    }

    public static <TResult> TResult await(Task<TResult> task) throws ExecutionException, InterruptedException {
        checkNotMainThread();
        if (!task.isComplete()) {
            CountDownLatch latch = new CountDownLatch(1);
            task.addOnCompleteListener(TaskExecutors.zza, t -> latch.countDown());
            latch.await();
        }
        return resultOf(task);
    }

    public static <TResult> TResult await(Task<TResult> task, long timeout, TimeUnit unit)
            throws ExecutionException, InterruptedException, TimeoutException {
        checkNotMainThread();
        if (!task.isComplete()) {
            CountDownLatch latch = new CountDownLatch(1);
            task.addOnCompleteListener(TaskExecutors.zza, t -> latch.countDown());
            if (!latch.await(timeout, unit)) {
                throw new TimeoutException("Timed out waiting for Task");
            }
        }
        return resultOf(task);
    }

    private static void checkNotMainThread() {
        if (Looper.getMainLooper() == Looper.myLooper()) {
            throw new IllegalStateException("Must not be called on the main application thread");
        }
    }

    private static <TResult> TResult resultOf(Task<TResult> task) throws ExecutionException {
        if (task.isSuccessful()) {
            return task.getResult();
        }
        if (task.isCanceled()) {
            throw new CancellationException("Task is already canceled");
        }
        throw new ExecutionException(task.getException());
    }

    /** Fails with a TimeoutException if the task has not completed within the time given. */
    public static <T> Task<T> withTimeout(Task<T> task, long timeout, TimeUnit unit) {
        if (timeout <= 0) {
            throw new IllegalArgumentException("Timeout must be positive");
        }
        zzu<T> result = new zzu<>();
        java.util.concurrent.ScheduledFuture<?> timer = TIMER.schedule(
                () -> result.trySetException(new TimeoutException()), timeout, unit);
        task.addOnCompleteListener(TaskExecutors.zza, t -> {
            timer.cancel(false);
            if (t.isCanceled()) {
                result.trySetCanceled();
            } else if (t.isSuccessful()) {
                result.trySetResult(t.getResult());
            } else {
                result.trySetException(t.getException());
            }
        });
        return result;
    }

    /** Succeeds when every task has succeeded; fails with the last failure, or is canceled. */
    public static Task<Void> whenAll(Collection<? extends Task<?>> tasks) {
        if (tasks == null || tasks.isEmpty()) {
            return forResult(null);
        }
        for (Task<?> t : tasks) {
            if (t == null) {
                throw new NullPointerException("null tasks are not accepted");
            }
        }
        zzu<Void> result = new zzu<>();
        AtomicInteger remaining = new AtomicInteger(tasks.size());
        AtomicInteger failures = new AtomicInteger();
        AtomicInteger cancellations = new AtomicInteger();
        Exception[] lastFailure = new Exception[1];
        for (Task<?> t : tasks) {
            t.addOnCompleteListener(TaskExecutors.zza, done -> {
                synchronized (lastFailure) {
                    if (done.isCanceled()) {
                        cancellations.incrementAndGet();
                    } else if (!done.isSuccessful()) {
                        failures.incrementAndGet();
                        lastFailure[0] = done.getException();
                    }
                }
                if (remaining.decrementAndGet() == 0) {
                    if (failures.get() > 0) {
                        result.setException(new ExecutionException(failures.get() + " out of " + tasks.size()
                                + " underlying tasks failed", lastFailure[0]));
                    } else if (cancellations.get() > 0) {
                        result.trySetCanceled();
                    } else {
                        result.setResult(null);
                    }
                }
            });
        }
        return result;
    }

    public static Task<Void> whenAll(Task<?>... tasks) {
        return tasks == null || tasks.length == 0 ? forResult(null) : whenAll(Arrays.asList(tasks));
    }

    public static <TResult> Task<List<TResult>> whenAllSuccess(Executor executor, Collection<? extends Task> tasks) {
        if (tasks == null || tasks.isEmpty()) {
            return forResult(Collections.emptyList());
        }
        List<Task<?>> list = new ArrayList<>();
        for (Task t : tasks) {
            list.add(t);
        }
        return whenAll(list).continueWith(executor, done -> {
            List<TResult> results = new ArrayList<>();
            for (Task<?> t : list) {
                results.add((TResult) t.getResult());
            }
            return results;
        });
    }

    public static <TResult> Task<List<TResult>> whenAllSuccess(Executor executor, Task... tasks) {
        return tasks == null || tasks.length == 0 ? forResult(Collections.emptyList())
                : whenAllSuccess(executor, Arrays.asList(tasks));
    }

    public static <TResult> Task<List<TResult>> whenAllSuccess(Collection<? extends Task> tasks) {
        return whenAllSuccess(TaskExecutors.MAIN_THREAD, tasks);
    }

    public static <TResult> Task<List<TResult>> whenAllSuccess(Task... tasks) {
        return whenAllSuccess(TaskExecutors.MAIN_THREAD, tasks);
    }

    public static Task<List<Task<?>>> whenAllComplete(Executor executor, Collection<? extends Task<?>> tasks) {
        if (tasks == null || tasks.isEmpty()) {
            return forResult(Collections.emptyList());
        }
        List<Task<?>> list = new ArrayList<>(tasks);
        zzu<List<Task<?>>> result = new zzu<>();
        AtomicInteger remaining = new AtomicInteger(list.size());
        for (Task<?> t : list) {
            t.addOnCompleteListener(TaskExecutors.zza, done -> {
                if (remaining.decrementAndGet() == 0) {
                    executor.execute(() -> result.trySetResult(list));
                }
            });
        }
        return result;
    }

    public static Task<List<Task<?>>> whenAllComplete(Executor executor, Task<?>... tasks) {
        return tasks == null || tasks.length == 0 ? forResult(Collections.emptyList())
                : whenAllComplete(executor, Arrays.asList(tasks));
    }

    public static Task<List<Task<?>>> whenAllComplete(Collection<? extends Task<?>> tasks) {
        return whenAllComplete(TaskExecutors.MAIN_THREAD, tasks);
    }

    public static Task<List<Task<?>>> whenAllComplete(Task<?>... tasks) {
        return whenAllComplete(TaskExecutors.MAIN_THREAD, tasks);
    }
}
