/*
 * Single-method callback receiving an AnimationItem plus a boolean and a float.
 */
package unnamed;

public interface PositionListener {
    void onPositionChanged(AnimationItem animationItem, boolean z, float f);
}
