/*
 * Declares four integer mappings: round down, round up, scale down and scale up.
 */
package unnamed;

public interface IntConverter {
   int roundDown(int value);

   int roundUp(int value);

   int scaleDown(int value);

   int scaleUp(int value);
}
