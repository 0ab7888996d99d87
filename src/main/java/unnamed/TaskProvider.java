/*
 * Contract for a provider that reports whether it is available and creates a task from an element.
 */
package unnamed;

public interface TaskProvider {
   boolean isAvailable();

   ReplacingType createTask(Element2 element);
}
