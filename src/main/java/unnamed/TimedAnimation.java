/*
 * Animation base that keeps a start time and takes progress values through setProgress.
 */
package unnamed;

public abstract class TimedAnimation extends BaseAnimation {
   public long startTime;

   public abstract void setProgress(float progress);
}
