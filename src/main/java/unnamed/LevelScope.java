package unnamed;

/**
 * An easing curve: get maps a time fraction (0 to 1) of an animation to the fraction of its
 * change shown at that time.
 */
public interface LevelScope {
    float get(float fraction);
}
