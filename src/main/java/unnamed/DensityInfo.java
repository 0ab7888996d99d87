package unnamed;

/**
 * The density a layout was measured with (a lazy list's layout keeps it to convert the dp values
 * of its scroll animations, a fling decay takes it for the same reason).
 */
public interface DensityInfo extends Density {
}
