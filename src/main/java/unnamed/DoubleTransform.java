/*
 * Single-method callback that maps one double to another.
 */
package unnamed;

public interface DoubleTransform {

   double apply3(double value);
}
