/*
 * Parallel fixed arrays of 20 samples and timestamps, with running sum, head and count.
 */
package unnamed;

public final class SampleBuffer {
    public final float[] samples = new float[20];
    public final long[] timestamps = new long[20];
    public float runningSum = 0.0f;
    public int head = 0;
    public int count = 0;
}
