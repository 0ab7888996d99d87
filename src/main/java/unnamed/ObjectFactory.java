/*
 * Single-method interface that turns a ResultFuture into some Object.
 */
package unnamed;

public interface ObjectFactory {
   Object create(ResultFuture input);
}
