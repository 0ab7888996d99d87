/*
 * Abstract DescriptorNames subtype adding only the NO_FLAGS constant, zero.
 */
package unnamed;

public abstract class Flags2 extends DescriptorNames {
  public static final int NO_FLAGS = 0;
}
