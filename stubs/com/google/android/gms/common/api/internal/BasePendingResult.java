// Stand-in for play-services-base's BasePendingResult: a result that is set once, waited for
// through a latch and taken once, with status listeners told when it is set. The app reads its
// fields directly (lock, latch, result, consumed flag, case_, static class_).
package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;

import java.util.ArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;

import unnamed.StatusHolder;
import unnamed.ThreadLocalValues;

public abstract class BasePendingResult {
    /** Per thread: whether a result transform is running on it (false until set). */
    public static final ThreadLocalValues class_ = new ThreadLocalValues((byte) 1);

    public final Object lock = new Object();
    public final CountDownLatch latch = new CountDownLatch(1);
    public final ArrayList<PendingResult.StatusListener> listeners = new ArrayList<>();
    public final AtomicReference case_ = new AtomicReference();
    /** The client the request was made through (a HandlerPoster), or null. */
    public final Object client;
    public StatusHolder result;
    public Status status;
    public volatile boolean consumed;
    public boolean forcedFailure;
    public boolean posted;

    public BasePendingResult(Object client) {
        this.client = client;
    }

    /** The result a failed request gives; by default the failure status itself is the result. */
    public StatusHolder createFailedResult(Status status) {
        return status;
    }

    public final boolean isReady() {
        return latch.getCount() == 0;
    }

    public final void setResult(StatusHolder result) {
        synchronized (lock) {
            // A result arriving after a forced failure is dropped.
            if (forcedFailure) {
                return;
            }
            if (isReady()) {
                throw new IllegalStateException("Results have already been set");
            }
            if (consumed) {
                throw new IllegalStateException("Result has already been consumed");
            }
            this.result = result;
            status = result.getStatus();
            latch.countDown();
            for (int i = 0; i < listeners.size(); i++) {
                listeners.get(i).onComplete(status);
            }
            listeners.clear();
        }
    }

    public final void forceFailureUnlessReady(Status status) {
        synchronized (lock) {
            if (!isReady()) {
                setResult(createFailedResult(status));
                forcedFailure = true;
            }
        }
    }

    /** The listener is told the status at once when the result is already set. */
    public final void addStatusListener(PendingResult.StatusListener listener) {
        synchronized (lock) {
            if (isReady()) {
                listener.onComplete(status);
            } else {
                listeners.add(listener);
            }
        }
    }

    /** Marks the result as posted when that happens from inside a result transform. */
    public final void zak() {
        posted = posted || Boolean.TRUE.equals(class_.get());
    }
}
