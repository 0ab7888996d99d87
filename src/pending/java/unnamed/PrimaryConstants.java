/*
 * Two shared PolicyHolder instances: one built on IndexedLambda case 7 and one on DefaultSelector.
 */
package unnamed;

public abstract class PrimaryConstants {
   public static final PolicyHolder primary = new PolicyHolder(new IndexedLambda((byte) 7), (byte) 0);
   public static final PolicyHolder secondary = new PolicyHolder(DefaultSelector.INSTANCE, (byte) 0);
}
