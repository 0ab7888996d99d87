package unnamed;

/**
 * A vectorized animation spec that runs for a finite time; what ResultSource hands out for a
 * vector converter.
 */
public interface SizeResult extends ThreeArgFactory {
}
