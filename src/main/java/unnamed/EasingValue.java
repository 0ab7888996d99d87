package unnamed;

/**
 * One sample of the fling easing curve: value is how far along the fling is (0 to 1) at a given
 * time fraction, slope its rate of change there.
 */
public final class EasingValue {
    public final float value;
    public final float slope;

    public EasingValue(float value, float slope) {
        this.value = value;
        this.slope = slope;
    }
}
