/*
 * Source of a float value, produced on each invoke call.
 */
package unnamed;

public interface FloatProvider {
	float invoke();
}
