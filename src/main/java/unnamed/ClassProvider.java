/*
 * Interface for a wrapper that reports the class it targets through targetClass.
 */
package unnamed;

public interface ClassProvider extends Wrapper {
    Class targetClass();
}
