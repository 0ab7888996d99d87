/*
 * Creates one shared PolicyHolder when the class loads, wrapping a ServiceProvider6 instance.
 */
package unnamed;

public abstract class DefaultSpecs {
   public static final PolicyHolder DEFAULT;

   static {
      ServiceProvider6 codec = new ServiceProvider6((byte)25);
      DEFAULT = new PolicyHolder(codec, (byte)0);
   }
}
