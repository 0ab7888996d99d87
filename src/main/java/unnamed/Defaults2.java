/*
 * Holds one shared DefaultLoaderImpl, built with argument 0 when the class loads.
 */
package unnamed;

public abstract class Defaults2 {

   public static final DefaultLoaderImpl defaultLoader = new DefaultLoaderImpl(0);

}
