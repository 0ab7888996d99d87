/*
 * Exposes one shared instance, INSTANCE, of this Features subclass that adds no members.
 */
package unnamed;

public final class SharedInstance2 extends Features {

  public static final SharedInstance2 INSTANCE = new SharedInstance2();
}
