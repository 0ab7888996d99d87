/*
 * Single-method callback that maps a MapSession to a result of any type.
 */
package unnamed;

public interface ResultCallback9 {
    Object apply2(MapSession t);
}
