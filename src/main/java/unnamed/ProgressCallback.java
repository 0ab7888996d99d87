/*
 * Abstract callback reporting a float progress with a long token and a PaintWrapper.
 */
package unnamed;

public abstract class ProgressCallback {
	public abstract void onProgress(float progress, long token, PaintWrapper assetPaint);

}
