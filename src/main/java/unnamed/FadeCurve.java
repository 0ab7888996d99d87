/*
 * Stores a fade's timing and alpha parameters and turns an elapsed time into an alpha value.
 * alphaAt reads only startTime, fadeOutStartTime, fadeInDuration, fadeOutDuration and
 * restingAlpha.
 */
package unnamed;

public final class FadeCurve {

  public long startTime;

  public long fadeOutStartTime;

  public int fadeOutDuration;

  public float peakAlpha;

  public short fadeInDuration;

  public float fadeInPeak;

  public float restingAlpha;

  public long totalDuration;

  public short delayDuration;



  /**
   * Returns 0 before startTime. A negative fadeOutStartTime disables fade-out. Fade-in ramps up to
   * 0.5. Fade-out runs from 1 - restingAlpha to 1, so with restingAlpha 0.25, halfway gives 0.875.
   */
  public final float alphaAt(long elapsedTime) {
    float alpha;
    if (elapsedTime < startTime) {
      return 0.0f;
    }

    long fadeOutStart = fadeOutStartTime;
    // Once fade-out has begun it takes precedence, even if the fade-in has not reached its peak.
    if (fadeOutStart >= 0 && elapsedTime >= fadeOutStart) {
      float fadeOutProgress = NumberRanges.clamp((float) (elapsedTime - fadeOutStart) / fadeOutDuration, 0.0f, 1.0f);
      float initialAlpha = restingAlpha;

      float finalAlpha = 1.0f - initialAlpha;
      alpha = finalAlpha + (fadeOutProgress * initialAlpha);
    } else {
      // With fadeInDuration 200, an elapsed time 100 past startTime gives progress 0.5 and alpha
      // 0.25.
      float fadeInProgress = NumberRanges.clamp((float) (elapsedTime - startTime) / fadeInDuration, 0.0f, 1.0f);
      alpha = fadeInProgress * 0.5f;
    }

    return alpha;


  }


}
