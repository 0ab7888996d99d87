/*
 * Contract pairing a dispatch over a wrapped collection with a match test for two objects.
 */
package unnamed;

public interface ObjectMatcher {
   void dispatch(WrappedCollection collection);

   boolean matches(Object first, Object second);
}
