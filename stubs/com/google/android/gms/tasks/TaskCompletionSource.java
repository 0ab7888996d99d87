// Stand-in for play-services-tasks' TaskCompletionSource: hands out a zzu task (the type the app
// casts to) and completes it with the result or exception set here.
package com.google.android.gms.tasks;

public class TaskCompletionSource<TResult> {
    private final zzu<TResult> task = new zzu<>();

    public TaskCompletionSource() {
    }

    public TaskCompletionSource(CancellationToken token) {
        token.onCanceledRequested(task::trySetCanceled);
    }

    public void setResult(TResult result) {
        task.setResult(result);
    }

    public boolean trySetResult(TResult result) {
        return task.trySetResult(result);
    }

    public void setException(Exception e) {
        task.setException(e);
    }

    public boolean trySetException(Exception e) {
        return task.trySetException(e);
    }

    public Task<TResult> getTask() {
        return task;
    }
}
