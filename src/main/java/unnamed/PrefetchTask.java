/*
 * Prefetches RecyclerView items between frames. addPosition records a scroll delta in a registered
 * view's M fields and posts this runnable, at most once until run resets postedTimeNanos. run
 * forms a deadline from the latest drawing time of the visible views. prefetch then turns each
 * visible view's registry pairs into reusable tasks, sorts them, and fetches each item's holder
 * through prefetchPosition. It repeats this one level deeper for bound holders that own an inner
 * RecyclerView.
 */
package unnamed;

import android.os.Trace;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.TimeUnit;

public final class PrefetchTask implements Runnable {

    public static final ThreadLocal threadLocalTask = new ThreadLocal();
    /**
     * Sorts prefetchTasks before they run; the order comes from ByteMapper.
     */
    public static final ByteMapper taskComparator = new ByteMapper((byte) 8);

    /**
     * Zero means no run is posted: addPosition posts only while it is zero, and run sets it back
     * to zero in its finally block.
     */
    public long postedTimeNanos;
    /**
     * Added to the drawing time in run to form the deadline in nanoseconds.
     */
    public long frameIntervalNanos;
    public final ArrayList views = new ArrayList();
    /**
     * Grown on demand and reused across runs; entries beyond those filled in a run keep a null
     * recyclerView.
     */
    public final ArrayList prefetchTasks = new ArrayList();

    /**
     * Returns null without fetching when an attached child already shows the position and is not
     * invalid. A fetched holder goes back to the recycler: through recycleView when it is bound
     * and valid, through addToPool otherwise. A deadline of Long.MAX_VALUE marks a forced fetch.
     */
    public static AdapterItemHolder prefetchPosition(RecyclerView recyclerView, int position, long deadlineNs) {
        int limit = recyclerView.mChildHelper.childCount();
        boolean alreadyAttached = false;
        for (int i = 0; i < limit; i++) {
            AdapterItemHolder holder = RecyclerView.a(recyclerView.mChildHelper.childAt(i));
            if (holder.position == position && !holder.isInvalid()) {
                alreadyAttached = true;
                break;
            }
        }
        if (alreadyAttached) {
            return null;
        }
        ViewRecycler recycler = recyclerView.mRecycler;
        AdapterItemHolder holder = null;
        try {
            if (deadlineNs == Long.MAX_VALUE && ColorFactory.isTracingEnabled()) {
                Trace.beginSection("RV Prefetch forced - needed next frame");
            }
            recyclerView.h();
            holder = recycler.holderForPosition(position, deadlineNs);
            if (holder != null) {
                if (holder.isBound() && !holder.isInvalid()) {
                    recycler.recycleView(holder.itemView);
                } else {
                    recycler.addToPool(holder, false);
                }
            }
        } finally {
            recyclerView.i(false);
            Trace.endSection();
        }
        return holder;
    }

    /**
     * Stores the delta in the view's M fields, which prefetch later sums as absolute values. When
     * view.b holds and RecyclerView.l0 is set, a view not in views is reported and nothing is
     * stored.
     */
    public final void addPosition(RecyclerView view, int prefetchDx, int prefetchDy) {
        if (view.b) {
            if (RecyclerView.l0 && !this.views.contains(view)) {
                ErrorReporter.reportUnreachable("attempting to post unregistered view!");
                return;
            }
            if (this.postedTimeNanos == 0) {
                this.postedTimeNanos = view.getNanoTime();
                view.post(this);
            }
        }
        view.M.tag = prefetchDx;
        view.M.endGroupTag = prefetchDy;
    }

