/*
 * Tracks whether the app's activities are in front. It emits "ON_FOREGROUND" on foregroundEvents
 * when an activity resumes while hasResumed is false; this class itself never sets that flag back
 * to false. A pause marks inBackground and schedules a DispatchTask on the handler one second
 * later, and a resume before then cancels it. The other lifecycle callbacks do nothing.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;

public final class ForegroundListener implements Application.ActivityLifecycleCallbacks {
  /**
   * A Handler built with no arguments binds to the constructing thread's Looper, so the listener
   * must be created on a thread that has one.
   */
  public final Handler handler = new Handler();
  public boolean hasResumed = false;
  public boolean inBackground = true;
  public DispatchTask pendingBackgroundTask;
  public final EventSubject foregroundEvents;

  public ForegroundListener() {
    this.foregroundEvents = new EventSubject();
  }

  @Override
  public final void onActivityCreated(Activity activity, Bundle savedInstance) {}

  @Override
  public final void onActivityPaused(Activity activity) {
    this.inBackground = true;
    // Cancelling the earlier task first keeps at most one pending background task, so each pause
    // restarts the one-second wait.
    if (this.pendingBackgroundTask != null) {
      this.handler.removeCallbacks(this.pendingBackgroundTask);
    }
    this.handler.postDelayed(
        this.pendingBackgroundTask = new DispatchTask(this, (byte) 9), 1000L);
  }

  @Override
  public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {}

  @Override
  public final void onActivityResumed(Activity activity) {
    this.inBackground = false;
    boolean isBecomingVisible = !this.hasResumed;
    this.hasResumed = true;
    // Resuming within the second cancels the pending task, so the background action does not run
    // for a quick pause and resume.
    if (this.pendingBackgroundTask != null) {
      this.handler.removeCallbacks(this.pendingBackgroundTask);
    }
    if (isBecomingVisible) {
      this.foregroundEvents.onNext("ON_FOREGROUND");
    }
  }

  @Override
  public final void onActivityStarted(Activity activity) {}

  @Override
  public final void onActivityStopped(Activity activity) {}

  @Override
  public final void onActivityDestroyed(Activity activity) {}
}
