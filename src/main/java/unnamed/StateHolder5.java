/*
 * Contract for objects holding an int-array state that they expose, clear and react to.
 */
package unnamed;

public interface StateHolder5 {
    void clearState();

    int[] getState();

    boolean onStateChange(final int[] p0);
}