    public final void prefetch(long deadlineNs) {
        ArrayList prefetchRecyclerViews = this.views;
        int count = prefetchRecyclerViews.size();

        // This first pass only counts entries, so the task list grows at most once before it is
        // filled.
        int totalPrefetchCount = 0;
        for (int i = 0; i < count; i++) {
            RecyclerView view = (RecyclerView) prefetchRecyclerViews.get(i);
            if (view.getWindowVisibility() == View.VISIBLE) {
                ProtoFieldReader prefetchRegistry = view.M;
                prefetchRegistry.applySelection(view, false);
                totalPrefetchCount += prefetchRegistry.bufferPosition;
            }
        }

        ArrayList prefetchTasks = this.prefetchTasks;
        prefetchTasks.ensureCapacity(totalPrefetchCount);

        for (int i = 0, taskIndex = 0; i < count; i++) {
            RecyclerView view = (RecyclerView) prefetchRecyclerViews.get(i);
            if (view.getWindowVisibility() == View.VISIBLE) {
                ProtoFieldReader prefetchRegistry = view.M;
                int dx = Math.abs(prefetchRegistry.tag);
                int dy = Math.abs(prefetchRegistry.endGroupTag);
                // This is the sum of the absolute deltas; tag -30 and endGroupTag 10 give 40.
                int scrollDistance = dx + dy;
                // input holds pairs: the even slot is the adapter position to fetch, and the odd
                // slot is a value compared with scrollDistance.
                for (int j = 0; j < prefetchRegistry.bufferPosition * 2; j += 2) {
                    RecyclerState2 task;
                    if (taskIndex >= prefetchTasks.size()) {
                        task = new RecyclerState2();
                        prefetchTasks.add(task);
                    } else {
                        task = (RecyclerState2) prefetchTasks.get(taskIndex);
                    }
                    int[] layoutParams = (int[]) prefetchRegistry.input;
                    int position = layoutParams[j + 1];
                    // A pair whose odd value is within scrollDistance is marked reverse and is
                    // later fetched with a Long.MAX_VALUE deadline. With scrollDistance 40, a
                    // value of 25 sets it and a value of 60 does not.
                    task.reverse = position <= scrollDistance;
                    task.position = scrollDistance;
                    task.itemCount = position;
                    task.recyclerView = view;
                    task.offset = layoutParams[j];
                    taskIndex++;
                }
            }
        }

        Collections.sort(prefetchTasks, taskComparator);

        for (int i = 0; i < prefetchTasks.size(); i++) {
            RecyclerState2 task = (RecyclerState2) prefetchTasks.get(i);
            // Tasks past those filled in this run were cleared, so the first null ends the loop.
            if (task.recyclerView == null) {
                break;
            }
            long deadlineWithCorrection = task.reverse ? Long.MAX_VALUE : deadlineNs;
            AdapterItemHolder viewHolder = prefetchPosition(task.recyclerView, task.offset, deadlineWithCorrection);

            // Only a bound, valid holder whose ownerRecyclerRef still yields a RecyclerView gets a
            // nested prefetch.
            if (viewHolder != null && viewHolder.ownerRecyclerRef != null && viewHolder.isBound() && !viewHolder.isInvalid()) {
                RecyclerView innerView = (RecyclerView) viewHolder.ownerRecyclerRef.get();
                if (innerView != null) {
                    // When innerView.m holds and the inner view has children, its animations end
                    // and all its views and scrap are recycled before its registry is refilled.
                    if (innerView.m && innerView.mChildHelper.childCount() != 0) {
                        ViewRecycler recycler = innerView.mRecycler;
                        AnimationHost accessibilityDelegate = innerView.v;
                        if (accessibilityDelegate != null) {
                            accessibilityDelegate.endAnimations();
                        }
                        LayoutManager layoutManager = innerView.mPrefetchingLayout;
                        if (layoutManager != null) {
                            layoutManager.removeAndRecycleViews(recycler);
                            LayoutManager layoutManager2 = innerView.mPrefetchingLayout;
                            layoutManager2.removeAndRecycleScrap(recycler);
                        }
                        recycler.attachedScrap.clear();
                        recycler.recycleCachedViews();
                    }
                    ProtoFieldReader prefetchRegistry = innerView.M;
                    prefetchRegistry.applySelection(innerView, true);
                    if (prefetchRegistry.bufferPosition != 0) {
                        try {
                            Trace.beginSection(deadlineNs == Long.MAX_VALUE ? "RV Nested Prefetch" : "RV Nested Prefetch forced - needed next frame");
                            RecyclerState recycleState2 = innerView.N;
                            StableIdAdapter adapter = innerView.mAdapter;
                            // Prepares the inner view's RecyclerState for fetching: step 1, the
                            // current adapter item count, and the pre-layout, change-tracking and
                            // measuring flags off.
                            recycleState2.layoutStep = 1;
                            recycleState2.itemCount = adapter.getItemCount();
                            recycleState2.inPreLayout = false;
                            recycleState2.trackOldChanges = false;
                            recycleState2.measuring = false;

                            for (int j = 0; j < prefetchRegistry.bufferPosition * 2; j += 2) {
                                prefetchPosition(innerView, ((int[]) prefetchRegistry.input)[j], deadlineNs);
                            }
                        } finally {
                            Trace.endSection();
                        }
                    }
                }
            }
            // Clearing the task lets it be reused and keeps the null check above correct on the
            // next run.
            task.reverse = false;
            task.position = 0;
            task.itemCount = 0;
            task.recyclerView = null;
            task.offset = 0;
        }
    }

    @Override
    public final void run() {
        ArrayList prefetchRecyclerViews = this.views;
        try {
            Trace.beginSection("RV Prefetch");
            if (prefetchRecyclerViews.isEmpty()) {
                return;
            }
            int count = prefetchRecyclerViews.size();
            long maxDrawingTime = 0;
            for (int i = 0; i < count; i++) {
                View view = (RecyclerView) prefetchRecyclerViews.get(i);
                if (view.getWindowVisibility() == View.VISIBLE) {
                    maxDrawingTime = Math.max(view.getDrawingTime(), maxDrawingTime);
                }
            }
            // Stays zero when no visible view reports a drawing time above zero, so no deadline
            // can be formed.
            if (maxDrawingTime == 0) {
                return;
            }
            // Drawing time is in milliseconds: 1000 ms and a frame interval of 16,666,667 ns give
            // a deadline of 1,016,666,667 ns.
            prefetch(TimeUnit.MILLISECONDS.toNanos(maxDrawingTime) + this.frameIntervalNanos);
        } finally {
            // Reset even on an early return, so addPosition can post again.
            this.postedTimeNanos = 0;
            Trace.endSection();
        }
    }

}
