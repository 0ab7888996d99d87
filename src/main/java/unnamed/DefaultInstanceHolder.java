/*
 * Holds one shared, eagerly created instance of this InstanceBase subclass.
 */
package unnamed;

public final class DefaultInstanceHolder extends InstanceBase {
   public static final DefaultInstanceHolder INSTANCE = new DefaultInstanceHolder();
}
