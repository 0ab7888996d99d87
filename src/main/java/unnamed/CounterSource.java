/*
 * Reports a timestamp and a size through two getters.
 */
package unnamed;

public interface CounterSource {
   long getTimestamp();

   int getSize();
}
