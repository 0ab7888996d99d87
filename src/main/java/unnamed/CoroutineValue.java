/*
 * Maps one float to another through a single method, transform.
 */
package unnamed;

public interface CoroutineValue {
    float transform(float f);
}
