/*
 * One Runnable type carries a byte kind and a target object. On run() it casts the target to the
 * type that kind expects and performs one small deferred action on it. The actions include view
 * work (showing an action-mode popup, edge auto-scrolling, adding an overlay window), transport
 * and stream teardown, a config fetch through Firebase Installations tasks, and a database update.
 * Kinds 2 and 26 post this same instance again with postOnAnimation, which forms a frame loop. The
 * instance keeps no state between runs; all state lives on the target.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.Application;
import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.installations.FirebaseInstallationsApi;
import com.ralbemex.ralbemex.trackfeature.TrackTrimTimelineView;

import java.io.IOException;
import java.util.Date;
import java.util.WeakHashMap;
import java.util.concurrent.TimeUnit;
import java.util.logging.Logger;

public final class DispatchRunnable6 implements Runnable {
    /**
     * Selects the branch in run(). Any value with no matching branch other than 28 falls through
     * to the raw-events database update, and 28 alone reaches the sign-in failure branch.
     */
    public final byte kind;
    /**
     * Cast in run() to the type the kind expects; a target of any other type throws
     * ClassCastException when run.
     */
    public final Object target;

    public DispatchRunnable6(Object runnable, byte b) {
        this.kind = b;
        this.target = runnable;
    }

    /**
     * Runs the one action that kind selects. The frame-loop branches repeat by re-posting this
     * instance until their stop condition holds.
     */
    @Override // java.lang.Runnable
    public final void run() {
        // Starts true and is reused as a flag: kind 3 overwrites it with the shouldRun() result,
        // and kind 10 keeps it true unless an earlier message view exists and is shown.
        boolean z = true;
        int kind = this.kind;
        if (kind == 0) {
            final ViewHolder3 holder = (ViewHolder3) this.target;
            // A fade still running from an earlier show is cancelled before the new alpha is set,
            // so it no longer drives the view.
            holder.actionModePopup.showAtLocation(holder.actionModeView, 55, 0, 0);
            if (holder.fadeAnimation != null) {
                holder.fadeAnimation.cancelAnimation();
            }
            // When the sub-decor is not installed, is missing or is not yet laid out, the view
            // becomes fully opaque and visible at once and no fade is stored.
            if (!holder.subDecorInstalled || holder.subDecor == null || !holder.subDecor.isLaidOut()) {
                holder.actionModeView.setAlpha(1.0f);
                holder.actionModeView.setVisibility(0);
                return;
            }
            // Otherwise the view fades from 0 to 1. The wrapper is stored so a later run can
            // cancel it, and a listener bound to the holder is attached.
            holder.actionModeView.setAlpha(0.0f);
            ViewAnimatorWrapper viewAnimatorWrapper = ViewAccessibilityCompat2.getInsetsHelper(holder.actionModeView);
            viewAnimatorWrapper.animateAlpha(1.0f);
            holder.fadeAnimation = viewAnimatorWrapper;
            holder.fadeAnimation.setListener(new VisibilityAnimationListener(holder, (byte) 2));
        } else if (kind == 1) {
            AsyncSink connectionTask = (AsyncSink) this.target;
            TransportListener transportListener = connectionTask.listener;
            try {
                // Each of the three steps has its own try block, so a failed flush still closes
                // the sink and a failed sink close still closes the socket. Every error goes to
                // the listener, and an empty buffer is not written.
                if (connectionTask.sink != null && connectionTask.buffer.size > 0) {
                    connectionTask.sink.write2(connectionTask.buffer, connectionTask.buffer.size);
                }
            } catch (Exception e) {
                transportListener.onError(e);
            }
            try {
                if (connectionTask.sink != null) {
                    connectionTask.sink.close();
                }
            } catch (Exception e2) {
                transportListener.onError(e2);
            }
            try {
                if (connectionTask.socket != null) {
                    connectionTask.socket.close();
                }
            } catch (IOException e3) {
                transportListener.onError(e3);
            }
        } else if (kind == 2) {
            ListAutoScroller mathUtils = (ListAutoScroller) this.target;
            DropDownListView dropDownListView = mathUtils.view;
            FadeCurve fadeCurve = mathUtils.curve;
            // Auto-scroll loop for a drop-down list. It does work only while running is true and
            // posts itself again after each scroll step.
            if (mathUtils.running) {
                // The first frame seeds the curve: the start time and the last-frame time both
                // become now, no fade-out is set yet (-1), and the resting alpha is 0.5.
                if (mathUtils.first) {
                    mathUtils.first = false;
                    long now = fadeCurve.startTime = AnimationUtils.currentAnimationTimeMillis();
                    fadeCurve.fadeOutStartTime = -1L;
                    fadeCurve.totalDuration = now;
                    fadeCurve.restingAlpha = 0.5f;
                }
                // Ends the loop when a fade-out has started and its duration has passed, or when
                // isActive() reports false. In that case running is cleared and nothing is
                // re-posted.
                if (fadeCurve.fadeOutStartTime > 0L && AnimationUtils.currentAnimationTimeMillis() > fadeCurve.fadeOutStartTime + fadeCurve.fadeOutDuration || !mathUtils.isActive()) {
                    mathUtils.running = false;
                } else {
                    // sendCancel is cleared first, so only one cancel touch event is sent per
                    // start. The event is stamped with the current uptime and recycled right after
                    // delivery.
                    if (mathUtils.sendCancel) {
                        mathUtils.sendCancel = false;
                        long uptimeMillis2 = SystemClock.uptimeMillis();
                        MotionEvent obtain = MotionEvent.obtain(uptimeMillis2, uptimeMillis2, 3, 0.0f, 0.0f, 0);
                        dropDownListView.onTouchEvent(obtain);
                        obtain.recycle();
                    }
                    // totalDuration holds the time of the previous frame; zero means the
                    // first-frame setup never ran.
                    if (fadeCurve.totalDuration != 0L) {
                        long currentTime = AnimationUtils.currentAnimationTimeMillis();
                        float alphaAt = fadeCurve.alphaAt(currentTime);
                        // The scroll delta is the frame time × 4a(1−a) × peakAlpha, truncated to
                        // int. Example: 16 ms with a = 0.5 gives factor 1, and with peakAlpha 0.5
                        // scrolls 8; a = 0.1 gives 0.36, so 16 × 0.36 × 0.5 = 2.88 scrolls 2.
                        long elapsed = currentTime - fadeCurve.totalDuration;
                        fadeCurve.totalDuration = currentTime;
                        // the factor 4a(1 - a) is largest half-way through the ramp
                        int i = (int) (elapsed * ((alphaAt * 4.0f) + ((-4.0f * alphaAt) * alphaAt)) * fadeCurve.peakAlpha);
                        mathUtils.listView.scrollListBy(i);
                        WeakHashMap weakHashMap = ViewAccessibilityCompat2.tagMap;
                        dropDownListView.postOnAnimation(this);
                    } else {
                        DispatchingCallback.throwRuntime("Cannot compute scroll delta before calling start()");
                    }
                }
            }
        } else if (kind == 3) {
            ConfigUpdater configUpdater = (ConfigUpdater) this.target;
            // shouldRun() and setting pending happen under one hold of the updater's monitor, so
            // no other thread synchronized on it sees the check without the flag. The inner block
            // re-enters the same lock.
            synchronized (configUpdater) {
                z = configUpdater.shouldRun();
                if (z) {
                    synchronized (configUpdater) {
                        configUpdater.pending = true;
                    }
                }
            }
            if (z) {
                TypedBuffer readableDeviceClientRecord = configUpdater.store.getCurrent();
                // If the stored record's date is still ahead of now, the updater retries instead
                // of fetching and the method returns.
                if (new Date(System.currentTimeMillis()).before((Date) readableDeviceClientRecord.data)) {
                    configUpdater.retry();
                    return;
                }
                // The token (false means no forced refresh) and the ID are requested together.
                // whenAllComplete waits for both whether they succeed or fail, then MultiCallback
                // runs on the updater's executor with both tasks. A second whenAllComplete runs
                // ProductDetailsCallback with the combined task once that settles.
                Task[] combinedTasks = new Task[1];
                Task[] sourceTasks = new Task[2];
                FirebaseInstallationsApi installations = (FirebaseInstallationsApi) configUpdater.holder;
                Task firstTask = sourceTasks[0] = installations.getToken(false);
                Task secondTask = sourceTasks[1] = installations.getId();
                Task combinedTask = combinedTasks[0] = Tasks.whenAllComplete(sourceTasks).continueWithTask(configUpdater.executor, new MultiCallback(configUpdater, firstTask, secondTask, (byte) 0));
                Tasks.whenAllComplete(combinedTasks).continueWith(configUpdater.executor, new ProductDetailsCallback(configUpdater, combinedTask, (byte) 2));
            }
        } else if (kind == 4) {
            ((BufferingObserver) this.target).delegate.onReady();
        } else if (kind == 5) {
            ((BufferingEventSink) this.target).realStream.onFinish();
        } else if (kind == 6) {
            AppDialogFragment appDialogFragment = (AppDialogFragment) this.target;
            appDialogFragment.dismissListener.onDismiss(appDialogFragment.dialog);
        } else if (kind == 7) {
            DropDownListView dropDownListView2 = (DropDownListView) this.target;
            // pendingRunnable is cleared before the drawable state is recomputed, marking the
            // posted work as done.
            dropDownListView2.pendingRunnable = null;
            dropDownListView2.drawableStateChanged();
        } else if (kind == 8) {
            ((SubscriptionStarter) this.target).start();
        } else if (kind == 9) {
            AnimatorTask animatorTask = (AnimatorTask) this.target;
            ValueAnimator valueAnimator = animatorTask.showHideAnimator;
            byte b = animatorTask.animationState;
            // Only states 1 and 2 start a hide: state 1 cancels the animator first, then the state
            // becomes 3. The animator runs from its current value to 0 over 500 ms, so the value
            // does not jump; at 0.6 it animates from 0.6 to 0.
            if (b == 1 || b == 2) {
                if (b == 1) {
                    valueAnimator.cancel();
                }
                animatorTask.animationState = (byte) 3;
                float[] fArr = new float[2];
                fArr[0] = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                fArr[1] = 0.0f;
                valueAnimator.setFloatValues(fArr);
                valueAnimator.setDuration(500L);
                valueAnimator.start();
            }
        } else if (kind == 10) {
            OverlayTask overlayTask = (OverlayTask) this.target;
            OverlayHolder overlayHolder = overlayTask.holder;
            ScreenInsets screenInsets = overlayHolder.insets;
            MessageViewHolder messageViewHolder = overlayTask.messageHolder;
            Activity activity = overlayTask.activity;
            // A window is added only when no earlier message view is shown and the activity is
            // neither finishing nor destroyed.
            if (screenInsets.windowHelper != null) {
                z = true ^ screenInsets.windowHelper.getView().isShown();
            }
            if (z && !activity.isFinishing() && !activity.isDestroyed()) {
                SizeMetrics metrics = messageViewHolder.getMetrics();
                // Window width (from padding), height, type, flags and format all come from the
                // message metrics.
                WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams(metrics.padding.intValue(), metrics.minWidth.intValue(), 1003, metrics.rowCount.intValue(), -3);
                Rect visibleFrameInsets = ScreenInsets.visibleFrameInsets(activity);
                // When the gravity includes the top bits (48), the window is pushed down by the
                // top of the activity's visible frame.
                if ((metrics.columnCount.intValue() & 48) == 48) {
                    layoutParams.y = visibleFrameInsets.top;
                }
                layoutParams.dimAmount = 0.3f;
                layoutParams.gravity = metrics.columnCount.intValue();
                layoutParams.windowAnimations = 0;
                WindowManager windowManager = (WindowManager) activity.getSystemService("window");
                windowManager.addView(messageViewHolder.getView(), layoutParams);
                ScreenInsets.visibleFrameInsets(activity);
                if (messageViewHolder instanceof BannerViewHolder) {
                    TypedWrapper typedWrapper = new TypedWrapper(messageViewHolder, (byte) 23);
                    // Banner views get a listener on their touch target: width -1 uses
                    // DragTouchListener, and any other width uses WindowDragHelper, which also
                    // gets the layout params and window manager.
                    messageViewHolder.getTouchTarget().setOnTouchListener(metrics.padding.intValue() == -1 ? new DragTouchListener(messageViewHolder.getTouchTarget(), typedWrapper) : new WindowDragHelper(messageViewHolder.getTouchTarget(), typedWrapper, layoutParams, windowManager, messageViewHolder));
                }
                // Recorded so that the isShown() check on the next run sees this view.
                overlayHolder.insets.windowHelper = messageViewHolder;
            }
            // Runs even when no window was added above. The view starts transparent, is measured,
            // then moves to the offset point over 1 ms with AnimatorEndListener2 attached.
            if (messageViewHolder.getMetrics().clipEnabled) {
                OverlayAnimator overlayAnimator = overlayHolder.animator;
                Application application = overlayHolder.application;
                View view = messageViewHolder.getView();
                overlayAnimator.getClass();
                view.setAlpha(0.0f);
                view.measure(-2, -2);
                // start position lies one view size off toward the chosen edge
                int direction = HashUtils.ordinal(3);
                Point point;
                if (direction == 0) {
                    point = new Point(view.getMeasuredWidth() * -1, 0);
                } else if (direction == 1) {
                    point = new Point(view.getMeasuredWidth(), 0);
                } else if (direction == 3) {
                    point = new Point(0, view.getMeasuredHeight());
                } else {
                    point = new Point(0, view.getMeasuredHeight() * -1);
                }
                view.animate().translationX(point.x).translationY(point.y).setDuration(1L).setListener(new AnimatorEndListener2(view, application, (byte) 0));
            }
        } else if (kind == 11) {
            PagerFragmentAdapter pagerFragmentAdapter = (PagerFragmentAdapter) this.target;
            // hasStableIds2 is cleared before updateDataSet() runs.
            pagerFragmentAdapter.hasStableIds2 = false;
            pagerFragmentAdapter.updateDataSet();
        } else if (kind == 12) {
            SubchannelHolder subchannelHolder = (SubchannelHolder) ((DispatchTask2) this.target).owner;
            Subscribable clientTransport = subchannelHolder.transport;
            // Both fields are cleared before unregister, so the holder no longer refers to the
            // closing transport. It is closed with an unavailable status that carries the
            // address-change description.
            subchannelHolder.pending = null;
            subchannelHolder.transport = null;
            clientTransport.unregister(Status2.unavailable.withDescription("InternalSubchannel closed transport due to address change"));
        } else if (kind == 13) {
            SubchannelTransportListener ackGainedTransportRunnable = (SubchannelTransportListener) this.target;
            ackGainedTransportRunnable.subchannel.subchannels.remove(ackGainedTransportRunnable.transport);
            // After this transport is removed, a subchannel that is SHUTDOWN and has no transports
            // left gets a ConnectRunnable queued on its executor rather than run inline.
            if (((SubchannelTransportListener) this.target).subchannel.stateInfo.state == ConnectivityState.SHUTDOWN && ((SubchannelTransportListener) this.target).subchannel.subchannels.isEmpty()) {
                SubchannelHolder subchannelHolder2 = ((SubchannelTransportListener) this.target).subchannel;
                subchannelHolder2.executor.execute(new ConnectRunnable(subchannelHolder2, (byte) 1));
            }
        } else if (kind == 14) {
            ChannelHelper channelHelper = (ChannelHelper) this.target;
            InternalChannel internalChannel = channelHelper.channel;
            Logger logger = InternalChannel.logger;
            // Must run on the channel's serial executor thread; the resolver refreshes only while
            // the channel is in use.
            internalChannel.serialExecutor.assertOnSerialThread();
            if (internalChannel.inUse) {
                internalChannel.resolver.refresh();
            }
        } else if (kind == 15) {
            SubchannelHolder subchannelHolder3 = ((ManagedSubchannel) this.target).holder;
            Status2 status2 = InternalChannel.shutdownStatus;
            // Closing is handed to the subchannel's executor with the channel's shutdown status.
            subchannelHolder3.executor.execute(new CloseTask(subchannelHolder3, status2, (byte) 0));
        } else if (kind == 16) {
            ReleaseTask releaseTask = (ReleaseTask) this.target;
            // The scheduled handle is cleared first, and release happens only if the manager is
            // ready.
            releaseTask.scheduled = null;
            if (releaseTask.manager.isReady()) {
                releaseTask.release();
            }
        } else if (kind == 17) {
            ((ContinuationInterceptorHelper) ((RequestConnectionPicker) this.target).subchannel).requestConnection();
        } else if (kind == 18) {
            ViewGroup viewGroup = ((FocusableView) this.target).contentGroup;
            viewGroup.focusableViewAvailable(viewGroup);
        } else if (kind == 19) {
            ((ImportTask) this.target).execute();
        } else if (kind == 20) {
            PeriodicTaskScheduler periodicTaskScheduler = (PeriodicTaskScheduler) this.target;
            // With the flag unset, the stored future is dropped. Otherwise the remaining time is
            // lastRunAt minus now, compared by subtraction so nanosecond wrap-around keeps the
            // order. A positive remainder reschedules for exactly that long: lastRunAt 5,000,000
            // and now 3,000,000 reschedule after 2,000,000 ns.
            if (!periodicTaskScheduler.cancelled) {
                periodicTaskScheduler.future = null;
                return;
            }
            long nanoTime = periodicTaskScheduler.lifecycle.elapsed();
            long lastRunAt = periodicTaskScheduler.lastRunAt;
            if (lastRunAt - nanoTime > 0) {
                periodicTaskScheduler.future = periodicTaskScheduler.executor.schedule(new TaskRunnable(periodicTaskScheduler, (byte) 18), lastRunAt - nanoTime, TimeUnit.NANOSECONDS);
                return;
            }
            // At or past the deadline, the flag and the future are cleared before the timer runs.
            periodicTaskScheduler.cancelled = false;
            periodicTaskScheduler.future = null;
            periodicTaskScheduler.timer.run();
        } else if (kind == 21) {
            RetriableStream retriableStream = (RetriableStream) this.target;
            // The listener is told the stream closed only when retry is not enabled.
            if (!retriableStream.isRetryEnabled) {
                retriableStream.listener.onClosed();
            }
        } else if (kind == 22) {
            ActionRunnable runnableIf2 = (ActionRunnable) this.target;
            RetriableStream retriableStream3 = (RetriableStream) runnableIf2.this$0.owner;
            ServiceState retryConstant = RetriableStream.GRPC_PREVIOUS_RPC_ATTEMPTS_KEY;
            retriableStream3.drainPendingCalls(runnableIf2.val$callbackMetricReporter);
        } else if (kind == 23) {
            RetriableStream retriableStream2 = (RetriableStream) ((ClosableHandle) this.target).owner;
            // Retry is marked enabled before the stored commit (status, outcome, headers) is
            // dispatched, so a kind 21 run afterwards skips onClosed.
            retriableStream2.isRetryEnabled = true;
            retriableStream2.listener.dispatch((Status2) retriableStream2.pendingCommit.first, (DeliveryOutcome) retriableStream2.pendingCommit.second, (Headers2) retriableStream2.pendingCommit.third);
        } else if (kind == 24) {
            ((DelegatingNameResolver) this.target).refresh();
        } else if (kind == 25) {
            ((StaggeredGridLayoutManager) this.target).T();
        } else if (kind == 26) {
            TrackTrimTimelineView trackTrimTimelineView = (TrackTrimTimelineView) this.target;
            float f11 = trackTrimTimelineView.padding;
            // Nothing happens without a track and a selected handle, or when the whole timeline is
            // visible (fraction 1 or more).
            if (trackTrimTimelineView.track == null || trackTrimTimelineView.selectedHandle == null || trackTrimTimelineView.visibleFraction >= 1.0d) {
                return;
            }
            // -1 near the left edge, 1 near the right edge, 0 in between
            int direction = -1;
            float currentX = trackTrimTimelineView.currentX;
            // Direction is -1 left of the padding band, 1 right of width minus padding, and
            // otherwise 0. At 0 nothing moves and the loop ends.
            if (!(currentX < f11)) {
                direction = currentX > trackTrimTimelineView.getWidth() - f11 ? 1 : 0;
            }
            if (direction != 0) {
                double d = trackTrimTimelineView.viewStart;
                double d2 = trackTrimTimelineView.visibleFraction;
                // Each frame shifts the start by 1.2% of the visible fraction, clamped to [0, 1 −
                // fraction]. Example: start 0.3, fraction 0.25, direction 1 gives 0.303. At 0.75
                // the clamp holds the start, it equals d, and re-posting stops.
                double coerceIn = ClampUtils.clampDouble(direction * d2 * 0.012d + d, 0.0d, 1.0d - d2);
                trackTrimTimelineView.viewStart = coerceIn;
                if (coerceIn != d) {
                    trackTrimTimelineView.updateLabels();
                    trackTrimTimelineView.selectNearest(trackTrimTimelineView.track);
                    trackTrimTimelineView.invalidate();
                    trackTrimTimelineView.postOnAnimation(this);
                }
            }
        } else if (kind == 27) {
            ScopedGmsClient client = ((ClientConnection) ((MultiRoleHolder2) this.target).payload).client;
            // The reason is the client's runtime class name followed by a fixed sentence.
            String reason = client.getClass().getName().concat(" disconnecting because it was signed out.");
            ((ServiceConnectionClient) client).signOut(reason);
        } else if (kind != 28) {
            // Sets elapsed_time to 0 in every row of raw_events, since there is no where clause. A
            // SQLiteException is logged through the app context's logger after it is ensured
            // initialized, and is not rethrown.
            MeasurementStore eventStore = (MeasurementStore) this.target;
            try {
                SQLiteDatabase database = eventStore.openDatabase();
                ContentValues values = new ContentValues();
                values.put("elapsed_time", Long.valueOf(0L));
                database.update("raw_events", values, null, null);
            } catch (SQLiteException e4) {
                Logger3 logger = ((AppContext) eventStore.context).logger;
                AppContext.ensureInitialized(logger);
                logger.error.logWithValue(e4, "Failed to remove elapsed times from raw events table");
            }
        } else {
            ((SignInClientImpl) this.target).callbacks.onFailure(new ConnectionResult(4, null, null));
        }
    }
}
