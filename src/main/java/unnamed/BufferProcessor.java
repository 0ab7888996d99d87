/*
 * Base for byte-buffer processors: subclasses implement process and flush, and enabled starts
 * true.
 */
package unnamed;

public abstract class BufferProcessor {
    public boolean enabled = true;

    public abstract void flush();

    public abstract int process(byte[] data, int length);

    public String getName() {
        return ProbeConstants.DEFAULT_NAME;
    }

    public float getRatio() {
        return 0.99F;
    }
}
