/*
 * Abstract float storage indexed by offset; its default is a one-value FloatVector1D holding 0.0f,
 * count 1.
 */
package unnamed;

public abstract class AbstractTrack {
    public abstract void setValueAt(int offset, float value);
    public abstract float getValueAt(int offset);
    public abstract void reset();

    public AbstractTrack createDefault() {
        return new FloatVector1D(0.0f);
    }

    public int getDefaultCount() {
        return 1;
    }
}
