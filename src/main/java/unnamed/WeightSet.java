package unnamed;

/**
 * The ruler values a placeable provides: the rulers, their values and a state per ruler (3 added,
 * 1 changed, 0 unchanged, 2 not provided again yet), the first size slots in use.
 */
public final class WeightSet {
    public FrameHandler[] handlers = new FrameHandler[16];
    public float[] weights = new float[16];
    public byte[] flags = new byte[16];
    public int size;
}
